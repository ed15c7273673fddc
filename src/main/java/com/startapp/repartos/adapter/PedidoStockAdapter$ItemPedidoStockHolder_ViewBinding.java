/*
 * Looks up the six views of a PedidoStockAdapter.ItemPedidoStockHolder by id in the inflated row
 * and stores them on the holder; unbind later clears those same fields. Each lookup fails with an
 * error naming the field if its id is missing or the view has another widget type. The binding
 * drops its reference to target before clearing the fields, so a second call to unbind throws.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class PedidoStockAdapter$ItemPedidoStockHolder_ViewBinding implements Unbinder {
  private PedidoStockAdapter.ItemPedidoStockHolder target;

  public PedidoStockAdapter$ItemPedidoStockHolder_ViewBinding(
      PedidoStockAdapter.ItemPedidoStockHolder target, View source) {
    this.target = target;

    target.pedido = Utils.findRequiredViewAsType(source, R.id.pedidoid, "field 'pedido'", TextView.class);
    target.estado = Utils.findRequiredViewAsType(source, R.id.status, "field 'estado'", TextView.class);
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_detalleped, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_detalleped, "field 'container'", LinearLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.btn_det, "field 'info'", Button.class);
  }

  @Override
  public void unbind() {
    PedidoStockAdapter.ItemPedidoStockHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pedido = null;
    target.estado = null;
    target.lista = null;
    target.empty = null;
    target.container = null;
    target.info = null;
  }
}
