/*
 * Fills the TabHost and ViewPager fields of InfoClienteActivity at bind time and sets them to null
 * on unbind. The TabHost is looked up by the framework id android.R.id.tabhost, so the layout must
 * use that id.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TabHost;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the @BindView fields of InfoClienteActivity; ButterKnife.bind finds this class by its name.
 */
public class InfoClienteActivity_ViewBinding implements Unbinder {
  private InfoClienteActivity target;

  public InfoClienteActivity_ViewBinding(InfoClienteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoClienteActivity_ViewBinding(InfoClienteActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabs'", TabHost.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InfoClienteActivity target = this.target;
    // Calling unbind twice throws, as the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
