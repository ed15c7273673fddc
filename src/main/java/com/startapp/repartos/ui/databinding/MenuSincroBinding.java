/*
 * Wraps the menu_sincro layout, a LinearLayout root holding one ListView, in a binding object. The
 * inflate overloads create the tree and then always go through bind, so the missing-view check
 * runs for inflated and for existing trees alike.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class MenuSincroBinding implements ViewBinding {
  /**
   * bind fills this by casting the passed view, so binding a tree whose root is not a LinearLayout
   * fails with ClassCastException before the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView LstSincro;

  private MenuSincroBinding(@NonNull LinearLayout rootView, @NonNull ListView LstSincro) {
    this.rootView = rootView;
    this.LstSincro = LstSincro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSincroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSincroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_sincro, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSincroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.LstSincro;
      // findViewById also matches the root itself, so the list is found even if it is the top view
      // carrying that id.
      ListView LstSincro = rootView.findViewById(id);
      if (LstSincro == null) {
        break missingId;
      }

      return new MenuSincroBinding((LinearLayout) rootView, LstSincro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
