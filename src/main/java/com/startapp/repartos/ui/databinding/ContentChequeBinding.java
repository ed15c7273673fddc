/*
 * Binds the content_cheque layout: seven cards, eight linear containers, nine title labels, five
 * editable fields, a scroll view, a button and two image buttons under a RelativeLayout root.
 * inflate produces the root view detached and passes it to bind, which is also used for views
 * inflated elsewhere. bind walks 33 ids in a fixed order and keeps the current id so that the
 * first missing one can be named in a NullPointerException. When all are found, it casts the root
 * to RelativeLayout and returns an instance whose fields are all non-null.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentChequeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), while each child is a public final field that
   * callers read directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single Button in the layout; it is looked up first, so a layout lacking it reports
   * button_cheque before any other id.
   */
  @NonNull
  public final Button buttonCheque;

  /**
   * Seven CardView fields follow; each is found by its own card_ id and must exist, because bind
   * treats no view as optional.
   */
  @NonNull
  public final CardView cardBanco;

  @NonNull
  public final CardView cardFechacobro;

  @NonNull
  public final CardView cardFechav;

  @NonNull
  public final CardView cardImporte;

  @NonNull
  public final CardView cardLibrador;

  @NonNull
  public final CardView cardNumero;

  @NonNull
  public final CardView cardSucursal;

  @NonNull
  public final LinearLayout containerBanco;

  @NonNull
  public final LinearLayout containerFechac;

  @NonNull
  public final LinearLayout containerFechav;

  @NonNull
  public final LinearLayout containerImporte;

  @NonNull
  public final LinearLayout containerLibrador;

  @NonNull
  public final LinearLayout containerNumero;

  @NonNull
  public final LinearLayout containerRet;

  @NonNull
  public final LinearLayout containerSucursal;

  /**
   * Looked up by id like the other children, so it must be the root or one of its descendants;
   * findViewById also matches the view it is called on.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * switchReport and switchReport1 are separate ImageButtons with distinct ids; bind checks
   * switch_report before switch_report1.
   */
  @NonNull
  public final ImageButton switchReport;

  @NonNull
  public final ImageButton switchReport1;

  /**
   * Nine TextView labels follow, bound in alphabetical order of their ids, from title_banco to
   * title_zona.
   */
  @NonNull
  public final TextView titleBanco;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleDatev;

  @NonNull
  public final TextView titleDiavisita;

  @NonNull
  public final TextView titleImporte;

  @NonNull
  public final TextView titleLibrador;

  @NonNull
  public final TextView titleSucursal;

  @NonNull
  public final TextView titleVence;

  @NonNull
  public final TextView titleZona;

  /**
   * The five editable fields are declared as EditText, so a layout that puts a plain TextView
   * under one of these ids fails the cast in bind.
   */
  @NonNull
  public final EditText valueBanco;

  @NonNull
  public final EditText valueImporte;

  @NonNull
  public final EditText valueLibrador;

  @NonNull
  public final EditText valueNumero;

  @NonNull
  public final EditText valueSucursal;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; the
   * parameter order mirrors the field declarations.
   */
  private ContentChequeBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCheque,
      @NonNull CardView cardBanco, @NonNull CardView cardFechacobro, @NonNull CardView cardFechav,
      @NonNull CardView cardImporte, @NonNull CardView cardLibrador, @NonNull CardView cardNumero,
      @NonNull CardView cardSucursal, @NonNull LinearLayout containerBanco,
      @NonNull LinearLayout containerFechac, @NonNull LinearLayout containerFechav,
      @NonNull LinearLayout containerImporte, @NonNull LinearLayout containerLibrador,
      @NonNull LinearLayout containerNumero, @NonNull LinearLayout containerRet,
      @NonNull LinearLayout containerSucursal, @NonNull ScrollView scroll,
      @NonNull ImageButton switchReport, @NonNull ImageButton switchReport1,
      @NonNull TextView titleBanco, @NonNull TextView titleDate, @NonNull TextView titleDatev,
      @NonNull TextView titleDiavisita, @NonNull TextView titleImporte,
      @NonNull TextView titleLibrador, @NonNull TextView titleSucursal,
      @NonNull TextView titleVence, @NonNull TextView titleZona, @NonNull EditText valueBanco,
      @NonNull EditText valueImporte, @NonNull EditText valueLibrador, @NonNull EditText valueNumero,
      @NonNull EditText valueSucursal) {
    this.rootView = rootView;
    this.buttonCheque = buttonCheque;
    this.cardBanco = cardBanco;
    this.cardFechacobro = cardFechacobro;
    this.cardFechav = cardFechav;
    this.cardImporte = cardImporte;
    this.cardLibrador = cardLibrador;
    this.cardNumero = cardNumero;
    this.cardSucursal = cardSucursal;
    this.containerBanco = containerBanco;
    this.containerFechac = containerFechac;
    this.containerFechav = containerFechav;
    this.containerImporte = containerImporte;
    this.containerLibrador = containerLibrador;
    this.containerNumero = containerNumero;
    this.containerRet = containerRet;
    this.containerSucursal = containerSucursal;
    this.scroll = scroll;
    this.switchReport = switchReport;
    this.switchReport1 = switchReport1;
    this.titleBanco = titleBanco;
    this.titleDate = titleDate;
    this.titleDatev = titleDatev;
    this.titleDiavisita = titleDiavisita;
    this.titleImporte = titleImporte;
    this.titleLibrador = titleLibrador;
    this.titleSucursal = titleSucursal;
    this.titleVence = titleVence;
    this.titleZona = titleZona;
    this.valueBanco = valueBanco;
    this.valueImporte = valueImporte;
    this.valueLibrador = valueLibrador;
    this.valueNumero = valueNumero;
    this.valueSucursal = valueSucursal;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and the view stays unattached until the caller adds it.
   */
  @NonNull
  public static ContentChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attachment happens on the next lines, so bind runs on the inflated
    // root rather than on the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.content_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChequeBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; its last value before a break tells the exception
    // which view is missing.
    int id;
    // Labeled block: a return inside it means success, and leaving it by break means some lookup
    // returned null.
    missingId: {
      // Ids are checked in alphabetical order, so when several views are missing only the first of
      // them in that order is reported.
      id = R.id.button_cheque;
      Button buttonCheque = (Button) rootView.findViewById(id);
      if (buttonCheque == null) {
        break missingId;
      }

      id = R.id.card_banco;
      CardView cardBanco = (CardView) rootView.findViewById(id);
      if (cardBanco == null) {
        break missingId;
      }

      id = R.id.card_fechacobro;
      CardView cardFechacobro = (CardView) rootView.findViewById(id);
      if (cardFechacobro == null) {
        break missingId;
      }

      id = R.id.card_fechav;
      CardView cardFechav = (CardView) rootView.findViewById(id);
      if (cardFechav == null) {
        break missingId;
      }

      id = R.id.card_importe;
      CardView cardImporte = (CardView) rootView.findViewById(id);
      if (cardImporte == null) {
        break missingId;
      }

      id = R.id.card_librador;
      CardView cardLibrador = (CardView) rootView.findViewById(id);
      if (cardLibrador == null) {
        break missingId;
      }

      id = R.id.card_numero;
      CardView cardNumero = (CardView) rootView.findViewById(id);
      if (cardNumero == null) {
        break missingId;
      }

      id = R.id.card_sucursal;
      CardView cardSucursal = (CardView) rootView.findViewById(id);
      if (cardSucursal == null) {
        break missingId;
      }

      id = R.id.container_banco;
      LinearLayout containerBanco = (LinearLayout) rootView.findViewById(id);
      if (containerBanco == null) {
        break missingId;
      }

      id = R.id.container_fechac;
      LinearLayout containerFechac = (LinearLayout) rootView.findViewById(id);
      if (containerFechac == null) {
        break missingId;
      }

      id = R.id.container_fechav;
      LinearLayout containerFechav = (LinearLayout) rootView.findViewById(id);
      if (containerFechav == null) {
        break missingId;
      }

      id = R.id.container_importe;
      LinearLayout containerImporte = (LinearLayout) rootView.findViewById(id);
      if (containerImporte == null) {
        break missingId;
      }

      id = R.id.container_librador;
      LinearLayout containerLibrador = (LinearLayout) rootView.findViewById(id);
      if (containerLibrador == null) {
        break missingId;
      }

      id = R.id.container_numero;
      LinearLayout containerNumero = (LinearLayout) rootView.findViewById(id);
      if (containerNumero == null) {
        break missingId;
      }

      id = R.id.container_ret;
      LinearLayout containerRet = (LinearLayout) rootView.findViewById(id);
      if (containerRet == null) {
        break missingId;
      }

      id = R.id.container_sucursal;
      LinearLayout containerSucursal = (LinearLayout) rootView.findViewById(id);
      if (containerSucursal == null) {
        break missingId;
      }

      // The cast to ScrollView fails with ClassCastException if the id belongs to another view
      // type, and the null check that follows does not catch that.
      id = R.id.scroll;
      ScrollView scroll = (ScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switch_report;
      ImageButton switchReport = (ImageButton) rootView.findViewById(id);
      if (switchReport == null) {
        break missingId;
      }

      // A distinct id from switch_report; both must be present, and a missing switch_report1 is
      // reported only after switch_report was found.
      id = R.id.switch_report1;
      ImageButton switchReport1 = (ImageButton) rootView.findViewById(id);
      if (switchReport1 == null) {
        break missingId;
      }

      id = R.id.title_banco;
      TextView titleBanco = (TextView) rootView.findViewById(id);
      if (titleBanco == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = (TextView) rootView.findViewById(id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_datev;
      TextView titleDatev = (TextView) rootView.findViewById(id);
      if (titleDatev == null) {
        break missingId;
      }

      id = R.id.title_diavisita;
      TextView titleDiavisita = (TextView) rootView.findViewById(id);
      if (titleDiavisita == null) {
        break missingId;
      }

      id = R.id.title_importe;
      TextView titleImporte = (TextView) rootView.findViewById(id);
      if (titleImporte == null) {
        break missingId;
      }

      id = R.id.title_librador;
      TextView titleLibrador = (TextView) rootView.findViewById(id);
      if (titleLibrador == null) {
        break missingId;
      }

      id = R.id.title_sucursal;
      TextView titleSucursal = (TextView) rootView.findViewById(id);
      if (titleSucursal == null) {
        break missingId;
      }

      id = R.id.title_vence;
      TextView titleVence = (TextView) rootView.findViewById(id);
      if (titleVence == null) {
        break missingId;
      }

      id = R.id.title_zona;
      TextView titleZona = (TextView) rootView.findViewById(id);
      if (titleZona == null) {
        break missingId;
      }

      // The editable fields are resolved from here on; reaching this point means every card,
      // container, label, the scroll view and all three buttons were found.
      id = R.id.value_banco;
      EditText valueBanco = (EditText) rootView.findViewById(id);
      if (valueBanco == null) {
        break missingId;
      }

      id = R.id.value_importe;
      EditText valueImporte = (EditText) rootView.findViewById(id);
      if (valueImporte == null) {
        break missingId;
      }

      id = R.id.value_librador;
      EditText valueLibrador = (EditText) rootView.findViewById(id);
      if (valueLibrador == null) {
        break missingId;
      }

      id = R.id.value_numero;
      EditText valueNumero = (EditText) rootView.findViewById(id);
      if (valueNumero == null) {
        break missingId;
      }

      id = R.id.value_sucursal;
      EditText valueSucursal = (EditText) rootView.findViewById(id);
      if (valueSucursal == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast matches the declared type of getRoot(), so a
      // root of another layout type fails only after all 33 lookups succeed.
      return new ContentChequeBinding((RelativeLayout) rootView, buttonCheque, cardBanco,
          cardFechacobro, cardFechav, cardImporte, cardLibrador, cardNumero, cardSucursal,
          containerBanco, containerFechac, containerFechav, containerImporte, containerLibrador,
          containerNumero, containerRet, containerSucursal, scroll, switchReport, switchReport1,
          titleBanco, titleDate, titleDatev, titleDiavisita, titleImporte, titleLibrador,
          titleSucursal, titleVence, titleZona, valueBanco, valueImporte, valueLibrador, valueNumero,
          valueSucursal);
    }
    // getResourceName turns the numeric id into a package:type/name string; for example a missing
    // value_sucursal, the last lookup, yields a message ending in id/value_sucursal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on the @NonNull contract of bind and
    // of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
