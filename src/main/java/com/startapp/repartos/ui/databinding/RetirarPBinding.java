/*
 * Binds the retirar_p layout, a LinearLayout root holding one required ListView. Callers either
 * inflate the layout or call bind on a tree that already exists. bind throws naming the id if the
 * list is absent.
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

public final class RetirarPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView LstRet;

  private RetirarPBinding(@NonNull LinearLayout rootView, @NonNull ListView LstRet) {
    this.rootView = rootView;
    this.LstRet = LstRet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetirarPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetirarPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind gets the root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.retirar_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetirarPBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the labeled block and reaches the throw, never the return.
    missingId: {
      id = R.id.LstRet;
      ListView LstRet = rootView.findViewById(id);
      if (LstRet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RetirarPBinding((LinearLayout) rootView, LstRet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
