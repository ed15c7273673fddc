/*
 * Holds typed references to the views of the item_rubros layout. Both inflate overloads build the
 * tree from that layout and pass its root to bind. bind finds three children by ID, casts the root
 * to LinearLayout and keeps them all in final fields. A missing child makes bind throw a
 * NullPointerException naming the first absent ID in lookup order.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemRubrosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final TextView titleRubro;

  private ItemRubrosBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerPrincipal, @NonNull RelativeLayout containerTransp,
      @NonNull TextView titleRubro) {
    this.rootView = rootView;
    this.containerPrincipal = containerPrincipal;
    this.containerTransp = containerTransp;
    this.titleRubro = titleRubro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRubrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRubrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done below, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_rubros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRubrosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's ID for the message
    // after the block.
    missingId: {
      id = R.id.container_principal;
      FrameLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.title_rubro;
      TextView titleRubro = rootView.findViewById(id);
      if (titleRubro == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // lookups succeed.
      return new ItemRubrosBinding((LinearLayout) rootView, containerPrincipal, containerTransp,
          titleRubro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
