/*
 * Holds typed references to the views of the item_venta layout, a RelativeLayout root with five
 * children found by ID. inflate builds the tree and passes its root to bind. bind looks up item,
 * lbCant, lbImporte, lbProd and lbTipo in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemVentaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID rather than taken from the root. Since findViewById also checks the view itself,
   * this is the root when the root carries the item ID.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView lbCant;

  @NonNull
  public final TextView lbImporte;

  @NonNull
  public final TextView lbProd;

  @NonNull
  public final TextView lbTipo;

  private ItemVentaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull TextView lbCant, @NonNull TextView lbImporte, @NonNull TextView lbProd,
      @NonNull TextView lbTipo) {
    this.rootView = rootView;
    this.item = item;
    this.lbCant = lbCant;
    this.lbImporte = lbImporte;
    this.lbProd = lbProd;
    this.lbTipo = lbTipo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.item_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVentaBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still set to that view's ID.
    missingId: {
      id = R.id.item;
      RelativeLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.lbCant;
      TextView lbCant = rootView.findViewById(id);
      if (lbCant == null) {
        break missingId;
      }

      id = R.id.lbImporte;
      TextView lbImporte = rootView.findViewById(id);
      if (lbImporte == null) {
        break missingId;
      }

      id = R.id.lbProd;
      TextView lbProd = rootView.findViewById(id);
      if (lbProd == null) {
        break missingId;
      }

      id = R.id.lbTipo;
      TextView lbTipo = rootView.findViewById(id);
      if (lbTipo == null) {
        break missingId;
      }

      // The root cast happens last and throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ItemVentaBinding((RelativeLayout) rootView, item, lbCant, lbImporte, lbProd,
          lbTipo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
