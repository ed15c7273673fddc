/*
 * Binds the clientes_visitados_activity layout, a LinearLayout root with a ListView LstClie and a
 * TextView textRend. inflate creates the tree and hands it to bind. bind resolves LstClie and then
 * textRend, and builds an instance only if both exist. Otherwise it throws naming the first one
 * missing. Callers display getRoot and use the fields directly.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ClientesVisitadosActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView LstClie;

  @NonNull
  public final TextView textRend;

  private ClientesVisitadosActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView LstClie, @NonNull TextView textRend) {
    this.rootView = rootView;
    this.LstClie = LstClie;
    this.textRend = textRend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientesVisitadosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientesVisitadosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater. A given parent only supplies layout parameters, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.clientes_visitados_activity, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientesVisitadosActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // LstClie is resolved before textRend. If both are missing, the message reports LstClie.
      id = R.id.LstClie;
      ListView LstClie = rootView.findViewById(id);
      if (LstClie == null) {
        break missingId;
      }

      id = R.id.textRend;
      TextView textRend = rootView.findViewById(id);
      if (textRend == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the layout's top view, or ClassCastException is thrown.
      return new ClientesVisitadosActivityBinding((LinearLayout) rootView, LstClie, textRend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
