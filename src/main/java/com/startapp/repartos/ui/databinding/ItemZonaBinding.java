/*
 * Holds typed references to the views of the item_zona layout: the RelativeLayout root, also
 * exposed as relativeLayout, and two TextViews found by ID. inflate builds the tree and passes its
 * root to bind. bind throws a NullPointerException naming txtZona or txtdesc if either is absent,
 * checking txtZona first.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemZonaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts rootView and stores it here as well as in rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtZona;

  @NonNull
  public final TextView txtdesc;

  private ItemZonaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView txtZona,
      @NonNull TextView txtdesc) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.txtZona = txtZona;
    this.txtdesc = txtdesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZonaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_zona, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZonaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a non-RelativeLayout root throws ClassCastException before any
      // lookup.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.txtZona;
      TextView txtZona = rootView.findViewById(id);
      if (txtZona == null) {
        break missingId;
      }

      id = R.id.txtdesc;
      TextView txtdesc = rootView.findViewById(id);
      if (txtdesc == null) {
        break missingId;
      }

      // The second cast cannot fail, since the first one succeeded.
      return new ItemZonaBinding((RelativeLayout) rootView, relativeLayout, txtZona, txtdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
