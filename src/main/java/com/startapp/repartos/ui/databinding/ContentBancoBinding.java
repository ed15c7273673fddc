/*
 * Wraps the content_banco layout so callers reach its list and search field through typed fields
 * instead of repeated lookups. A caller either uses one of the inflate overloads, which both end
 * in bind, or passes an already inflated view to bind. bind resolves each child by id, casts the
 * root to LinearLayout, and throws if any child is absent, so a returned instance always holds
 * non-null views.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentBancoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lista;

  @NonNull
  public final EditText textBusqueda;

  private ContentBancoBinding(@NonNull LinearLayout rootView, @NonNull ListView lista,
      @NonNull EditText textBusqueda) {
    this.rootView = rootView;
    this.lista = lista;
    this.textBusqueda = textBusqueda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBancoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBancoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout parameters; attaching happens on
    // the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_banco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBancoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lista;
      ListView lista = (ListView) rootView.findViewById(id);
      if (lista == null) {
        break missingId;
      }

      id = R.id.text_busqueda;
      EditText textBusqueda = (EditText) rootView.findViewById(id);
      if (textBusqueda == null) {
        break missingId;
      }

      return new ContentBancoBinding((LinearLayout) rootView, lista, textBusqueda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
