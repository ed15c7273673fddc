/*
 * Holds typed references to the views of the licenciam_activity layout: a LinearLayout root and
 * seven children found by ID, namely LbCod, LbEmp, LbEmpre, btnLicMan, txtCodEmpresa, txtCodigo
 * and txtIpServer. inflate builds the tree and passes the root to bind. bind checks the children
 * in that order and throws a NullPointerException naming the first absent ID.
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

public final class LicenciamActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the children, it is not looked up by ID but cast from the view
   * given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LbCod;

  @NonNull
  public final TextView LbEmp;

  @NonNull
  public final TextView LbEmpre;

  @NonNull
  public final Button btnLicMan;

  @NonNull
  public final EditText txtCodEmpresa;

  @NonNull
  public final EditText txtCodigo;

  @NonNull
  public final EditText txtIpServer;

  /**
   * Private: only bind creates instances, once all seven lookups have returned views.
   */
  private LicenciamActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView LbCod,
      @NonNull TextView LbEmp, @NonNull TextView LbEmpre, @NonNull Button btnLicMan,
      @NonNull EditText txtCodEmpresa, @NonNull EditText txtCodigo, @NonNull EditText txtIpServer) {
    this.rootView = rootView;
    this.LbCod = LbCod;
    this.LbEmp = LbEmp;
    this.LbEmpre = LbEmpre;
    this.btnLicMan = btnLicMan;
    this.txtCodEmpresa = txtCodEmpresa;
    this.txtCodigo = txtCodigo;
    this.txtIpServer = txtIpServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenciamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenciamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches. The parent only provides layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.licenciam_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenciamActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id holding that view's ID, skipping the return.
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

      id = R.id.LbEmpre;
      TextView LbEmpre = rootView.findViewById(id);
      if (LbEmpre == null) {
        break missingId;
      }

      id = R.id.btnLicMan;
      Button btnLicMan = rootView.findViewById(id);
      if (btnLicMan == null) {
        break missingId;
      }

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

      id = R.id.txtIpServer;
      EditText txtIpServer = rootView.findViewById(id);
      if (txtIpServer == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds and throws ClassCastException if rootView
      // is not a LinearLayout.
      return new LicenciamActivityBinding((LinearLayout) rootView, LbCod, LbEmp, LbEmpre, btnLicMan,
          txtCodEmpresa, txtCodigo, txtIpServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
