/*
 * Binds merge_licencia: a DrawerLayout root with a content FrameLayout, an included licencia
 * layout bound through LicenciaBinding, and a menu_top header bound through MenuTopBinding. bind
 * checks content_frame, casts the root as the drawer, then finds and binds licencia and menu_top,
 * so that sequence decides which id is reported when several are missing. Both inflate overloads
 * end in bind.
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

public final class MergeLicenciaBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and the same object as drawerLayoutLicencia.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayoutLicencia;

  /**
   * Built by LicenciaBinding.bind from the included view, after content_frame has been found.
   */
  @NonNull
  public final LicenciaBinding licencia;

  @NonNull
  public final MenuTopBinding menuTop;

  /**
   * Only bind calls this, with both nested bindings already created.
   */
  private MergeLicenciaBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayoutLicencia, @NonNull LicenciaBinding licencia,
      @NonNull MenuTopBinding menuTop) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutLicencia = drawerLayoutLicencia;
    this.licencia = licencia;
    this.menuTop = menuTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeLicenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeLicenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this layout's root; the view is attached
    // afterwards only when asked, with a non-null parent.
    View root = inflater.inflate(R.layout.merge_licencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeLicenciaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content_frame;
      // Checked before licencia. A tree missing both reports content_frame.
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the drawer, so a non-DrawerLayout root throws
      // ClassCastException.
      DrawerLayout drawerLayoutLicencia = (DrawerLayout) rootView;

      id = R.id.licencia;
      View licencia = rootView.findViewById(id);
      if (licencia == null) {
        break missingId;
      }
      // Nested bind of the license layout, run before the header is examined.
      LicenciaBinding binding_licencia = LicenciaBinding.bind(licencia);

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      // Fails with a header child's id if the include is present but incomplete.
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      return new MergeLicenciaBinding((DrawerLayout) rootView, contentFrame, drawerLayoutLicencia,
          binding_licencia, binding_menuTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id holding the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
