/*
 * Binds the confirmar pago layout to typed fields: a CoordinatorLayout root, a NestedScrollView
 * named scroll, a tittle TextView and a Toolbar. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up scroll, then tittle, then toolbar, and builds the holder
 * only if all three exist. Any missing view ends the lookups and becomes a NullPointerException
 * carrying that view's resource name, so a returned instance has no null fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ActivityConfirmarPagoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConfirmarPagoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView scroll, @NonNull TextView tittle, @NonNull Toolbar toolbar) {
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
  public static ActivityConfirmarPagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmarPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params; a true attachToParent
    // then adds it through parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_confirmar_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmarPagoBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing, reported after the block.
    int id;
    // Lookups follow field order and id is set before each one, so the message always names the
    // first missing view; with all present, the return inside the block skips the throw.
    missingId: {
      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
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

      return new ActivityConfirmarPagoBinding((CoordinatorLayout) rootView, scroll, tittle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
