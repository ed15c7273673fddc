package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds DashboardActivity to activity_informe and its content_informe.
 */
public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    target.filter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'filter'", ImageButton.class);
    target.lista = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'lista'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_turno, "field 'container'", RelativeLayout.class);
    target.value_turno = Utils.findRequiredViewAsType(source, R.id.value_turno, "field 'value_turno'", TextView.class);
    target.cantidades = Utils.findRequiredViewAsType(source, R.id.btn_cantidades, "field 'cantidades'", Button.class);
    target.control = Utils.findRequiredViewAsType(source, R.id.btn_controlt, "field 'control'", Button.class);
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter = null;
    target.lista = null;
    target.container = null;
    target.value_turno = null;
    target.cantidades = null;
    target.control = null;
  }
}
