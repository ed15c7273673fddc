/*
 * Binds the views of the item_pedidostock layout. Inflate builds the tree and passes its root to
 * bind, which finds each required view in a fixed order and passes them to the private
 * constructor. An instance exists only if all seven looked-up views are found and the root is a
 * LinearLayout; the first missing view ends binding with a NullPointerException that names it.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemPedidostockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDet;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout containerDetalleped;

  @NonNull
  public final TextView pedidoid;

  /**
   * Typed as RecyclerView, so the view with id rv_detalleped must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvDetalleped;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView titleEmpty;

  private ItemPedidostockBinding(@NonNull LinearLayout rootView, @NonNull Button btnDet,
      @NonNull RelativeLayout container, @NonNull LinearLayout containerDetalleped,
      @NonNull TextView pedidoid, @NonNull RecyclerView rvDetalleped, @NonNull TextView status,
      @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.btnDet = btnDet;
    this.container = container;
    this.containerDetalleped = containerDetalleped;
    this.pedidoid = pedidoid;
    this.rvDetalleped = rvDetalleped;
    this.status = status;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidostockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidostockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's root instead of the parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pedidostock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidostockBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Success returns from inside the block; a break leaves id set to the view that could not be
    // found.
    missingId: {
      id = R.id.btn_det;
      Button btnDet = rootView.findViewById(id);
      if (btnDet == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_detalleped;
      LinearLayout containerDetalleped = rootView.findViewById(id);
      if (containerDetalleped == null) {
        break missingId;
      }

      id = R.id.pedidoid;
      TextView pedidoid = rootView.findViewById(id);
      if (pedidoid == null) {
        break missingId;
      }

      id = R.id.rv_detalleped;
      RecyclerView rvDetalleped = rootView.findViewById(id);
      if (rvDetalleped == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a LinearLayout
      // but holds every id throws ClassCastException at this point.
      return new ItemPedidostockBinding((LinearLayout) rootView, btnDet, container,
          containerDetalleped, pedidoid, rvDetalleped, status, titleEmpty);
    }
    // Reports only the first missing id in lookup order, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
