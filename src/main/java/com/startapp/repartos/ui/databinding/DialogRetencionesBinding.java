/*
 * Exposes the sixteen views of the dialog_retenciones layout, under a RelativeLayout root, as
 * typed final fields: a Button, three CardViews, four LinearLayout containers, an ImageButton,
 * four TextViews and three EditTexts. inflate builds the tree and hands it to bind, which fetches
 * each id in a fixed order before calling the private constructor, so no field of a returned
 * binding is null. A missing id stops the lookups at once and surfaces as a NullPointerException
 * naming that id. A root of another type fails the RelativeLayout cast.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogRetencionesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's type must match the view class in the layout. findViewById's result is cast on
   * assignment in bind, so a mismatch throws ClassCastException there rather than failing a null
   * check.
   */
  @NonNull
  public final Button buttonRetenciones;

  @NonNull
  public final CardView cardImporte;

  @NonNull
  public final CardView cardNumero;

  @NonNull
  public final CardView cardVisita;

  /**
   * Every field, containers included, is required: removing any of the sixteen ids from the layout
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout containerImporte;

  @NonNull
  public final LinearLayout containerNumero;

  @NonNull
  public final LinearLayout containerRet;

  @NonNull
  public final LinearLayout containerVisita;

  @NonNull
  public final ImageButton switchReport;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleDiavisita;

  @NonNull
  public final TextView titleImporte;

  @NonNull
  public final TextView titleZona;

  @NonNull
  public final EditText valueImporte;

  @NonNull
  public final EditText valueNumero;

  @NonNull
  public final EditText valueRetenciones;

  /**
   * Takes the root and all sixteen views in bind's lookup order; it is private, so bind is its
   * only caller.
   */
  private DialogRetencionesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRetenciones, @NonNull CardView cardImporte,
      @NonNull CardView cardNumero, @NonNull CardView cardVisita,
      @NonNull LinearLayout containerImporte, @NonNull LinearLayout containerNumero,
      @NonNull LinearLayout containerRet, @NonNull LinearLayout containerVisita,
      @NonNull ImageButton switchReport, @NonNull TextView titleDate,
      @NonNull TextView titleDiavisita, @NonNull TextView titleImporte, @NonNull TextView titleZona,
      @NonNull EditText valueImporte, @NonNull EditText valueNumero,
      @NonNull EditText valueRetenciones) {
    this.rootView = rootView;
    this.buttonRetenciones = buttonRetenciones;
    this.cardImporte = cardImporte;
    this.cardNumero = cardNumero;
    this.cardVisita = cardVisita;
    this.containerImporte = containerImporte;
    this.containerNumero = containerNumero;
    this.containerRet = containerRet;
    this.containerVisita = containerVisita;
    this.switchReport = switchReport;
    this.titleDate = titleDate;
    this.titleDiavisita = titleDiavisita;
    this.titleImporte = titleImporte;
    this.titleZona = titleZona;
    this.valueImporte = valueImporte;
    this.valueNumero = valueNumero;
    this.valueRetenciones = valueRetenciones;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetencionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and nothing attached, so the returned root has no parent until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetencionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, never to attach. attachToParent decides the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_retenciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetencionesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The block runs sixteen lookups; each break carries the id of the one that returned null past
    // the return to the throw.
    missingId: {
      id = R.id.button_retenciones;
      Button buttonRetenciones = rootView.findViewById(id);
      if (buttonRetenciones == null) {
        break missingId;
      }

      id = R.id.card_importe;
      CardView cardImporte = rootView.findViewById(id);
      if (cardImporte == null) {
        break missingId;
      }

      id = R.id.card_numero;
      CardView cardNumero = rootView.findViewById(id);
      if (cardNumero == null) {
        break missingId;
      }

      id = R.id.card_visita;
      CardView cardVisita = rootView.findViewById(id);
      if (cardVisita == null) {
        break missingId;
      }

      id = R.id.container_importe;
      LinearLayout containerImporte = rootView.findViewById(id);
      if (containerImporte == null) {
        break missingId;
      }

      id = R.id.container_numero;
      LinearLayout containerNumero = rootView.findViewById(id);
      if (containerNumero == null) {
        break missingId;
      }

      // container_ret is checked seventh. If it and value_importe were both absent, the message
      // would name container_ret.
      id = R.id.container_ret;
      LinearLayout containerRet = rootView.findViewById(id);
      if (containerRet == null) {
        break missingId;
      }

      id = R.id.container_visita;
      LinearLayout containerVisita = rootView.findViewById(id);
      if (containerVisita == null) {
        break missingId;
      }

      id = R.id.switch_report;
      ImageButton switchReport = rootView.findViewById(id);
      if (switchReport == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = rootView.findViewById(id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_diavisita;
      TextView titleDiavisita = rootView.findViewById(id);
      if (titleDiavisita == null) {
        break missingId;
      }

      id = R.id.title_importe;
      TextView titleImporte = rootView.findViewById(id);
      if (titleImporte == null) {
        break missingId;
      }

      id = R.id.title_zona;
      TextView titleZona = rootView.findViewById(id);
      if (titleZona == null) {
        break missingId;
      }

      id = R.id.value_importe;
      EditText valueImporte = rootView.findViewById(id);
      if (valueImporte == null) {
        break missingId;
      }

      id = R.id.value_numero;
      EditText valueNumero = rootView.findViewById(id);
      if (valueNumero == null) {
        break missingId;
      }

      // value_retenciones is the last check; reaching the return below means every id resolved.
      id = R.id.value_retenciones;
      EditText valueRetenciones = rootView.findViewById(id);
      if (valueRetenciones == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass, so a root of the wrong
      // type throws ClassCastException rather than the missing-view error.
      return new DialogRetencionesBinding((RelativeLayout) rootView, buttonRetenciones, cardImporte,
          cardNumero, cardVisita, containerImporte, containerNumero, containerRet, containerVisita,
          switchReport, titleDate, titleDiavisita, titleImporte, titleZona, valueImporte,
          valueNumero, valueRetenciones);
    }
    // getResourceName yields the package:id/name form of the failed id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
