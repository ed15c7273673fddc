/*
 * Fills nineteen fields of VisitaActivity from its layout, and sets the same nineteen back to null
 * in unbind. Views are looked up in the given source view, or in the activity's decor view when
 * only the activity is passed. Every lookup is required: an id missing from the layout, or a view
 * of another class, throws during construction, and no later field gets bound. The stored target
 * is cleared before the fields, so only one unbind per binding succeeds.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class VisitaActivity_ViewBinding implements Unbinder {
  private VisitaActivity target;

  @UiThread
  public VisitaActivity_ViewBinding(VisitaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitaActivity_ViewBinding(VisitaActivity target, View source) {
    this.target = target;

    // Fields are bound in this order, so the first missing id stops binding at that field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'viewPager'", ViewPager.class);
    // This view uses the platform id android.R.id.tabhost, not an app id, so the layout must
    // declare it with the android namespace.
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabs'", TabHost.class);
    target.value_nombre_cliente = Utils.findRequiredViewAsType(source, R.id.value_nombre_cliente, "field 'value_nombre_cliente'", TextView.class);
    target.value_saldo_cliente = Utils.findRequiredViewAsType(source, R.id.value_saldo_cliente, "field 'value_saldo_cliente'", TextView.class);
    // Field and id names differ here and at several lines below. value_grupo_cliente reads
    // text_grupo_cliente, fecha reads txtFecha, imageButton reads imgFecha, and
    // title_saldo_cliente reads title_total_cobrado. Renaming an id means editing the matching
    // line.
    target.value_grupo_cliente = Utils.findRequiredViewAsType(source, R.id.text_grupo_cliente, "field 'value_grupo_cliente'", TextView.class);
    target.value_saldo_ant = Utils.findRequiredViewAsType(source, R.id.value_saldo_ant, "field 'value_saldo_ant'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.opciones = Utils.findRequiredViewAsType(source, R.id.rv_opciones, "field 'opciones'", RecyclerView.class);
    target.lectura = Utils.findRequiredViewAsType(source, R.id.text_lectura, "field 'lectura'", TextView.class);
    // Buttons are bound only as fields here; no click listeners are attached in this class.
    target.desbloquear = Utils.findRequiredViewAsType(source, R.id.button_desbloquear, "field 'desbloquear'", Button.class);
    target.nocompra = Utils.findRequiredViewAsType(source, R.id.container_item_nocompra, "field 'nocompra'", RelativeLayout.class);
    target.value_nocompra = Utils.findRequiredViewAsType(source, R.id.value_no_compra, "field 'value_nocompra'", TextView.class);
    target.editar_info = Utils.findRequiredViewAsType(source, R.id.btn_editar_info, "field 'editar_info'", Button.class);
    target.container_fecha = Utils.findRequiredViewAsType(source, R.id.container_fecha, "field 'container_fecha'", RelativeLayout.class);
    target.fecha = Utils.findRequiredViewAsType(source, R.id.txtFecha, "field 'fecha'", EditText.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.imgFecha, "field 'imageButton'", ImageButton.class);
    target.reclamofc = Utils.findRequiredViewAsType(source, R.id.btn_reclamofc, "field 'reclamofc'", Button.class);
    // The field named for the client balance title is bound to the view whose id is
    // title_total_cobrado.
    target.title_saldo_cliente = Utils.findRequiredViewAsType(source, R.id.title_total_cobrado, "field 'title_saldo_cliente'", TextView.class);
    target.title_saldo_ant = Utils.findRequiredViewAsType(source, R.id.title_saldo_ant, "field 'title_saldo_ant'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check instead of nulling
    // fields again.
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.viewPager = null;
    target.tabs = null;
    target.value_nombre_cliente = null;
    target.value_saldo_cliente = null;
    target.value_grupo_cliente = null;
    target.value_saldo_ant = null;
    target.toolbar = null;
    target.opciones = null;
    target.lectura = null;
    target.desbloquear = null;
    target.nocompra = null;
    target.value_nocompra = null;
    target.editar_info = null;
    target.container_fecha = null;
    target.fecha = null;
    target.imageButton = null;
    target.reclamofc = null;
    target.title_saldo_cliente = null;
    target.title_saldo_ant = null;
  }
}
