/*
 * Looks up the habitual page's list and empty label inside its inflated view and stores them in
 * its fields; unbind clears them and may run only once.
 */
package com.startapp.repartos.activity.v2.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ProductosHabitualesfrm_ViewBinding implements Unbinder {
  private ProductosHabitualesfrm target;

  @UiThread
  public ProductosHabitualesfrm_ViewBinding(ProductosHabitualesfrm target, View source) {
    this.target = target;

    // Both views must exist in the layout with these types, or binding fails.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_productos_habituales, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductosHabitualesfrm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
  }
}
