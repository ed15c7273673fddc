/*
 * Binds the detalle_info_venta layout, whose root is a ScrollView, to typed references for its
 * labels, item list, amount inputs and inner container. Callers can inflate the layout through
 * either inflate method, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up each required id under the root in a fixed order. It builds the binding only
 * when every lookup succeeds, and otherwise throws naming the first id it could not find. The
 * instance holds nothing beyond these final view references.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DetalleInfoVentaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView LbCliente;

  @NonNull
  public final TextView LbDeuda;

  @NonNull
  public final TextView LbPago;

  @NonNull
  public final TextView LbSaldo;

  @NonNull
  public final TextView LbVenta;

  @NonNull
  public final ListView LstItems;

  /**
   * Not looked up by id: bind fills it with the root view itself, so scroll and getRoot() return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textDetalle;

  @NonNull
  public final EditText txtPago;

  @NonNull
  public final EditText txtSaldo;

  @NonNull
  public final EditText txtVenta;

  @NonNull
  public final LinearLayout ventas;

  private DetalleInfoVentaBinding(@NonNull ScrollView rootView, @NonNull TextView LbCliente,
      @NonNull TextView LbDeuda, @NonNull TextView LbPago, @NonNull TextView LbSaldo,
      @NonNull TextView LbVenta, @NonNull ListView LstItems, @NonNull ScrollView scroll,
      @NonNull TextView textDetalle, @NonNull EditText txtPago, @NonNull EditText txtSaldo,
      @NonNull EditText txtVenta, @NonNull LinearLayout ventas) {
    this.rootView = rootView;
    this.LbCliente = LbCliente;
    this.LbDeuda = LbDeuda;
    this.LbPago = LbPago;
    this.LbSaldo = LbSaldo;
    this.LbVenta = LbVenta;
    this.LstItems = LstItems;
    this.scroll = scroll;
    this.textDetalle = textDetalle;
    this.txtPago = txtPago;
    this.txtSaldo = txtSaldo;
    this.txtVenta = txtVenta;
    this.ventas = ventas;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetalleInfoVentaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetalleInfoVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here, so the inflater can still take
    // layout params from the parent while attaching is done by hand below.
    View root = inflater.inflate(R.layout.detalle_info_venta, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetalleInfoVentaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in this order, so when several ids are absent the error reports the earliest
    // one, for example LbCliente before LbDeuda.
    missingId: {
      id = R.id.LbCliente;
      TextView LbCliente = rootView.findViewById(id);
      if (LbCliente == null) {
        break missingId;
      }

      id = R.id.LbDeuda;
      TextView LbDeuda = rootView.findViewById(id);
      if (LbDeuda == null) {
        break missingId;
      }

      id = R.id.LbPago;
      TextView LbPago = rootView.findViewById(id);
      if (LbPago == null) {
        break missingId;
      }

      id = R.id.LbSaldo;
      TextView LbSaldo = rootView.findViewById(id);
      if (LbSaldo == null) {
        break missingId;
      }

      id = R.id.LbVenta;
      TextView LbVenta = rootView.findViewById(id);
      if (LbVenta == null) {
        break missingId;
      }

      id = R.id.LstItems;
      ListView LstItems = rootView.findViewById(id);
      if (LstItems == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a root of any other type throws
      // ClassCastException here before a binding exists.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.textDetalle;
      TextView textDetalle = rootView.findViewById(id);
      if (textDetalle == null) {
        break missingId;
      }

      id = R.id.txtPago;
      EditText txtPago = rootView.findViewById(id);
      if (txtPago == null) {
        break missingId;
      }

      id = R.id.txtSaldo;
      EditText txtSaldo = rootView.findViewById(id);
      if (txtSaldo == null) {
        break missingId;
      }

      id = R.id.txtVenta;
      EditText txtVenta = rootView.findViewById(id);
      if (txtVenta == null) {
        break missingId;
      }

      id = R.id.ventas;
      LinearLayout ventas = rootView.findViewById(id);
      if (ventas == null) {
        break missingId;
      }

      return new DetalleInfoVentaBinding((ScrollView) rootView, LbCliente, LbDeuda, LbPago, LbSaldo,
          LbVenta, LstItems, scroll, textDetalle, txtPago, txtSaldo, txtVenta, ventas);
    }
    // Reached only through a break, with id still holding the last id tried, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
