/*
 * Binds the item_detalle_dash layout: a LinearLayout root whose container and four text views are
 * found by id and stored as final public fields. inflate builds the tree without attaching it,
 * optionally adds it to the parent, then delegates to bind. bind checks the five ids in order,
 * stops at the first absent one, and throws a NullPointerException carrying its resource name. A
 * binding therefore exists only when every view was found.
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

public final class ItemDetalleDashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textItem1;

  @NonNull
  public final TextView textItem1Sub;

  @NonNull
  public final TextView textItem2;

  @NonNull
  public final TextView valueSuma;

  private ItemDetalleDashBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView textItem1, @NonNull TextView textItem1Sub, @NonNull TextView textItem2,
      @NonNull TextView valueSuma) {
    this.rootView = rootView;
    this.container = container;
    this.textItem1 = textItem1;
    this.textItem1Sub = textItem1Sub;
    this.textItem2 = textItem2;
    this.valueSuma = valueSuma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalleDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetalleDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the return value; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_detalle_dash, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalleDashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in 'id'.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_item1;
      TextView textItem1 = rootView.findViewById(id);
      if (textItem1 == null) {
        break missingId;
      }

      // text_item1 and text_item1_sub are separate ids, so finding one says nothing about the
      // other; each is checked on its own.
      id = R.id.text_item1_sub;
      TextView textItem1Sub = rootView.findViewById(id);
      if (textItem1Sub == null) {
        break missingId;
      }

      id = R.id.text_item2;
      TextView textItem2 = rootView.findViewById(id);
      if (textItem2 == null) {
        break missingId;
      }

      id = R.id.value_suma;
      TextView valueSuma = rootView.findViewById(id);
      if (valueSuma == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups succeeded.
      return new ItemDetalleDashBinding((LinearLayout) rootView, container, textItem1, textItem1Sub,
          textItem2, valueSuma);
    }
    // If text_item2 is the first missing id, the three earlier lookups have succeeded and the
    // message ends in id/text_item2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
