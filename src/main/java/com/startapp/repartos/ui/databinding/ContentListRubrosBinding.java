/*
 * Binds the content_list_rubros layout, whose ConstraintLayout root holds a single RecyclerView.
 * Both inflate overloads inflate the layout and pass its root to bind. Bind resolves the list once
 * and throws, naming the ID, when it is absent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentListRubrosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRubros;

  private ContentListRubrosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRubros) {
    this.rootView = rootView;
    this.rvRubros = rvRubros;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListRubrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListRubrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_list_rubros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListRubrosBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      RecyclerView rvRubros = rootView.findViewById(R.id.rv_rubros);
      if (rvRubros == null) {
        // id is written only on this failure path, which is the only way to reach the throw, so
        // Java's definite-assignment rule is met.
        id = R.id.rv_rubros;
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root ends in
      // ClassCastException rather than the missing-ID message.
      return new ContentListRubrosBinding((ConstraintLayout) rootView, rvRubros);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
