/*
 * Binds ResetStockActivity's list, empty-message and client-name fields to their views and clears
 * them on unbind. Each lookup throws if its view is missing or of the wrong type, and a second
 * unbind throws because target is nulled first.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ResetStockActivity_ViewBinding implements Unbinder {
  private ResetStockActivity target;

  @UiThread
  public ResetStockActivity_ViewBinding(ResetStockActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetStockActivity_ViewBinding(ResetStockActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_reset, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.cliente = Utils.findRequiredViewAsType(source, R.id.value_cliente, "field 'cliente'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
    target.cliente = null;
  }
}
