/*
 * Maps the dialog_obs layout, a LinearLayout root, onto five typed fields: a Button, a TextView, a
 * RelativeLayout container, a plain View and an EditText. Callers obtain it through inflate, which
 * builds the tree and calls bind, or through bind on an existing view. bind resolves the ids in
 * declaration order and throws NullPointerException naming the first one absent.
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

public final class DialogObsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRep;

  @NonNull
  public final TextView cliente;

  @NonNull
  public final RelativeLayout containerObs;

  /**
   * Typed as plain View, so bind accepts any view class for separtor_obs and checks only that it
   * is present.
   */
  @NonNull
  public final View separtorObs;

  @NonNull
  public final EditText txtObs;

  private DialogObsBinding(@NonNull LinearLayout rootView, @NonNull Button btnRep,
      @NonNull TextView cliente, @NonNull RelativeLayout containerObs, @NonNull View separtorObs,
      @NonNull EditText txtObs) {
    this.rootView = rootView;
    this.btnRep = btnRep;
    this.cliente = cliente;
    this.containerObs = containerObs;
    this.separtorObs = separtorObs;
    this.txtObs = txtObs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs the root's layout params here; it receives the root only
    // through the addView below.
    View root = inflater.inflate(R.layout.dialog_obs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each find searches rootView and its descendants; a null result breaks out with id left at
    // the failed lookup.
    missingId: {
      id = R.id.btnRep;
      Button btnRep = rootView.findViewById(id);
      if (btnRep == null) {
        break missingId;
      }

      id = R.id.cliente;
      TextView cliente = rootView.findViewById(id);
      if (cliente == null) {
        break missingId;
      }

      id = R.id.container_obs;
      RelativeLayout containerObs = rootView.findViewById(id);
      if (containerObs == null) {
        break missingId;
      }

      id = R.id.separtor_obs;
      View separtorObs = rootView.findViewById(id);
      if (separtorObs == null) {
        break missingId;
      }

      id = R.id.txtObs;
      EditText txtObs = rootView.findViewById(id);
      if (txtObs == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; otherwise the cast throws before any binding
      // is returned.
      return new DialogObsBinding((LinearLayout) rootView, btnRep, cliente, containerObs,
          separtorObs, txtObs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
