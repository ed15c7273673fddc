/*
 * Butter Knife binding for StockRepartoAdapter.ItemStockHolder. The constructor looks up each of
 * the six row views by id in the inflated row and assigns them to the holder's fields, and unbind
 * sets those fields back to null.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class StockRepartoAdapter$ItemStockHolder_ViewBinding implements Unbinder {
  private StockRepartoAdapter.ItemStockHolder target;

  public StockRepartoAdapter$ItemStockHolder_ViewBinding(StockRepartoAdapter.ItemStockHolder target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type, so the row layout must contain all six views.
    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.salida = Utils.findRequiredViewAsType(source, R.id.value_salida, "field 'salida'", TextView.class);
    target.venta = Utils.findRequiredViewAsType(source, R.id.value_venta, "field 'venta'", TextView.class);
    target.vacios = Utils.findRequiredViewAsType(source, R.id.value_vacios, "field 'vacios'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_retirado, "field 'container'", RelativeLayout.class);
    target.saldo = Utils.findRequiredViewAsType(source, R.id.value_saldo, "field 'saldo'", TextView.class);
  }

  @Override
  public void unbind() {
    StockRepartoAdapter.ItemStockHolder target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.producto = null;
    target.salida = null;
    target.venta = null;
    target.vacios = null;
    target.container = null;
    target.saldo = null;
  }
}
