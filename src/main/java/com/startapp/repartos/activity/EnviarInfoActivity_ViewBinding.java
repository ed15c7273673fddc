/*
 * Assigns the eight views that EnviarInfoActivity uses at construction: the list, the four
 * buttons, both turno layouts and the turno title. unbind sets them back to null. The fields stay
 * null until this runs, so the activity binds right after setContentView and before it touches any
 * view. The one-argument constructor searches the window's decor view, which is why setContentView
 * has to come first.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the @BindView fields of EnviarInfoActivity; ButterKnife.bind finds this class by its name.
 */
public class EnviarInfoActivity_ViewBinding implements Unbinder {
  private EnviarInfoActivity target;

  public EnviarInfoActivity_ViewBinding(EnviarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from the layout or the view is not of the requested
   * class, and the message names the field.
   */
  public EnviarInfoActivity_ViewBinding(EnviarInfoActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'lista'", RecyclerView.class);
    target.enviar = Utils.findRequiredViewAsType(source, R.id.button_enviar, "field 'enviar'", Button.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.btn_local, "field 'local'", Button.class);
    target.nube = Utils.findRequiredViewAsType(source, R.id.btn_nube, "field 'nube'", Button.class);
    target.monitor = Utils.findRequiredViewAsType(source, R.id.btn_monitor, "field 'monitor'", Button.class);
    target.actionTurno = Utils.findRequiredViewAsType(source, R.id.action_turno, "field 'actionTurno'", LinearLayout.class);
    target.containerTurnos = Utils.findRequiredViewAsType(source, R.id.container_turnos, "field 'containerTurnos'", LinearLayout.class);
    target.titleTurno = Utils.findRequiredViewAsType(source, R.id.title_turno, "field 'titleTurno'", TextView.class);
  }

  @Override
  public void unbind() {
    EnviarInfoActivity target = this.target;
    // Unbinding twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.enviar = null;
    target.local = null;
    target.nube = null;
    target.monitor = null;
    target.actionTurno = null;
    target.containerTurnos = null;
    target.titleTurno = null;
  }
}
