/*
 * Wraps the fragment_productos_habituales layout so callers get its RecyclerView and empty-state
 * TextView as typed fields instead of looking them up. Both inflate overloads end in bind, which
 * finds every required child before an object is built. Because the constructor is private and
 * only bind calls it, any instance holds non-null views.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class FragmentProductosHabitualesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvProductosHabituales;

  @NonNull
  public final TextView titleEmpty;

  private FragmentProductosHabitualesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvProductosHabituales, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.rvProductosHabituales = rvProductosHabituales;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductosHabitualesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductosHabitualesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Attaching is done separately below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_productos_habituales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductosHabitualesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are absent the message names
      // rv_productos_habituales, the first one tried.
      id = R.id.rv_productos_habituales;
      RecyclerView rvProductosHabituales = rootView.findViewById(id);
      if (rvProductosHabituales == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new FragmentProductosHabitualesBinding((RelativeLayout) rootView,
          rvProductosHabituales, titleEmpty);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
