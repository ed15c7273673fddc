package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the @BindView fields of RepasosActivity; ButterKnife.bind finds this class by its name.
 */
public class RepasosActivity_ViewBinding implements Unbinder {
  private RepasosActivity target;

  public RepasosActivity_ViewBinding(RepasosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepasosActivity_ViewBinding(RepasosActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_repasos, "field 'lista'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    RepasosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.toolbar = null;
    target.empty = null;
  }
}
