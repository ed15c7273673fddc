/*
 * Binds the merge_stock layout to typed fields. inflate loads the layout and hands its root to
 * bind, which finds content_frame, menu_top and stock_activity under that root, wraps the last two
 * in their own binding classes, and builds one immutable instance. The root view must be a
 * DrawerLayout, because bind casts it for both rootView and drawerLayoutStock.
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

public final class MergeStockBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final FrameLayout contentFrame;

  /**
   * Same object as rootView and getRoot(), because bind casts the root instead of searching for
   * it.
   */
  public final DrawerLayout drawerLayoutStock;

  /**
   * Holds a nested binding that MenuTopBinding.bind makes from the view with id menu_top, not that
   * view itself.
   */
  public final MenuTopBinding menuTop;

  public final StockActivityBinding stockActivity;

  private MergeStockBinding(DrawerLayout rootView, FrameLayout contentFrame,
      DrawerLayout drawerLayoutStock, MenuTopBinding menuTop, StockActivityBinding stockActivity) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutStock = drawerLayoutStock;
    this.menuTop = menuTop;
    this.stockActivity = stockActivity;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root that bind must
    // receive; parent still lets the inflater build layout params of its type. A true
    // attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.merge_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeStockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the first missing view. For example,
    // with content_frame found and menu_top absent, the exception message ends in the resource
    // name of R.id.menu_top.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      DrawerLayout drawerLayoutStock = (DrawerLayout) rootView;

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      id = R.id.stock_activity;
      View stockActivity = rootView.findViewById(id);
      if (stockActivity == null) {
        break missingId;
      }
      StockActivityBinding binding_stockActivity = StockActivityBinding.bind(stockActivity);

      return new MergeStockBinding((DrawerLayout) rootView, contentFrame, drawerLayoutStock,
          binding_menuTop, binding_stockActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
