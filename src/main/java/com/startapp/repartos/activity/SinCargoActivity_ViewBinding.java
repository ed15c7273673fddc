/*
 * Fills SinCargoActivity's lista with the RecyclerView rv_sincargo and empty with the TextView
 * title_empty. The views are looked up in the given source view, or in the activity's decor view
 * by default. unbind clears both fields and the stored target.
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

public class SinCargoActivity_ViewBinding implements Unbinder {
  private SinCargoActivity target;

  @UiThread
  public SinCargoActivity_ViewBinding(SinCargoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinCargoActivity_ViewBinding(SinCargoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class, so the
    // layout must contain both views.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_sincargo, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinCargoActivity target = this.target;
    // Calling unbind twice reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
  }
}
