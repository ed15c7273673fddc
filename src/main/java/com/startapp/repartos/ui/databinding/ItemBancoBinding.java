/*
 * Binds the item_banco layout, exposing the RelativeLayout root and its two TextViews, txtBanco
 * and txtdesc. inflate inflates the layout and passes the root to bind, which checks the TextViews
 * in order and throws a NullPointerException naming the first one missing.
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

public final class ItemBancoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, so relativeLayout and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtBanco;

  @NonNull
  public final TextView txtdesc;

  private ItemBancoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView txtBanco,
      @NonNull TextView txtdesc) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.txtBanco = txtBanco;
    this.txtdesc = txtdesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBancoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBancoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached through addView only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_banco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBancoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a RelativeLayout throws
      // ClassCastException before either TextView is checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.txtBanco;
      TextView txtBanco = rootView.findViewById(R.id.txtBanco);
      if (txtBanco == null) {
        break missingId;
      }

      id = R.id.txtdesc;
      TextView txtdesc = rootView.findViewById(R.id.txtdesc);
      if (txtdesc == null) {
        break missingId;
      }

      return new ItemBancoBinding((RelativeLayout) rootView, relativeLayout, txtBanco, txtdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
