/*
 * Assigns a RubrosAdapter.RubrossHolder its title_rubro text and container_principal frame, found
 * by id under the row root, and clears both on unbind. A lookup throws if the view is missing or
 * of another type. Calling unbind twice throws because target is already null.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class RubrosAdapter$RubrossHolder_ViewBinding implements Unbinder {
  private RubrosAdapter.RubrossHolder target;

  @UiThread
  public RubrosAdapter$RubrossHolder_ViewBinding(RubrosAdapter.RubrossHolder target, View source) {
    this.target = target;

    target.rubro = Utils.findRequiredViewAsType(source, R.id.title_rubro, "field 'rubro'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RubrosAdapter.RubrossHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rubro = null;
    target.container = null;
  }
}
