/*
 * Wires the views of one delivery row into the fields of an
 * EntregaProductosAdapterRec.EntregaHolder and later releases them. The constructor looks up each
 * view by id in the source view, casts it to the field's type and stores it on the holder. unbind
 * then nulls the same fields. The calls must come in that order and unbind may run only once,
 * because both methods work through the single target reference, which the first unbind drops.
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

/**
 * Implements Unbinder so the holder's owner can release every view reference with one call; only
 * the target is kept, not the source view.
 */
public class EntregaProductosAdapterRec$EntregaHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null from construction until unbind, and the null value is how
   * unbind detects a second call.
   */
  private EntregaProductosAdapterRec.EntregaHolder target;

  /**
   * Every lookup is required: if source lacks one of these ids, or the view found has another
   * type, Utils.findRequiredViewAsType throws, and text such as "field 'producto'" names the
   * holder field in that error.
   */
  public EntregaProductosAdapterRec$EntregaHolder_ViewBinding(EntregaProductosAdapterRec.EntregaHolder target,
      View source) {
    this.target = target;

    // Ids and types here must match the @BindView annotations on EntregaHolder; for example
    // value_cantidad is an EditText in both places.
    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.precio = Utils.findRequiredViewAsType(source, R.id.value_precio, "field 'precio'", TextView.class);
    target.importe = Utils.findRequiredViewAsType(source, R.id.value_importe, "field 'importe'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'cantidad'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
    target.containerl = Utils.findRequiredViewAsType(source, R.id.container_linear, "field 'containerl'", LinearLayout.class);
    target.mas = Utils.findRequiredViewAsType(source, R.id.btnMas, "field 'mas'", ImageButton.class);
    target.menos = Utils.findRequiredViewAsType(source, R.id.btnMenos, "field 'menos'", ImageButton.class);
    target.containertope = Utils.findRequiredViewAsType(source, R.id.container_tope, "field 'containertope'", RelativeLayout.class);
    target.tope = Utils.findRequiredViewAsType(source, R.id.value_tope, "field 'tope'", TextView.class);
    target.title_tope = Utils.findRequiredViewAsType(source, R.id.title_tope, "field 'title_tope'", TextView.class);
    target.container_envase = Utils.findRequiredViewAsType(source, R.id.container_envase, "field 'container_envase'", RelativeLayout.class);
    target.envase = Utils.findRequiredViewAsType(source, R.id.value_envase, "field 'envase'", TextView.class);
    target.entrega = Utils.findRequiredViewAsType(source, R.id.value_entrega, "field 'entrega'", EditText.class);
    target.masEntrega = Utils.findRequiredViewAsType(source, R.id.btnMasEntrega, "field 'masEntrega'", ImageButton.class);
    target.menosEntrega = Utils.findRequiredViewAsType(source, R.id.btnMenosEntrega, "field 'menosEntrega'", ImageButton.class);
    target.retiro = Utils.findRequiredViewAsType(source, R.id.value_retiro, "field 'retiro'", EditText.class);
    target.masRetiro = Utils.findRequiredViewAsType(source, R.id.btnMasRetiro, "field 'masRetiro'", ImageButton.class);
    target.menosRetiro = Utils.findRequiredViewAsType(source, R.id.btnMenosRetiro, "field 'menosRetiro'", ImageButton.class);
    target.container_producto = Utils.findRequiredViewAsType(source, R.id.container_producto, "field 'container_producto'", RelativeLayout.class);
    target.container_precio = Utils.findRequiredViewAsType(source, R.id.container_precio, "field 'container_precio'", RelativeLayout.class);
    target.container_cantidad = Utils.findRequiredViewAsType(source, R.id.container_cantidad, "field 'container_cantidad'", RelativeLayout.class);
    target.container_importe = Utils.findRequiredViewAsType(source, R.id.container_importe, "field 'container_importe'", RelativeLayout.class);
    // Field names and ids do not match one to one: title is bound to R.id.title_ret, and
    // container_retiro and container_entrega are bound to the *_envase ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_ret, "field 'title'", TextView.class);
    target.container_retiro = Utils.findRequiredViewAsType(source, R.id.container_retiro_envase, "field 'container_retiro'", RelativeLayout.class);
    target.container_entrega = Utils.findRequiredViewAsType(source, R.id.container_entrega_envase, "field 'container_entrega'", RelativeLayout.class);
    target.container_producto_head = Utils.findRequiredViewAsType(source, R.id.container_producto_head, "field 'container_producto_head'", RelativeLayout.class);
  }

  /**
   * Drops the holder's view references so the holder no longer keeps the row's views reachable.
   */
  @Override
  public void unbind() {
    EntregaProductosAdapterRec.EntregaHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.producto = null;
    target.precio = null;
    target.importe = null;
    target.cantidad = null;
    target.container = null;
    target.containerl = null;
    target.mas = null;
    target.menos = null;
    target.containertope = null;
    target.tope = null;
    target.title_tope = null;
    target.container_envase = null;
    target.envase = null;
    target.entrega = null;
    target.masEntrega = null;
    target.menosEntrega = null;
    target.retiro = null;
    target.masRetiro = null;
    target.menosRetiro = null;
    target.container_producto = null;
    target.container_precio = null;
    target.container_cantidad = null;
    target.container_importe = null;
    target.title = null;
    target.container_retiro = null;
    target.container_entrega = null;
    target.container_producto_head = null;
  }
}
