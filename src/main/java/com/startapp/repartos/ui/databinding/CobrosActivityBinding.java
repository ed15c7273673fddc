/*
 * Holds the cobros_activity layout, a LinearLayout root with one required ListView, LstCobros.
 * inflate builds the tree and defers to bind, which returns the root and list together or throws
 * naming the missing id.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class CobrosActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView LstCobros;

  private CobrosActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView LstCobros) {
    this.rootView = rootView;
    this.LstCobros = LstCobros;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CobrosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CobrosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root proper layout parameters without
    // attaching it. The optional addView below handles attachment.
    View root = inflater.inflate(R.layout.cobros_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CobrosActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.LstCobros;
      ListView LstCobros = rootView.findViewById(id);
      if (LstCobros == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Another type raises ClassCastException.
      return new CobrosActivityBinding((LinearLayout) rootView, LstCobros);
    }
    // Reached only when LstCobros is absent, and its id is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
