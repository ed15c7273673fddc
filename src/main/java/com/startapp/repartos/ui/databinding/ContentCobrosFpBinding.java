/*
 * Gives typed access to the two views of the content_cobros_fp layout, a RecyclerView and a
 * TextView. Either inflate overload creates the layout and passes the new root to bind. bind looks
 * up both views under that root and builds the binding only when both are found.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentCobrosFpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCobros;

  @NonNull
  public final TextView textFp;

  /**
   * The constructor is private, so every instance comes from bind after each view has been found
   * and is non-null.
   */
  private ContentCobrosFpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCobros,
      @NonNull TextView textFp) {
    this.rootView = rootView;
    this.rvCobros = rvCobros;
    this.textFp = textFp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCobrosFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCobrosFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it. Attaching is done on the next lines, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_cobros_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCobrosFpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_cobros;
      RecyclerView rvCobros = rootView.findViewById(id);
      if (rvCobros == null) {
        break missingId;
      }

      id = R.id.text_fp;
      TextView textFp = rootView.findViewById(id);
      if (textFp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ContentCobrosFpBinding((LinearLayout) rootView, rvCobros, textFp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
