/*
 * Wraps the content_retenciones_list layout, a ConstraintLayout root with a RecyclerView and a
 * TextView, and exposes them as typed fields. Callers inflate through one of the overloads or bind
 * an existing tree. bind checks both ids before building the object and throws naming the first
 * missing one.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentRetencionesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRetenciones;

  @NonNull
  public final TextView titleEmpty;

  private ContentRetencionesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRetenciones, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.rvRetenciones = rvRetenciones;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRetencionesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRetencionesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned for the ConstraintLayout
    // cast in bind.
    View root = inflater.inflate(R.layout.content_retenciones_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRetencionesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id holding the failing id. If rv_retenciones is missing,
    // title_empty is never checked, and rv_retenciones is the id reported.
    missingId: {
      id = R.id.rv_retenciones;
      RecyclerView rvRetenciones = rootView.findViewById(id);
      if (rvRetenciones == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type throws ClassCastException here.
      return new ContentRetencionesListBinding((ConstraintLayout) rootView, rvRetenciones,
          titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
