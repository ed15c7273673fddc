/*
 * Binds the item_gastos layout, a LinearLayout root holding a RelativeLayout container and two
 * TextViews, text_gasto and text_valor. Either inflate overload passes the inflated root to bind.
 * bind looks the three views up in that order and throws a NullPointerException naming the first
 * missing id; otherwise it returns the binding.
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

public final class ItemGastosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textGasto;

  /**
   * textValor is what separates this binding from ItemGastoBinding, which binds the same container
   * and text_gasto ids but has no text_valor.
   */
  @NonNull
  public final TextView textValor;

  private ItemGastosBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView textGasto, @NonNull TextView textValor) {
    this.rootView = rootView;
    this.container = container;
    this.textGasto = textGasto;
    this.textValor = textValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGastosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGastosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gastos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGastosBinding bind(@NonNull View rootView) {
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

      // Checked last, so a layout that has container and text_gasto but no text_valor passes the
      // first two lookups and then fails here, naming text_valor.
      id = R.id.text_valor;
      TextView textValor = rootView.findViewById(id);
      if (textValor == null) {
        break missingId;
      }

      return new ItemGastosBinding((LinearLayout) rootView, container, textGasto, textValor);
    }
    // getResourceName turns the integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
