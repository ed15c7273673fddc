/*
 * Holds direct references to the views of the item_detalle_historial layout: eight containers and
 * nine text views under a LinearLayout root. inflate creates the tree, optionally attaches it to a
 * supplied parent, and hands the root to bind. bind looks up all seventeen ids in a fixed order
 * and leaves at the first that returns null, throwing a NullPointerException that names that id.
 * Otherwise it passes every view to the private constructor, so no field of a returned binding is
 * null.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemDetalleHistorialBinding implements ViewBinding {
  /**
   * The root is a LinearLayout taken from the inflated tree directly. containerPrincipal, in
   * contrast, is a FrameLayout found by id below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final RelativeLayout containerImporte;

  @NonNull
  public final RelativeLayout containerOperacion;

  @NonNull
  public final RelativeLayout containerPrecio;

  @NonNull
  public final LinearLayout containerPrecioCant;

  /**
   * Found by id inside the tree, so it is a different view from the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerProducto;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titleImporte;

  @NonNull
  public final TextView titleOperacion;

  @NonNull
  public final TextView titlePrecio;

  @NonNull
  public final TextView valueCantidad;

  @NonNull
  public final TextView valueImporte;

  @NonNull
  public final TextView valueOperacion;

  @NonNull
  public final TextView valuePrecio;

  /**
   * No title field pairs with valueProducto, unlike the other four value views.
   */
  @NonNull
  public final TextView valueProducto;

  /**
   * Only bind calls this, once all seventeen views are found. It copies each argument into its
   * field without further checks.
   */
  private ItemDetalleHistorialBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerCantidad, @NonNull RelativeLayout containerImporte,
      @NonNull RelativeLayout containerOperacion, @NonNull RelativeLayout containerPrecio,
      @NonNull LinearLayout containerPrecioCant, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerProducto, @NonNull RelativeLayout containerTransp,
      @NonNull TextView titleCantidad, @NonNull TextView titleImporte,
      @NonNull TextView titleOperacion, @NonNull TextView titlePrecio,
      @NonNull TextView valueCantidad, @NonNull TextView valueImporte,
      @NonNull TextView valueOperacion, @NonNull TextView valuePrecio,
      @NonNull TextView valueProducto) {
    this.rootView = rootView;
    this.containerCantidad = containerCantidad;
    this.containerImporte = containerImporte;
    this.containerOperacion = containerOperacion;
    this.containerPrecio = containerPrecio;
    this.containerPrecioCant = containerPrecioCant;
    this.containerPrincipal = containerPrincipal;
    this.containerProducto = containerProducto;
    this.containerTransp = containerTransp;
    this.titleCantidad = titleCantidad;
    this.titleImporte = titleImporte;
    this.titleOperacion = titleOperacion;
    this.titlePrecio = titlePrecio;
    this.valueCantidad = valueCantidad;
    this.valueImporte = valueImporte;
    this.valueOperacion = valueOperacion;
    this.valuePrecio = valuePrecio;
    this.valueProducto = valueProducto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalleHistorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns detached and gets no layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetalleHistorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_detalle_historial, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout makes bind throw here, before the caller
    // gets a binding.
    return bind(root);
  }

  @NonNull
  public static ItemDetalleHistorialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in 'id'.
    int id;
    missingId: {
      // Lookups run in this order: eight containers, then four titles, then five values. When
      // several ids are missing, the exception names the earliest one here.
      id = R.id.container_cantidad;
      RelativeLayout containerCantidad = rootView.findViewById(id);
      if (containerCantidad == null) {
        break missingId;
      }

      id = R.id.container_importe;
      RelativeLayout containerImporte = rootView.findViewById(id);
      if (containerImporte == null) {
        break missingId;
      }

      id = R.id.container_operacion;
      RelativeLayout containerOperacion = rootView.findViewById(id);
      if (containerOperacion == null) {
        break missingId;
      }

      id = R.id.container_precio;
      RelativeLayout containerPrecio = rootView.findViewById(id);
      if (containerPrecio == null) {
        break missingId;
      }

      id = R.id.container_precio_cant;
      LinearLayout containerPrecioCant = rootView.findViewById(id);
      if (containerPrecioCant == null) {
        break missingId;
      }

      id = R.id.container_principal;
      // The assignment casts to FrameLayout, so a view of another type under container_principal
      // fails with ClassCastException before the null check.
      FrameLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_producto;
      RelativeLayout containerProducto = rootView.findViewById(id);
      if (containerProducto == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.title_cantidad;
      TextView titleCantidad = rootView.findViewById(id);
      if (titleCantidad == null) {
        break missingId;
      }

      id = R.id.title_importe;
      TextView titleImporte = rootView.findViewById(id);
      if (titleImporte == null) {
        break missingId;
      }

      id = R.id.title_operacion;
      TextView titleOperacion = rootView.findViewById(id);
      if (titleOperacion == null) {
        break missingId;
      }

      id = R.id.title_precio;
      TextView titlePrecio = rootView.findViewById(id);
      if (titlePrecio == null) {
        break missingId;
      }

      id = R.id.value_cantidad;
      TextView valueCantidad = rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_importe;
      TextView valueImporte = rootView.findViewById(id);
      if (valueImporte == null) {
        break missingId;
      }

      id = R.id.value_operacion;
      TextView valueOperacion = rootView.findViewById(id);
      if (valueOperacion == null) {
        break missingId;
      }

      id = R.id.value_precio;
      TextView valuePrecio = rootView.findViewById(id);
      if (valuePrecio == null) {
        break missingId;
      }

      // Last lookup. The constructor below is reached only when this lookup and all sixteen
      // earlier ones found a view.
      id = R.id.value_producto;
      TextView valueProducto = rootView.findViewById(id);
      if (valueProducto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ItemDetalleHistorialBinding((LinearLayout) rootView, containerCantidad,
          containerImporte, containerOperacion, containerPrecio, containerPrecioCant,
          containerPrincipal, containerProducto, containerTransp, titleCantidad, titleImporte,
          titleOperacion, titlePrecio, valueCantidad, valueImporte, valueOperacion, valuePrecio,
          valueProducto);
    }
    // Reached only through a break. If, say, container_transp is the first missing id, seven
    // lookups have succeeded and the message ends in id/container_transp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
