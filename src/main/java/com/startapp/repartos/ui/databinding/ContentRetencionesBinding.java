/*
 * Binds the content_retenciones layout under a RelativeLayout root to fifteen typed fields: a
 * Button, an ImageButton, three CardViews, four LinearLayouts, four TextViews and two EditTexts.
 * The inflate overloads create the tree and delegate to bind. bind resolves each id in declaration
 * order and constructs the binding only after all fifteen succeed; otherwise it throws naming the
 * first id it could not find. Because every field is public and final, callers read and change the
 * views directly but cannot replace them.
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

public final class ContentRetencionesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRetenciones;

  @NonNull
  public final CardView cardImporte;

  @NonNull
  public final CardView cardNumero;

  @NonNull
  public final CardView cardVisita;

  @NonNull
  public final LinearLayout containerImporte;

  @NonNull
  public final LinearLayout containerNumero;

  @NonNull
  public final LinearLayout containerRet;

  @NonNull
  public final LinearLayout containerVisita;

  /**
   * The view with id switch_report must be an ImageButton or a subclass of it. findViewById's
   * generic result is cast on assignment in bind, so a different widget type there throws
   * ClassCastException.
   */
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

  /**
   * Typed as EditText, so the views with ids value_importe and value_numero must be EditText
   * instances or subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText valueImporte;

  @NonNull
  public final EditText valueNumero;

  /**
   * Private, so every instance passes through bind's null checks first. Views are stored exactly
   * as found.
   */
  private ContentRetencionesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRetenciones, @NonNull CardView cardImporte,
      @NonNull CardView cardNumero, @NonNull CardView cardVisita,
      @NonNull LinearLayout containerImporte, @NonNull LinearLayout containerNumero,
      @NonNull LinearLayout containerRet, @NonNull LinearLayout containerVisita,
      @NonNull ImageButton switchReport, @NonNull TextView titleDate,
      @NonNull TextView titleDiavisita, @NonNull TextView titleImporte,
      @NonNull TextView titleZona, @NonNull EditText valueImporte,
      @NonNull EditText valueNumero) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for placing getRoot in
   * a hierarchy.
   */
  @NonNull
  public static ContentRetencionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRetencionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent.
    // The optional addView below performs the attachment.
    View root = inflater.inflate(R.layout.content_retenciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated content_retenciones tree whose root is a
   * RelativeLayout. Lookups search the whole subtree with findViewById.
   */
  @NonNull
  public static ContentRetencionesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error path, carrying the failing id in id.
    missingId: {
      // Checks run in this order, so the reported id is the earliest missing one. For example, if
      // card_numero and value_numero are both absent, card_numero is named, because it is checked
      // third and value_numero last.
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

      // Reached only when all fifteen lookups returned non-null views. The root cast is the last
      // point at which bind can fail.
      return new ContentRetencionesBinding((RelativeLayout) rootView, buttonRetenciones, cardImporte,
          cardNumero, cardVisita, containerImporte, containerNumero, containerRet, containerVisita,
          switchReport, titleDate, titleDiavisita, titleImporte, titleZona, valueImporte,
          valueNumero);
    }
    // getResources converts the stored id into a readable name such as one ending in
    // id/value_numero, which is then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
