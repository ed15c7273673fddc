/*
 * Gives typed access to the menu_vta layout: a RelativeLayout root with an accept button, a back
 * control, a header image, an inner RelativeLayout and a title text view. Its ids match those in
 * MenuTopBinding except that btnAceptarVta takes the place of conf, and imageBack is typed here as
 * a Button rather than an ImageButton. As in the other bindings, inflate always hands the new tree
 * to bind, which checks each required view in turn.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class MenuVtaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAceptarVta;

  /**
   * Declared as Button, while MenuTopBinding binds the same id as ImageButton. Each binding's type
   * has to match the view class in its own layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button imageBack;

  @NonNull
  public final ImageView imageViewHeaderBackground;

  @NonNull
  public final RelativeLayout relativeLayoutHeaderBackground;

  @NonNull
  public final TextView textMenu;

  /**
   * Only bind calls this, and only once all five lookups have succeeded.
   */
  private MenuVtaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAceptarVta,
      @NonNull Button imageBack, @NonNull ImageView imageViewHeaderBackground,
      @NonNull RelativeLayout relativeLayoutHeaderBackground, @NonNull TextView textMenu) {
    this.rootView = rootView;
    this.btnAceptarVta = btnAceptarVta;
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
  public static MenuVtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuVtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent is used only for layout params.
    // Attaching is a separate step so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.menu_vta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuVtaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one so that a break leaves
      // it holding the id that failed. For example, a layout lacking btnAceptarVta is reported
      // under that name even if other views are missing too.
      id = R.id.btnAceptarVta;
      Button btnAceptarVta = rootView.findViewById(id);
      if (btnAceptarVta == null) {
        break missingId;
      }

      id = R.id.imageBack;
      // The generic findViewById result is cast to Button here, so a view with this id but a class
      // outside the Button hierarchy throws ClassCastException rather than being reported as
      // missing.
      Button imageBack = rootView.findViewById(id);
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

      return new MenuVtaBinding((RelativeLayout) rootView, btnAceptarVta, imageBack,
          imageViewHeaderBackground, relativeLayoutHeaderBackground, textMenu);
    }
    // Reached only through a break; a successful bind returns from inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
