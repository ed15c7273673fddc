/*
 * Looks up the five TextViews of a history detail row inside the row's view and stores them in the
 * holder's fields, then clears those fields again on unbind; the holder's ButterKnife.bind call is
 * what reaches this constructor.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class HistorialDetalleAdapter$HistorialDetalleHolder_ViewBinding implements Unbinder {
  private HistorialDetalleAdapter.HistorialDetalleHolder target;

  public HistorialDetalleAdapter$HistorialDetalleHolder_ViewBinding(
      HistorialDetalleAdapter.HistorialDetalleHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view there is not a
    // TextView, and the quoted field name goes into that error message.
    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.precio = Utils.findRequiredViewAsType(source, R.id.value_precio, "field 'precio'", TextView.class);
    target.importe = Utils.findRequiredViewAsType(source, R.id.value_importe, "field 'importe'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'cantidad'", TextView.class);
    target.operacion = Utils.findRequiredViewAsType(source, R.id.value_operacion, "field 'operacion'", TextView.class);
  }

  @Override
  public void unbind() {
    HistorialDetalleAdapter.HistorialDetalleHolder target = this.target;
    // A second unbind fails here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.producto = null;
    target.precio = null;
    target.importe = null;
    target.cantidad = null;
    target.operacion = null;
  }
}
