/*
 * Turns the merge_rendicion layout into a typed binding: the DrawerLayout root, its content_frame
 * FrameLayout, and nested bindings for the menu_top and rendicion_activity includes. Callers
 * inflate through either overload or call bind on an existing root. bind checks content_frame,
 * menu_top and rendicion_activity in that order and throws on the first missing one, so a returned
 * instance always has every field set.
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

public final class MergeRendicionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same DrawerLayout instance as rootView, exposed publicly under the layout's name.
   */
  @NonNull
  public final DrawerLayout drawerLayoutRendicion;

  @NonNull
  public final MenuTopBinding menuTop;

  @NonNull
  public final RendicionActivityBinding rendicionActivity;

  private MergeRendicionBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayoutRendicion, @NonNull MenuTopBinding menuTop,
      @NonNull RendicionActivityBinding rendicionActivity) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutRendicion = drawerLayoutRendicion;
    this.menuTop = menuTop;
    this.rendicionActivity = rendicionActivity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeRendicionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeRendicionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout's own root rather than
    // parent. addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.merge_rendicion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeRendicionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayoutRendicion = (DrawerLayout) rootView;

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      id = R.id.rendicion_activity;
      View rendicionActivity = rootView.findViewById(id);
      if (rendicionActivity == null) {
        break missingId;
      }
      RendicionActivityBinding binding_rendicionActivity = RendicionActivityBinding.bind(rendicionActivity);

      return new MergeRendicionBinding((DrawerLayout) rootView, contentFrame,
          drawerLayoutRendicion, binding_menuTop, binding_rendicionActivity);
    }
    // Example: a tree with content_frame and menu_top but no rendicion_activity reaches here with
    // id equal to R.id.rendicion_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
