/*
 * Connects the four view fields of a NovedadesAdapter.NovedadHolder to children of an item view by
 * resource id, and later clears them through the Unbinder contract. The constructor must run
 * first, and unbind may run only once.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class NovedadesAdapter$NovedadHolder_ViewBinding implements Unbinder {
  private NovedadesAdapter.NovedadHolder target;

  public NovedadesAdapter$NovedadHolder_ViewBinding(NovedadesAdapter.NovedadHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, so a layout
    // change shows up when the holder is bound.
    target.novedad = Utils.findRequiredViewAsType(source, R.id.value_nov, "field 'novedad'", TextView.class);
    target.obs = Utils.findRequiredViewAsType(source, R.id.title_obs, "field 'obs'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image_nov, "field 'image'", ImageButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NovedadesAdapter.NovedadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.novedad = null;
    target.obs = null;
    target.image = null;
    target.container = null;
  }
}
