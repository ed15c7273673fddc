package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ProvisoriosActivity_ViewBinding implements Unbinder {
  private ProvisoriosActivity target;

  public ProvisoriosActivity_ViewBinding(ProvisoriosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProvisoriosActivity_ViewBinding(ProvisoriosActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_provisorios, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.retirar = Utils.findRequiredViewAsType(source, R.id.btn_prov, "field 'retirar'", Button.class);
  }

  @Override
  public void unbind() {
    ProvisoriosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
    target.producto = null;
    target.retirar = null;
  }
}
