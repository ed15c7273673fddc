/*
 * Holds direct references to the views of the item_consumo layout, so callers can fill in the item
 * without looking views up again. Either inflate method builds the view tree and hands its root to
 * bind. bind finds each required child by id, throws if any is absent, and passes them all to the
 * private constructor. Every view reference is final and is fixed once bind succeeds.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemConsumoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView lbDetalle;

  @NonNull
  public final TextView lbProducto;

  @NonNull
  public final TextView lbTipo;

  private ItemConsumoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout item,
      @NonNull TextView lbDetalle, @NonNull TextView lbProducto, @NonNull TextView lbTipo) {
    this.rootView = rootView;
    this.item = item;
    this.lbDetalle = lbDetalle;
    this.lbProducto = lbProducto;
    this.lbTipo = lbTipo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the inflater builds no layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params. Attaching here
    // would make inflate return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.item_consumo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in 'id'.
    int id;
    missingId: {
      id = R.id.item;
      // The assignment casts the found view to RelativeLayout. A view of another type under this
      // id raises ClassCastException rather than reaching the null check.
      RelativeLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.lbDetalle;
      TextView lbDetalle = rootView.findViewById(id);
      if (lbDetalle == null) {
        break missingId;
      }

      id = R.id.lbProducto;
      TextView lbProducto = rootView.findViewById(id);
      if (lbProducto == null) {
        break missingId;
      }

      id = R.id.lbTipo;
      TextView lbTipo = rootView.findViewById(id);
      if (lbTipo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new ItemConsumoBinding((LinearLayout) rootView, item, lbDetalle, lbProducto, lbTipo);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry; for a missing lbTipo the message ends in id/lbTipo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
