/*
 * Wires the fragment's search field, product RecyclerView and empty label to their layout views by
 * id, and clears them again on unbind.
 */
package com.startapp.repartos.activity.v2.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class Productosfrm_ViewBinding implements Unbinder {
  private Productosfrm target;

  @UiThread
  public Productosfrm_ViewBinding(Productosfrm target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of another type, and the string
    // names the field in that error.
    target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.txtBuscar, "field 'txtbuscar'", EditText.class);
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_productos, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Productosfrm target = this.target;
    // A second unbind throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtbuscar = null;
    target.lista = null;
    target.empty = null;
  }
}
