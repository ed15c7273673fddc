/*
 * Fills and releases the four view fields that EntregaProductosRubrosActivity declares with
 * BindView. Unlike the EntregaProductosActivity binding, it needs no toolbar view.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class EntregaProductosRubrosActivity_ViewBinding implements Unbinder {
  private EntregaProductosRubrosActivity target;

  public EntregaProductosRubrosActivity_ViewBinding(EntregaProductosRubrosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when its id is absent or has another type, so rv_productos, title_empty,
   * tittle and txtBuscar must all exist in the layout.
   */
  public EntregaProductosRubrosActivity_ViewBinding(EntregaProductosRubrosActivity target,
      View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_productos, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
    target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.txtBuscar, "field 'txtbuscar'", EditText.class);
  }

  @Override
  public void unbind() {
    EntregaProductosRubrosActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.lista = null;
    target.empty = null;
    target.title = null;
    target.txtbuscar = null;
  }
}
