/*
 * Binds the item_home layout, whose root is a CardView, to typed fields for the card and its four
 * TextViews. inflate builds the view tree and passes it to bind. bind checks each text id in order
 * before constructing the binding, and throws naming the first id it cannot find.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root, because bind casts rootView for both fields; getRoot() and
   * cardViewCliente are interchangeable.
   */
  @NonNull
  public final CardView cardViewCliente;

  @NonNull
  public final TextView textAbonoCliente;

  @NonNull
  public final TextView textDeuda;

  @NonNull
  public final TextView textDireccionCliente;

  @NonNull
  public final TextView textNombreCliente;

  private ItemHomeBinding(@NonNull CardView rootView, @NonNull CardView cardViewCliente,
      @NonNull TextView textAbonoCliente, @NonNull TextView textDeuda,
      @NonNull TextView textDireccionCliente, @NonNull TextView textNombreCliente) {
    this.rootView = rootView;
    this.cardViewCliente = cardViewCliente;
    this.textAbonoCliente = textAbonoCliente;
    this.textDeuda = textDeuda;
    this.textDireccionCliente = textDireccionCliente;
    this.textNombreCliente = textNombreCliente;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so a null parent is only allowed together with
   * false.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This line does no findViewById, so id is first set by the text lookup below. A root that
      // is not a CardView throws ClassCastException here rather than the missing-view error.
      CardView cardViewCliente = (CardView) rootView;

      // Lookups run in this fixed order. For example, if text_deuda and text_nombre_cliente are
      // both absent, the exception names text_deuda because the break happens there first.
      id = R.id.text_abono_cliente;
      TextView textAbonoCliente = rootView.findViewById(id);
      if (textAbonoCliente == null) {
        break missingId;
      }

      id = R.id.text_deuda;
      TextView textDeuda = rootView.findViewById(id);
      if (textDeuda == null) {
        break missingId;
      }

      id = R.id.text_direccion_cliente;
      TextView textDireccionCliente = rootView.findViewById(id);
      if (textDireccionCliente == null) {
        break missingId;
      }

      id = R.id.text_nombre_cliente;
      TextView textNombreCliente = rootView.findViewById(id);
      if (textNombreCliente == null) {
        break missingId;
      }

      return new ItemHomeBinding((CardView) rootView, cardViewCliente, textAbonoCliente, textDeuda,
          textDireccionCliente, textNombreCliente);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
