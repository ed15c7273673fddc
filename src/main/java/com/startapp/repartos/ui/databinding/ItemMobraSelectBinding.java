/*
 * Binds the item_mobra_select layout, rooted in a LinearLayout, to typed fields for an inner
 * LinearLayout, two Buttons, a RelativeLayout and two TextViews. inflate builds the tree and bind
 * resolves all six ids in a fixed order. The binding is created only when none is null; otherwise
 * bind throws with the first missing id's name. Fields are final and set once, so a binding keeps
 * pointing at the views of the tree it was created from.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemMobraSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionList;

  @NonNull
  public final Button btnBorrar;

  @NonNull
  public final Button btnManoobra;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textPrecio;

  /**
   * Private: instances come only from bind, which passes views it has already found to be
   * non-null.
   */
  private ItemMobraSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionList, @NonNull Button btnBorrar, @NonNull Button btnManoobra,
      @NonNull RelativeLayout container, @NonNull TextView textInfo, @NonNull TextView textPrecio) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.btnBorrar = btnBorrar;
    this.btnManoobra = btnManoobra;
    this.container = container;
    this.textInfo = textInfo;
    this.textPrecio = textPrecio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is created without parent layout params
   * and is not attached.
   */
  @NonNull
  public static ItemMobraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind must
    // receive. Attaching, if requested, follows.
    View root = inflater.inflate(R.layout.item_mobra_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobraSelectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_list;
      LinearLayout actionList = rootView.findViewById(id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.btn_borrar;
      Button btnBorrar = rootView.findViewById(id);
      if (btnBorrar == null) {
        break missingId;
      }

      id = R.id.btn_manoobra;
      Button btnManoobra = rootView.findViewById(id);
      if (btnManoobra == null) {
        break missingId;
      }

      // The id named container is looked up like any other. If the root itself had this id,
      // findViewById would return the root.
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_precio;
      TextView textPrecio = rootView.findViewById(id);
      if (textPrecio == null) {
        break missingId;
      }

      // The root cast is the last check, so a root that is not a LinearLayout throws
      // ClassCastException here even after all lookups pass.
      return new ItemMobraSelectBinding((LinearLayout) rootView, actionList, btnBorrar, btnManoobra,
          container, textInfo, textPrecio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
