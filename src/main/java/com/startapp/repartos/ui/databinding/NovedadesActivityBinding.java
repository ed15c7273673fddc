/*
 * Binds the novedades_activity layout. bind looks up the tittle TextView and the toolbar Toolbar
 * under a CoordinatorLayout root and stores them with the root in one immutable instance, which
 * both inflate overloads return.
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

public final class NovedadesActivityBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextView tittle;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes it non-null views only.
   */
  private NovedadesActivityBinding(CoordinatorLayout rootView, TextView tittle, Toolbar toolbar) {
    this.rootView = rootView;
    this.tittle = tittle;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovedadesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovedadesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novedades_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovedadesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tittle is checked first, so if both views are missing the exception names tittle and
      // toolbar is never searched.
      id = R.id.tittle;
      TextView tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to the assignment type, so a view with id toolbar of another class
      // throws ClassCastException rather than the missing-view error.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new NovedadesActivityBinding((CoordinatorLayout) rootView, tittle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
