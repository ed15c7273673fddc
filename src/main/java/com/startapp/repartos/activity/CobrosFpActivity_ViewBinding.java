package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class CobrosFpActivity_ViewBinding implements Unbinder {
  private CobrosFpActivity target;

  public CobrosFpActivity_ViewBinding(CobrosFpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CobrosFpActivity_ViewBinding(CobrosFpActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_cobros, "field 'lista'", RecyclerView.class);
    target.formapago = Utils.findRequiredViewAsType(source, R.id.text_fp, "field 'formapago'", TextView.class);
  }

  @Override
  public void unbind() {
    CobrosFpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.formapago = null;
  }
}
