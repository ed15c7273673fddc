/*
 * Binds the content_list_pedido_stock layout, exposing its root RelativeLayout, a RecyclerView and
 * an empty-state TextView as final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. Bind casts the root, then looks up the two children in order, throwing on the
 * first one that is absent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentListPedidoStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentListPedidoStock;

  @NonNull
  public final RecyclerView rvVenta;

  @NonNull
  public final TextView titleEmpty;

  private ContentListPedidoStockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentListPedidoStock, @NonNull RecyclerView rvVenta,
      @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.contentListPedidoStock = contentListPedidoStock;
    this.rvVenta = rvVenta;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListPedidoStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListPedidoStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_list_pedido_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListPedidoStockBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any ID is checked.
      RelativeLayout contentListPedidoStock = (RelativeLayout) rootView;

      // id is assigned ahead of each lookup so that a break carries the ID of the view that was
      // not found, here R.id.rv_venta when the list is missing.
      id = R.id.rv_venta;
      RecyclerView rvVenta = rootView.findViewById(R.id.rv_venta);
      if (rvVenta == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(R.id.title_empty);
      if (titleEmpty == null) {
        break missingId;
      }

      // The root fills both rootView and contentListPedidoStock, so the two fields refer to one
      // object.
      return new ContentListPedidoStockBinding((RelativeLayout) rootView, contentListPedidoStock,
          rvVenta, titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
