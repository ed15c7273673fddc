/*
 * Gives typed access to the RecyclerView and empty-state TextView of the
 * fragment_productos_sin_cargo layout under a RelativeLayout root. Inflation is routed through
 * bind, which resolves both children or throws. No partial instance can exist, because only bind
 * reaches the private constructor.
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

public final class FragmentProductosSinCargoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvProductosSc;

  @NonNull
  public final TextView titleEmpty;

  private FragmentProductosSinCargoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvProductosSc, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.rvProductosSc = rvProductosSc;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductosSinCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductosSinCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params here, then adding the view in a separate step, means
    // attachToParent true fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_productos_sin_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductosSinCargoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // When neither child is present, the reported id is rv_productos_sc because it is checked
      // first.
      id = R.id.rv_productos_sc;
      RecyclerView rvProductosSc = rootView.findViewById(id);
      if (rvProductosSc == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new FragmentProductosSinCargoBinding((RelativeLayout) rootView, rvProductosSc,
          titleEmpty);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
