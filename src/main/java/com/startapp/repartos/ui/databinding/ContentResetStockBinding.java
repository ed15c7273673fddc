/*
 * Gives typed access to four views of the content_reset_stock layout under a RelativeLayout root:
 * a Button, a RecyclerView and two TextViews. Callers either inflate the layout or bind an
 * existing tree, and then use the public fields. bind resolves all four ids before constructing
 * anything, and if one is absent it fails with that id's name.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentResetStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProv;

  @NonNull
  public final RecyclerView rvReset;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView valueCliente;

  private ContentResetStockBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProv,
      @NonNull RecyclerView rvReset, @NonNull TextView titleEmpty,
      @NonNull TextView valueCliente) {
    this.rootView = rootView;
    this.btnProv = btnProv;
    this.rvReset = rvReset;
    this.titleEmpty = titleEmpty;
    this.valueCliente = valueCliente;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ContentResetStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResetStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned and can be cast in bind. When
    // attachToParent is true, attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.content_reset_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResetStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. btn_prov is checked first, so a tree lacking both
    // btn_prov and value_cliente reports btn_prov.
    missingId: {
      id = R.id.btn_prov;
      Button btnProv = rootView.findViewById(id);
      if (btnProv == null) {
        break missingId;
      }

      id = R.id.rv_reset;
      RecyclerView rvReset = rootView.findViewById(id);
      if (rvReset == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.value_cliente;
      TextView valueCliente = rootView.findViewById(id);
      if (valueCliente == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four lookups succeed. A root of another
      // type throws ClassCastException here.
      return new ContentResetStockBinding((RelativeLayout) rootView, btnProv, rvReset, titleEmpty,
          valueCliente);
    }
    // Resolves the failing id to its resource name, ending in id/<entry>, so the exception names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
