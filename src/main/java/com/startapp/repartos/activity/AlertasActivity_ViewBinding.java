/*
 * Generated ButterKnife binder that assigns the rv_alarmas RecyclerView to AlertasActivity.lista,
 * searching the window's decor view by default. unbind nulls the field, and calling it twice
 * throws IllegalStateException.
 */
package com.startapp.repartos.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class AlertasActivity_ViewBinding implements Unbinder {
  private AlertasActivity target;

  public AlertasActivity_ViewBinding(AlertasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertasActivity_ViewBinding(AlertasActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_alarmas, "field 'lista'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlertasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
  }
}
