/*
 * Connects a HistorialAdapter.HistorialHolder to the views of its history row. The constructor
 * finds each of the ten views by id in the inflated row, checks its type and stores it in the
 * matching holder field. A view missing from the layout makes the lookup fail at that point
 * instead of leaving a null field. unbind releases the holder and clears every field, and it can
 * run only once: a second call finds target already null and throws IllegalStateException.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class HistorialAdapter$HistorialHolder_ViewBinding implements Unbinder {
  private HistorialAdapter.HistorialHolder target;

  public HistorialAdapter$HistorialHolder_ViewBinding(HistorialAdapter.HistorialHolder target,
      View source) {
    this.target = target;

    target.fecha = Utils.findRequiredViewAsType(source, R.id.value_fecha, "field 'fecha'", TextView.class);
    target.venta = Utils.findRequiredViewAsType(source, R.id.value_venta, "field 'venta'", TextView.class);
    target.cobro = Utils.findRequiredViewAsType(source, R.id.value_cobros, "field 'cobro'", TextView.class);
    target.obs = Utils.findRequiredViewAsType(source, R.id.value_obs, "field 'obs'", TextView.class);
    target.saldo = Utils.findRequiredViewAsType(source, R.id.value_saldo, "field 'saldo'", TextView.class);
    // lista is looked up as a plain RecyclerView; HistorialAdapter gives it a layout manager and
    // an adapter only when the row is expanded.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_detalleh, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_detalleh, "field 'container'", LinearLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.btn_info_historial, "field 'info'", Button.class);
    target.tsaldo = Utils.findRequiredViewAsType(source, R.id.title_saldo, "field 'tsaldo'", TextView.class);
  }

  @Override
  public void unbind() {
    HistorialAdapter.HistorialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fecha = null;
    target.venta = null;
    target.cobro = null;
    target.obs = null;
    target.saldo = null;
    target.lista = null;
    target.empty = null;
    target.container = null;
    target.info = null;
    target.tsaldo = null;
  }
}
