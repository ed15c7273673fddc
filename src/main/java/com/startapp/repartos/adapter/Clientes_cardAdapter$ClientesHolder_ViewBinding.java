/*
 * Binds the views of one client card row into a ClientesHolder and later releases them. The
 * constructor looks up each view by id under the given root view and stores it in the matching
 * holder field. ButterKnife's required lookups throw if a view is absent or has another type, so a
 * layout change fails at bind time rather than at first use. unbind clears every field and its own
 * target reference, so it may be called only once per binding.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.components.ColorLabelRelativeLayout;
import com.startapp.repartos.ui.R;

public class Clientes_cardAdapter$ClientesHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private Clientes_cardAdapter.ClientesHolder target;

  /**
   * ButterKnife.bind in the holder's constructor reaches this constructor, so every field below is
   * set before the holder applies its fonts.
   */
  public Clientes_cardAdapter$ClientesHolder_ViewBinding(Clientes_cardAdapter.ClientesHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.cliente = Utils.findRequiredViewAsType(source, R.id.text_nombre_cliente, "field 'cliente'", TextView.class);
    target.deuda = Utils.findRequiredViewAsType(source, R.id.text_deuda, "field 'deuda'", TextView.class);
    target.direccion = Utils.findRequiredViewAsType(source, R.id.text_direccion_cliente, "field 'direccion'", TextView.class);
    target.abono = Utils.findRequiredViewAsType(source, R.id.text_abono_cliente, "field 'abono'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'msg'", TextView.class);
    target.mensaje = Utils.findRequiredViewAsType(source, R.id.text_mensaje, "field 'mensaje'", TextView.class);
    target.container_head = Utils.findRequiredViewAsType(source, R.id.container_cliente, "field 'container_head'", ColorLabelRelativeLayout.class);
    target.repaso = Utils.findRequiredViewAsType(source, R.id.btn_rep, "field 'repaso'", Button.class);
    target.obs = Utils.findRequiredViewAsType(source, R.id.text_obs, "field 'obs'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.btn_map, "field 'map'", Button.class);
    target.recambio = Utils.findRequiredViewAsType(source, R.id.btn_recambio, "field 'recambio'", Button.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.btn_stock, "field 'stock'", Button.class);
    target.container_load = Utils.findRequiredViewAsType(source, R.id.containers, "field 'container_load'", RelativeLayout.class);
    target.container_gps = Utils.findRequiredViewAsType(source, R.id.container_gps, "field 'container_gps'", LinearLayout.class);
    target.gps = Utils.findRequiredViewAsType(source, R.id.btn_gps_cliente, "field 'gps'", Button.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'reset'", Button.class);
    target.mensaje_repaso = Utils.findRequiredViewAsType(source, R.id.text_mensaje_repaso, "field 'mensaje_repaso'", TextView.class);
    // alertas is declared as a plain View, so the untyped lookup is used and no type check is
    // made.
    target.alertas = Utils.findRequiredView(source, R.id.view_alerta_saldo, "field 'alertas'");
    target.btn_deuda = Utils.findRequiredViewAsType(source, R.id.btn_saldo, "field 'btn_deuda'", Button.class);
    target.mensaje_provisorio = Utils.findRequiredViewAsType(source, R.id.text_provisorio, "field 'mensaje_provisorio'", TextView.class);
  }

  @Override
  public void unbind() {
    Clientes_cardAdapter.ClientesHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so they can be collected even
    // if the holder itself is kept.
    target.container = null;
    target.cliente = null;
    target.deuda = null;
    target.direccion = null;
    target.abono = null;
    target.msg = null;
    target.mensaje = null;
    target.container_head = null;
    target.repaso = null;
    target.obs = null;
    target.map = null;
    target.recambio = null;
    target.stock = null;
    target.container_load = null;
    target.container_gps = null;
    target.gps = null;
    target.reset = null;
    target.mensaje_repaso = null;
    target.alertas = null;
    target.btn_deuda = null;
    target.mensaje_provisorio = null;
  }
}
