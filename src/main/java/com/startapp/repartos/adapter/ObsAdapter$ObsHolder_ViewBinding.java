/*
 * Connects the three TextView fields of ObsAdapter.ObsHolder to an item view's children by id, and
 * nulls them on unbind, which throws IllegalStateException on a second call.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ObsAdapter$ObsHolder_ViewBinding implements Unbinder {
  private ObsAdapter.ObsHolder target;

  public ObsAdapter$ObsHolder_ViewBinding(ObsAdapter.ObsHolder target, View source) {
    this.target = target;

    target.fecha = Utils.findRequiredViewAsType(source, R.id.value_fecha, "field 'fecha'", TextView.class);
    // The ids do not follow the field names: obs reads value_venta and empleado reads value_saldo,
    // so changing the layout must keep these ids.
    target.obs = Utils.findRequiredViewAsType(source, R.id.value_venta, "field 'obs'", TextView.class);
    target.empleado = Utils.findRequiredViewAsType(source, R.id.value_saldo, "field 'empleado'", TextView.class);
  }

  @Override
  public void unbind() {
    ObsAdapter.ObsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fecha = null;
    target.obs = null;
    target.empleado = null;
  }
}
