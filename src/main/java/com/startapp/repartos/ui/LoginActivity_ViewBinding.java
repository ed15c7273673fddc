/*
 * Binds LoginActivity's image_top field to the ImageView with id imgCont, searched under the given
 * root view or, by default, the window's decor view; unbind clears the field again.
 */
package com.startapp.repartos.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Fails at bind time if imgCont is missing from the layout or is not an ImageView.
    target.image_top = Utils.findRequiredViewAsType(source, R.id.imgCont, "field 'image_top'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A binding can be released only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_top = null;
  }
}
