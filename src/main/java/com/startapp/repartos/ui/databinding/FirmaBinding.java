/*
 * Gives typed access to the views of the firma layout: two buttons, a LinearLayout and a
 * PaintView, under a RelativeLayout root. inflate builds the tree, and bind finds the four
 * children by ID in order. The binding is constructed only when every view is present; the first
 * missing one is named in a NullPointerException.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.components.PaintView;
import com.startapp.repartos.ui.R;

public final class FirmaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelReg;

  @NonNull
  public final Button btnOkReg;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Typed as the app's own PaintView, so the view with ID paintView in the layout must be that
   * class or a subclass. Otherwise the assignment from findViewById throws a ClassCastException.
   */
  @NonNull
  public final PaintView paintView;

  private FirmaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelReg,
      @NonNull Button btnOkReg, @NonNull LinearLayout buttons, @NonNull PaintView paintView) {
    this.rootView = rootView;
    this.btnCancelReg = btnCancelReg;
    this.btnOkReg = btnOkReg;
    this.buttons = buttons;
    this.paintView = paintView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the firma root. When
    // attachToParent is true, addView is called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.firma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmaBinding bind(@NonNull View rootView) {
    // If buttons is the first view missing, id is R.id.buttons at the break and the message names
    // it. paintView is then never looked up.
    int id;
    missingId: {
      id = R.id.btnCancelReg;
      Button btnCancelReg = rootView.findViewById(id);
      if (btnCancelReg == null) {
        break missingId;
      }

      id = R.id.btnOkReg;
      Button btnOkReg = rootView.findViewById(id);
      if (btnOkReg == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.paintView;
      PaintView paintView = rootView.findViewById(id);
      if (paintView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the return type of getRoot.
      return new FirmaBinding((RelativeLayout) rootView, btnCancelReg, btnOkReg, buttons,
          paintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
