/*
 * Holds typed references to the views of the menu_informes layout, a LinearLayout root that
 * contains one ListView. Either inflate builds the tree and passes it to bind, or a caller binds a
 * tree that already exists; bind is where the list is looked up and checked.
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

public final class MenuInformesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to LinearLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView LstInf;

  private MenuInformesBinding(@NonNull LinearLayout rootView, @NonNull ListView LstInf) {
    this.rootView = rootView;
    this.LstInf = LstInf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInformesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInformesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The add follows only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.menu_informes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInformesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.LstInf;
      ListView LstInf = rootView.findViewById(id);
      if (LstInf == null) {
        break missingId;
      }

      return new MenuInformesBinding((LinearLayout) rootView, LstInf);
    }
    // The message carries the resource name, for example one ending in id/LstInf, which names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
