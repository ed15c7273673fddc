/*
 * Binds the item_autocompletar layout, exposing its two TextViews, subtitlea and titlea, under a
 * LinearLayout root. inflate inflates the layout and passes the root to bind, which looks up
 * subtitlea and then titlea and throws a NullPointerException naming the first one not found.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemAutocompletarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitlea;

  @NonNull
  public final TextView titlea;

  private ItemAutocompletarBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitlea,
      @NonNull TextView titlea) {
    this.rootView = rootView;
    this.subtitlea = subtitlea;
    this.titlea = titlea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompletarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompletarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned rather than the parent; attaching
    // then goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_autocompletar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompletarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // The order matters only for the error: if both views are missing, the message names
      // subtitlea, because its lookup runs first.
      id = R.id.subtitlea;
      TextView subtitlea = rootView.findViewById(R.id.subtitlea);
      if (subtitlea == null) {
        break missingId;
      }

      id = R.id.titlea;
      TextView titlea = rootView.findViewById(R.id.titlea);
      if (titlea == null) {
        break missingId;
      }

      return new ItemAutocompletarBinding((LinearLayout) rootView, subtitlea, titlea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
