/*
 * Wraps the merge_licenciam layout, whose root is a DrawerLayout, in typed references to its
 * content frame and to the bindings of the licencia and menu_top includes. Both inflate methods
 * end in bind. bind looks up each required child in turn, then either builds the instance or
 * throws naming the first id it could not find.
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

public final class MergeLicenciamBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as rootView, since bind casts the root view itself for this field.
   */
  @NonNull
  public final DrawerLayout drawerLayoutLicencia;

  @NonNull
  public final LicenciamActivityBinding licencia;

  @NonNull
  public final MenuTopBinding menuTop;

  private MergeLicenciamBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayoutLicencia,
      @NonNull LicenciamActivityBinding licencia, @NonNull MenuTopBinding menuTop) {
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
  public static MergeLicenciamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeLicenciamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent as false, so parent only supplies layout params and addView
    // below does the attaching. If parent is null while attachToParent is true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.merge_licenciam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeLicenciamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a DrawerLayout.
      DrawerLayout drawerLayoutLicencia = (DrawerLayout) rootView;

      id = R.id.licencia;
      View licencia = rootView.findViewById(id);
      if (licencia == null) {
        break missingId;
      }
      LicenciamActivityBinding binding_licencia = LicenciamActivityBinding.bind(licencia);

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      return new MergeLicenciamBinding((DrawerLayout) rootView, contentFrame,
          drawerLayoutLicencia, binding_licencia, binding_menuTop);
    }
    // Example: if content_frame is found but licencia is absent, id still holds R.id.licencia, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
