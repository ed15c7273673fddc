package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the @BindView fields of VisitaTecnicoActivity; ButterKnife.bind finds this class by its name.
 */
public class VisitaTecnicoActivity_ViewBinding implements Unbinder {
  private VisitaTecnicoActivity target;

  public VisitaTecnicoActivity_ViewBinding(VisitaTecnicoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitaTecnicoActivity_ViewBinding(VisitaTecnicoActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabs'", TabHost.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.value_nombre_cliente = Utils.findRequiredViewAsType(source, R.id.value_nombre_cliente, "field 'value_nombre_cliente'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VisitaTecnicoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.toolbar = null;
    target.value_nombre_cliente = null;
    target.viewPager = null;
  }
}
