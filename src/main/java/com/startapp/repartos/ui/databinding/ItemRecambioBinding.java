/*
 * Gives callers typed references to the views of the item_recambio layout, including a Spinner at
 * spinner_motivos and an EditText at value_cantidad. inflate builds the tree, optionally attaches
 * it to a parent, then calls bind. bind looks up all fifteen ids under the root in declaration
 * order and passes the views to the private constructor. A missing id stops bind with a
 * NullPointerException naming the first one not found, so a binding with unset fields is never
 * returned.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemRecambioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMas;

  @NonNull
  public final ImageButton btnMenos;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final RelativeLayout containerPrestado;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerProducto;

  @NonNull
  public final RelativeLayout containerSaldo;

  @NonNull
  public final RelativeLayout containerTransp;

  /**
   * This class only holds the reference; it sets no adapter or selection on the Spinner.
   */
  @NonNull
  public final Spinner spinnerMotivos;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titlePrecio;

  @NonNull
  public final TextView titleSaldo;

  @NonNull
  public final EditText valueCantidad;

  @NonNull
  public final TextView valuePrestado;

  @NonNull
  public final TextView valueProducto;

  /**
   * Private and called only from bind. Several arguments share a type, so their order must match
   * the call in bind exactly.
   */
  private ItemRecambioBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMenos, @NonNull RelativeLayout containerCantidad,
      @NonNull RelativeLayout containerPrestado, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerProducto, @NonNull RelativeLayout containerSaldo,
      @NonNull RelativeLayout containerTransp, @NonNull Spinner spinnerMotivos,
      @NonNull TextView titleCantidad, @NonNull TextView titlePrecio, @NonNull TextView titleSaldo,
      @NonNull EditText valueCantidad, @NonNull TextView valuePrestado,
      @NonNull TextView valueProducto) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.containerCantidad = containerCantidad;
    this.containerPrestado = containerPrestado;
    this.containerPrincipal = containerPrincipal;
    this.containerProducto = containerProducto;
    this.containerSaldo = containerSaldo;
    this.containerTransp = containerTransp;
    this.spinnerMotivos = spinnerMotivos;
    this.titleCantidad = titleCantidad;
    this.titlePrecio = titlePrecio;
    this.titleSaldo = titleSaldo;
    this.valueCantidad = valueCantidad;
    this.valuePrestado = valuePrestado;
    this.valueProducto = valueProducto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout passed to bind, returned with its concrete type.
    return rootView;
  }

  @NonNull
  public static ItemRecambioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecambioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the inflated root itself rather than
    // the parent; the parent only supplies layout parameters. Attaching, if requested, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recambio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all fifteen ids, not only one from
   * inflate. A view with the right id but the wrong class, such as a non-Spinner at
   * spinner_motivos, throws ClassCastException instead of the error below.
   */
  @NonNull
  public static ItemRecambioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The block exits early on the first null lookup, leaving id on that view's id. If
    // container_saldo is the first missing view, the message names container_saldo regardless of
    // any later gaps.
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

      id = R.id.container_prestado;
      RelativeLayout containerPrestado = (RelativeLayout) rootView.findViewById(id);
      if (containerPrestado == null) {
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

      id = R.id.container_saldo;
      RelativeLayout containerSaldo = (RelativeLayout) rootView.findViewById(id);
      if (containerSaldo == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = (RelativeLayout) rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.spinner_motivos;
      Spinner spinnerMotivos = (Spinner) rootView.findViewById(id);
      if (spinnerMotivos == null) {
        break missingId;
      }

      id = R.id.title_cantidad;
      TextView titleCantidad = (TextView) rootView.findViewById(id);
      if (titleCantidad == null) {
        break missingId;
      }

      id = R.id.title_precio;
      TextView titlePrecio = (TextView) rootView.findViewById(id);
      if (titlePrecio == null) {
        break missingId;
      }

      id = R.id.title_saldo;
      TextView titleSaldo = (TextView) rootView.findViewById(id);
      if (titleSaldo == null) {
        break missingId;
      }

      id = R.id.value_cantidad;
      EditText valueCantidad = (EditText) rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_prestado;
      TextView valuePrestado = (TextView) rootView.findViewById(id);
      if (valuePrestado == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = (TextView) rootView.findViewById(id);
      if (valueProducto == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The root itself is never null-checked, only
      // cast here, and a root of another class throws ClassCastException.
      return new ItemRecambioBinding((LinearLayout) rootView, btnMas, btnMenos, containerCantidad,
          containerPrestado, containerPrincipal, containerProducto, containerSaldo, containerTransp,
          spinnerMotivos, titleCantidad, titlePrecio, titleSaldo, valueCantidad, valuePrestado,
          valueProducto);
    }
    // Resolves the integer id to its resource name, so the message names the absent entry instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers get either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
