/*
 * Gives typed access to the views of the item_rendicion layout: a RelativeLayout and three
 * TextViews under a LinearLayout root. Callers can inflate the layout with either inflate
 * overload, or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * field by id before the private constructor stores them. A returned instance therefore never
 * holds a missing view.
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

public final class ItemRendicionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set only once, in the private constructor, so the binding
   * stays tied to the view tree that bind was given.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView lbDetalle;

  @NonNull
  public final TextView lbProducto;

  @NonNull
  public final TextView lbTipo;

  private ItemRendicionBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout item,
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
  public static ItemRendicionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRendicionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToParent is forced to false, so the parent can supply
    // layout params without the inflater attaching the view. The addView below does the attaching,
    // which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rendicion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRendicionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if both lbDetalle and lbTipo are absent, the lookup stops at lbDetalle
    // and the exception names that id.
    missingId: {
      id = R.id.item;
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

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ItemRendicionBinding((LinearLayout) rootView, item, lbDetalle, lbProducto, lbTipo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
