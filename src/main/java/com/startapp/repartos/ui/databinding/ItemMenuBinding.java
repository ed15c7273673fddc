/*
 * Binds the item_menu layout, rooted in a FrameLayout, to fields for a nested frame, an icon
 * ImageView and a label TextView. inflate creates the tree and bind finds each required id in
 * order. It constructs the binding only when all ids are present, and otherwise throws with the
 * missing id's resource name.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerItemMenu;

  /**
   * Alias of the root: bind stores the cast rootView here, so flItem and getRoot() refer to one
   * object.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivNavigationView;

  @NonNull
  public final TextView tvNavigationView;

  private ItemMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerItemMenu,
      @NonNull FrameLayout flItem, @NonNull ImageView ivNavigationView,
      @NonNull TextView tvNavigationView) {
    this.rootView = rootView;
    this.containerItemMenu = containerItemMenu;
    this.flItem = flItem;
    this.ivNavigationView = ivNavigationView;
    this.tvNavigationView = tvNavigationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container_item_menu;
      // findViewById also matches the view it is called on, so this returns the root itself if the
      // root carries this id.
      FrameLayout containerItemMenu = rootView.findViewById(id);
      if (containerItemMenu == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a root of the wrong type reaches this
      // ClassCastException only if container_item_menu was found.
      FrameLayout flItem = (FrameLayout) rootView;

      id = R.id.ivNavigationView;
      ImageView ivNavigationView = rootView.findViewById(id);
      if (ivNavigationView == null) {
        break missingId;
      }

      id = R.id.tvNavigationView;
      TextView tvNavigationView = rootView.findViewById(id);
      if (tvNavigationView == null) {
        break missingId;
      }

      return new ItemMenuBinding((FrameLayout) rootView, containerItemMenu, flItem,
          ivNavigationView, tvNavigationView);
    }
    // Builds the message from the id left by the failed lookup. For example, it names the
    // ivNavigationView entry when the icon is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
