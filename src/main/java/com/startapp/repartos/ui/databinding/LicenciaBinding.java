/*
 * Holds typed references to the views of the licencia layout: a LinearLayout root, also exposed as
 * cont, and seven children found by ID. inflate builds the tree and passes its root to bind. bind
 * checks LbCod, LbEmp, btnLic, btnLicAd, txtCodEmpresa, txtCodigo and txtEmail in that order and
 * throws a NullPointerException naming the first absent one.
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

public final class LicenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LbCod;

  @NonNull
  public final TextView LbEmp;

  @NonNull
  public final Button btnLic;

  @NonNull
  public final Button btnLicAd;

  /**
   * Not a separate child: bind stores the cast root here, so cont and getRoot return one object.
   */
  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final EditText txtCodEmpresa;

  @NonNull
  public final EditText txtCodigo;

  @NonNull
  public final EditText txtEmail;

  /**
   * Private: only bind creates instances, after every lookup has returned a view.
   */
  private LicenciaBinding(@NonNull LinearLayout rootView, @NonNull TextView LbCod,
      @NonNull TextView LbEmp, @NonNull Button btnLic, @NonNull Button btnLicAd,
      @NonNull LinearLayout cont, @NonNull EditText txtCodEmpresa, @NonNull EditText txtCodigo,
      @NonNull EditText txtEmail) {
    this.rootView = rootView;
    this.LbCod = LbCod;
    this.LbEmp = LbEmp;
    this.btnLic = btnLic;
    this.btnLicAd = btnLicAd;
    this.cont = cont;
    this.txtCodEmpresa = txtCodEmpresa;
    this.txtCodigo = txtCodigo;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.licencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenciaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID for the message.
    missingId: {
      id = R.id.LbCod;
      TextView LbCod = rootView.findViewById(id);
      if (LbCod == null) {
        break missingId;
      }

      id = R.id.LbEmp;
      TextView LbEmp = rootView.findViewById(id);
      if (LbEmp == null) {
        break missingId;
      }

      id = R.id.btnLic;
      Button btnLic = rootView.findViewById(id);
      if (btnLic == null) {
        break missingId;
      }

      id = R.id.btnLicAd;
      Button btnLicAd = rootView.findViewById(id);
      if (btnLicAd == null) {
        break missingId;
      }

      // This cast sits between lookups, so it only runs after the first four views are found. If
      // one of those is missing, the result is a NullPointerException even when the root is not a
      // LinearLayout. Otherwise a wrong root type throws ClassCastException here.
      LinearLayout cont = (LinearLayout) rootView;

      id = R.id.txtCodEmpresa;
      EditText txtCodEmpresa = rootView.findViewById(id);
      if (txtCodEmpresa == null) {
        break missingId;
      }

      id = R.id.txtCodigo;
      EditText txtCodigo = rootView.findViewById(id);
      if (txtCodigo == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      return new LicenciaBinding((LinearLayout) rootView, LbCod, LbEmp, btnLic, btnLicAd, cont,
          txtCodEmpresa, txtCodigo, txtEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
