/*
 * Connects the six form views of EquipoFcActivity to its fields and sets them back to null on
 * unbind. The save button is the ImageButton with id image1, so the guardar field depends on that
 * id staying in the layout.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * ButterKnife.bind finds this class by the activity's name plus _ViewBinding, so both names must
 * stay in step.
 */
public class EquipoFcActivity_ViewBinding implements Unbinder {
  private EquipoFcActivity target;

  public EquipoFcActivity_ViewBinding(EquipoFcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipoFcActivity_ViewBinding(EquipoFcActivity target, View source) {
    this.target = target;

    target.serie = Utils.findRequiredViewAsType(source, R.id.edit_serie, "field 'serie'", EditText.class);
    target.marca = Utils.findRequiredViewAsType(source, R.id.edit_marca, "field 'marca'", EditText.class);
    target.modelo = Utils.findRequiredViewAsType(source, R.id.edit_modelo, "field 'modelo'", EditText.class);
    target.contrato = Utils.findRequiredViewAsType(source, R.id.edit_contrato, "field 'contrato'", EditText.class);
    target.comodato = Utils.findRequiredViewAsType(source, R.id.edit_comodato, "field 'comodato'", EditText.class);
    target.guardar = Utils.findRequiredViewAsType(source, R.id.image1, "field 'guardar'", ImageButton.class);
  }

  @Override
  public void unbind() {
    EquipoFcActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serie = null;
    target.marca = null;
    target.modelo = null;
    target.contrato = null;
    target.comodato = null;
    target.guardar = null;
  }
}
