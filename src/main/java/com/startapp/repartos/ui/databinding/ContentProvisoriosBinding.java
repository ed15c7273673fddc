/*
 * Ties the content_provisorios layout to a button, a RecyclerView and two TextViews, stored with
 * the ConstraintLayout root. Inflate creates the tree and bind pulls those views out by id. Each
 * field is non-null because bind throws before construction if any lookup fails.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentProvisoriosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProv;

  @NonNull
  public final RecyclerView rvProvisorios;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView valueProducto;

  private ContentProvisoriosBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProv,
      @NonNull RecyclerView rvProvisorios, @NonNull TextView titleEmpty,
      @NonNull TextView valueProducto) {
    this.rootView = rootView;
    this.btnProv = btnProv;
    this.rvProvisorios = rvProvisorios;
    this.titleEmpty = titleEmpty;
    this.valueProducto = valueProducto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProvisoriosBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns a detached root; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProvisoriosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root as the return value. Parent only supplies layout
    // params, and attaching follows on the next line.
    View root = inflater.inflate(R.layout.content_provisorios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProvisoriosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById searches rootView and its descendants. If rv_provisorios is missing, btn_prov
    // has already been found, the break leaves id at R.id.rv_provisorios, and the last two ids are
    // never searched.
    missingId: {
      id = R.id.btn_prov;
      Button btnProv = rootView.findViewById(id);
      if (btnProv == null) {
        break missingId;
      }

      id = R.id.rv_provisorios;
      RecyclerView rvProvisorios = rootView.findViewById(id);
      if (rvProvisorios == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = rootView.findViewById(id);
      if (valueProducto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException.
      return new ContentProvisoriosBinding((ConstraintLayout) rootView, btnProv, rvProvisorios,
          titleEmpty, valueProducto);
    }
    // getResourceName gives the full package:id/name form, so the message names the missing entry
    // instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
