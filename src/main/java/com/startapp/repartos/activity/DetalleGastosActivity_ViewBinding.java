/*
 * Fills DetalleGastosActivity's three BindView fields by looking up their ids in a root view, and
 * clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * that root.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class DetalleGastosActivity_ViewBinding implements Unbinder {
  private DetalleGastosActivity target;

  public DetalleGastosActivity_ViewBinding(DetalleGastosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has another type, so the layout must
   * contain rv_gastos, title_empty and text_gasto.
   */
  public DetalleGastosActivity_ViewBinding(DetalleGastosActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_gastos, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.gasto = Utils.findRequiredViewAsType(source, R.id.text_gasto, "field 'gasto'", TextView.class);
  }

  @Override
  public void unbind() {
    DetalleGastosActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.lista = null;
    target.empty = null;
    target.gasto = null;
  }
}
