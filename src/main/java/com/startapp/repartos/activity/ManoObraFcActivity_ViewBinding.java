package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ManoObraFcActivity_ViewBinding implements Unbinder {
  private ManoObraFcActivity target;

  public ManoObraFcActivity_ViewBinding(ManoObraFcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManoObraFcActivity_ViewBinding(ManoObraFcActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_mobra, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    target.marca = Utils.findRequiredViewAsType(source, R.id.value_marca, "field 'marca'", TextView.class);
    target.modelo = Utils.findRequiredViewAsType(source, R.id.value_modelo, "field 'modelo'", TextView.class);
    target.serie = Utils.findRequiredViewAsType(source, R.id.value_serie, "field 'serie'", TextView.class);
    target.agregar = Utils.findRequiredViewAsType(source, R.id.btn_manoobra, "field 'agregar'", Button.class);
  }

  @Override
  public void unbind() {
    ManoObraFcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
    target.producto = null;
    target.marca = null;
    target.modelo = null;
    target.serie = null;
    target.agregar = null;
  }
}
