/*
 * Binds the alertas layout, a CoordinatorLayout root holding a tittle TextView and a Toolbar, into
 * one holder with final fields. The one-argument inflate delegates with no parent and no
 * attaching; the three-argument form inflates and then calls bind. bind checks the two ids in
 * order and throws a NullPointerException naming the first missing one, so a returned instance has
 * both fields non-null.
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

public final class ActivityAlertasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAlertasBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tittle,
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
  public static ActivityAlertasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alertas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertasBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing, reported after the block.
    int id;
    // Example: with tittle present and toolbar absent, id is R.id.toolbar when the break runs, so
    // the message names toolbar; if tittle is absent, toolbar is never looked up.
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

      return new ActivityAlertasBinding((CoordinatorLayout) rootView, tittle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
