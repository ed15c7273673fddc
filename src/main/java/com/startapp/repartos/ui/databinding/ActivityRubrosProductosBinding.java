/*
 * Wraps the inflated activity_rubros_productos layout and exposes its root plus three child views
 * as typed fields. The inflate overloads create the tree and delegate to bind, which resolves
 * every child in a fixed order and throws a NullPointerException naming the first one absent.
 * Callers that already hold the inflated root can call bind directly.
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

public final class ActivityRubrosProductosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Resolved from R.id.btn_filter under the root. Like the other public views, it is final and
   * non-null after bind returns.
   */
  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming each argument exists.
   */
  private ActivityRubrosProductosBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityRubrosProductosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubrosProductosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root and not parent. Attaching
    // is then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rubros_productos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubrosProductosBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run btn_filter, then tittle, then toolbar. When several are missing, only the
      // first in that order is reported.
      id = R.id.btn_filter;
      ImageButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Succeeds only if the root element of the layout is a CoordinatorLayout; otherwise the cast
      // throws.
      return new ActivityRubrosProductosBinding((CoordinatorLayout) rootView, btnFilter, tittle,
          toolbar);
    }
    // getResourceName turns the failing int id into its package:type/entry name so the message is
    // readable. An example is a name ending in "id/btn_filter" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
