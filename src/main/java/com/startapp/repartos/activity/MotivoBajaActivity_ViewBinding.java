/*
 * Connects MotivoBajaActivity's list and search field to views in its layout, and clears them in
 * unbind. The one-argument constructor searches the whole window, so the layout must already be
 * set, and a second unbind throws IllegalStateException.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class MotivoBajaActivity_ViewBinding implements Unbinder {
  private MotivoBajaActivity target;

  public MotivoBajaActivity_ViewBinding(MotivoBajaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MotivoBajaActivity_ViewBinding(MotivoBajaActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not a ListView.
    target.lista = Utils.findRequiredViewAsType(source, R.id.list, "field 'lista'", ListView.class);
    target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.text_busqueda, "field 'txtbuscar'", EditText.class);
  }

  @Override
  public void unbind() {
    MotivoBajaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.txtbuscar = null;
  }
}
