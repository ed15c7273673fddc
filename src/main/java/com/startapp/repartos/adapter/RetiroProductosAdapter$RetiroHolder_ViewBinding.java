/*
 * Fills and clears the view fields of a RetiroProductosAdapter.RetiroHolder for ButterKnife. The
 * constructor looks up fourteen views under the given row root by resource id. It casts each one
 * to its declared type and assigns it to the holder's package-private field of the same name.
 * unbind then nulls those same fields so the holder no longer references the views. The holder
 * reaches this class through ButterKnife.bind in its constructor, and unbind can succeed only once
 * per instance.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class RetiroProductosAdapter$RetiroHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private RetiroProductosAdapter.RetiroHolder target;

  @UiThread
  public RetiroProductosAdapter$RetiroHolder_ViewBinding(RetiroProductosAdapter.RetiroHolder target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists under source or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.value_producto1, "field 'title'", TextView.class);
    target.prestado = Utils.findRequiredViewAsType(source, R.id.value_prestado, "field 'prestado'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'cantidad'", EditText.class);
    target.saldo = Utils.findRequiredViewAsType(source, R.id.value_saldo, "field 'saldo'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
    target.mas = Utils.findRequiredViewAsType(source, R.id.btnMas, "field 'mas'", ImageButton.class);
    target.menos = Utils.findRequiredViewAsType(source, R.id.btnMenos, "field 'menos'", ImageButton.class);
    target.containerp = Utils.findRequiredViewAsType(source, R.id.container_prov, "field 'containerp'", LinearLayout.class);
    target.prestamo = Utils.findRequiredViewAsType(source, R.id.value_prestamos, "field 'prestamo'", TextView.class);
    target.provisorio = Utils.findRequiredViewAsType(source, R.id.btn_prov, "field 'provisorio'", Button.class);
    target.container_cant = Utils.findRequiredViewAsType(source, R.id.container_cantidad, "field 'container_cant'", RelativeLayout.class);
    target.container_saldo = Utils.findRequiredViewAsType(source, R.id.container_saldo, "field 'container_saldo'", RelativeLayout.class);
    target.prov = Utils.findRequiredViewAsType(source, R.id.value_prov, "field 'prov'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be reset before the fields are cleared; a repeated call
    // then finds null and throws instead of clearing twice.
    RetiroProductosAdapter.RetiroHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so no view stays reachable through
    // the holder.
    target.producto = null;
    target.title = null;
    target.prestado = null;
    target.cantidad = null;
    target.saldo = null;
    target.container = null;
    target.mas = null;
    target.menos = null;
    target.containerp = null;
    target.prestamo = null;
    target.provisorio = null;
    target.container_cant = null;
    target.container_saldo = null;
    target.prov = null;
  }
}
