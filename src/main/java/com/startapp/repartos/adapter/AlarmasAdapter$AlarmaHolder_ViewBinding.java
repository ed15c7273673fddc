/*
 * Connects an alarm row holder's five fields to views in the row by id: the product and
 * lent-amount labels, a quantity input, an expiry label and the outer FrameLayout. unbind nulls
 * them and rejects a second call.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class AlarmasAdapter$AlarmaHolder_ViewBinding implements Unbinder {
  private AlarmasAdapter.AlarmaHolder target;

  @UiThread
  public AlarmasAdapter$AlarmaHolder_ViewBinding(AlarmasAdapter.AlarmaHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the named class, and the
    // string names the field in that error.
    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.prestado = Utils.findRequiredViewAsType(source, R.id.value_cantidad_prov, "field 'prestado'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'cantidad'", EditText.class);
    target.vencimiento = Utils.findRequiredViewAsType(source, R.id.value_venc, "field 'vencimiento'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmasAdapter.AlarmaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.producto = null;
    target.prestado = null;
    target.cantidad = null;
    target.vencimiento = null;
    target.container = null;
  }
}
