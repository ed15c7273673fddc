/*
 * Connects the activity's toolbar field to its view, then clears it again. The constructors look
 * up R.id.toolbar in the source view, and unbind sets the field back to null.
 */
package com.startapp.repartos.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the @BindView fields of NuevoClienteActivity; ButterKnife.bind finds this class by its name.
 */
public class NuevoClienteActivity_ViewBinding implements Unbinder {
  private NuevoClienteActivity target;

  public NuevoClienteActivity_ViewBinding(NuevoClienteActivity target) {
    // The window's decor view is the root searched for the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public NuevoClienteActivity_ViewBinding(NuevoClienteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NuevoClienteActivity target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
