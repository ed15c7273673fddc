/*
 * Binds the content_lista_precio layout, exposing its root RelativeLayout, a ListView and an
 * EditText as final fields. Both inflate overloads inflate the layout and pass its root to bind.
 * Bind casts the root and then looks up the list and the text field in that order. It stops at the
 * first view that is missing.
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

public final class ContentListaPrecioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentListaPrecio;

  @NonNull
  public final ListView listprecio;

  @NonNull
  public final EditText textBusqueda;

  private ContentListaPrecioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentListaPrecio, @NonNull ListView listprecio,
      @NonNull EditText textBusqueda) {
    this.rootView = rootView;
    this.contentListaPrecio = contentListaPrecio;
    this.listprecio = listprecio;
    this.textBusqueda = textBusqueda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListaPrecioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListaPrecioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step; attachToParent true requires a non-null
    // parent there.
    View root = inflater.inflate(R.layout.content_lista_precio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListaPrecioBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Casting the root before the lookups means a wrong root type fails with ClassCastException
      // ahead of any missing-ID check.
      RelativeLayout contentListaPrecio = (RelativeLayout) rootView;

      id = R.id.listprecio;
      ListView listprecio = rootView.findViewById(R.id.listprecio);
      if (listprecio == null) {
        break missingId;
      }

      // Overwriting id before each lookup keeps it matched to the view currently being checked. If
      // text_busqueda alone is absent, the message names text_busqueda, not listprecio.
      id = R.id.text_busqueda;
      EditText textBusqueda = rootView.findViewById(R.id.text_busqueda);
      if (textBusqueda == null) {
        break missingId;
      }

      // contentListaPrecio and rootView are the same object, so either field reaches the root.
      return new ContentListaPrecioBinding((RelativeLayout) rootView, contentListaPrecio,
          listprecio, textBusqueda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
