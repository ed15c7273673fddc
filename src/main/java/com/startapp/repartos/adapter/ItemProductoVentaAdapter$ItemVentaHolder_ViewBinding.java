/*
 * Finds the views of one sale line row and assigns them to the ItemVentaHolder's fields: five
 * TextViews, the delete and edit LinearLayouts, the container RelativeLayout and the observation
 * TextView. unbind later sets all nine back to null. The constructor is reached from the holder's
 * ButterKnife.bind call, and unbind may run only once per instance.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ItemProductoVentaAdapter$ItemVentaHolder_ViewBinding implements Unbinder {
  private ItemProductoVentaAdapter.ItemVentaHolder target;

  public ItemProductoVentaAdapter$ItemVentaHolder_ViewBinding(
      ItemProductoVentaAdapter.ItemVentaHolder target, View source) {
    this.target = target;

    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.precio = Utils.findRequiredViewAsType(source, R.id.value_precio, "field 'precio'", TextView.class);
    target.importe = Utils.findRequiredViewAsType(source, R.id.value_importe, "field 'importe'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'cantidad'", TextView.class);
    target.operacion = Utils.findRequiredViewAsType(source, R.id.value_operacion, "field 'operacion'", TextView.class);
    // The buttons are looked up as LinearLayout and the container as RelativeLayout, so the row
    // layout must declare those types at these ids or the lookup throws.
    target.delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'delete'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'edit'", LinearLayout.class);
    target.comodato = Utils.findRequiredViewAsType(source, R.id.container_comodato, "field 'comodato'", RelativeLayout.class);
    target.obs = Utils.findRequiredViewAsType(source, R.id.value_obs, "field 'obs'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemProductoVentaAdapter.ItemVentaHolder target = this.target;
    // Guards against a second unbind, since target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.producto = null;
    target.precio = null;
    target.importe = null;
    target.cantidad = null;
    target.operacion = null;
    target.delete = null;
    target.edit = null;
    target.comodato = null;
    target.obs = null;
  }
}
