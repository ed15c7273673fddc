/*
 * Gives callers typed, direct references to the views of the item_producto_venta layout. inflate
 * builds the view tree, optionally adds it to a parent, then hands the root to bind. bind resolves
 * every id under that root, casts each view to its expected class and passes them all to the
 * private constructor in one call. Every reference is final, so an instance stays tied to the one
 * tree it was bound to. When an id is absent, bind throws a NullPointerException naming it rather
 * than returning a partly filled binding.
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

public final class ItemProductoVentaBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionPostulate;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final TextView buttonProductos;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final RelativeLayout containerComodato;

  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final RelativeLayout containerImporte;

  @NonNull
  public final RelativeLayout containerOperacion;

  @NonNull
  public final RelativeLayout containerPrecio;

  @NonNull
  public final LinearLayout containerPrecioCant;

  /**
   * The only FrameLayout reference in this class; its cast in bind requires the layout's
   * container_principal to be a FrameLayout or a subclass of it.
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
  public final TextView titleObs;

  @NonNull
  public final TextView titleOperacion;

  @NonNull
  public final TextView titlePrecio;

  @NonNull
  public final TextView valueCantidad;

  @NonNull
  public final TextView valueImporte;

  @NonNull
  public final TextView valueObs;

  @NonNull
  public final TextView valueOperacion;

  @NonNull
  public final TextView valuePrecio;

  @NonNull
  public final TextView valueProducto;

  /**
   * Private, so instances exist only through bind, which supplies views already found under
   * rootView. Twelve parameters are TextViews and several others share a layout type, so the
   * compiler cannot catch two swapped arguments. The call in bind must list them in this exact
   * order.
   */
  private ItemProductoVentaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionPostulate, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnEdit, @NonNull TextView buttonProductos,
      @NonNull RelativeLayout containerCantidad, @NonNull RelativeLayout containerComodato,
      @NonNull LinearLayout containerDelete, @NonNull RelativeLayout containerImporte,
      @NonNull RelativeLayout containerOperacion, @NonNull RelativeLayout containerPrecio,
      @NonNull LinearLayout containerPrecioCant, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerProducto, @NonNull RelativeLayout containerTransp,
      @NonNull TextView titleCantidad, @NonNull TextView titleImporte, @NonNull TextView titleObs,
      @NonNull TextView titleOperacion, @NonNull TextView titlePrecio,
      @NonNull TextView valueCantidad, @NonNull TextView valueImporte, @NonNull TextView valueObs,
      @NonNull TextView valueOperacion, @NonNull TextView valuePrecio,
      @NonNull TextView valueProducto) {
    this.rootView = rootView;
    this.actionPostulate = actionPostulate;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.buttonProductos = buttonProductos;
    this.containerCantidad = containerCantidad;
    this.containerComodato = containerComodato;
    this.containerDelete = containerDelete;
    this.containerImporte = containerImporte;
    this.containerOperacion = containerOperacion;
    this.containerPrecio = containerPrecio;
    this.containerPrecioCant = containerPrecioCant;
    this.containerPrincipal = containerPrincipal;
    this.containerProducto = containerProducto;
    this.containerTransp = containerTransp;
    this.titleCantidad = titleCantidad;
    this.titleImporte = titleImporte;
    this.titleObs = titleObs;
    this.titleOperacion = titleOperacion;
    this.titlePrecio = titlePrecio;
    this.valueCantidad = valueCantidad;
    this.valueImporte = valueImporte;
    this.valueObs = valueObs;
    this.valueOperacion = valueOperacion;
    this.valuePrecio = valuePrecio;
    this.valueProducto = valueProducto;
  }

  /**
   * Returns the same LinearLayout given to bind, typed more narrowly than the View that
   * ViewBinding asks for, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductoVentaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, without layout parameters derived from a
    // parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductoVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the layout's
    // own root. The parent only lets the inflater give the root layout parameters for that parent.
    // attachToParent true therefore requires a non-null parent, since addView is called on it
    // next.
    View root = inflater.inflate(R.layout.item_producto_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so each view may sit at any depth. A
   * view found under the right id but of another class throws ClassCastException at its cast, not
   * the NullPointerException at the end.
   */
  @NonNull
  public static ItemProductoVentaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block, skipping the return and reaching the error code
    // with id still set to the id just searched for. Checks run in declaration order, so only the
    // first missing view is named. For example, if btn_edit and title_obs are both absent, id
    // equals R.id.btn_edit at the break and the message names btn_edit.
    missingId: {
      id = R.id.action_postulate;
      LinearLayout actionPostulate = (LinearLayout) rootView.findViewById(id);
      if (actionPostulate == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = (LinearLayout) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      LinearLayout btnEdit = (LinearLayout) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.button_productos;
      TextView buttonProductos = (TextView) rootView.findViewById(id);
      if (buttonProductos == null) {
        break missingId;
      }

      id = R.id.container_cantidad;
      RelativeLayout containerCantidad = (RelativeLayout) rootView.findViewById(id);
      if (containerCantidad == null) {
        break missingId;
      }

      id = R.id.container_comodato;
      RelativeLayout containerComodato = (RelativeLayout) rootView.findViewById(id);
      if (containerComodato == null) {
        break missingId;
      }

      id = R.id.container_delete;
      LinearLayout containerDelete = (LinearLayout) rootView.findViewById(id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.container_importe;
      RelativeLayout containerImporte = (RelativeLayout) rootView.findViewById(id);
      if (containerImporte == null) {
        break missingId;
      }

      id = R.id.container_operacion;
      RelativeLayout containerOperacion = (RelativeLayout) rootView.findViewById(id);
      if (containerOperacion == null) {
        break missingId;
      }

      id = R.id.container_precio;
      RelativeLayout containerPrecio = (RelativeLayout) rootView.findViewById(id);
      if (containerPrecio == null) {
        break missingId;
      }

      id = R.id.container_precio_cant;
      LinearLayout containerPrecioCant = (LinearLayout) rootView.findViewById(id);
      if (containerPrecioCant == null) {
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

      id = R.id.title_importe;
      TextView titleImporte = (TextView) rootView.findViewById(id);
      if (titleImporte == null) {
        break missingId;
      }

      id = R.id.title_obs;
      TextView titleObs = (TextView) rootView.findViewById(id);
      if (titleObs == null) {
        break missingId;
      }

      id = R.id.title_operacion;
      TextView titleOperacion = (TextView) rootView.findViewById(id);
      if (titleOperacion == null) {
        break missingId;
      }

      id = R.id.title_precio;
      TextView titlePrecio = (TextView) rootView.findViewById(id);
      if (titlePrecio == null) {
        break missingId;
      }

      id = R.id.value_cantidad;
      TextView valueCantidad = (TextView) rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_importe;
      TextView valueImporte = (TextView) rootView.findViewById(id);
      if (valueImporte == null) {
        break missingId;
      }

      id = R.id.value_obs;
      TextView valueObs = (TextView) rootView.findViewById(id);
      if (valueObs == null) {
        break missingId;
      }

      id = R.id.value_operacion;
      TextView valueOperacion = (TextView) rootView.findViewById(id);
      if (valueOperacion == null) {
        break missingId;
      }

      id = R.id.value_precio;
      TextView valuePrecio = (TextView) rootView.findViewById(id);
      if (valuePrecio == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = (TextView) rootView.findViewById(id);
      if (valueProducto == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. rootView is never null-checked, only
      // cast here, so a root that is not a LinearLayout fails at this point.
      return new ItemProductoVentaBinding((LinearLayout) rootView, actionPostulate, btnDelete,
          btnEdit, buttonProductos, containerCantidad, containerComodato, containerDelete,
          containerImporte, containerOperacion, containerPrecio, containerPrecioCant,
          containerPrincipal, containerProducto, containerTransp, titleCantidad, titleImporte,
          titleObs, titleOperacion, titlePrecio, valueCantidad, valueImporte, valueObs,
          valueOperacion, valuePrecio, valueProducto);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // btn_edit yields a string ending in id/btn_edit. This local and the block label share the
    // name missingId without conflict, because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
