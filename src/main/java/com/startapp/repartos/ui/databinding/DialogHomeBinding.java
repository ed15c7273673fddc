/*
 * Holds typed references to the views of the dialog_home layout: a LinearLayout root with five
 * buttons and four text views. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every required id and reaches the private constructor only when all of them are
 * present. A caller with an already inflated view can call bind directly, and once built the
 * binding does no further lookups.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionCred;

  @NonNull
  public final Button actionInfo;

  @NonNull
  public final Button actionNov;

  @NonNull
  public final Button actionPrinter;

  @NonNull
  public final TextView actionTitleCliente;

  @NonNull
  public final Button actionVolver;

  @NonNull
  public final TextView actionclieDireccion;

  @NonNull
  public final TextView actionclieNombre;

  @NonNull
  public final TextView actionclieTel;

  /**
   * Private, so bind is the only way to get an instance and every public field is non-null for its
   * lifetime.
   */
  private DialogHomeBinding(@NonNull LinearLayout rootView, @NonNull Button actionCred,
      @NonNull Button actionInfo, @NonNull Button actionNov, @NonNull Button actionPrinter,
      @NonNull TextView actionTitleCliente, @NonNull Button actionVolver,
      @NonNull TextView actionclieDireccion, @NonNull TextView actionclieNombre,
      @NonNull TextView actionclieTel) {
    this.rootView = rootView;
    this.actionCred = actionCred;
    this.actionInfo = actionInfo;
    this.actionNov = actionNov;
    this.actionPrinter = actionPrinter;
    this.actionTitleCliente = actionTitleCliente;
    this.actionVolver = actionVolver;
    this.actionclieDireccion = actionclieDireccion;
    this.actionclieNombre = actionclieNombre;
    this.actionclieTel = actionclieTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the inflater has no container to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // adding the root; the add is done below instead.
    View root = inflater.inflate(R.layout.dialog_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.action_cred;
      Button actionCred = rootView.findViewById(id);
      if (actionCred == null) {
        break missingId;
      }

      id = R.id.action_info;
      Button actionInfo = rootView.findViewById(id);
      if (actionInfo == null) {
        break missingId;
      }

      id = R.id.action_nov;
      Button actionNov = rootView.findViewById(id);
      if (actionNov == null) {
        break missingId;
      }

      id = R.id.action_printer;
      Button actionPrinter = rootView.findViewById(id);
      if (actionPrinter == null) {
        break missingId;
      }

      id = R.id.action_title_cliente;
      TextView actionTitleCliente = rootView.findViewById(id);
      if (actionTitleCliente == null) {
        break missingId;
      }

      id = R.id.action_volver;
      Button actionVolver = rootView.findViewById(id);
      if (actionVolver == null) {
        break missingId;
      }

      id = R.id.actionclie_direccion;
      TextView actionclieDireccion = rootView.findViewById(id);
      if (actionclieDireccion == null) {
        break missingId;
      }

      id = R.id.actionclie_nombre;
      TextView actionclieNombre = rootView.findViewById(id);
      if (actionclieNombre == null) {
        break missingId;
      }

      id = R.id.actionclie_tel;
      TextView actionclieTel = rootView.findViewById(id);
      if (actionclieTel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new DialogHomeBinding((LinearLayout) rootView, actionCred, actionInfo, actionNov,
          actionPrinter, actionTitleCliente, actionVolver, actionclieDireccion, actionclieNombre,
          actionclieTel);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:id/name string. Checks run in order, so if action_info and action_nov are both
    // missing only action_info is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
