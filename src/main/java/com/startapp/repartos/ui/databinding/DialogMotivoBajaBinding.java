/*
 * Gives typed access to the dialog_motivo_baja layout: a RelativeLayout root containing a
 * ListView, an EditText and a TextView. inflate builds the tree and passes it to bind, which
 * returns a binding only when all three ids resolve.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogMotivoBajaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final EditText textBusqueda;

  @NonNull
  public final TextView title;

  private DialogMotivoBajaBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull EditText textBusqueda, @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.textBusqueda = textBusqueda;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotivoBajaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotivoBajaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching is left to the attachToParent flag below, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_motivo_baja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotivoBajaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind fails with ClassCastException if handed a view
      // of another type, even when all three ids are found.
      return new DialogMotivoBajaBinding((RelativeLayout) rootView, list, textBusqueda, title);
    }
    // Builds the message from the resource name of whichever of list, text_busqueda or title was
    // checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
