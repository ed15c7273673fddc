package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class RecambiosActivity_ViewBinding implements Unbinder {
  private RecambiosActivity target;

  public RecambiosActivity_ViewBinding(RecambiosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecambiosActivity_ViewBinding(RecambiosActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_recambios, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.nombre = Utils.findRequiredViewAsType(source, R.id.value_nombre_cliente, "field 'nombre'", TextView.class);
  }

  @Override
  public void unbind() {
    RecambiosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
    target.nombre = null;
  }
}
