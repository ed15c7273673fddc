/*
 * Binds InicioAppActivity's image_top to the view with id imgCont and clears it on unbind. The
 * one-argument constructor searches the window's decor view. unbind works once only: a second call
 * throws IllegalStateException.
 */
package com.startapp.repartos.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InicioAppActivity_ViewBinding implements Unbinder {
  private InicioAppActivity target;

  public InicioAppActivity_ViewBinding(InicioAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InicioAppActivity_ViewBinding(InicioAppActivity target, View source) {
    this.target = target;

    target.image_top = Utils.findRequiredViewAsType(source, R.id.imgCont, "field 'image_top'", ImageView.class);
  }

  @Override
  public void unbind() {
    InicioAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_top = null;
  }
}
