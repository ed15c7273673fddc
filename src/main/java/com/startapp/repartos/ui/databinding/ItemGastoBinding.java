/*
 * Binds the item_gasto layout, a LinearLayout root with a RelativeLayout container and a
 * text_gasto TextView. bind finds both by id and throws naming the first missing one.
 * ItemGastosBinding uses the same two ids but also requires text_valor, and it inflates a
 * different layout resource.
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

public final class ItemGastoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textGasto;

  private ItemGastoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView textGasto) {
    this.rootView = rootView;
    this.container = container;
    this.textGasto = textGasto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGastoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the item's own root. parent must be non-null
   * whenever attachToParent is true, since the root is then added with parent.addView.
   */
  @NonNull
  public static ItemGastoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gasto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGastoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_gasto;
      TextView textGasto = rootView.findViewById(id);
      if (textGasto == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast then requires the layout's top view to be
      // a LinearLayout.
      return new ItemGastoBinding((LinearLayout) rootView, container, textGasto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
