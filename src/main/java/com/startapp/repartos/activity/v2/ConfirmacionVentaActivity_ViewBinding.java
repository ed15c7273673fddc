/*
 * Wires the confirmation screen's list, total and four buttons from its layout into the activity's
 * fields, and clears them on unbind. All lookups run in the constructor, and unbind may run once
 * afterwards.
 */
package com.startapp.repartos.activity.v2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the @BindView fields of ConfirmacionVentaActivity; ButterKnife.bind finds this class by its name.
 */
public class ConfirmacionVentaActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private ConfirmacionVentaActivity target;

  public ConfirmacionVentaActivity_ViewBinding(ConfirmacionVentaActivity target) {
    // An activity has no root view argument, so the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmacionVentaActivity_ViewBinding(ConfirmacionVentaActivity target, View source) {
    this.target = target;

    // Each lookup fails here if the id is absent or the view is of another class; the quoted text
    // names the field in that error.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_lista, "field 'lista'", RecyclerView.class);
    target.value_venta = Utils.findRequiredViewAsType(source, R.id.value_venta, "field 'value_venta'", TextView.class);
    target.descuento = Utils.findRequiredViewAsType(source, R.id.btn_descuento, "field 'descuento'", Button.class);
    target.recargo = Utils.findRequiredViewAsType(source, R.id.btn_recargo, "field 'recargo'", Button.class);
    target.novedades = Utils.findRequiredViewAsType(source, R.id.btn_novedades, "field 'novedades'", Button.class);
    target.historial = Utils.findRequiredViewAsType(source, R.id.btn_historial, "field 'historial'", Button.class);
  }

  @Override
  public void unbind() {
    ConfirmacionVentaActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.value_venta = null;
    target.descuento = null;
    target.recargo = null;
    target.novedades = null;
    target.historial = null;
  }
}
