/*
 * Holds typed references to the views of the item_stock_reparto layout: a FrameLayout root and
 * sixteen children found by ID. inflate builds the tree and hands its root to bind. bind checks
 * the children one at a time, in the same order as the fields, and stops at the first absent one
 * with a NullPointerException naming that ID. The root is never looked up by ID; it is cast and
 * stored twice, once as the root and once as containerFritemTransp, so both refer to one object.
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

public final class ItemStockRepartoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same FrameLayout is also exposed as containerFritemTransp.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child view: bind assigns the cast root here, so changes to it change the root.
   */
  @NonNull
  public final FrameLayout containerFritemTransp;

  @NonNull
  public final LinearLayout containerItemTransp;

  @NonNull
  public final RelativeLayout containerProducto;

  @NonNull
  public final RelativeLayout containerRetirado;

  @NonNull
  public final RelativeLayout containerSaldo;

  @NonNull
  public final RelativeLayout containerSalida;

  @NonNull
  public final RelativeLayout containerVenta;

  @NonNull
  public final TextView titleProducto;

  @NonNull
  public final TextView titleSaldo;

  @NonNull
  public final TextView titleSalida;

  @NonNull
  public final TextView titleVacios;

  @NonNull
  public final TextView titleVenta;

  @NonNull
  public final TextView valueProducto;

  @NonNull
  public final TextView valueSaldo;

  @NonNull
  public final TextView valueSalida;

  @NonNull
  public final TextView valueVacios;

  @NonNull
  public final TextView valueVenta;

  /**
   * Private: instances only come from bind, after every lookup has returned a view.
   */
  private ItemStockRepartoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFritemTransp, @NonNull LinearLayout containerItemTransp,
      @NonNull RelativeLayout containerProducto, @NonNull RelativeLayout containerRetirado,
      @NonNull RelativeLayout containerSaldo, @NonNull RelativeLayout containerSalida,
      @NonNull RelativeLayout containerVenta, @NonNull TextView titleProducto,
      @NonNull TextView titleSaldo, @NonNull TextView titleSalida, @NonNull TextView titleVacios,
      @NonNull TextView titleVenta, @NonNull TextView valueProducto, @NonNull TextView valueSaldo,
      @NonNull TextView valueSalida, @NonNull TextView valueVacios, @NonNull TextView valueVenta) {
    this.rootView = rootView;
    this.containerFritemTransp = containerFritemTransp;
    this.containerItemTransp = containerItemTransp;
    this.containerProducto = containerProducto;
    this.containerRetirado = containerRetirado;
    this.containerSaldo = containerSaldo;
    this.containerSalida = containerSalida;
    this.containerVenta = containerVenta;
    this.titleProducto = titleProducto;
    this.titleSaldo = titleSaldo;
    this.titleSalida = titleSalida;
    this.titleVacios = titleVacios;
    this.titleVenta = titleVenta;
    this.valueProducto = valueProducto;
    this.valueSaldo = valueSaldo;
    this.valueSalida = valueSalida;
    this.valueVacios = valueVacios;
    this.valueVenta = valueVenta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRepartoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no parent params to resolve against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRepartoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches on its own. The parent
    // only provides layout params, and the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_reparto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRepartoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw; id holds the ID being sought at that moment.
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if every child exists.
      FrameLayout containerFritemTransp = (FrameLayout) rootView;

      // findViewById searches rootView and its descendants and returns the first match, so
      // duplicate IDs resolve to the first view found in the tree.
      id = R.id.container_item_transp;
      LinearLayout containerItemTransp = rootView.findViewById(id);
      if (containerItemTransp == null) {
        break missingId;
      }

      id = R.id.container_producto;
      RelativeLayout containerProducto = rootView.findViewById(id);
      if (containerProducto == null) {
        break missingId;
      }

      id = R.id.container_retirado;
      RelativeLayout containerRetirado = rootView.findViewById(id);
      if (containerRetirado == null) {
        break missingId;
      }

      id = R.id.container_saldo;
      RelativeLayout containerSaldo = rootView.findViewById(id);
      if (containerSaldo == null) {
        break missingId;
      }

      id = R.id.container_salida;
      RelativeLayout containerSalida = rootView.findViewById(id);
      if (containerSalida == null) {
        break missingId;
      }

      id = R.id.container_venta;
      RelativeLayout containerVenta = rootView.findViewById(id);
      if (containerVenta == null) {
        break missingId;
      }

      id = R.id.title_producto;
      TextView titleProducto = rootView.findViewById(id);
      if (titleProducto == null) {
        break missingId;
      }

      id = R.id.title_saldo;
      TextView titleSaldo = rootView.findViewById(id);
      if (titleSaldo == null) {
        break missingId;
      }

      id = R.id.title_salida;
      TextView titleSalida = rootView.findViewById(id);
      if (titleSalida == null) {
        break missingId;
      }

      id = R.id.title_vacios;
      TextView titleVacios = rootView.findViewById(id);
      if (titleVacios == null) {
        break missingId;
      }

      id = R.id.title_venta;
      TextView titleVenta = rootView.findViewById(id);
      if (titleVenta == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = rootView.findViewById(id);
      if (valueProducto == null) {
        break missingId;
      }

      id = R.id.value_saldo;
      TextView valueSaldo = rootView.findViewById(id);
      if (valueSaldo == null) {
        break missingId;
      }

      id = R.id.value_salida;
      TextView valueSalida = rootView.findViewById(id);
      if (valueSalida == null) {
        break missingId;
      }

      id = R.id.value_vacios;
      TextView valueVacios = rootView.findViewById(id);
      if (valueVacios == null) {
        break missingId;
      }

      id = R.id.value_venta;
      TextView valueVenta = rootView.findViewById(id);
      if (valueVenta == null) {
        break missingId;
      }

      // The root is passed as both rootView and containerFritemTransp. The argument order must
      // match the constructor's parameter list, which mirrors the field order.
      return new ItemStockRepartoBinding(containerFritemTransp, containerFritemTransp,
          containerItemTransp, containerProducto, containerRetirado, containerSaldo, containerSalida,
          containerVenta, titleProducto, titleSaldo, titleSalida, titleVacios, titleVenta,
          valueProducto, valueSaldo, valueSalida, valueVacios, valueVenta);
    }
    // getResourceName turns the integer ID into its package:type/name form, such as the entry
    // ending in id/title_vacios, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
