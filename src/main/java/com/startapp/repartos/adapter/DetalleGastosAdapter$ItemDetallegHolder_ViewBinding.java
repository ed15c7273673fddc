/*
 * Attaches and detaches the three views of an expense row holder. The constructor looks up the
 * date text, the amount text and the delete button in the row view by id, and unbind clears them
 * from the holder.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class DetalleGastosAdapter$ItemDetallegHolder_ViewBinding implements Unbinder {
  private DetalleGastosAdapter.ItemDetallegHolder target;

  public DetalleGastosAdapter$ItemDetallegHolder_ViewBinding(DetalleGastosAdapter.ItemDetallegHolder target,
      View source) {
    this.target = target;

    target.fecha = Utils.findRequiredViewAsType(source, R.id.text_fecha, "field 'fecha'", TextView.class);
    target.monto = Utils.findRequiredViewAsType(source, R.id.text_valor, "field 'monto'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.btn_deleteg, "field 'delete'", Button.class);
  }

  @Override
  public void unbind() {
    DetalleGastosAdapter.ItemDetallegHolder target = this.target;
    // A second unbind throws IllegalStateException, since the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fecha = null;
    target.monto = null;
    target.delete = null;
  }
}
