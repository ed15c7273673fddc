/*
 * Wraps the activity_detalle_ventas layout, a RelativeLayout root plus a ListView and a TextView
 * found beneath it. The root is exposed both through getRoot and through the activityDetalleVentas
 * field. Inflation and binding share one path: each inflate overload ends in bind. bind checks
 * lista_ventas and then text_cliente, and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ActivityDetalleVentasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root itself, not by an ID lookup, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final RelativeLayout activityDetalleVentas;

  @NonNull
  public final ListView listaVentas;

  @NonNull
  public final TextView textCliente;

  private ActivityDetalleVentasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetalleVentas, @NonNull ListView listaVentas,
      @NonNull TextView textCliente) {
    this.rootView = rootView;
    this.activityDetalleVentas = activityDetalleVentas;
    this.listaVentas = listaVentas;
    this.textCliente = textCliente;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleVentasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleVentasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated root. When attachToParent is true, the root
    // is added afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_detalle_ventas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleVentasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout raises
      // ClassCastException before any ID is checked.
      RelativeLayout activityDetalleVentas = (RelativeLayout) rootView;

      id = R.id.lista_ventas;
      ListView listaVentas = rootView.findViewById(id);
      if (listaVentas == null) {
        break missingId;
      }

      id = R.id.text_cliente;
      TextView textCliente = rootView.findViewById(id);
      if (textCliente == null) {
        break missingId;
      }

      return new ActivityDetalleVentasBinding((RelativeLayout) rootView, activityDetalleVentas,
          listaVentas, textCliente);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
