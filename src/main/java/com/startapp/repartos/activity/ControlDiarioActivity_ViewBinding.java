package com.startapp.repartos.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds ControlDiarioActivity to activity_control_diario and its content_control_diario.
 */
public class ControlDiarioActivity_ViewBinding implements Unbinder {
  private ControlDiarioActivity target;

  public ControlDiarioActivity_ViewBinding(ControlDiarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ControlDiarioActivity_ViewBinding(ControlDiarioActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_control, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'filter'", ImageButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_turno, "field 'container'", RelativeLayout.class);
    target.value_turno = Utils.findRequiredViewAsType(source, R.id.value_turno, "field 'value_turno'", TextView.class);
  }

  @Override
  public void unbind() {
    ControlDiarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
    target.filter = null;
    target.container = null;
    target.value_turno = null;
  }
}
