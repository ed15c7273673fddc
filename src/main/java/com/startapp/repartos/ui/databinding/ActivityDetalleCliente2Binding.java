/*
 * Binds the detalle cliente2 layout into typed fields: a CoordinatorLayout root, an ImageButton
 * btnFilter mapped from id btn_filter, a tittle TextView and a Toolbar. Either inflate overload
 * loads the layout and passes the root to bind. bind searches for btn_filter, tittle and toolbar
 * in that order and builds the holder only when all three are present. A missing view stops the
 * search and is reported as a NullPointerException naming its id, so every returned instance has
 * all four fields set.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ActivityDetalleCliente2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDetalleCliente2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnFilter, @NonNull TextView tittle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.tittle = tittle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleCliente2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleCliente2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for its layout params; the addView
    // below does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_detalle_cliente2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleCliente2Binding bind(@NonNull View rootView) {
    // id holds the first required view found missing, reported after the block.
    int id;
    // id is reassigned before each lookup, so a break reports the view just searched; with
    // btn_filter found and tittle absent, the message names tittle and toolbar is never searched.
    missingId: {
      id = R.id.btn_filter;
      ImageButton btnFilter = rootView.findViewById(R.id.btn_filter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = rootView.findViewById(R.id.tittle);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; another root type throws ClassCastException here,
      // after all three lookups succeeded.
      return new ActivityDetalleCliente2Binding((CoordinatorLayout) rootView, btnFilter, tittle,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
