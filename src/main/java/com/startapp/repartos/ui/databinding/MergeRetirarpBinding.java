/*
 * Exposes the merge_retirarp layout as typed fields: its DrawerLayout root, content_frame, and
 * bindings for the menu_top and retirar_p includes. inflate builds the view tree from
 * R.layout.merge_retirarp and hands the root to bind. bind alone constructs instances and refuses
 * any tree missing one of the three ids.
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

public final class MergeRetirarpBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Points at the root view, the same instance that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayoutRetirarp;

  @NonNull
  public final MenuTopBinding menuTop;

  @NonNull
  public final RetirarPBinding retirarP;

  private MergeRetirarpBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayoutRetirarp, @NonNull MenuTopBinding menuTop,
      @NonNull RetirarPBinding retirarP) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutRetirarp = drawerLayoutRetirarp;
    this.menuTop = menuTop;
    this.retirarP = retirarP;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeRetirarpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeRetirarpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_retirarp, parent, false);
    // The inflater was passed false, so it returns the root itself, and attaching here keeps that
    // root for bind. parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeRetirarpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      DrawerLayout drawerLayoutRetirarp = (DrawerLayout) rootView;

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      // Checked last, so when menu_top is also missing the error names menu_top instead.
      id = R.id.retirar_p;
      View retirarP = rootView.findViewById(id);
      if (retirarP == null) {
        break missingId;
      }
      RetirarPBinding binding_retirarP = RetirarPBinding.bind(retirarP);

      return new MergeRetirarpBinding((DrawerLayout) rootView, contentFrame, drawerLayoutRetirarp,
          binding_menuTop, binding_retirarP);
    }
    // getResourceName maps the saved int id to its full resource name, so the failing layout id is
    // readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
