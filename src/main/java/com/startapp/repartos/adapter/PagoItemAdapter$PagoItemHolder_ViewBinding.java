/*
 * Connects each view field of a PagoItemAdapter.PagoItemHolder to the matching view in an inflated
 * row, and later releases those views. The constructor looks up eighteen views by id in source and
 * stores them on target. unbind nulls the same eighteen fields so the holder no longer references
 * the row's views. The binding keeps its own reference to target and clears it first in unbind, so
 * the bindings can be undone only once.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class PagoItemAdapter$PagoItemHolder_ViewBinding implements Unbinder {
  private PagoItemAdapter.PagoItemHolder target;

  public PagoItemAdapter$PagoItemHolder_ViewBinding(PagoItemAdapter.PagoItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error whose text names the field if the id is absent from source
    // or the view is not of the requested class. The row layout must therefore contain all
    // eighteen ids with these widget types.
    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.precio = Utils.findRequiredViewAsType(source, R.id.value_precio, "field 'precio'", TextView.class);
    target.importe = Utils.findRequiredViewAsType(source, R.id.value_importe, "field 'importe'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'cantidad'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
    target.containerl = Utils.findRequiredViewAsType(source, R.id.container_linear, "field 'containerl'", LinearLayout.class);
    target.mas = Utils.findRequiredViewAsType(source, R.id.btnMas, "field 'mas'", ImageButton.class);
    target.menos = Utils.findRequiredViewAsType(source, R.id.btnMenos, "field 'menos'", ImageButton.class);
    target.containerdeuda = Utils.findRequiredViewAsType(source, R.id.container_deuda, "field 'containerdeuda'", RelativeLayout.class);
    target.deuda = Utils.findRequiredViewAsType(source, R.id.value_deuda, "field 'deuda'", TextView.class);
    target.title_deuda = Utils.findRequiredViewAsType(source, R.id.title_deuda, "field 'title_deuda'", TextView.class);
    target.fecha = Utils.findRequiredViewAsType(source, R.id.value_fecha, "field 'fecha'", TextView.class);
    target.pago = Utils.findRequiredViewAsType(source, R.id.value_entrega, "field 'pago'", EditText.class);
    target.container_producto = Utils.findRequiredViewAsType(source, R.id.container_producto, "field 'container_producto'", RelativeLayout.class);
    target.container_precio = Utils.findRequiredViewAsType(source, R.id.container_precio, "field 'container_precio'", RelativeLayout.class);
    target.container_cantidad = Utils.findRequiredViewAsType(source, R.id.container_cantidad, "field 'container_cantidad'", RelativeLayout.class);
    target.container_importe = Utils.findRequiredViewAsType(source, R.id.container_importe, "field 'container_importe'", RelativeLayout.class);
    target.container_producto_head = Utils.findRequiredViewAsType(source, R.id.container_producto_head, "field 'container_producto_head'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PagoItemAdapter.PagoItemHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added to one list has to be
    // added to the other as well.
    target.producto = null;
    target.precio = null;
    target.importe = null;
    target.cantidad = null;
    target.container = null;
    target.containerl = null;
    target.mas = null;
    target.menos = null;
    target.containerdeuda = null;
    target.deuda = null;
    target.title_deuda = null;
    target.fecha = null;
    target.pago = null;
    target.container_producto = null;
    target.container_precio = null;
    target.container_cantidad = null;
    target.container_importe = null;
    target.container_producto_head = null;
  }
}
