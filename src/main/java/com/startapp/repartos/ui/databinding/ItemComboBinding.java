/*
 * Holds the item_combo layout's RelativeLayout root together with an ImageView and a TextView as
 * typed fields. The inflate methods build the view tree and hand it to bind, which may also be
 * used on an existing view. bind looks up both children by id and throws a NullPointerException
 * naming the first missing one, so callers receive either a complete binding or that exception.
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

public final class ItemComboBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; imgItem and lbText are descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView lbText;

  private ItemComboBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItem,
      @NonNull TextView lbText) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.lbText = lbText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a true attachToParent adds the root here and requires
    // a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboBinding bind(@NonNull View rootView) {
    int id;
    // imgItem is checked first, so a layout missing both views reports imgItem; the break skips
    // the constructor and jumps to the throw.
    missingId: {
      ImageView imgItem = rootView.findViewById(R.id.imgItem);
      if (imgItem == null) {
        id = R.id.imgItem;
        break missingId;
      }
      TextView lbText = rootView.findViewById(R.id.lbText);
      if (lbText == null) {
        id = R.id.lbText;
        break missingId;
      }
      // Only reached when both children exist; a root other than a RelativeLayout makes this cast
      // throw ClassCastException.
      return new ItemComboBinding((RelativeLayout) rootView, imgItem, lbText);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
