/*
 * Binds the four views of a MobraHolder row by id out of a source view: the novedad and
 * observation texts, the image button and the main frame container. unbind clears them again.
 * unbind can run once per binding: it nulls the stored holder, so a second call throws.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FcMobraAdapter$MobraHolder_ViewBinding implements Unbinder {
  private FcMobraAdapter.MobraHolder target;

  @UiThread
  public FcMobraAdapter$MobraHolder_ViewBinding(FcMobraAdapter.MobraHolder target, View source) {
    this.target = target;

    target.novedad = Utils.findRequiredViewAsType(source, R.id.value_nov, "field 'novedad'", TextView.class);
    target.obs = Utils.findRequiredViewAsType(source, R.id.title_obs, "field 'obs'", TextView.class);
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view is
    // not an ImageButton.
    target.image = Utils.findRequiredViewAsType(source, R.id.image_nov, "field 'image'", ImageButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FcMobraAdapter.MobraHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.novedad = null;
    target.obs = null;
    target.image = null;
    target.container = null;
  }
}
