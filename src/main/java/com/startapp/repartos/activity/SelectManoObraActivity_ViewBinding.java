/*
 * Fills SelectManoObraActivity's three view fields: the list listmobra, the TextView tittle and
 * the search EditText text_busqueda. unbind nulls them again. The one-argument constructor looks
 * them up in the window's decor view, so setContentView must have run first. Each lookup throws if
 * its id is missing or has another view type.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class SelectManoObraActivity_ViewBinding implements Unbinder {
  private SelectManoObraActivity target;

  @UiThread
  public SelectManoObraActivity_ViewBinding(SelectManoObraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectManoObraActivity_ViewBinding(SelectManoObraActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.listmobra, "field 'lista'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
    target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.text_busqueda, "field 'txtbuscar'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the target field be cleared before the views. A repeated unbind then meets
    // the null check and throws IllegalStateException.
    SelectManoObraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.title = null;
    target.txtbuscar = null;
  }
}
