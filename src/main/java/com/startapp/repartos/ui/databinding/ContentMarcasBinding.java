/*
 * Binds the content_marcas layout, whose root is a RelativeLayout, to typed references for its
 * listzonas list and its text_busqueda EditText. The inflate methods build the tree and hand its
 * root to bind, which looks up both views in that order and throws, naming the first one absent.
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

public final class ContentMarcasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listzonas;

  @NonNull
  public final EditText textBusqueda;

  private ContentMarcasBinding(@NonNull RelativeLayout rootView, @NonNull ListView listzonas,
      @NonNull EditText textBusqueda) {
    this.rootView = rootView;
    this.listzonas = listzonas;
    this.textBusqueda = textBusqueda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarcasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarcasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_marcas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarcasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it at the missing view's ID; with both views
    // absent, the message names listzonas and never text_busqueda.
    missingId: {
      id = R.id.listzonas;
      ListView listzonas = rootView.findViewById(R.id.listzonas);
      if (listzonas == null) {
        break missingId;
      }

      id = R.id.text_busqueda;
      EditText textBusqueda = rootView.findViewById(R.id.text_busqueda);
      if (textBusqueda == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ContentMarcasBinding((RelativeLayout) rootView, listzonas, textBusqueda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
