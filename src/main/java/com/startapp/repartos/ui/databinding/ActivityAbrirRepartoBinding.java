/*
 * Holds typed references to the abrir reparto layout: a CoordinatorLayout root, a TextView named
 * tittle and a Toolbar. Either inflate overload loads the layout and hands the root to bind, which
 * finds both children and only then calls the private constructor. A binding therefore exists only
 * when both views were found; otherwise bind throws before any instance is made. Callers holding
 * an already inflated view may call bind directly, but its root must be a CoordinatorLayout
 * because bind casts it.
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

public final class ActivityAbrirRepartoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAbrirRepartoBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityAbrirRepartoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbrirRepartoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // addView below attaches, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_abrir_reparto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbrirRepartoBinding bind(@NonNull View rootView) {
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

      return new ActivityAbrirRepartoBinding((CoordinatorLayout) rootView, tittle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
