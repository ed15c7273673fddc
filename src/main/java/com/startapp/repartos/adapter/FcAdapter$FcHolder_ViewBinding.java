/*
 * Binds the eight views of an FcHolder row (five texts, two buttons and the sanitized label) by id
 * out of a source view. unbind clears them again. The constructor stores the holder and fills its
 * fields. unbind can run once per binding: it nulls the stored holder, so a second call throws.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FcAdapter$FcHolder_ViewBinding implements Unbinder {
  private FcAdapter.FcHolder target;

  @UiThread
  public FcAdapter$FcHolder_ViewBinding(FcAdapter.FcHolder target, View source) {
    this.target = target;

    target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
    // The title field is bound to value_producto1, a different view from producto's
    // value_producto.
    target.title = Utils.findRequiredViewAsType(source, R.id.value_producto1, "field 'title'", TextView.class);
    target.marca = Utils.findRequiredViewAsType(source, R.id.value_marca, "field 'marca'", TextView.class);
    target.modelo = Utils.findRequiredViewAsType(source, R.id.value_modelo, "field 'modelo'", TextView.class);
    target.serie = Utils.findRequiredViewAsType(source, R.id.value_serie, "field 'serie'", TextView.class);
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from source or
    // the view has another class.
    target.fc = Utils.findRequiredViewAsType(source, R.id.btn_fc, "field 'fc'", Button.class);
    target.mobra = Utils.findRequiredViewAsType(source, R.id.btn_manoobra, "field 'mobra'", Button.class);
    target.sanitizado = Utils.findRequiredViewAsType(source, R.id.title_san, "field 'sanitizado'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FcAdapter.FcHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.producto = null;
    target.title = null;
    target.marca = null;
    target.modelo = null;
    target.serie = null;
    target.fc = null;
    target.mobra = null;
    target.sanitizado = null;
  }
}
