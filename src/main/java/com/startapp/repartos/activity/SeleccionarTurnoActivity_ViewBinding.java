/*
 * Fills SeleccionarTurnoActivity's lista field with the ListView whose id is listturno, and clears
 * it again on unbind. The one-argument constructor searches the activity's decor view, so the
 * layout must already be set.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class SeleccionarTurnoActivity_ViewBinding implements Unbinder {
  private SeleccionarTurnoActivity target;

  @UiThread
  public SeleccionarTurnoActivity_ViewBinding(SeleccionarTurnoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleccionarTurnoActivity_ViewBinding(SeleccionarTurnoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks listturno or that view is not a ListView.
    target.lista = Utils.findRequiredViewAsType(source, R.id.listturno, "field 'lista'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleccionarTurnoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
  }
}
