/*
 * Ties the content_privacidad layout to typed fields. An inflate overload builds the view tree and
 * passes its root to bind, which finds six child views by id and keeps them beside the root. The
 * constructor is private, so instances come only from bind, and each field holds a view that was
 * found under that root.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentPrivacidadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ContentPrivacidadBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAdd,
      @NonNull CheckBox check, @NonNull LinearLayout container,
      @NonNull FrameLayout containerPrincipal, @NonNull EditText edit, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.check = check;
    this.container = container;
    this.containerPrincipal = containerPrincipal;
    this.edit = edit;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPrivacidadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrivacidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root instead of parent.
    // Parent is still passed so the root gets layout params built for it, and the attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.content_privacidad, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPrivacidadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With both check and edit absent, id is R.id.check at the break, because check is looked up
    // first.
    missingId: {
      id = R.id.button_add;
      Button buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_principal;
      FrameLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ContentPrivacidadBinding((RelativeLayout) rootView, buttonAdd, check, container,
          containerPrincipal, edit, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
