/*
 * Attaches the views of one ProvisorioAdapter row to the fields of its ProvisorioHolder, and later
 * detaches them. The constructor finds each view by id inside source and stores it on the target
 * with the expected type. unbind sets those same eight fields back to null. unbind works once per
 * binding: a second call throws IllegalStateException because the target has already been cleared.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ProvisorioAdapter$ProvisorioHolder_ViewBinding implements Unbinder {
  private ProvisorioAdapter.ProvisorioHolder target;

  public ProvisorioAdapter$ProvisorioHolder_ViewBinding(ProvisorioAdapter.ProvisorioHolder target,
      View source) {
    this.target = target;

    // If the id is not found in source, or the view is not of the given class, the lookup fails
    // with an error that quotes the field description passed here.
    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.prestado = Utils.findRequiredViewAsType(source, R.id.value_cantidad_prov, "field 'prestado'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'cantidad'", EditText.class);
    target.vencimiento = Utils.findRequiredViewAsType(source, R.id.value_venc, "field 'vencimiento'", TextView.class);
    target.fecha = Utils.findRequiredViewAsType(source, R.id.value_fecha, "field 'fecha'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
    target.mas = Utils.findRequiredViewAsType(source, R.id.btnMas, "field 'mas'", ImageButton.class);
    target.menos = Utils.findRequiredViewAsType(source, R.id.btnMenos, "field 'menos'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ProvisorioAdapter.ProvisorioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields is what makes a repeated unbind reach
    // the check above instead of running twice.
    this.target = null;

    target.producto = null;
    target.prestado = null;
    target.cantidad = null;
    target.vencimiento = null;
    target.fecha = null;
    target.container = null;
    target.mas = null;
    target.menos = null;
  }
}
