/*
 * Wraps the content_repasos layout, a ConstraintLayout root holding a RecyclerView and a TextView,
 * and exposes those two views as typed fields. inflate builds the tree and delegates to bind. bind
 * checks both ids in order and throws naming the first one it cannot find.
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

public final class ContentRepasosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRepasos;

  @NonNull
  public final TextView titleEmpty;

  private ContentRepasosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRepasos, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.rvRepasos = rvRepasos;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRepasosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRepasosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // ConstraintLayout. With true, the parent would come back instead.
    View root = inflater.inflate(R.layout.content_repasos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRepasosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id set to that view's id. For example, a tree holding
    // rv_repasos but lacking title_empty reports title_empty.
    missingId: {
      id = R.id.rv_repasos;
      RecyclerView rvRepasos = rootView.findViewById(id);
      if (rvRepasos == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException,
      // but only after both lookups succeed.
      return new ContentRepasosBinding((ConstraintLayout) rootView, rvRepasos, titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
