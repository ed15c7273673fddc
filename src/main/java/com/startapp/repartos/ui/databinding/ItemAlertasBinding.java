/*
 * Binds the item_alertas layout: inflate inflates it and passes the root to bind, or bind is
 * called directly on an existing root. bind looks up each id in a fixed order, stops at the first
 * view not found and throws a NullPointerException named after that id. Otherwise it builds the
 * binding through the private constructor. containerLinear is not searched for like the others; it
 * is the root itself, so it and getRoot return the same LinearLayout.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * All fields are final and are set once in the private constructor; keeping the binding together
 * with its root avoids repeating the lookups.
 */
public final class ItemAlertasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMas;

  @NonNull
  public final ImageButton btnMenos;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final RelativeLayout containerImporte;

  /**
   * The same object as rootView, not a child of it; changes made through either name act on the
   * root.
   */
  @NonNull
  public final LinearLayout containerLinear;

  @NonNull
  public final RelativeLayout containerPrecio;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerProducto;

  @NonNull
  public final RelativeLayout containerTope;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titleCantidadProv;

  @NonNull
  public final TextView titleImporte;

  @NonNull
  public final TextView titleVenc;

  /**
   * The only EditText among the value fields; the others are TextViews, so this is the only one
   * that is editable as bound.
   */
  @NonNull
  public final EditText valueCantidad;

  @NonNull
  public final TextView valueCantidadProv;

  @NonNull
  public final TextView valueImporte;

  @NonNull
  public final TextView valueProducto;

  @NonNull
  public final TextView valueVenc;

  /**
   * Private, so only bind creates instances. Many arguments share the RelativeLayout or TextView
   * type, so a swap against the call in bind would compile and put views in the wrong fields.
   */
  private ItemAlertasBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMenos, @NonNull RelativeLayout containerCantidad,
      @NonNull RelativeLayout containerImporte, @NonNull LinearLayout containerLinear,
      @NonNull RelativeLayout containerPrecio, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerProducto, @NonNull RelativeLayout containerTope,
      @NonNull RelativeLayout containerTransp, @NonNull TextView titleCantidad,
      @NonNull TextView titleCantidadProv, @NonNull TextView titleImporte,
      @NonNull TextView titleVenc, @NonNull EditText valueCantidad,
      @NonNull TextView valueCantidadProv, @NonNull TextView valueImporte,
      @NonNull TextView valueProducto, @NonNull TextView valueVenc) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.containerCantidad = containerCantidad;
    this.containerImporte = containerImporte;
    this.containerLinear = containerLinear;
    this.containerPrecio = containerPrecio;
    this.containerPrincipal = containerPrincipal;
    this.containerProducto = containerProducto;
    this.containerTope = containerTope;
    this.containerTransp = containerTransp;
    this.titleCantidad = titleCantidad;
    this.titleCantidadProv = titleCantidadProv;
    this.titleImporte = titleImporte;
    this.titleVenc = titleVenc;
    this.valueCantidad = valueCantidad;
    this.valueCantidadProv = valueCantidadProv;
    this.valueImporte = valueImporte;
    this.valueProducto = valueProducto;
    this.valueVenc = valueVenc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies LayoutParams for the root. The
    // root is then added by hand when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_alertas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertasBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. For
      // example, with btnMas and btnMenos present and container_cantidad absent, the message names
      // container_cantidad and nothing after it is looked up.
      id = R.id.btnMas;
      ImageButton btnMas = rootView.findViewById(R.id.btnMas);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      ImageButton btnMenos = rootView.findViewById(R.id.btnMenos);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.container_cantidad;
      RelativeLayout containerCantidad = rootView.findViewById(R.id.container_cantidad);
      if (containerCantidad == null) {
        break missingId;
      }

      id = R.id.container_importe;
      RelativeLayout containerImporte = rootView.findViewById(R.id.container_importe);
      if (containerImporte == null) {
        break missingId;
      }

      // Takes the root itself, with no id stored and no null check. The cast runs before the later
      // lookups, so a root that is not a LinearLayout throws ClassCastException even if
      // container_precio or later views are also missing.
      LinearLayout containerLinear = (LinearLayout) rootView;

      id = R.id.container_precio;
      RelativeLayout containerPrecio = rootView.findViewById(R.id.container_precio);
      if (containerPrecio == null) {
        break missingId;
      }

      id = R.id.container_principal;
      FrameLayout containerPrincipal = rootView.findViewById(R.id.container_principal);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_producto;
      RelativeLayout containerProducto = rootView.findViewById(R.id.container_producto);
      if (containerProducto == null) {
        break missingId;
      }

      id = R.id.container_tope;
      RelativeLayout containerTope = rootView.findViewById(R.id.container_tope);
      if (containerTope == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(R.id.container_transp);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.title_cantidad;
      TextView titleCantidad = rootView.findViewById(R.id.title_cantidad);
      if (titleCantidad == null) {
        break missingId;
      }

      id = R.id.title_cantidad_prov;
      TextView titleCantidadProv = rootView.findViewById(R.id.title_cantidad_prov);
      if (titleCantidadProv == null) {
        break missingId;
      }

      id = R.id.title_importe;
      TextView titleImporte = rootView.findViewById(R.id.title_importe);
      if (titleImporte == null) {
        break missingId;
      }

      id = R.id.title_venc;
      TextView titleVenc = rootView.findViewById(R.id.title_venc);
      if (titleVenc == null) {
        break missingId;
      }

      id = R.id.value_cantidad;
      EditText valueCantidad = rootView.findViewById(R.id.value_cantidad);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_cantidad_prov;
      TextView valueCantidadProv = rootView.findViewById(R.id.value_cantidad_prov);
      if (valueCantidadProv == null) {
        break missingId;
      }

      id = R.id.value_importe;
      TextView valueImporte = rootView.findViewById(R.id.value_importe);
      if (valueImporte == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = rootView.findViewById(R.id.value_producto);
      if (valueProducto == null) {
        break missingId;
      }

      id = R.id.value_venc;
      TextView valueVenc = rootView.findViewById(R.id.value_venc);
      if (valueVenc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and containerLinear are passed as the
      // same object.
      return new ItemAlertasBinding((LinearLayout) rootView, btnMas, btnMenos, containerCantidad,
          containerImporte, containerLinear, containerPrecio, containerPrincipal, containerProducto,
          containerTope, containerTransp, titleCantidad, titleCantidadProv, titleImporte,
          titleVenc, valueCantidad, valueCantidadProv, valueImporte, valueProducto, valueVenc);
    }
    // getResourceName turns the stored id into its package:type/name form for the message; the
    // NullPointerException is unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
