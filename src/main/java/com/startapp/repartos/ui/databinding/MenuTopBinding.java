/*
 * Binds the menu_top header layout: a RelativeLayout root with two image buttons, a header image,
 * an inner RelativeLayout and a text view. bind looks up the five views in a fixed order and stops
 * at the first one that is missing. The same bind is reused by the Merge*Binding classes in this
 * package: each calls it on its included menu_top view, so a header missing any of these five
 * views makes those bindings fail as well.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class MenuTopBinding implements ViewBinding {
  /**
   * Root of the header, returned by getRoot. It comes from casting the view passed to bind, so
   * that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton conf;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageView imageViewHeaderBackground;

  @NonNull
  public final RelativeLayout relativeLayoutHeaderBackground;

  @NonNull
  public final TextView textMenu;

  /**
   * Private: instances are created only by bind, after every view has been found, so all five
   * fields are non-null.
   */
  private MenuTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton conf,
      @NonNull ImageButton imageBack, @NonNull ImageView imageViewHeaderBackground,
      @NonNull RelativeLayout relativeLayoutHeaderBackground, @NonNull TextView textMenu) {
    this.rootView = rootView;
    this.conf = conf;
    this.imageBack = imageBack;
    this.imageViewHeaderBackground = imageViewHeaderBackground;
    this.relativeLayoutHeaderBackground = relativeLayoutHeaderBackground;
    this.textMenu = textMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the header root even when it is not attached. The view
    // is added only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both imageBack and textMenu
      // are absent, the break happens while id holds imageBack, so only that one is named.
      id = R.id.conf;
      ImageButton conf = rootView.findViewById(id);
      if (conf == null) {
        break missingId;
      }

      id = R.id.imageBack;
      // The generic findViewById casts to the declared type at this assignment, so a view with
      // this id but of another class throws ClassCastException rather than breaking out.
      ImageButton imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageViewHeaderBackground;
      ImageView imageViewHeaderBackground = rootView.findViewById(id);
      if (imageViewHeaderBackground == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeaderBackground;
      RelativeLayout relativeLayoutHeaderBackground = rootView.findViewById(id);
      if (relativeLayoutHeaderBackground == null) {
        break missingId;
      }

      id = R.id.textMenu;
      TextView textMenu = rootView.findViewById(id);
      if (textMenu == null) {
        break missingId;
      }

      return new MenuTopBinding((RelativeLayout) rootView, conf, imageBack,
          imageViewHeaderBackground, relativeLayoutHeaderBackground, textMenu);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example one
    // ending in id/textMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
