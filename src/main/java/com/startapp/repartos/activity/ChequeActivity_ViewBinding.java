package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the @BindView fields of ChequeActivity; ButterKnife.bind finds this class by its name.
 */
public class ChequeActivity_ViewBinding implements Unbinder {
  private ChequeActivity target;

  public ChequeActivity_ViewBinding(ChequeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChequeActivity_ViewBinding(ChequeActivity target, View source) {
    this.target = target;

    target.banco = Utils.findRequiredViewAsType(source, R.id.value_banco, "field 'banco'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button_cheque, "field 'button'", Button.class);
    target.btnfechac = Utils.findRequiredViewAsType(source, R.id.switch_report, "field 'btnfechac'", ImageButton.class);
    target.btnfechav = Utils.findRequiredViewAsType(source, R.id.switch_report1, "field 'btnfechav'", ImageButton.class);
    target.importe = Utils.findRequiredViewAsType(source, R.id.value_importe, "field 'importe'", EditText.class);
    target.numero = Utils.findRequiredViewAsType(source, R.id.value_numero, "field 'numero'", EditText.class);
    target.sucursal = Utils.findRequiredViewAsType(source, R.id.value_sucursal, "field 'sucursal'", EditText.class);
    target.librador = Utils.findRequiredViewAsType(source, R.id.value_librador, "field 'librador'", EditText.class);
    target.fechac = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'fechac'", TextView.class);
    target.fechav = Utils.findRequiredViewAsType(source, R.id.title_datev, "field 'fechav'", TextView.class);
  }

  @Override
  public void unbind() {
    ChequeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banco = null;
    target.button = null;
    target.btnfechac = null;
    target.btnfechav = null;
    target.importe = null;
    target.numero = null;
    target.sucursal = null;
    target.librador = null;
    target.fechac = null;
    target.fechav = null;
  }
}
