/*
 * Fills TurnoPedidosActivity's list field from the ListView lista, title from the TextView tittle
 * and txtbuscar from the EditText text_busqueda. unbind clears them again. The one-argument
 * constructor looks in the window's decor view, so the content view must already be set. Each
 * lookup throws if its id is missing or of the wrong class.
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

public class TurnoPedidosActivity_ViewBinding implements Unbinder {
  private TurnoPedidosActivity target;

  @UiThread
  public TurnoPedidosActivity_ViewBinding(TurnoPedidosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnoPedidosActivity_ViewBinding(TurnoPedidosActivity target, View source) {
    this.target = target;

    // Here the layout id and the field share the name lista.
    target.lista = Utils.findRequiredViewAsType(source, R.id.lista, "field 'lista'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
    target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.text_busqueda, "field 'txtbuscar'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnoPedidosActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.title = null;
    target.txtbuscar = null;
  }
}
