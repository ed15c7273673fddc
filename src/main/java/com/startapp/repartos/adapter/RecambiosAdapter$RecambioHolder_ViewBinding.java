/*
 * Attaches the views of one RecambiosAdapter row, including its Spinner of motivos, to the fields
 * of a RecambioHolder, and detaches them again. The constructor finds each view by id inside
 * source and stores it on the target with the expected type. unbind sets those seven fields to
 * null. A second unbind call throws IllegalStateException because the target is already cleared.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class RecambiosAdapter$RecambioHolder_ViewBinding implements Unbinder {
  private RecambiosAdapter.RecambioHolder target;

  public RecambiosAdapter$RecambioHolder_ViewBinding(RecambiosAdapter.RecambioHolder target,
      View source) {
    this.target = target;

    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    // The vendido field is filled from the view with id value_prestado.
    target.vendido = Utils.findRequiredViewAsType(source, R.id.value_prestado, "field 'vendido'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'cantidad'", EditText.class);
    target.motivo = Utils.findRequiredViewAsType(source, R.id.spinner_motivos, "field 'motivo'", Spinner.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
    target.mas = Utils.findRequiredViewAsType(source, R.id.btnMas, "field 'mas'", ImageButton.class);
    target.menos = Utils.findRequiredViewAsType(source, R.id.btnMenos, "field 'menos'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RecambiosAdapter.RecambioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a repeated unbind stop at the check above.
    this.target = null;

    target.producto = null;
    target.vendido = null;
    target.cantidad = null;
    target.motivo = null;
    target.container = null;
    target.mas = null;
    target.menos = null;
  }
}
