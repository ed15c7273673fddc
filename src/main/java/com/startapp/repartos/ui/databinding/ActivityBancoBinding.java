/*
 * Gives typed access to the banco layout's tittle TextView and Toolbar under its CoordinatorLayout
 * root. inflate turns the layout resource into views and passes the root to bind, which checks and
 * wraps it; bind also accepts views inflated by other means. Instances are built only through
 * bind, so each one holds views that were actually found in the tree.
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

public final class ActivityBancoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBancoBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tittle,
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
  public static ActivityBancoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBancoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while parent still supplies the root's layout
    // params; the addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_banco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBancoBinding bind(@NonNull View rootView) {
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

      return new ActivityBancoBinding((CoordinatorLayout) rootView, tittle, toolbar);
    }
    // The resource name, of the form package:id/entry, makes the message name the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
