/*
 * Binds the item_frecuencia layout. Its RelativeLayout root is itself containerPrincipal, and it
 * holds a check ImageView and an item TextView that are found by id. inflate passes the inflated
 * root to bind, which either throws naming the first missing id or returns the binding.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemFrecuenciaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RelativeLayout containerPrincipal;

  @NonNull
  public final TextView item;

  private ItemFrecuenciaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull RelativeLayout containerPrincipal, @NonNull TextView item) {
    this.rootView = rootView;
    this.check = check;
    this.containerPrincipal = containerPrincipal;
    this.item = item;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrecuenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrecuenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_frecuencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrecuenciaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // No lookup is done here: the root doubles as containerPrincipal, so this field can never be
      // missing, and rootView and containerPrincipal always reference the same object. id still
      // holds R.id.check at this point, but no break can happen before item's id replaces it.
      RelativeLayout containerPrincipal = (RelativeLayout) rootView;

      // item is looked up after check, so if both are absent the exception names check.
      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      return new ItemFrecuenciaBinding((RelativeLayout) rootView, check, containerPrincipal, item);
    }
    // getResourceName converts the stored id into its package:id/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
