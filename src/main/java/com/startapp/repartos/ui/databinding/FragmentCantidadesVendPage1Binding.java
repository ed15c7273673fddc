/*
 * Gives typed access to the fragment_cantidades_vend_page1 layout: a RecyclerView and a TextView
 * under a LinearLayout root. inflate builds the tree, and bind finds both views by ID. If either
 * is absent, bind throws a NullPointerException with the missing ID's name.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class FragmentCantidadesVendPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEfectivo;

  @NonNull
  public final TextView titleEmpty;

  private FragmentCantidadesVendPage1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEfectivo, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.rvEfectivo = rvEfectivo;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCantidadesVendPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCantidadesVendPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout root. When attachToParent is true, the root
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cantidades_vend_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCantidadesVendPage1Binding bind(@NonNull View rootView) {
    // With only two lookups, the message names rv_efectivo when the list is absent. It names
    // title_empty only when the list was found but the TextView was not.
    int id;
    missingId: {
      id = R.id.rv_efectivo;
      RecyclerView rvEfectivo = rootView.findViewById(id);
      if (rvEfectivo == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws a ClassCastException.
      return new FragmentCantidadesVendPage1Binding((LinearLayout) rootView, rvEfectivo,
          titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
