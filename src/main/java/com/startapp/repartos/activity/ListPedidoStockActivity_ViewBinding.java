package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds ListPedidoStockActivity to activity_list_pedido_stock and its content_list_pedido_stock.
 */
public class ListPedidoStockActivity_ViewBinding implements Unbinder {
  private ListPedidoStockActivity target;

  public ListPedidoStockActivity_ViewBinding(ListPedidoStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListPedidoStockActivity_ViewBinding(ListPedidoStockActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_venta, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    ListPedidoStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
  }
}
