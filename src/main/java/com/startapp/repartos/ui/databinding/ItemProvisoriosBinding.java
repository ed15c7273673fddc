/*
 * Gives callers typed references to the views of the item_provisorios layout, including two
 * ImageButtons and an EditText at value_cantidad. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up twenty-one ids under the root, casts each
 * view and hands them, together with the root, to the private constructor. The root is stored
 * twice, as rootView and as containerLinear, so both fields and getRoot return one object. A
 * missing id makes bind throw a NullPointerException that names it.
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

public final class ItemProvisoriosBinding implements ViewBinding {
  /**
   * Same object as containerLinear; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMas;

  @NonNull
  public final ImageButton btnMenos;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final RelativeLayout containerFechap;

  @NonNull
  public final RelativeLayout containerImporte;

  /**
   * Never looked up by id, so this field cannot trigger the missing-view error, and anything done
   * to it is done to the root.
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

  @NonNull
  public final TextView titleVenc1;

  /**
   * The only EditText here; the other value_ views need only be TextViews for their casts in bind
   * to pass.
   */
  @NonNull
  public final EditText valueCantidad;

  @NonNull
  public final TextView valueCantidadProv;

  @NonNull
  public final TextView valueFecha;

  @NonNull
  public final TextView valueImporte;

  @NonNull
  public final TextView valueProducto;

  @NonNull
  public final TextView valueVenc;

  /**
   * Private; bind is the only caller. Most parameters are TextViews or RelativeLayouts, so the
   * argument order in bind must match this list exactly or references end up on the wrong views.
   */
  private ItemProvisoriosBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMenos, @NonNull RelativeLayout containerCantidad,
      @NonNull RelativeLayout containerFechap, @NonNull RelativeLayout containerImporte,
      @NonNull LinearLayout containerLinear, @NonNull RelativeLayout containerPrecio,
      @NonNull FrameLayout containerPrincipal, @NonNull RelativeLayout containerProducto,
      @NonNull RelativeLayout containerTope, @NonNull RelativeLayout containerTransp,
      @NonNull TextView titleCantidad, @NonNull TextView titleCantidadProv,
      @NonNull TextView titleImporte, @NonNull TextView titleVenc, @NonNull TextView titleVenc1,
      @NonNull EditText valueCantidad, @NonNull TextView valueCantidadProv,
      @NonNull TextView valueFecha, @NonNull TextView valueImporte, @NonNull TextView valueProducto,
      @NonNull TextView valueVenc) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.containerCantidad = containerCantidad;
    this.containerFechap = containerFechap;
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
    this.titleVenc1 = titleVenc1;
    this.valueCantidad = valueCantidad;
    this.valueCantidadProv = valueCantidadProv;
    this.valueFecha = valueFecha;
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
  public static ItemProvisoriosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvisoriosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; the inflater
    // never attaches. Attaching happens below only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_provisorios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already have been added to parent by the step above.
    return bind(root);
  }

  /**
   * Searches only the given root and its descendants. The ids btnMas and btnMenos are also looked
   * up by the item_recambio binding, but each lookup is confined to this rootView, so views from
   * another tree are never picked up.
   */
  @NonNull
  public static ItemProvisoriosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed check leaves this block with id holding the id it searched for. For example, if
    // btnMenos is the first absent view, the message names btnMenos even when later views are
    // absent too.
    missingId: {
      id = R.id.btnMas;
      ImageButton btnMas = (ImageButton) rootView.findViewById(id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      ImageButton btnMenos = (ImageButton) rootView.findViewById(id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.container_cantidad;
      RelativeLayout containerCantidad = (RelativeLayout) rootView.findViewById(id);
      if (containerCantidad == null) {
        break missingId;
      }

      id = R.id.container_fechap;
      RelativeLayout containerFechap = (RelativeLayout) rootView.findViewById(id);
      if (containerFechap == null) {
        break missingId;
      }

      id = R.id.container_importe;
      RelativeLayout containerImporte = (RelativeLayout) rootView.findViewById(id);
      if (containerImporte == null) {
        break missingId;
      }

      // The root layout itself is the container_linear view.
      LinearLayout containerLinear = (LinearLayout) rootView;

      // Because containerLinear needed no lookup, id still holds R.id.container_importe until this
      // assignment, but no break can happen in between.
      id = R.id.container_precio;
      RelativeLayout containerPrecio = (RelativeLayout) rootView.findViewById(id);
      if (containerPrecio == null) {
        break missingId;
      }

      id = R.id.container_principal;
      FrameLayout containerPrincipal = (FrameLayout) rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_producto;
      RelativeLayout containerProducto = (RelativeLayout) rootView.findViewById(id);
      if (containerProducto == null) {
        break missingId;
      }

      id = R.id.container_tope;
      RelativeLayout containerTope = (RelativeLayout) rootView.findViewById(id);
      if (containerTope == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = (RelativeLayout) rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.title_cantidad;
      TextView titleCantidad = (TextView) rootView.findViewById(id);
      if (titleCantidad == null) {
        break missingId;
      }

      id = R.id.title_cantidad_prov;
      TextView titleCantidadProv = (TextView) rootView.findViewById(id);
      if (titleCantidadProv == null) {
        break missingId;
      }

      id = R.id.title_importe;
      TextView titleImporte = (TextView) rootView.findViewById(id);
      if (titleImporte == null) {
        break missingId;
      }

      id = R.id.title_venc;
      TextView titleVenc = (TextView) rootView.findViewById(id);
      if (titleVenc == null) {
        break missingId;
      }

      id = R.id.title_venc1;
      TextView titleVenc1 = (TextView) rootView.findViewById(id);
      if (titleVenc1 == null) {
        break missingId;
      }

      id = R.id.value_cantidad;
      // A view under value_cantidad that is only a TextView is found by the lookup but throws
      // ClassCastException at this cast.
      EditText valueCantidad = (EditText) rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_cantidad_prov;
      TextView valueCantidadProv = (TextView) rootView.findViewById(id);
      if (valueCantidadProv == null) {
        break missingId;
      }

      id = R.id.value_fecha;
      TextView valueFecha = (TextView) rootView.findViewById(id);
      if (valueFecha == null) {
        break missingId;
      }

      id = R.id.value_importe;
      TextView valueImporte = (TextView) rootView.findViewById(id);
      if (valueImporte == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = (TextView) rootView.findViewById(id);
      if (valueProducto == null) {
        break missingId;
      }

      id = R.id.value_venc;
      TextView valueVenc = (TextView) rootView.findViewById(id);
      if (valueVenc == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as containerLinear, once all twenty-one lookups
      // have succeeded.
      return new ItemProvisoriosBinding((LinearLayout) rootView, btnMas, btnMenos,
          containerCantidad, containerFechap, containerImporte, containerLinear, containerPrecio,
          containerPrincipal, containerProducto, containerTope, containerTransp, titleCantidad,
          titleCantidadProv, titleImporte, titleVenc, titleVenc1, valueCantidad, valueCantidadProv,
          valueFecha, valueImporte, valueProducto, valueVenc);
    }
    // The full resource name, for example one ending in id/value_venc when only value_venc is
    // missing, is appended to the message so the absent entry can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
