/*
 * Gives typed access to the views of the item_drawer layout, an icon and a label inside a
 * RelativeLayout root. Inflation and binding both end in bind, which looks up the two children by
 * id and throws, naming the first one missing.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind assigns the root view to it rather than looking it up.
   */
  @NonNull
  public final RelativeLayout drawerId;

  @NonNull
  public final ImageView icono;

  @NonNull
  public final TextView lbItem;

  private ItemDrawerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout drawerId,
      @NonNull ImageView icono, @NonNull TextView lbItem) {
    this.rootView = rootView;
    this.drawerId = drawerId;
    this.icono = icono;
    this.lbItem = lbItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup and no id assignment here, so this step can never trigger the missing-view
      // exception. A root that is not a RelativeLayout fails with ClassCastException instead.
      RelativeLayout drawerId = (RelativeLayout) rootView;

      id = R.id.icono;
      ImageView icono = rootView.findViewById(id);
      if (icono == null) {
        break missingId;
      }

      id = R.id.lbItem;
      TextView lbItem = rootView.findViewById(id);
      if (lbItem == null) {
        break missingId;
      }

      return new ItemDrawerBinding((RelativeLayout) rootView, drawerId, icono, lbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
