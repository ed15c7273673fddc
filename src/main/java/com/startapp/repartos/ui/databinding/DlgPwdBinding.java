/*
 * Gives typed access to the dlg_pwd layout: a button, a TextView and an EditText under a
 * LinearLayout root. Inflation produces the tree, and bind looks up each view by ID. It returns a
 * binding only when all three exist and otherwise throws a NullPointerException naming the missing
 * ID.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DlgPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView lbEmpresa;

  @NonNull
  public final EditText txtClave;

  private DlgPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView lbEmpresa, @NonNull EditText txtClave) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lbEmpresa = lbEmpresa;
    this.txtClave = txtClave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root rather than the parent. The
    // optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPwdBinding bind(@NonNull View rootView) {
    // Lookups run in the order btnOk, lbEmpresa, txtClave and stop at the first null, so only one
    // missing ID is ever reported even if several are absent.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lbEmpresa;
      TextView lbEmpresa = rootView.findViewById(id);
      if (lbEmpresa == null) {
        break missingId;
      }

      id = R.id.txtClave;
      EditText txtClave = rootView.findViewById(id);
      if (txtClave == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so bind fails for a tree whose root has another
      // type.
      return new DlgPwdBinding((LinearLayout) rootView, btnOk, lbEmpresa, txtClave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
