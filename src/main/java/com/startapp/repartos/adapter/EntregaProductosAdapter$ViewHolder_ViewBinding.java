/*
 * Connects the five views of a product delivery row holder. The constructor finds the product
 * name, price and amount texts, the editable quantity field and the outer container in the row
 * view by id, and assigns them to the holder. unbind clears all five, so the holder drops its view
 * references.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class EntregaProductosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EntregaProductosAdapter.ViewHolder target;

  public EntregaProductosAdapter$ViewHolder_ViewBinding(EntregaProductosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.precio = Utils.findRequiredViewAsType(source, R.id.value_precio, "field 'precio'", TextView.class);
    target.importe = Utils.findRequiredViewAsType(source, R.id.value_importe, "field 'importe'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'cantidad'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EntregaProductosAdapter.ViewHolder target = this.target;
    // Calling unbind again after the target was cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.producto = null;
    target.precio = null;
    target.importe = null;
    target.cantidad = null;
    target.container = null;
  }
}
