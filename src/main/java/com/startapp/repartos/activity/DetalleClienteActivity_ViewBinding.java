/*
 * Sets each view field of DetalleClienteActivity from the view with the matching resource id
 * inside a root view, and clears them all again in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Each lookup gets a field description, used in the
 * error raised when a view with that id is missing or is not of the expected type.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.startapp.repartos.ui.R;

/**
 * Holds the activity only between construction and unbind; a null target means the bindings were
 * already cleared.
 */
public class DetalleClienteActivity_ViewBinding implements Unbinder {
  private DetalleClienteActivity target;

  public DetalleClienteActivity_ViewBinding(DetalleClienteActivity target) {
    // The decor view is the top of the window's view tree, so every id in the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public DetalleClienteActivity_ViewBinding(DetalleClienteActivity target, View source) {
    this.target = target;

    // Each lookup must succeed for construction to finish, so the layout set in onCreate has to
    // contain all these ids with these view types.
    target.title_nombre = Utils.findRequiredViewAsType(source, R.id.title_nombre, "field 'title_nombre'", TextView.class);
    target.value_nombre = Utils.findRequiredViewAsType(source, R.id.value_nombre, "field 'value_nombre'", TextView.class);
    target.title_domicilio = Utils.findRequiredViewAsType(source, R.id.title_domicilio, "field 'title_domicilio'", TextView.class);
    target.value_domicilio = Utils.findRequiredViewAsType(source, R.id.value_domicilio, "field 'value_domicilio'", TextView.class);
    target.title_cuit = Utils.findRequiredViewAsType(source, R.id.title_cuit, "field 'title_cuit'", TextView.class);
    target.value_cuit = Utils.findRequiredViewAsType(source, R.id.value_cuit, "field 'value_cuit'", TextView.class);
    target.title_tel = Utils.findRequiredViewAsType(source, R.id.title_tel, "field 'title_tel'", TextView.class);
    target.value_tel = Utils.findRequiredViewAsType(source, R.id.value_tel, "field 'value_tel'", TextView.class);
    target.llamar = Utils.findRequiredViewAsType(source, R.id.btnLlamar, "field 'llamar'", ImageButton.class);
    target.wsap = Utils.findRequiredViewAsType(source, R.id.btn_wsap, "field 'wsap'", ImageButton.class);
    target.title_pago = Utils.findRequiredViewAsType(source, R.id.title_pago, "field 'title_pago'", TextView.class);
    target.value_pago = Utils.findRequiredViewAsType(source, R.id.value_pago, "field 'value_pago'", TextView.class);
    target.title_deuda = Utils.findRequiredViewAsType(source, R.id.title_deuda, "field 'title_deuda'", TextView.class);
    target.value_deuda = Utils.findRequiredViewAsType(source, R.id.value_deuda, "field 'value_deuda'", TextView.class);
    target.title_comentarios = Utils.findRequiredViewAsType(source, R.id.title_comentarios, "field 'title_comentarios'", TextView.class);
    target.value_comentarios = Utils.findRequiredViewAsType(source, R.id.value_comentarios, "field 'value_comentarios'", TextView.class);
    target.title_consumo = Utils.findRequiredViewAsType(source, R.id.title_consumos, "field 'title_consumo'", TextView.class);
    target.lista = Utils.findRequiredViewAsType(source, R.id.list_consumos, "field 'lista'", ExpandableHeightListView.class);
    target.gps = Utils.findRequiredViewAsType(source, R.id.button_gps, "field 'gps'", Button.class);
  }

  @Override
  public void unbind() {
    DetalleClienteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_nombre = null;
    target.value_nombre = null;
    target.title_domicilio = null;
    target.value_domicilio = null;
    target.title_cuit = null;
    target.value_cuit = null;
    target.title_tel = null;
    target.value_tel = null;
    target.llamar = null;
    target.wsap = null;
    target.title_pago = null;
    target.value_pago = null;
    target.title_deuda = null;
    target.value_deuda = null;
    target.title_comentarios = null;
    target.value_comentarios = null;
    target.title_consumo = null;
    target.lista = null;
    target.gps = null;
  }
}
