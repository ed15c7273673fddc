/*
 * Binds the @BindView fields of DetalleClienteActivity. The constructor looks up each view by id
 * in the given root view, by default the window's decor view, and assigns it to the matching
 * field. findRequiredViewAsType fails when a view is missing or has the wrong type, and the quoted
 * field name identifies it in that error. unbind sets every one of those fields back to null and
 * can run only once per binding.
 */
package com.startapp.repartos.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetalleClienteActivity_ViewBinding implements Unbinder {
  private DetalleClienteActivity target;

  /**
   * Uses the decor view as the root, so the activity's content view must already be set before
   * binding.
   */
  public DetalleClienteActivity_ViewBinding(DetalleClienteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetalleClienteActivity_ViewBinding(DetalleClienteActivity target, View source) {
    // The activity is kept here so that unbind can clear its fields later.
    this.target = target;

    target.title_nombre = Utils.findRequiredViewAsType(source, R.id.title_nombre, "field 'title_nombre'", TextView.class);
    target.value_nombre = Utils.findRequiredViewAsType(source, R.id.value_nombre, "field 'value_nombre'", TextView.class);
    target.title_domicilio = Utils.findRequiredViewAsType(source, R.id.title_domicilio, "field 'title_domicilio'", TextView.class);
    target.value_domicilio = Utils.findRequiredViewAsType(source, R.id.value_domicilio, "field 'value_domicilio'", TextView.class);
    target.title_cuit = Utils.findRequiredViewAsType(source, R.id.title_cuit, "field 'title_cuit'", TextView.class);
    target.value_cuit = Utils.findRequiredViewAsType(source, R.id.value_cuit, "field 'value_cuit'", TextView.class);
    target.title_tel = Utils.findRequiredViewAsType(source, R.id.title_tel, "field 'title_tel'", TextView.class);
    target.value_tel = Utils.findRequiredViewAsType(source, R.id.value_tel, "field 'value_tel'", TextView.class);
    target.llamar = Utils.findRequiredViewAsType(source, R.id.btnLlamar, "field 'llamar'", ImageButton.class);
    target.wsap = Utils.findRequiredViewAsType(source, R.id.btn_wsap, "field 'wsap'", ImageButton.class);
    target.title_pago = Utils.findRequiredViewAsType(source, R.id.title_pago, "field 'title_pago'", TextView.class);
    target.value_pago = Utils.findRequiredViewAsType(source, R.id.value_pago, "field 'value_pago'", TextView.class);
    target.title_deuda = Utils.findRequiredViewAsType(source, R.id.title_deuda, "field 'title_deuda'", TextView.class);
    target.value_deuda = Utils.findRequiredViewAsType(source, R.id.value_deuda, "field 'value_deuda'", TextView.class);
    target.title_comentarios = Utils.findRequiredViewAsType(source, R.id.title_comentarios, "field 'title_comentarios'", TextView.class);
    target.value_comentarios = Utils.findRequiredViewAsType(source, R.id.value_comentarios, "field 'value_comentarios'", TextView.class);
  }

  @Override
  public void unbind() {
    DetalleClienteActivity target = this.target;
    // A second unbind throws instead of running silently, because the target reference is gone
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, which marks the binding as used even
    // while the clearing runs.
    this.target = null;

    target.title_nombre = null;
    target.value_nombre = null;
    target.title_domicilio = null;
    target.value_domicilio = null;
    target.title_cuit = null;
    target.value_cuit = null;
    target.title_tel = null;
    target.value_tel = null;
    target.llamar = null;
    target.wsap = null;
    target.title_pago = null;
    target.value_pago = null;
    target.title_deuda = null;
    target.value_deuda = null;
    target.title_comentarios = null;
    target.value_comentarios = null;
  }
}
