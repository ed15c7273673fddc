/*
 * Attaches PagoFacturaActivity's list, toolbar, totals, icon, title and empty-state text to views
 * in its layout, and clears them in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must be set first. Any missing or wrongly typed id throws an
 * exception naming the field.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class PagoFacturaActivity_ViewBinding implements Unbinder {
  private PagoFacturaActivity target;

  public PagoFacturaActivity_ViewBinding(PagoFacturaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PagoFacturaActivity_ViewBinding(PagoFacturaActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.lista, "field 'lista'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.value_saldo = Utils.findRequiredViewAsType(source, R.id.value_saldo, "field 'value_saldo'", TextView.class);
    target.value_pago = Utils.findRequiredViewAsType(source, R.id.value_pago, "field 'value_pago'", TextView.class);
    // Names don't match ids one to one: title_pago comes from title_total_pago, icon from
    // icon_pago, and title from tittle.
    target.title_pago = Utils.findRequiredViewAsType(source, R.id.title_total_pago, "field 'title_pago'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon_pago, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    PagoFacturaActivity target = this.target;
    // Nulling the stored target before the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.toolbar = null;
    target.value_saldo = null;
    target.value_pago = null;
    target.title_pago = null;
    target.icon = null;
    target.title = null;
    target.empty = null;
  }
}
