/*
 * Gives typed access to the list and search field of the content_motivo_baja layout, whose root
 * must be a RelativeLayout. Both inflate methods build the tree and pass it to bind, which looks
 * up each child by id and constructs the binding only when every lookup succeeds. Bind can also
 * take a tree that was inflated elsewhere.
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

public final class ContentMotivoBajaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final EditText textBusqueda;

  private ContentMotivoBajaBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull EditText textBusqueda) {
    this.rootView = rootView;
    this.list = list;
    this.textBusqueda = textBusqueda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMotivoBajaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMotivoBajaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when asked. The parent is passed only so the root gets layout
    // params from it, and attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_motivo_baja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMotivoBajaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_busqueda;
      EditText textBusqueda = rootView.findViewById(id);
      if (textBusqueda == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException rather than with the
      // missing-view exception.
      return new ContentMotivoBajaBinding((RelativeLayout) rootView, list, textBusqueda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
