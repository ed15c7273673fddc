/*
 * Exposes the list and search field of the content_turno_pedidos layout through final fields.
 * inflate builds the RelativeLayout root and hands it to bind, which finds lista and then
 * text_busqueda by id. If either is absent, bind throws a NullPointerException with that view's
 * resource name, so a returned binding always holds both views.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentTurnoPedidosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lista;

  @NonNull
  public final EditText textBusqueda;

  private ContentTurnoPedidosBinding(@NonNull RelativeLayout rootView, @NonNull ListView lista,
      @NonNull EditText textBusqueda) {
    this.rootView = rootView;
    this.lista = lista;
    this.textBusqueda = textBusqueda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTurnoPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates without a parent, so the root gets no parent-based layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTurnoPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_turno_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTurnoPedidosBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only on the failure paths, each right before its break, so the throw below
    // always reads the id of the first absent view.
    missingId: {
      ListView lista = rootView.findViewById(R.id.lista);
      if (lista == null) {
        id = R.id.lista;
        break missingId;
      }

      EditText textBusqueda = rootView.findViewById(R.id.text_busqueda);
      if (textBusqueda == null) {
        id = R.id.text_busqueda;
        break missingId;
      }

      return new ContentTurnoPedidosBinding((RelativeLayout) rootView, lista, textBusqueda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
