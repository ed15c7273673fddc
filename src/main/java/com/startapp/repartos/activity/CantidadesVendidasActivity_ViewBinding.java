/*
 * Connects the activity's six bound view fields to views looked up by id under a root view, and
 * unbind releases them again.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class CantidadesVendidasActivity_ViewBinding implements Unbinder {
  private CantidadesVendidasActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public CantidadesVendidasActivity_ViewBinding(CantidadesVendidasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CantidadesVendidasActivity_ViewBinding(CantidadesVendidasActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabs'", TabHost.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_turno, "field 'container'", RelativeLayout.class);
    target.value_turno = Utils.findRequiredViewAsType(source, R.id.value_turno, "field 'value_turno'", TextView.class);
    target.containerhome = Utils.findRequiredViewAsType(source, R.id.container_cantidadv, "field 'containerhome'", RelativeLayout.class);
  }

  /**
   * Clears target first, so a second unbind throws instead of clearing twice; afterwards the
   * activity's view fields are null.
   */
  @Override
  public void unbind() {
    CantidadesVendidasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
    target.toolbar = null;
    target.container = null;
    target.value_turno = null;
    target.containerhome = null;
  }
}
