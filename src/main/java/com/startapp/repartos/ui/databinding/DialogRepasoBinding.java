/*
 * Collects the nine views of the dialog_repaso layout under a LinearLayout root into typed fields:
 * a Button, a TextView, two RelativeLayout containers, an ImageButton, two plain View separators
 * and two EditTexts. inflate produces the tree and passes it to bind. bind fetches every id in a
 * fixed order and builds the binding only if none is missing; otherwise it throws with the missing
 * id's resource name. The fields are final, so a binding always refers to the tree it was bound
 * from.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogRepasoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRep;

  @NonNull
  public final TextView cliente;

  @NonNull
  public final RelativeLayout containerFecha;

  @NonNull
  public final RelativeLayout containerObs;

  @NonNull
  public final ImageButton imgFecha;

  /**
   * separtorObs and separtorPwda are held as plain View, so any view type with those ids is
   * accepted.
   */
  @NonNull
  public final View separtorObs;

  @NonNull
  public final View separtorPwda;

  @NonNull
  public final EditText txtFecha;

  @NonNull
  public final EditText txtObs;

  private DialogRepasoBinding(@NonNull LinearLayout rootView, @NonNull Button btnRep,
      @NonNull TextView cliente, @NonNull RelativeLayout containerFecha,
      @NonNull RelativeLayout containerObs, @NonNull ImageButton imgFecha,
      @NonNull View separtorObs, @NonNull View separtorPwda, @NonNull EditText txtFecha,
      @NonNull EditText txtObs) {
    this.rootView = rootView;
    this.btnRep = btnRep;
    this.cliente = cliente;
    this.containerFecha = containerFecha;
    this.containerObs = containerObs;
    this.imgFecha = imgFecha;
    this.separtorObs = separtorObs;
    this.separtorPwda = separtorPwda;
    this.txtFecha = txtFecha;
    this.txtObs = txtObs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepasoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepasoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is the addView step below, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_repaso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepasoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Nine checks run before the return; breaking at any one of them jumps past it to the throw.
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

      id = R.id.container_fecha;
      RelativeLayout containerFecha = rootView.findViewById(id);
      if (containerFecha == null) {
        break missingId;
      }

      id = R.id.container_obs;
      RelativeLayout containerObs = rootView.findViewById(id);
      if (containerObs == null) {
        break missingId;
      }

      id = R.id.imgFecha;
      ImageButton imgFecha = rootView.findViewById(id);
      if (imgFecha == null) {
        break missingId;
      }

      id = R.id.separtor_obs;
      View separtorObs = rootView.findViewById(id);
      if (separtorObs == null) {
        break missingId;
      }

      id = R.id.separtor_pwda;
      View separtorPwda = rootView.findViewById(id);
      if (separtorPwda == null) {
        break missingId;
      }

      // txtFecha and txtObs are the last two checks, so a layout missing both reports txtFecha.
      id = R.id.txtFecha;
      EditText txtFecha = rootView.findViewById(id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtObs;
      EditText txtObs = rootView.findViewById(id);
      if (txtObs == null) {
        break missingId;
      }

      // The rootView cast assumes a LinearLayout at the layout's top level.
      return new DialogRepasoBinding((LinearLayout) rootView, btnRep, cliente, containerFecha,
          containerObs, imgFecha, separtorObs, separtorPwda, txtFecha, txtObs);
    }
    // Converts the integer held in id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
