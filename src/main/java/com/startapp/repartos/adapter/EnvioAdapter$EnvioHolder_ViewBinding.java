/*
 * Binds the four views of an envio row holder by id out of a source view and clears them on
 * unbind. The constructor keeps the holder and fills its fields. unbind can run once per binding:
 * it nulls the stored holder, so a second call throws.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class EnvioAdapter$EnvioHolder_ViewBinding implements Unbinder {
  private EnvioAdapter.EnvioHolder target;

  @UiThread
  public EnvioAdapter$EnvioHolder_ViewBinding(EnvioAdapter.EnvioHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when source has no view with the id
    // or the view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_sync, "field 'progressBar'", ProgressBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image_sinc, "field 'image'", ImageView.class);
    target.conectividad = Utils.findRequiredViewAsType(source, R.id.txt_conectividad, "field 'conectividad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvioAdapter.EnvioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.progressBar = null;
    target.image = null;
    target.conectividad = null;
  }
}
