/*
 * Fills SincronizacionActivity's lista with the ListView LstSincro and progressBar with the
 * ProgressBar progress_load. The one-argument constructor searches the decor view, so the content
 * view must already be set. unbind nulls both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class SincronizacionActivity_ViewBinding implements Unbinder {
  private SincronizacionActivity target;

  @UiThread
  public SincronizacionActivity_ViewBinding(SincronizacionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SincronizacionActivity_ViewBinding(SincronizacionActivity target, View source) {
    this.target = target;

    // The lookup is by the exact id LstSincro; renaming that id in the layout breaks this line at
    // runtime.
    target.lista = Utils.findRequiredViewAsType(source, R.id.LstSincro, "field 'lista'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_load, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets target be cleared first, so the null check catches a repeated unbind.
    SincronizacionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.progressBar = null;
  }
}
