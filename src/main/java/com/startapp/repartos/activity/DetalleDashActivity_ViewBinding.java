/*
 * Puts DetalleDashActivity's empty-state text, list and toolbar into its fields when constructed,
 * and sets them back to null on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. Each lookup throws an exception that names the
 * field if the id is absent or the view has another type.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the @BindView fields of DetalleDashActivity; ButterKnife.bind finds this class by its name.
 */
public class DetalleDashActivity_ViewBinding implements Unbinder {
  private DetalleDashActivity target;

  public DetalleDashActivity_ViewBinding(DetalleDashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetalleDashActivity_ViewBinding(DetalleDashActivity target, View source) {
    this.target = target;

    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'lista'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DetalleDashActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.lista = null;
    target.toolbar = null;
  }
}
