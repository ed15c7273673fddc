/*
 * Gives typed access to the views of the item_repaso layout: an ImageView, a RelativeLayout, a
 * plain View and seven TextViews under a LinearLayout root. Both inflate overloads end in bind.
 * bind resolves the ten ids in field order and then either builds the instance or throws a
 * NullPointerException naming the first id it could not find. The fields are final and filled only
 * by the private constructor, so a binding always refers to the tree it was created from.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemRepasoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RelativeLayout container;

  /**
   * Declared as a plain View, so any view class carrying the sep id satisfies bind.
   */
  @NonNull
  public final View sep;

  @NonNull
  public final TextView textAbonoCliente;

  @NonNull
  public final TextView textDeuda;

  @NonNull
  public final TextView textDireccionCliente;

  @NonNull
  public final TextView textMensaje;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textNombreCliente;

  @NonNull
  public final TextView textObs;

  private ItemRepasoBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull RelativeLayout container, @NonNull View sep, @NonNull TextView textAbonoCliente,
      @NonNull TextView textDeuda, @NonNull TextView textDireccionCliente,
      @NonNull TextView textMensaje, @NonNull TextView textMsg, @NonNull TextView textNombreCliente,
      @NonNull TextView textObs) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.sep = sep;
    this.textAbonoCliente = textAbonoCliente;
    this.textDeuda = textDeuda;
    this.textDireccionCliente = textDireccionCliente;
    this.textMensaje = textMensaje;
    this.textMsg = textMsg;
    this.textNombreCliente = textNombreCliente;
    this.textObs = textObs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepasoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the root element are dropped. Use the three-argument form when the item goes
    // into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepasoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens in the addView call below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_repaso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepasoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the fields, and id is updated before each search. If
    // text_deuda and text_obs were both missing, the break after text_deuda leaves id equal to
    // R.id.text_deuda, and only that name is reported.
    missingId: {
      id = R.id.check;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // local type. A view with this id but of another class throws ClassCastException here
      // instead of being reported as missing.
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sep;
      View sep = rootView.findViewById(id);
      if (sep == null) {
        break missingId;
      }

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

      id = R.id.text_mensaje;
      TextView textMensaje = rootView.findViewById(id);
      if (textMensaje == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.text_nombre_cliente;
      TextView textNombreCliente = rootView.findViewById(id);
      if (textNombreCliente == null) {
        break missingId;
      }

      id = R.id.text_obs;
      TextView textObs = rootView.findViewById(id);
      if (textObs == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast requires the root of the bound
      // tree to be a LinearLayout.
      return new ItemRepasoBinding((LinearLayout) rootView, check, container, sep,
          textAbonoCliente, textDeuda, textDireccionCliente, textMensaje, textMsg,
          textNombreCliente, textObs);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. An id
    // the resources do not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
