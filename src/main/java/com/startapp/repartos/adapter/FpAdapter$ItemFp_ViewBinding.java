/*
 * Connects an FpAdapter.ItemFp holder to the views of its row. The constructor looks up each view
 * by id in the inflated row and stores it in the holder's field, and unbind later drops those
 * references.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FpAdapter$ItemFp_ViewBinding implements Unbinder {
  private FpAdapter.ItemFp target;

  public FpAdapter$ItemFp_ViewBinding(FpAdapter.ItemFp target, View source) {
    this.target = target;

    target.nombre = Utils.findRequiredViewAsType(source, R.id.text_fp, "field 'nombre'", TextView.class);
    target.monto = Utils.findRequiredViewAsType(source, R.id.text_valor, "field 'monto'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.btn_deletefp, "field 'delete'", Button.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FpAdapter.ItemFp target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nombre = null;
    target.monto = null;
    target.delete = null;
    target.container = null;
  }
}
