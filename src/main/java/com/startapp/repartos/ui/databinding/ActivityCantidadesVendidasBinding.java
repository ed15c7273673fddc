/*
 * Wraps the cantidades vendidas layout: a CoordinatorLayout root, a tittle TextView and a Toolbar,
 * each kept in a final field. inflate loads the layout and forwards the root to bind; bind
 * searches the tree for the two ids, tittle first, and either builds the holder or throws a
 * NullPointerException naming the first id not found. No field is ever null on a returned
 * instance.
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

public final class ActivityCantidadesVendidasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCantidadesVendidasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView tittle, @NonNull Toolbar toolbar) {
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
  public static ActivityCantidadesVendidasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCantidadesVendidasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only shapes its layout params; a true
    // attachToParent then adds it through parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_cantidades_vendidas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCantidadesVendidasBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing, reported after the block.
    int id;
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

      // The cast expects a CoordinatorLayout root; another root type throws ClassCastException
      // here even though both lookups succeeded.
      return new ActivityCantidadesVendidasBinding((CoordinatorLayout) rootView, tittle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
