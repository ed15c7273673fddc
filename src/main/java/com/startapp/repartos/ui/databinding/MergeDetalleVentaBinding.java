/*
 * Binds the merge_detalle_venta layout: a DrawerLayout root with a content FrameLayout, an
 * included detalle_info_venta layout bound through DetalleInfoVentaBinding, and a menu_top header
 * bound through MenuTopBinding. Unlike some sibling bindings, it looks up content_frame before the
 * included detail layout, and that order decides which id a failure reports. Both inflate
 * overloads funnel into bind, so every path runs the same checks.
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

public final class MergeDetalleVentaBinding implements ViewBinding {
  /**
   * Root returned by getRoot, the same object exposed as drawerLayoutDeVenta.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Created by DetalleInfoVentaBinding.bind on the included view, so it is available as soon as
   * this binding exists.
   */
  @NonNull
  public final DetalleInfoVentaBinding detalleInfoVenta;

  @NonNull
  public final DrawerLayout drawerLayoutDeVenta;

  @NonNull
  public final MenuTopBinding menuTop;

  /**
   * Instances come only from bind, once all lookups and both nested binds have succeeded.
   */
  private MergeDetalleVentaBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DetalleInfoVentaBinding detalleInfoVenta,
      @NonNull DrawerLayout drawerLayoutDeVenta, @NonNull MenuTopBinding menuTop) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.detalleInfoVenta = detalleInfoVenta;
    this.drawerLayoutDeVenta = drawerLayoutDeVenta;
    this.menuTop = menuTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeDetalleVentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeDetalleVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only shapes the layout params, and attachment is a
    // separate step.
    View root = inflater.inflate(R.layout.merge_detalle_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeDetalleVentaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Looked up first. If content_frame and detalle_info_venta are both absent, the message
      // names content_frame.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.detalle_info_venta;
      View detalleInfoVenta = rootView.findViewById(id);
      if (detalleInfoVenta == null) {
        break missingId;
      }
      // Runs before the header is examined, so an exception from this nested bind comes ahead of
      // any menu_top check.
      DetalleInfoVentaBinding binding_detalleInfoVenta = DetalleInfoVentaBinding.bind(detalleInfoVenta);

      // Taken by a cast with no lookup, so a wrong root type throws ClassCastException rather than
      // reaching the missing-view report.
      DrawerLayout drawerLayoutDeVenta = (DrawerLayout) rootView;

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      // Fails with the id of the first header view that is absent, not with menu_top, when the
      // include exists but is incomplete.
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      return new MergeDetalleVentaBinding((DrawerLayout) rootView, contentFrame,
          binding_detalleInfoVenta, drawerLayoutDeVenta, binding_menuTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the prefix followed by the package:type/entry name of the id still held
    // in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
