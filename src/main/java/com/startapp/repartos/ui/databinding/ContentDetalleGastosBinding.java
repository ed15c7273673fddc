/*
 * Typed holder for the content_detalle_gastos layout: a RelativeLayout root, a RecyclerView and
 * two TextViews. The inflate overloads build the tree and pass it to bind. bind looks up each
 * child by ID in a fixed order and fails on the first one absent, so a holder only exists when all
 * its child references are non-null.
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

public final class ContentDetalleGastosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentDetalleGastos;

  @NonNull
  public final RecyclerView rvGastos;

  @NonNull
  public final TextView textGasto;

  @NonNull
  public final TextView titleEmpty;

  private ContentDetalleGastosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentDetalleGastos, @NonNull RecyclerView rvGastos,
      @NonNull TextView textGasto, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.contentDetalleGastos = contentDetalleGastos;
    this.rvGastos = rvGastos;
    this.textGasto = textGasto;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetalleGastosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetalleGastosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_detalle_gastos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetalleGastosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any child lookup.
      RelativeLayout contentDetalleGastos = (RelativeLayout) rootView;

      // findViewById searches the root and all its descendants. Each lookup overwrites id so the
      // trailing exception can report which one came back null.
      id = R.id.rv_gastos;
      RecyclerView rvGastos = rootView.findViewById(id);
      if (rvGastos == null) {
        break missingId;
      }

      id = R.id.text_gasto;
      TextView textGasto = rootView.findViewById(id);
      if (textGasto == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      return new ContentDetalleGastosBinding((RelativeLayout) rootView, contentDetalleGastos,
          rvGastos, textGasto, titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
