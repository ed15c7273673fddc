/*
 * Connects PagoItemActivity's eight view fields to views found by id, and sets them back to null
 * on unbind.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class PagoItemActivity_ViewBinding implements Unbinder {
  private PagoItemActivity target;

  @UiThread
  public PagoItemActivity_ViewBinding(PagoItemActivity target) {
    // The single-argument form searches from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PagoItemActivity_ViewBinding(PagoItemActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    target.lista = Utils.findRequiredViewAsType(source, R.id.lista, "field 'lista'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.value_saldo = Utils.findRequiredViewAsType(source, R.id.value_saldo, "field 'value_saldo'", TextView.class);
    target.value_pago = Utils.findRequiredViewAsType(source, R.id.value_pago, "field 'value_pago'", TextView.class);
    target.title_pago = Utils.findRequiredViewAsType(source, R.id.title_total_pago, "field 'title_pago'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon_pago, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagoItemActivity target = this.target;
    // A second unbind throws; the target is cleared before its fields so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.toolbar = null;
    target.value_saldo = null;
    target.value_pago = null;
    target.title_pago = null;
    target.icon = null;
    target.title = null;
    target.empty = null;
  }
}
