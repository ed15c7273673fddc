/*
 * Binds the merge_sp layout, a DrawerLayout with a content frame and the menu_top and
 * select_producto includes, to typed public fields. Either inflate overload inflates
 * R.layout.merge_sp and calls bind. bind looks up content_frame, menu_top and select_producto in
 * turn, and only then calls the private constructor.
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

public final class MergeSpBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same DrawerLayout as rootView, since bind passes the cast root for both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayoutSp;

  @NonNull
  public final MenuTopBinding menuTop;

  @NonNull
  public final SelectProductoBinding selectProducto;

  private MergeSpBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayoutSp, @NonNull MenuTopBinding menuTop,
      @NonNull SelectProductoBinding selectProducto) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutSp = drawerLayoutSp;
    this.menuTop = menuTop;
    this.selectProducto = selectProducto;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the merge_sp root itself, which bind needs; a true flag
    // would return parent. addView below attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.merge_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeSpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a DrawerLayout.
      DrawerLayout drawerLayoutSp = (DrawerLayout) rootView;

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      id = R.id.select_producto;
      View selectProducto = rootView.findViewById(id);
      if (selectProducto == null) {
        break missingId;
      }
      SelectProductoBinding binding_selectProducto = SelectProductoBinding.bind(selectProducto);

      return new MergeSpBinding((DrawerLayout) rootView, contentFrame, drawerLayoutSp,
          binding_menuTop, binding_selectProducto);
    }
    // Example: a tree missing select_producto arrives here with id equal to R.id.select_producto,
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
