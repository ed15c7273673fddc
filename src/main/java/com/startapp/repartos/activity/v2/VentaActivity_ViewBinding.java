/*
 * Looks up the five views the sale screen uses inside a root view and stores them in the
 * activity's fields; unbind sets them back to null. The one-argument constructor uses the window's
 * decor view as root.
 */
package com.startapp.repartos.activity.v2;

import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class VentaActivity_ViewBinding implements Unbinder {
  private VentaActivity target;

  @UiThread
  public VentaActivity_ViewBinding(VentaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VentaActivity_ViewBinding(VentaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has another type, so the
    // layout must contain all five.
    target.value_nombre_cliente = Utils.findRequiredViewAsType(source, R.id.value_nombre_cliente, "field 'value_nombre_cliente'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabs'", TabHost.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VentaActivity target = this.target;
    // A second unbind throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value_nombre_cliente = null;
    target.tabs = null;
    target.viewPager = null;
    target.title = null;
    target.toolbar = null;
  }
}
