/*
 * Gives typed access to the control diario layout: a CoordinatorLayout root with an ImageButton
 * btnFilter (id btn_filter), a tittle TextView and a Toolbar. inflate loads the layout and sends
 * the root to bind, which finds the three views in the order btn_filter, tittle, toolbar. bind
 * calls the private constructor only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first missing id. bind also accepts an already inflated view
 * whose root is a CoordinatorLayout.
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

public final class ActivityControlDiarioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityControlDiarioBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityControlDiarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlDiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without attaching;
    // attachment is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_control_diario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlDiarioBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing, reported after the block.
    int id;
    // Example: with btn_filter missing, the first break leaves id at R.id.btn_filter, neither
    // tittle nor toolbar is searched, and the message names btn_filter alone.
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

      return new ActivityControlDiarioBinding((CoordinatorLayout) rootView, btnFilter, tittle,
          toolbar);
    }
    // The resource name, of the form package:id/entry, lets the exception name the view the layout
    // lacks instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
