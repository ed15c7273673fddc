/*
 * Wraps the dialog_ruteo layout in typed final fields: a LinearLayout root holding two buttons, a
 * RelativeLayout container, a TextView, a plain View and an EditText. bind resolves those six ids
 * in order and returns a binding only when all exist. The inflate overloads build the tree first
 * and then call bind, optionally adding the root to a parent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogRuteoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAtras;

  @NonNull
  public final Button btnMapa;

  @NonNull
  public final RelativeLayout containerFecha;

  @NonNull
  public final TextView ruteo;

  /**
   * Held as View, so only the id's presence is checked, not the view's class.
   */
  @NonNull
  public final View separtorPwda;

  @NonNull
  public final EditText valueRuteo;

  private DialogRuteoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAtras,
      @NonNull Button btnMapa, @NonNull RelativeLayout containerFecha, @NonNull TextView ruteo,
      @NonNull View separtorPwda, @NonNull EditText valueRuteo) {
    this.rootView = rootView;
    this.btnAtras = btnAtras;
    this.btnMapa = btnMapa;
    this.containerFecha = containerFecha;
    this.ruteo = ruteo;
    this.separtorPwda = separtorPwda;
    this.valueRuteo = valueRuteo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuteoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; its layout params from the file are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ruteo, parent, false);
    // The inflater never attaches the root, so this is the only place it gets a parent; parent
    // must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuteoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups stop at the first null. For example, a layout without container_fecha passes
    // btnAtras and btnMapa, then breaks with id set to container_fecha.
    missingId: {
      id = R.id.btnAtras;
      Button btnAtras = rootView.findViewById(id);
      if (btnAtras == null) {
        break missingId;
      }

      id = R.id.btnMapa;
      Button btnMapa = rootView.findViewById(id);
      if (btnMapa == null) {
        break missingId;
      }

      id = R.id.container_fecha;
      RelativeLayout containerFecha = rootView.findViewById(id);
      if (containerFecha == null) {
        break missingId;
      }

      id = R.id.ruteo;
      TextView ruteo = rootView.findViewById(id);
      if (ruteo == null) {
        break missingId;
      }

      id = R.id.separtor_pwda;
      View separtorPwda = rootView.findViewById(id);
      if (separtorPwda == null) {
        break missingId;
      }

      id = R.id.value_ruteo;
      EditText valueRuteo = rootView.findViewById(id);
      if (valueRuteo == null) {
        break missingId;
      }

      // Runs only when all six views were found; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogRuteoBinding((LinearLayout) rootView, btnAtras, btnMapa, containerFecha,
          ruteo, separtorPwda, valueRuteo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
