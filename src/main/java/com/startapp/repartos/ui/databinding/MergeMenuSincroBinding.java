/*
 * Maps the merge_menu_sincro layout onto typed fields: a DrawerLayout root, its content_frame, and
 * bindings for the menu_sincro and menu_top includes. inflate leaves the root detached or adds it
 * to a parent, then calls bind. bind checks the three children in a fixed order and throws on the
 * first one that is absent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class MergeMenuSincroBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Refers to the same DrawerLayout instance as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayoutMenuSincro;

  @NonNull
  public final MenuSincroBinding menuSincro;

  @NonNull
  public final MenuTopBinding menuTop;

  private MergeMenuSincroBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayoutMenuSincro, @NonNull MenuSincroBinding menuSincro,
      @NonNull MenuTopBinding menuTop) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutMenuSincro = drawerLayoutMenuSincro;
    this.menuSincro = menuSincro;
    this.menuTop = menuTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeMenuSincroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeMenuSincroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_menu_sincro, parent, false);
    // Attaching happens here rather than in the inflater because inflate with attach true would
    // return the parent instead of the layout's root, and bind needs the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeMenuSincroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // The cast assumes the inflated root is the DrawerLayout. Any other root type throws
      // ClassCastException here, after content_frame has already been found.
      DrawerLayout drawerLayoutMenuSincro = (DrawerLayout) rootView;

      id = R.id.menu_sincro;
      View menuSincro = rootView.findViewById(id);
      if (menuSincro == null) {
        break missingId;
      }
      MenuSincroBinding binding_menuSincro = MenuSincroBinding.bind(menuSincro);

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      return new MergeMenuSincroBinding((DrawerLayout) rootView, contentFrame,
          drawerLayoutMenuSincro, binding_menuSincro, binding_menuTop);
    }
    // Reached only through a break. For example, a tree lacking menu_sincro leaves id as
    // R.id.menu_sincro, and menu_top is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
