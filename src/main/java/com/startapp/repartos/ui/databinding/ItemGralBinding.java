/*
 * Binds the item_gral layout, a LinearLayout root with one TextView under the id LbItem. bind
 * looks that id up and throws a NullPointerException naming it when it is absent; otherwise it
 * returns a binding whose getRoot is the LinearLayout.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemGralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LbItem;

  private ItemGralBinding(@NonNull LinearLayout rootView, @NonNull TextView LbItem) {
    this.rootView = rootView;
    this.LbItem = LbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the item root itself for bind; the
    // parent is used only for LayoutParams unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_gral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is LbItem with the same capitalisation as the field. findViewById searches the
      // root's whole subtree, so the TextView may sit at any depth.
      id = R.id.LbItem;
      TextView LbItem = rootView.findViewById(id);
      if (LbItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemGralBinding((LinearLayout) rootView, LbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
