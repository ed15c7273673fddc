/*
 * Generated ButterKnife binder that looks up the txtPwd EditText in a view tree and assigns it to
 * the activity's clave field. The one-argument constructor searches the window's decor view.
 * unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class AbrirRepartoActivity_ViewBinding implements Unbinder {
  private AbrirRepartoActivity target;

  public AbrirRepartoActivity_ViewBinding(AbrirRepartoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbrirRepartoActivity_ViewBinding(AbrirRepartoActivity target, View source) {
    this.target = target;

    target.clave = Utils.findRequiredViewAsType(source, R.id.txtPwd, "field 'clave'", EditText.class);
  }

  @Override
  public void unbind() {
    AbrirRepartoActivity target = this.target;
    // Because target is nulled on the first unbind, this check turns a repeated unbind into an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clave = null;
  }
}
