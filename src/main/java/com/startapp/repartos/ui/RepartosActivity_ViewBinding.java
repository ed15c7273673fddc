/*
 * Binds two required views of RepartosActivity, a radio button and a text view, by id when
 * constructed, and clears both on unbind. The one-argument constructor uses the window's decor
 * view as the root to search.
 */
package com.startapp.repartos.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepartosActivity_ViewBinding implements Unbinder {
  private RepartosActivity target;

  public RepartosActivity_ViewBinding(RepartosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepartosActivity_ViewBinding(RepartosActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type; the error message names the field.
    target.radio = Utils.findRequiredViewAsType(source, R.id.RbOpcion3, "field 'radio'", RadioButton.class);
    target.title_eventuales = Utils.findRequiredViewAsType(source, R.id.text_all, "field 'title_eventuales'", TextView.class);
  }

  @Override
  public void unbind() {
    RepartosActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
    target.title_eventuales = null;
  }
}
