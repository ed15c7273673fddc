package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds PedidoStockActivity to activity_pedio_stock and its content_pedio_stock.
 */
public class PedidoStockActivity_ViewBinding implements Unbinder {
  private PedidoStockActivity target;

  public PedidoStockActivity_ViewBinding(PedidoStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PedidoStockActivity_ViewBinding(PedidoStockActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_venta, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.productos = Utils.findRequiredViewAsType(source, R.id.button_productos, "field 'productos'", TextView.class);
  }

  @Override
  public void unbind() {
    PedidoStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
    target.productos = null;
  }
}
