/*
 * Gives typed access to merge_item_venta: a DrawerLayout root with a content FrameLayout, an
 * included buscarp_activity layout bound through BuscarpActivityBinding, and a menu_top header
 * bound through MenuTopBinding. inflate creates the tree unattached and then calls bind, which
 * checks each required view in order and stops at the first one missing. The nested bindings are
 * built during that walk, so their own checks interleave with the ones made here.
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

public final class MergeItemVentaBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A binding for the included layout; its children are reached through this object's fields.
   */
  @NonNull
  public final BuscarpActivityBinding buscarpActivity;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as rootView, obtained by casting, so it is non-null whenever bind succeeds.
   */
  @NonNull
  public final DrawerLayout drawerLayoutItemVenta;

  @NonNull
  public final MenuTopBinding menuTop;

  /**
   * Private, so a binding exists only after bind has checked every required view.
   */
  private MergeItemVentaBinding(@NonNull DrawerLayout rootView,
      @NonNull BuscarpActivityBinding buscarpActivity, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayoutItemVenta, @NonNull MenuTopBinding menuTop) {
    this.rootView = rootView;
    this.buscarpActivity = buscarpActivity;
    this.contentFrame = contentFrame;
    this.drawerLayoutItemVenta = drawerLayoutItemVenta;
    this.menuTop = menuTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeItemVentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeItemVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from the parent without attaching
    // it; the add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.merge_item_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeItemVentaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buscarp_activity;
      // First lookup: its absence is reported even if every other view is also missing.
      View buscarpActivity = rootView.findViewById(id);
      if (buscarpActivity == null) {
        break missingId;
      }
      // Called before content_frame is checked, so an exception from this nested bind stops the
      // walk at this point.
      BuscarpActivityBinding binding_buscarpActivity = BuscarpActivityBinding.bind(buscarpActivity);

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // id still holds content_frame here, but no break follows, so the cast either succeeds or
      // throws ClassCastException.
      DrawerLayout drawerLayoutItemVenta = (DrawerLayout) rootView;

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      // The header binding checks five child views itself, and the first one missing is the id
      // reported.
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      return new MergeItemVentaBinding((DrawerLayout) rootView, binding_buscarpActivity,
          contentFrame, drawerLayoutItemVenta, binding_menuTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
