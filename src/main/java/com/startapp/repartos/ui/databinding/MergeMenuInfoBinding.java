/*
 * Binds the merge_menu_info layout, a DrawerLayout holding a content frame plus the menu_informes
 * and menu_top includes, to final typed fields. Instances come only from bind, which the inflate
 * overloads call after inflating R.layout.merge_menu_info. A missing child stops binding with an
 * exception instead of returning a partly filled object.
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

public final class MergeMenuInfoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds the root again under a layout-specific name; it and rootView are the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayoutMenuInfo;

  @NonNull
  public final MenuInformesBinding menuInformes;

  @NonNull
  public final MenuTopBinding menuTop;

  private MergeMenuInfoBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayoutMenuInfo, @NonNull MenuInformesBinding menuInformes,
      @NonNull MenuTopBinding menuTop) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutMenuInfo = drawerLayoutMenuInfo;
    this.menuInformes = menuInformes;
    this.menuTop = menuTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeMenuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, whereas attach true would return
    // parent. Attaching by hand below keeps the parent's layout params on the root and still lets
    // bind run on the root itself.
    View root = inflater.inflate(R.layout.merge_menu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeMenuInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      DrawerLayout drawerLayoutMenuInfo = (DrawerLayout) rootView;

      id = R.id.menu_informes;
      View menuInformes = rootView.findViewById(id);
      if (menuInformes == null) {
        break missingId;
      }
      // Each include is found by its id in the outer tree and then wrapped by its own generated
      // binding class.
      MenuInformesBinding binding_menuInformes = MenuInformesBinding.bind(menuInformes);

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      return new MergeMenuInfoBinding((DrawerLayout) rootView, contentFrame, drawerLayoutMenuInfo,
          binding_menuInformes, binding_menuTop);
    }
    // Example: if menu_informes is present but menu_top is not, the block breaks with id set to
    // R.id.menu_top, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
