/*
 * Binds content_zonas, a RelativeLayout root that holds a ListView and an EditText. bind casts the
 * root first, then looks up the list and the search field in that order, and throws naming the
 * first id it cannot find.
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

public final class ContentZonasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root itself rather than by lookup.
   */
  @NonNull
  public final RelativeLayout contentZonas;

  @NonNull
  public final ListView listzonas;

  @NonNull
  public final EditText textBusqueda;

  private ContentZonasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentZonas, @NonNull ListView listzonas,
      @NonNull EditText textBusqueda) {
    this.rootView = rootView;
    this.contentZonas = contentZonas;
    this.listzonas = listzonas;
    this.textBusqueda = textBusqueda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentZonasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentZonasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent. The addView below then attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_zonas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentZonasBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when both child ids are present.
    RelativeLayout contentZonas = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Looked up first, so if both views are missing, only listzonas is named in the exception.
      id = R.id.listzonas;
      ListView listzonas = rootView.findViewById(id);
      if (listzonas == null) {
        break missingId;
      }

      id = R.id.text_busqueda;
      EditText textBusqueda = rootView.findViewById(id);
      if (textBusqueda == null) {
        break missingId;
      }

      return new ContentZonasBinding((RelativeLayout) rootView, contentZonas, listzonas,
          textBusqueda);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
