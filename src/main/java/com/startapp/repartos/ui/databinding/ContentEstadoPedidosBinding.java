/*
 * Wraps the content_estado_pedidos layout, exposing its RelativeLayout root, a ListView and an
 * EditText as final fields. Both inflate overloads end in bind, which looks up the two children in
 * order and builds the holder only when both exist.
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

public final class ContentEstadoPedidosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lista;

  @NonNull
  public final EditText textBusqueda;

  private ContentEstadoPedidosBinding(@NonNull RelativeLayout rootView, @NonNull ListView lista,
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
  public static ContentEstadoPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEstadoPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A non-null parent is required when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.content_estado_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEstadoPedidosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // lista is checked first, so if both IDs are missing the exception names lista and
      // text_busqueda is never looked up.
      id = R.id.lista;
      ListView lista = rootView.findViewById(id);
      if (lista == null) {
        break missingId;
      }

      id = R.id.text_busqueda;
      EditText textBusqueda = rootView.findViewById(id);
      if (textBusqueda == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // raises ClassCastException here rather than the missing-ID error.
      return new ContentEstadoPedidosBinding((RelativeLayout) rootView, lista, textBusqueda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
