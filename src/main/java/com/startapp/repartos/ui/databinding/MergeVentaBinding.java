/*
 * Binds the merge_venta layout to typed fields. bind finds content_frame, menu_top and
 * venta_activity under a root that must be a DrawerLayout, wraps the last two with MenuVtaBinding
 * and VentaBinding, and returns one immutable instance; inflate only loads the layout and calls
 * bind.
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

public final class MergeVentaBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final FrameLayout contentFrame;

  public final DrawerLayout drawerLayoutVenta;

  /**
   * A MenuVtaBinding built from the view with id menu_top, rather than the view itself.
   */
  public final MenuVtaBinding menuTop;

  public final VentaBinding ventaActivity;

  private MergeVentaBinding(DrawerLayout rootView, FrameLayout contentFrame,
      DrawerLayout drawerLayoutVenta, MenuVtaBinding menuTop, VentaBinding ventaActivity) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutVenta = drawerLayoutVenta;
    this.menuTop = menuTop;
    this.ventaActivity = ventaActivity;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeVentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_venta, parent, false);
    // addView runs only when asked and then needs a non-null parent. The inflate call above never
    // attaches, so bind always gets the freshly inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeVentaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // Not a lookup: the root is cast, so drawerLayoutVenta and rootView are one object, and a
      // root of another type throws ClassCastException here.
      DrawerLayout drawerLayoutVenta = (DrawerLayout) rootView;

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuVtaBinding binding_menuTop = MenuVtaBinding.bind(menuTop);

      id = R.id.venta_activity;
      View ventaActivity = rootView.findViewById(id);
      if (ventaActivity == null) {
        break missingId;
      }
      VentaBinding binding_ventaActivity = VentaBinding.bind(ventaActivity);

      return new MergeVentaBinding((DrawerLayout) rootView, contentFrame, drawerLayoutVenta,
          binding_menuTop, binding_ventaActivity);
    }
    // Reached only by a break, so id names the first absent view. For example, it is
    // venta_activity when content_frame and menu_top were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
