/*
 * Looks up the views of the content_gasto layout once and keeps them in final fields. inflate
 * builds the tree and passes its root to bind, which casts the root to RelativeLayout, finds
 * rv_gastos and title_empty, and throws a NullPointerException naming the first ID it cannot find.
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

public final class ContentGastoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than found by ID.
   */
  @NonNull
  public final RelativeLayout contentGasto;

  @NonNull
  public final RecyclerView rvGastos;

  @NonNull
  public final TextView titleEmpty;

  private ContentGastoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentGasto, @NonNull RecyclerView rvGastos,
      @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.contentGasto = contentGasto;
    this.rvGastos = rvGastos;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGastoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGastoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent supply the root's layout params, and the
    // returned view stays the layout root rather than parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_gasto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGastoBinding bind(@NonNull View rootView) {
    // Holds the ID last tried, so after a break it names the view that was missing: if rv_gastos
    // is found but title_empty is not, the message carries title_empty's resource name.
    int id;
    missingId: {
      RelativeLayout contentGasto = (RelativeLayout) rootView;

      id = R.id.rv_gastos;
      RecyclerView rvGastos = (RecyclerView) rootView.findViewById(id);
      if (rvGastos == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = (TextView) rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      return new ContentGastoBinding((RelativeLayout) rootView, contentGasto, rvGastos,
          titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
