/*
 * Wraps the merge_nuevo_cliente layout in a binding whose public final fields are filled once by
 * bind: a DrawerLayout root, a content frame, and the menu_top and nuevoc_activity includes. Both
 * inflate methods funnel into bind, so all lookup and failure rules live in that one method.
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

public final class MergeNuevoClienteBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Alias of the root: bind assigns the same cast root view here and to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayoutNuevocl;

  @NonNull
  public final MenuTopBinding menuTop;

  @NonNull
  public final NuevoClienteActivityBinding nuevocActivity;

  private MergeNuevoClienteBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayoutNuevocl,
      @NonNull MenuTopBinding menuTop, @NonNull NuevoClienteActivityBinding nuevocActivity) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutNuevocl = drawerLayoutNuevocl;
    this.menuTop = menuTop;
    this.nuevocActivity = nuevocActivity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeNuevoClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeNuevoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_nuevo_cliente, parent, false);
    if (attachToParent) {
      // parent may be null only when nothing is attached. With attachToParent true and a null
      // parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeNuevoClienteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      DrawerLayout drawerLayoutNuevocl = (DrawerLayout) rootView;

      // menu_top is checked before nuevoc_activity, so when both are absent the message names
      // menu_top.
      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      id = R.id.nuevoc_activity;
      View nuevocActivity = rootView.findViewById(id);
      if (nuevocActivity == null) {
        break missingId;
      }
      // The found view is passed to the include's own bind, and only the resulting binding object
      // is kept, not the raw view.
      NuevoClienteActivityBinding binding_nuevocActivity = NuevoClienteActivityBinding.bind(nuevocActivity);

      return new MergeNuevoClienteBinding((DrawerLayout) rootView, contentFrame,
          drawerLayoutNuevocl, binding_menuTop, binding_nuevocActivity);
    }
    // id holds whichever lookup failed just before the break, and getResourceName expands it into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
