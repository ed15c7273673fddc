/*
 * Connects PedidosActivity's list, empty-state text and total label to views found by id, and sets
 * them back to null on unbind.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class PedidosActivity_ViewBinding implements Unbinder {
  private PedidosActivity target;

  @UiThread
  public PedidosActivity_ViewBinding(PedidosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PedidosActivity_ViewBinding(PedidosActivity target, View source) {
    this.target = target;

    // The lista field is bound to rv_mensajes, and total_pedido to value_cantidad.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_mensajes, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.total_pedido = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'total_pedido'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PedidosActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
    target.total_pedido = null;
  }
}
