/*
 * Wraps the item_cantidadesv layout so callers reach its RelativeLayout container and two
 * TextViews through typed fields instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing view to bind. Both paths end in bind,
 * which checks every required view before the object is built, so a constructed binding never
 * holds a null field.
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

public final class ItemCantidadesvBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; getRoot returns it, so callers add, remove or
   * recycle this view rather than any of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView valueCantidad;

  @NonNull
  public final TextView valueProducto;

  private ItemCantidadesvBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView valueCantidad,
      @NonNull TextView valueProducto) {
    this.rootView = rootView;
    this.container = container;
    this.valueCantidad = valueCantidad;
    this.valueProducto = valueProducto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCantidadesvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCantidadesvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below; passing
    // parent still lets it build matching layout params. A true flag with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_cantidadesv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCantidadesvBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and leaves the labeled block, so only the first missing
    // view in this order is reported; if value_cantidad and value_producto are both absent, the
    // message names value_cantidad.
    missingId: {
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      TextView valueCantidad = rootView.findViewById(R.id.value_cantidad);
      if (valueCantidad == null) {
        id = R.id.value_cantidad;
        break missingId;
      }
      TextView valueProducto = rootView.findViewById(R.id.value_producto);
      if (valueProducto == null) {
        id = R.id.value_producto;
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; a view of any other type makes bind
      // throw ClassCastException here rather than the missing-view error.
      return new ItemCantidadesvBinding((LinearLayout) rootView, container, valueCantidad,
          valueProducto);
    }
    // Resolves the numeric id to its full resource name so the exception text names the view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
