package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ChequesListActivity_ViewBinding implements Unbinder {
  private ChequesListActivity target;

  public ChequesListActivity_ViewBinding(ChequesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChequesListActivity_ViewBinding(ChequesListActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_cheques, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    ChequesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
  }
}
