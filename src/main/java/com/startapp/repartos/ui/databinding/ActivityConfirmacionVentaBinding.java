/*
 * Wraps the confirmacion venta layout: a CoordinatorLayout root holding a ScrollView named scroll,
 * a tittle TextView and a Toolbar. inflate loads the layout and hands the root to bind, which
 * looks up the three views in the order scroll, tittle, toolbar. Only when all three are found
 * does bind call the private constructor; otherwise it throws a NullPointerException naming the
 * first id not found. The root passed to bind must be a CoordinatorLayout because bind casts it.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ActivityConfirmacionVentaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConfirmacionVentaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView scroll, @NonNull TextView tittle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.tittle = tittle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmacionVentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmacionVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; attaching is done by the addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirmacion_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmacionVentaBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing, reported after the block.
    int id;
    // Example: with scroll present and tittle absent, the break runs with id at R.id.tittle, the
    // toolbar lookup never happens, and the message names tittle even if toolbar is missing too.
    missingId: {
      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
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

      return new ActivityConfirmacionVentaBinding((CoordinatorLayout) rootView, scroll, tittle,
          toolbar);
    }
    // getResourceName converts the stored int into a name of the form package:id/entry, so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
