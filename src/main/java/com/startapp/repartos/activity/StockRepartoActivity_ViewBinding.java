/*
 * Fills StockRepartoActivity's lista with the RecyclerView rv_list and empty with the TextView
 * title_empty. The one-argument constructor searches the activity's decor view, so setContentView
 * must come before binding. unbind clears the target reference and both fields.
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

public class StockRepartoActivity_ViewBinding implements Unbinder {
  private StockRepartoActivity target;

  @UiThread
  public StockRepartoActivity_ViewBinding(StockRepartoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockRepartoActivity_ViewBinding(StockRepartoActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or has a different view
    // class.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRepartoActivity target = this.target;
    // This check stops a second unbind; the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
  }
}
