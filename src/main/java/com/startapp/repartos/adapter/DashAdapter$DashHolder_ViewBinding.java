/*
 * Binds and releases the three views of a dashboard card holder. The constructor finds the title
 * text, the value text and the card in the item view by id and stores them on the holder, and
 * unbind sets them back to null.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class DashAdapter$DashHolder_ViewBinding implements Unbinder {
  private DashAdapter.DashHolder target;

  public DashAdapter$DashHolder_ViewBinding(DashAdapter.DashHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'value'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_dash, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    DashAdapter.DashHolder target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.cardView = null;
  }
}
