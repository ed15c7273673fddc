/*
 * Attaches the title, image and card fields of OpcionesVisitaAdapter.OpcionesHolder to views found
 * in an item view, and nulls them again in unbind.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class OpcionesVisitaAdapter$OpcionesHolder_ViewBinding implements Unbinder {
  private OpcionesVisitaAdapter.OpcionesHolder target;

  public OpcionesVisitaAdapter$OpcionesHolder_ViewBinding(OpcionesVisitaAdapter.OpcionesHolder target,
      View source) {
    this.target = target;

    target.titile = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'titile'", TextView.class);
    // This id comes from androidx.preference's R class, not the app's, so the item layout must
    // carry that library id for the lookup to succeed.
    target.image = Utils.findRequiredViewAsType(source, androidx.preference.R.id.image, "field 'image'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_dash, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    OpcionesVisitaAdapter.OpcionesHolder target = this.target;
    // A second unbind finds target already null and throws, since the first call clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titile = null;
    target.image = null;
    target.cardView = null;
  }
}
