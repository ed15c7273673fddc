/*
 * Holds typed references to the views of the login_activity layout: a ScrollView root and ten
 * children found by ID. inflate builds the tree and passes its root to bind. bind checks
 * btnLicencia, btnLogin, btnSolucionar, container, containerLogin, imgCont, lbInforme, lblLogin,
 * txtPwd and txtUser in that order. The first absent one ends bind with a NullPointerException
 * naming its ID; once all are found, the root is cast and the binding built.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind, cast rather than looked up; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLicencia;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSolucionar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout containerLogin;

  @NonNull
  public final ImageView imgCont;

  /**
   * Typed as EditText, so the view with this ID must be an EditText. Any other widget there fails
   * the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final EditText lbInforme;

  @NonNull
  public final TextView lblLogin;

  @NonNull
  public final EditText txtPwd;

  @NonNull
  public final EditText txtUser;

  /**
   * Private: only bind creates instances, after every lookup has returned a view.
   */
  private LoginActivityBinding(@NonNull ScrollView rootView, @NonNull Button btnLicencia,
      @NonNull Button btnLogin, @NonNull Button btnSolucionar, @NonNull RelativeLayout container,
      @NonNull RelativeLayout containerLogin, @NonNull ImageView imgCont,
      @NonNull EditText lbInforme, @NonNull TextView lblLogin, @NonNull EditText txtPwd,
      @NonNull EditText txtUser) {
    this.rootView = rootView;
    this.btnLicencia = btnLicencia;
    this.btnLogin = btnLogin;
    this.btnSolucionar = btnSolucionar;
    this.container = container;
    this.containerLogin = containerLogin;
    this.imgCont = imgCont;
    this.lbInforme = lbInforme;
    this.lblLogin = lblLogin;
    this.txtPwd = txtPwd;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID sought, so a break leaves the missing view's ID for
    // the message after the block.
    missingId: {
      id = R.id.btnLicencia;
      Button btnLicencia = rootView.findViewById(id);
      if (btnLicencia == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSolucionar;
      Button btnSolucionar = rootView.findViewById(id);
      if (btnSolucionar == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_login;
      RelativeLayout containerLogin = rootView.findViewById(id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.imgCont;
      ImageView imgCont = rootView.findViewById(id);
      if (imgCont == null) {
        break missingId;
      }

      id = R.id.lbInforme;
      EditText lbInforme = rootView.findViewById(id);
      if (lbInforme == null) {
        break missingId;
      }

      id = R.id.lblLogin;
      TextView lblLogin = rootView.findViewById(id);
      if (lblLogin == null) {
        break missingId;
      }

      id = R.id.txtPwd;
      EditText txtPwd = rootView.findViewById(id);
      if (txtPwd == null) {
        break missingId;
      }

      id = R.id.txtUser;
      EditText txtUser = rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ScrollView throws ClassCastException only
      // after all ten children are found.
      return new LoginActivityBinding((ScrollView) rootView, btnLicencia, btnLogin, btnSolucionar,
          container, containerLogin, imgCont, lbInforme, lblLogin, txtPwd, txtUser);
    }
    // getResourceName gives the ID's full resource name, so the message names the view instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
