/*
 * Gives typed access to the views of the content_pedio_stock layout, either by inflating
 * R.layout.content_pedio_stock or by taking an existing tree, then passing its root to bind. bind
 * finds six child views by id and wraps them, with the root, in one holder. If any of those ids is
 * absent, it throws a NullPointerException naming that id instead.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * A view binding for the layout {@code content_pedio_stock.xml}
 */
public final class ContentPedioStockBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout actionProducto;

  public final TextView buttonProductos;

  public final LinearLayout containerActionVenta;

  public final RelativeLayout containerResumenVisita;

  /**
   * Same object as rootView: it is the root's own view, not a child, so it is never looked up.
   */
  public final RelativeLayout contentPedioStock;

  public final RecyclerView rvVenta;

  public final TextView titleEmpty;

  private ContentPedioStockBinding(RelativeLayout rootView, LinearLayout actionProducto,
      TextView buttonProductos, LinearLayout containerActionVenta,
      RelativeLayout containerResumenVisita, RelativeLayout contentPedioStock,
      RecyclerView rvVenta, TextView titleEmpty) {
    this.rootView = rootView;
    this.actionProducto = actionProducto;
    this.buttonProductos = buttonProductos;
    this.containerActionVenta = containerActionVenta;
    this.containerResumenVisita = containerResumenVisita;
    this.contentPedioStock = contentPedioStock;
    this.rvVenta = rvVenta;
    this.titleEmpty = titleEmpty;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContentPedioStockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView; the inflater itself is always told not to attach.
   */
  public static ContentPedioStockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pedio_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentPedioStockBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out of this labelled block with id set to the view that was not found,
    // skipping the return.
    missingId: {
      id = R.id.action_producto;
      LinearLayout actionProducto = rootView.findViewById(id);
      if (actionProducto == null) {
        break missingId;
      }

      id = R.id.button_productos;
      TextView buttonProductos = rootView.findViewById(id);
      if (buttonProductos == null) {
        break missingId;
      }

      id = R.id.container_action_venta;
      LinearLayout containerActionVenta = rootView.findViewById(id);
      if (containerActionVenta == null) {
        break missingId;
      }

      id = R.id.container_resumen_visita;
      RelativeLayout containerResumenVisita = rootView.findViewById(id);
      if (containerResumenVisita == null) {
        break missingId;
      }

      // No findViewById or null check here, since this field is the root itself. The cast throws
      // ClassCastException if rootView is not a RelativeLayout, before the rv_venta and
      // title_empty lookups run.
      RelativeLayout contentPedioStock = (RelativeLayout) rootView;

      id = R.id.rv_venta;
      RecyclerView rvVenta = rootView.findViewById(id);
      if (rvVenta == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      return new ContentPedioStockBinding((RelativeLayout) rootView, actionProducto, buttonProductos,
          containerActionVenta, containerResumenVisita, contentPedioStock, rvVenta, titleEmpty);
    }
    // Example: a tree with every view but rv_venta breaks with id equal to R.id.rv_venta, so the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
