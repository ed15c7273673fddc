/*
 * Binds the merge_rep layout to public final fields: a DrawerLayout root containing content_frame
 * and three includes, drawner_menu, menu_top and repartos_activity. Both inflate overloads end in
 * bind. bind makes four lookups in a fixed order, wraps each include in its own binding, and
 * throws on the first view it cannot find.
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

public final class MergeRepBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as rootView; bind casts the root once for each of the two fields.
   */
  @NonNull
  public final DrawerLayout drawerLayoutRepartos;

  @NonNull
  public final DrawnerMenuBinding drawnerMenu;

  @NonNull
  public final MenuTopBinding menuTop;

  @NonNull
  public final RepartosActivityBinding repartosActivity;

  private MergeRepBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayoutRepartos, @NonNull DrawnerMenuBinding drawnerMenu,
      @NonNull MenuTopBinding menuTop, @NonNull RepartosActivityBinding repartosActivity) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutRepartos = drawerLayoutRepartos;
    this.drawnerMenu = drawnerMenu;
    this.menuTop = menuTop;
    this.repartosActivity = repartosActivity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_rep, parent, false);
    // Attaching manually keeps the returned view as the layout's own root, since letting the
    // inflater attach would make it return parent. A null parent with attachToParent true throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeRepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a DrawerLayout.
      DrawerLayout drawerLayoutRepartos = (DrawerLayout) rootView;

      // Checks run in the order content_frame, drawner_menu, menu_top, repartos_activity, and the
      // first absent one is the id reported.
      id = R.id.drawner_menu;
      View drawnerMenu = rootView.findViewById(id);
      if (drawnerMenu == null) {
        break missingId;
      }
      DrawnerMenuBinding binding_drawnerMenu = DrawnerMenuBinding.bind(drawnerMenu);

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      id = R.id.repartos_activity;
      View repartosActivity = rootView.findViewById(id);
      if (repartosActivity == null) {
        break missingId;
      }
      RepartosActivityBinding binding_repartosActivity = RepartosActivityBinding.bind(repartosActivity);

      return new MergeRepBinding((DrawerLayout) rootView, contentFrame, drawerLayoutRepartos,
          binding_drawnerMenu, binding_menuTop, binding_repartosActivity);
    }
    // Example: if drawner_menu is found but menu_top is not, id is R.id.menu_top here, and
    // repartos_activity was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
