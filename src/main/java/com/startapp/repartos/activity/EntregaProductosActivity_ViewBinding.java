/*
 * Fills EntregaProductosActivity's five BindView fields from a root view and releases them on
 * unbind. It uses the same rv_productos, title_empty, tittle and txtBuscar ids as the
 * EntregaProductosRubrosActivity binding, and also needs a toolbar.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class EntregaProductosActivity_ViewBinding implements Unbinder {
  private EntregaProductosActivity target;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set.
   */
  public EntregaProductosActivity_ViewBinding(EntregaProductosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when its id is missing or has a different view type, so every one of these
   * five ids must exist in the layout.
   */
  public EntregaProductosActivity_ViewBinding(EntregaProductosActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_productos, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
    target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.txtBuscar, "field 'txtbuscar'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EntregaProductosActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed views be released.
    target.lista = null;
    target.empty = null;
    target.title = null;
    target.txtbuscar = null;
    target.toolbar = null;
  }
}
