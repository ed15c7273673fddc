/*
 * Connects an ItemNcompraHolder to its row view. The constructor looks up the cliente, fecha and
 * dias labels and the clickable container by ID, and unbind clears them. A missing view, or one of
 * the wrong type, raises an error that names the field.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class NoCompraAdapter$ItemNcompraHolder_ViewBinding implements Unbinder {
  private NoCompraAdapter.ItemNcompraHolder target;

  public NoCompraAdapter$ItemNcompraHolder_ViewBinding(NoCompraAdapter.ItemNcompraHolder target,
      View source) {
    this.target = target;

    target.cliente = Utils.findRequiredViewAsType(source, R.id.value_cliente, "field 'cliente'", TextView.class);
    target.fecha = Utils.findRequiredViewAsType(source, R.id.value_ultima_compra, "field 'fecha'", TextView.class);
    target.dias = Utils.findRequiredViewAsType(source, R.id.value_d, "field 'dias'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_nocompra, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoCompraAdapter.ItemNcompraHolder target = this.target;
    // Only one unbind is allowed per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cliente = null;
    target.fecha = null;
    target.dias = null;
    target.container = null;
  }
}
