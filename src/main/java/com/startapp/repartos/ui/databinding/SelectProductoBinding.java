/*
 * Binds the select_producto layout, whose root is a ScrollView, to thirteen typed views. Callers
 * either inflate the layout or call bind on a tree that already exists. bind looks each view up by
 * id in a fixed order and builds the binding only when all of them were found. Otherwise it
 * throws, naming the first missing id. Of the fields whose names start with txt, only txtCantidad
 * is typed EditText; txtImporte and txtPrecio are exposed as plain TextView.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class SelectProductoBinding implements ViewBinding {
  /**
   * A ScrollView, so bind's cast requires the layout root to stay a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView LbCant;

  @NonNull
  public final TextView LbPrecio;

  @NonNull
  public final TextView LbTotal;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final Button btnMas;

  @NonNull
  public final Button btnMenos;

  @NonNull
  public final LinearLayout cantidades;

  @NonNull
  public final LinearLayout importe;

  @NonNull
  public final TextView lbProducto;

  @NonNull
  public final LinearLayout precios;

  @NonNull
  public final EditText txtCantidad;

  /**
   * Typed TextView, so callers get only TextView methods through this field even though the name
   * resembles the EditText txtCantidad.
   */
  @NonNull
  public final TextView txtImporte;

  @NonNull
  public final TextView txtPrecio;

  /**
   * Private. bind is the only caller, and it calls it only with non-null views.
   */
  private SelectProductoBinding(@NonNull ScrollView rootView, @NonNull TextView LbCant,
      @NonNull TextView LbPrecio, @NonNull TextView LbTotal, @NonNull Button btnAceptar,
      @NonNull Button btnMas, @NonNull Button btnMenos, @NonNull LinearLayout cantidades,
      @NonNull LinearLayout importe, @NonNull TextView lbProducto, @NonNull LinearLayout precios,
      @NonNull EditText txtCantidad, @NonNull TextView txtImporte, @NonNull TextView txtPrecio) {
    this.rootView = rootView;
    this.LbCant = LbCant;
    this.LbPrecio = LbPrecio;
    this.LbTotal = LbTotal;
    this.btnAceptar = btnAceptar;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.cantidades = cantidades;
    this.importe = importe;
    this.lbProducto = lbProducto;
    this.precios = precios;
    this.txtCantidad = txtCantidad;
    this.txtImporte = txtImporte;
    this.txtPrecio = txtPrecio;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never passed to the inflater, which keeps the returned root as the layout's own
    // root for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.select_producto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductoBinding bind(@NonNull View rootView) {
    // Remembers the id being searched, so the exception can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping construction. If several views are
    // missing, only the earliest in this order is named; for example, btnMas is reported before
    // txtCantidad.
    missingId: {
      id = R.id.LbCant;
      TextView LbCant = rootView.findViewById(id);
      if (LbCant == null) {
        break missingId;
      }

      id = R.id.LbPrecio;
      TextView LbPrecio = rootView.findViewById(id);
      if (LbPrecio == null) {
        break missingId;
      }

      id = R.id.LbTotal;
      TextView LbTotal = rootView.findViewById(id);
      if (LbTotal == null) {
        break missingId;
      }

      id = R.id.btnAceptar;
      Button btnAceptar = rootView.findViewById(id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.btnMas;
      Button btnMas = rootView.findViewById(id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      Button btnMenos = rootView.findViewById(id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.cantidades;
      LinearLayout cantidades = rootView.findViewById(id);
      if (cantidades == null) {
        break missingId;
      }

      id = R.id.importe;
      LinearLayout importe = rootView.findViewById(id);
      if (importe == null) {
        break missingId;
      }

      id = R.id.lbProducto;
      TextView lbProducto = rootView.findViewById(id);
      if (lbProducto == null) {
        break missingId;
      }

      id = R.id.precios;
      LinearLayout precios = rootView.findViewById(id);
      if (precios == null) {
        break missingId;
      }

      id = R.id.txtCantidad;
      EditText txtCantidad = rootView.findViewById(id);
      if (txtCantidad == null) {
        break missingId;
      }

      id = R.id.txtImporte;
      TextView txtImporte = rootView.findViewById(id);
      if (txtImporte == null) {
        break missingId;
      }

      id = R.id.txtPrecio;
      TextView txtPrecio = rootView.findViewById(id);
      if (txtPrecio == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast throws ClassCastException if the
      // root is not a ScrollView.
      return new SelectProductoBinding((ScrollView) rootView, LbCant, LbPrecio, LbTotal, btnAceptar,
          btnMas, btnMenos, cantidades, importe, lbProducto, precios, txtCantidad, txtImporte,
          txtPrecio);
    }
    // getResourceName yields the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
