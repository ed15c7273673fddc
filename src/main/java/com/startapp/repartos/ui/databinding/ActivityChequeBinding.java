/*
 * Binds the cheque layout into typed fields: the CoordinatorLayout root, a tittle TextView and a
 * Toolbar. inflate turns the layout into views and sends the root to bind, which looks up both
 * children and creates the holder only when both exist. A missing view makes bind throw a
 * NullPointerException carrying the id's resource name instead of returning a partly filled
 * binding.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ActivityChequeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChequeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tittle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tittle = tittle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is returned unattached and with no layout params from a
    // parent; getRoot() is the view to place afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChequeBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing, reported after the block.
    int id;
    // Lookups run in field order, so when both views are missing the message names tittle, because
    // the first break leaves id at R.id.tittle.
    missingId: {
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

      return new ActivityChequeBinding((CoordinatorLayout) rootView, tittle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
