/*
 * Fills the visit hub's three client text views and ten buttons from its layout when constructed,
 * and nulls them on unbind so the activity no longer references its views. Sharing the activity's
 * package lets it write the package-private @BindView fields directly. ButterKnife.bind in
 * onCreate builds it before the click listeners are attached, and unbind is allowed once.
 */
package com.startapp.repartos.activity.v2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the @BindView fields of PrincipalVisitaActivity; ButterKnife.bind finds this class by its name.
 */
public class PrincipalVisitaActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PrincipalVisitaActivity target;

  public PrincipalVisitaActivity_ViewBinding(PrincipalVisitaActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PrincipalVisitaActivity_ViewBinding(PrincipalVisitaActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view class fails here, at bind time, not
    // at first use.
    target.value_nombre_cliente = Utils.findRequiredViewAsType(source, R.id.value_nombre_cliente, "field 'value_nombre_cliente'", TextView.class);
    target.value_domicilio = Utils.findRequiredViewAsType(source, R.id.value_domicilio, "field 'value_domicilio'", TextView.class);
    target.value_deuda = Utils.findRequiredViewAsType(source, R.id.value_deuda, "field 'value_deuda'", TextView.class);
    target.venta = Utils.findRequiredViewAsType(source, R.id.btn_venta, "field 'venta'", Button.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.btn_stock, "field 'stock'", Button.class);
    target.abono = Utils.findRequiredViewAsType(source, R.id.btn_abono, "field 'abono'", Button.class);
    target.alertas = Utils.findRequiredViewAsType(source, R.id.btn_alertas, "field 'alertas'", Button.class);
    target.detalle = Utils.findRequiredViewAsType(source, R.id.btn_detalle, "field 'detalle'", Button.class);
    // Bound like the others even though the activity hides it, so the layout must still contain
    // btn_editar_info.
    target.editar_info = Utils.findRequiredViewAsType(source, R.id.btn_editar_info, "field 'editar_info'", Button.class);
    target.fc = Utils.findRequiredViewAsType(source, R.id.btn_fc, "field 'fc'", Button.class);
    target.historial = Utils.findRequiredViewAsType(source, R.id.btn_historial, "field 'historial'", Button.class);
    target.ncompra = Utils.findRequiredViewAsType(source, R.id.btn_ncompra, "field 'ncompra'", Button.class);
    target.reclamofc = Utils.findRequiredViewAsType(source, R.id.btn_reclamofc, "field 'reclamofc'", Button.class);
  }

  @Override
  public void unbind() {
    PrincipalVisitaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call hits the guard above.
    this.target = null;

    target.value_nombre_cliente = null;
    target.value_domicilio = null;
    target.value_deuda = null;
    target.venta = null;
    target.stock = null;
    target.abono = null;
    target.alertas = null;
    target.detalle = null;
    target.editar_info = null;
    target.fc = null;
    target.historial = null;
    target.ncompra = null;
    target.reclamofc = null;
  }
}
