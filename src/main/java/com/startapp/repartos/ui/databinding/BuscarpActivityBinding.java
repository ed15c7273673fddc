/*
 * Holds the views of the buscarp_activity layout: a LinearLayout root containing a ListView
 * LstProductos and an EditText txtBuscarP. inflate builds the tree and calls bind. bind finds the
 * list first and then the text field, returning both with the root, or throws naming the first id
 * that is absent.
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

public final class BuscarpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView LstProductos;

  @NonNull
  public final EditText txtBuscarP;

  private BuscarpActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView LstProductos,
      @NonNull EditText txtBuscarP) {
    this.rootView = rootView;
    this.LstProductos = LstProductos;
    this.txtBuscarP = txtBuscarP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuscarpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuscarpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. The root joins the parent solely through the
    // addView below.
    View root = inflater.inflate(R.layout.buscarp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuscarpActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // Lookups run list first. With both views absent, the exception names LstProductos.
      id = R.id.LstProductos;
      ListView LstProductos = rootView.findViewById(id);
      if (LstProductos == null) {
        break missingId;
      }

      id = R.id.txtBuscarP;
      EditText txtBuscarP = rootView.findViewById(id);
      if (txtBuscarP == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different top view type throws ClassCastException
      // rather than returning.
      return new BuscarpActivityBinding((LinearLayout) rootView, LstProductos, txtBuscarP);
    }
    // id keeps the value of the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
