/*
 * Binds the dialog_descuento layout, rooted in a RelativeLayout, to typed references for a button,
 * two card sections each with a container and a title, a client label, a filter container and two
 * text inputs. Both inflate overloads create the view detached, optionally add it to the parent
 * and finish in bind. bind walks eleven ids in order and returns a binding only if all are found.
 * The first missing id is resolved to its resource name and thrown in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogDescuentoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRep;

  /**
   * cardVisita and cardVisita1 use the androidx CardView class, so the views at these ids must be
   * that class or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final CardView cardVisita;

  @NonNull
  public final CardView cardVisita1;

  @NonNull
  public final TextView cliente;

  @NonNull
  public final LinearLayout containerFiltro;

  @NonNull
  public final LinearLayout containerVisita;

  @NonNull
  public final LinearLayout containerVisita1;

  /**
   * Both inputs are EditText fields; this binding only exposes them and does not read or check
   * what is typed.
   */
  @NonNull
  public final EditText editImporte;

  @NonNull
  public final EditText editPor;

  @NonNull
  public final TextView titleDiavisita;

  @NonNull
  public final TextView titleDiavisita1;

  private DialogDescuentoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRep,
      @NonNull CardView cardVisita, @NonNull CardView cardVisita1, @NonNull TextView cliente,
      @NonNull LinearLayout containerFiltro, @NonNull LinearLayout containerVisita,
      @NonNull LinearLayout containerVisita1, @NonNull EditText editImporte,
      @NonNull EditText editPor, @NonNull TextView titleDiavisita,
      @NonNull TextView titleDiavisita1) {
    this.rootView = rootView;
    this.btnRep = btnRep;
    this.cardVisita = cardVisita;
    this.cardVisita1 = cardVisita1;
    this.cliente = cliente;
    this.containerFiltro = containerFiltro;
    this.containerVisita = containerVisita;
    this.containerVisita1 = containerVisita1;
    this.editImporte = editImporte;
    this.editPor = editPor;
    this.titleDiavisita = titleDiavisita;
    this.titleDiavisita1 = titleDiavisita1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDescuentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDescuentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params during inflation; attachment is
    // left to the next step.
    View root = inflater.inflate(R.layout.dialog_descuento, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDescuentoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Order matters only for the error report: if card_visita and card_visita1 are both absent,
    // card_visita is named.
    missingId: {
      id = R.id.btnRep;
      Button btnRep = rootView.findViewById(id);
      if (btnRep == null) {
        break missingId;
      }

      id = R.id.card_visita;
      CardView cardVisita = rootView.findViewById(id);
      if (cardVisita == null) {
        break missingId;
      }

      id = R.id.card_visita1;
      CardView cardVisita1 = rootView.findViewById(id);
      if (cardVisita1 == null) {
        break missingId;
      }

      id = R.id.cliente;
      TextView cliente = rootView.findViewById(id);
      if (cliente == null) {
        break missingId;
      }

      id = R.id.container_filtro;
      LinearLayout containerFiltro = rootView.findViewById(id);
      if (containerFiltro == null) {
        break missingId;
      }

      id = R.id.container_visita;
      LinearLayout containerVisita = rootView.findViewById(id);
      if (containerVisita == null) {
        break missingId;
      }

      id = R.id.container_visita1;
      LinearLayout containerVisita1 = rootView.findViewById(id);
      if (containerVisita1 == null) {
        break missingId;
      }

      id = R.id.edit_importe;
      EditText editImporte = rootView.findViewById(id);
      if (editImporte == null) {
        break missingId;
      }

      id = R.id.edit_por;
      EditText editPor = rootView.findViewById(id);
      if (editPor == null) {
        break missingId;
      }

      id = R.id.title_diavisita;
      TextView titleDiavisita = rootView.findViewById(id);
      if (titleDiavisita == null) {
        break missingId;
      }

      id = R.id.title_diavisita1;
      TextView titleDiavisita1 = rootView.findViewById(id);
      if (titleDiavisita1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child was
      // found.
      return new DialogDescuentoBinding((RelativeLayout) rootView, btnRep, cardVisita, cardVisita1,
          cliente, containerFiltro, containerVisita, containerVisita1, editImporte, editPor,
          titleDiavisita, titleDiavisita1);
    }
    // Reached only by break, when id holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
