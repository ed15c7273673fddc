/*
 * Attaches NoCompraActivity's RecyclerView and empty-state text to the views with ids rv_list and
 * title_empty, and detaches them in unbind. The one-argument constructor looks in the activity's
 * whole window, so the content view must be set first.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class NoCompraActivity_ViewBinding implements Unbinder {
  private NoCompraActivity target;

  public NoCompraActivity_ViewBinding(NoCompraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoCompraActivity_ViewBinding(NoCompraActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    NoCompraActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
  }
}
