package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ListGastosActivity_ViewBinding implements Unbinder {
  private ListGastosActivity target;

  public ListGastosActivity_ViewBinding(ListGastosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListGastosActivity_ViewBinding(ListGastosActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_gastos, "field 'lista'", RecyclerView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.value_gastos, "field 'total'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    ListGastosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.total = null;
    target.empty = null;
  }
}
