/*
 * Inflates or wraps a dialog layout whose root is a LinearLayout and resolves forty-seven of its
 * child views by id into public final fields, so callers reach each view without repeated lookups.
 * Both inflate overloads end in bind. bind looks up every id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. If every id is found, it passes
 * all the views to the private constructor. The binding only holds references, so text, listeners
 * and visibility are changed through the views themselves.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from; inflating again produces a new, independent binding.
 */
public final class DialogFinVentaBinding implements ViewBinding {
  /**
   * Holds the layout's root, which bind casts to LinearLayout; it is exposed through getRoot
   * rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are in alphabetical order of their names, which is also the constructor parameter order
   * and the lookup order in bind.
   */
  @NonNull
  public final Button buttonComprobante;

  /**
   * Typed as LinearLayout, not Button, so only View and ViewGroup APIs such as click listeners and
   * visibility apply to it.
   */
  @NonNull
  public final LinearLayout buttonConfirmar;

  @NonNull
  public final LinearLayout buttonConfirmars;

  @NonNull
  public final Button buttonContado;

  @NonNull
  public final Button buttonEfectivo;

  @NonNull
  public final Button buttonFiado;

  @NonNull
  public final Button buttonFp;

  @NonNull
  public final Button buttonPago;

  /**
   * Typed as a TextView, so clicks on it are handled through the View API, not a Button one.
   */
  @NonNull
  public final TextView buttonProductos;

  @NonNull
  public final Button buttonRecibo;

  @NonNull
  public final Button buttonRemito;

  @NonNull
  public final Button buttonTotal;

  /**
   * Kept as a plain View, so callers get only View-level operations such as visibility unless they
   * cast it.
   */
  @NonNull
  public final View container;

  @NonNull
  public final RelativeLayout containerButtons;

  @NonNull
  public final LinearLayout containerComprobantes;

  @NonNull
  public final LinearLayout containerFp;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final RelativeLayout containerItemDescuento;

  @NonNull
  public final RelativeLayout containerItemDeuda;

  @NonNull
  public final RelativeLayout containerItemFp;

  @NonNull
  public final RelativeLayout containerItemResumen;

  @NonNull
  public final RelativeLayout containerItemTotalPago;

  @NonNull
  public final RelativeLayout containerItemTotalSaldo;

  @NonNull
  public final LinearLayout containerOptionComprobantes;

  @NonNull
  public final RelativeLayout containerRecibo;

  @NonNull
  public final RelativeLayout containerRemito;

  @NonNull
  public final LinearLayout containerSelComprobantes;

  @NonNull
  public final ImageButton imageRecibo;

  @NonNull
  public final ImageButton imageRemito;

  /**
   * A framework Spinner, while spinnerRemito is an AppCompatSpinner; since AppCompatSpinner
   * extends Spinner, code that handles both alike can use the Spinner type.
   */
  @NonNull
  public final Spinner spinnerRecibo;

  @NonNull
  public final AppCompatSpinner spinnerRemito;

  @NonNull
  public final TextView titleCompr;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleFormap;

  @NonNull
  public final TextView titleRecibo;

  @NonNull
  public final TextView titleSaldo;

  @NonNull
  public final TextView titleTotalACobrar;

  @NonNull
  public final TextView titleTotalPago;

  @NonNull
  public final TextView titleTotalSaldo;

  @NonNull
  public final TextView valueDeuda;

  @NonNull
  public final TextView valueFpago;

  /**
   * Refers to its own id, value_fpago1, separate from value_fpago behind valueFpago.
   */
  @NonNull
  public final TextView valueFpago1;

  /**
   * One of three EditText fields, with valueRecibo and valueRemito; the other value fields are
   * plain TextViews.
   */
  @NonNull
  public final EditText valuePago;

  @NonNull
  public final EditText valueRecibo;

  @NonNull
  public final EditText valueRemito;

  @NonNull
  public final TextView valueSaldo;

  @NonNull
  public final TextView valueVenta;

  /**
   * Private, so bind is the only way to build a binding; it stores the references without checking
   * them because bind has already rejected any null.
   */
  private DialogFinVentaBinding(@NonNull LinearLayout rootView, @NonNull Button buttonComprobante,
      @NonNull LinearLayout buttonConfirmar, @NonNull LinearLayout buttonConfirmars,
      @NonNull Button buttonContado, @NonNull Button buttonEfectivo, @NonNull Button buttonFiado,
      @NonNull Button buttonFp, @NonNull Button buttonPago, @NonNull TextView buttonProductos,
      @NonNull Button buttonRecibo, @NonNull Button buttonRemito, @NonNull Button buttonTotal,
      @NonNull View container, @NonNull RelativeLayout containerButtons,
      @NonNull LinearLayout containerComprobantes, @NonNull LinearLayout containerFp,
      @NonNull RelativeLayout containerItemACobrar,
      @NonNull RelativeLayout containerItemDescuento, @NonNull RelativeLayout containerItemDeuda,
      @NonNull RelativeLayout containerItemFp, @NonNull RelativeLayout containerItemResumen,
      @NonNull RelativeLayout containerItemTotalPago,
      @NonNull RelativeLayout containerItemTotalSaldo,
      @NonNull LinearLayout containerOptionComprobantes,
      @NonNull RelativeLayout containerRecibo, @NonNull RelativeLayout containerRemito,
      @NonNull LinearLayout containerSelComprobantes, @NonNull ImageButton imageRecibo,
      @NonNull ImageButton imageRemito, @NonNull Spinner spinnerRecibo,
      @NonNull AppCompatSpinner spinnerRemito, @NonNull TextView titleCompr,
      @NonNull TextView titleDesc, @NonNull TextView titleFormap, @NonNull TextView titleRecibo,
      @NonNull TextView titleSaldo, @NonNull TextView titleTotalACobrar,
      @NonNull TextView titleTotalPago, @NonNull TextView titleTotalSaldo,
      @NonNull TextView valueDeuda, @NonNull TextView valueFpago, @NonNull TextView valueFpago1,
      @NonNull EditText valuePago, @NonNull EditText valueRecibo, @NonNull EditText valueRemito,
      @NonNull TextView valueSaldo, @NonNull TextView valueVenta) {
    this.rootView = rootView;
    this.buttonComprobante = buttonComprobante;
    this.buttonConfirmar = buttonConfirmar;
    this.buttonConfirmars = buttonConfirmars;
    this.buttonContado = buttonContado;
    this.buttonEfectivo = buttonEfectivo;
    this.buttonFiado = buttonFiado;
    this.buttonFp = buttonFp;
    this.buttonPago = buttonPago;
    this.buttonProductos = buttonProductos;
    this.buttonRecibo = buttonRecibo;
    this.buttonRemito = buttonRemito;
    this.buttonTotal = buttonTotal;
    this.container = container;
    this.containerButtons = containerButtons;
    this.containerComprobantes = containerComprobantes;
    this.containerFp = containerFp;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemDescuento = containerItemDescuento;
    this.containerItemDeuda = containerItemDeuda;
    this.containerItemFp = containerItemFp;
    this.containerItemResumen = containerItemResumen;
    this.containerItemTotalPago = containerItemTotalPago;
    this.containerItemTotalSaldo = containerItemTotalSaldo;
    this.containerOptionComprobantes = containerOptionComprobantes;
    this.containerRecibo = containerRecibo;
    this.containerRemito = containerRemito;
    this.containerSelComprobantes = containerSelComprobantes;
    this.imageRecibo = imageRecibo;
    this.imageRemito = imageRemito;
    this.spinnerRecibo = spinnerRecibo;
    this.spinnerRemito = spinnerRemito;
    this.titleCompr = titleCompr;
    this.titleDesc = titleDesc;
    this.titleFormap = titleFormap;
    this.titleRecibo = titleRecibo;
    this.titleSaldo = titleSaldo;
    this.titleTotalACobrar = titleTotalACobrar;
    this.titleTotalPago = titleTotalPago;
    this.titleTotalSaldo = titleTotalSaldo;
    this.valueDeuda = valueDeuda;
    this.valueFpago = valueFpago;
    this.valueFpago1 = valueFpago1;
    this.valuePago = valuePago;
    this.valueRecibo = valueRecibo;
    this.valueRemito = valueRemito;
    this.valueSaldo = valueSaldo;
    this.valueVenta = valueVenta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the view that a dialog or parent must host for
    // the fields to refer to what is on screen.
    return rootView;
  }

  @NonNull
  public static DialogFinVentaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root get no LayoutParams from a parent,
    // and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static DialogFinVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies LayoutParams and inflate
    // returns the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_fin_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id still throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view. findViewById searches rootView itself and all of its
   * descendants, and rootView must be a LinearLayout or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static DialogFinVentaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message below.
    int id;
    // Lookups follow the alphabetical field order, so if both title_desc and value_saldo are
    // missing, the break happens at title_desc and the error names only that id.
    missingId: {
      id = R.id.button_comprobante;
      // findViewById returns the first matching view it meets while walking the tree, so an id
      // that repeats in the layout binds to that occurrence only.
      Button buttonComprobante = rootView.findViewById(id);
      if (buttonComprobante == null) {
        // Jumps past the return straight to the error lines, skipping every later lookup.
        break missingId;
      }

      id = R.id.button_confirmar;
      LinearLayout buttonConfirmar = rootView.findViewById(id);
      if (buttonConfirmar == null) {
        break missingId;
      }

      id = R.id.button_confirmars;
      LinearLayout buttonConfirmars = rootView.findViewById(id);
      if (buttonConfirmars == null) {
        break missingId;
      }

      id = R.id.button_contado;
      Button buttonContado = rootView.findViewById(id);
      if (buttonContado == null) {
        break missingId;
      }

      id = R.id.button_efectivo;
      Button buttonEfectivo = rootView.findViewById(id);
      if (buttonEfectivo == null) {
        break missingId;
      }

      id = R.id.button_fiado;
      Button buttonFiado = rootView.findViewById(id);
      if (buttonFiado == null) {
        break missingId;
      }

      id = R.id.button_fp;
      Button buttonFp = rootView.findViewById(id);
      if (buttonFp == null) {
        break missingId;
      }

      id = R.id.button_pago;
      Button buttonPago = rootView.findViewById(id);
      if (buttonPago == null) {
        break missingId;
      }

      id = R.id.button_productos;
      TextView buttonProductos = rootView.findViewById(id);
      if (buttonProductos == null) {
        break missingId;
      }

      id = R.id.button_recibo;
      Button buttonRecibo = rootView.findViewById(id);
      if (buttonRecibo == null) {
        break missingId;
      }

      id = R.id.button_remito;
      Button buttonRemito = rootView.findViewById(id);
      if (buttonRemito == null) {
        break missingId;
      }

      id = R.id.button_total;
      Button buttonTotal = rootView.findViewById(id);
      if (buttonTotal == null) {
        break missingId;
      }

      id = R.id.container;
      // No type narrowing here, so the layout may use any View subclass for this id.
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      RelativeLayout containerButtons = rootView.findViewById(id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_comprobantes;
      LinearLayout containerComprobantes = rootView.findViewById(id);
      if (containerComprobantes == null) {
        break missingId;
      }

      id = R.id.container_fp;
      LinearLayout containerFp = rootView.findViewById(id);
      if (containerFp == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(id);
      if (containerItemACobrar == null) {
        break missingId;
      }

      // The id has a doubled underscore, container_item__descuento, but the field is
      // containerItemDescuento; container_item__fp, container_item__total_pago and
      // container_item__total_saldo follow the same pattern.
      id = R.id.container_item__descuento;
      RelativeLayout containerItemDescuento = rootView.findViewById(id);
      if (containerItemDescuento == null) {
        break missingId;
      }

      id = R.id.container_item_deuda;
      RelativeLayout containerItemDeuda = rootView.findViewById(id);
      if (containerItemDeuda == null) {
        break missingId;
      }

      id = R.id.container_item__fp;
      RelativeLayout containerItemFp = rootView.findViewById(id);
      if (containerItemFp == null) {
        break missingId;
      }

      id = R.id.container_item_resumen;
      RelativeLayout containerItemResumen = rootView.findViewById(id);
      if (containerItemResumen == null) {
        break missingId;
      }

      id = R.id.container_item__total_pago;
      RelativeLayout containerItemTotalPago = rootView.findViewById(id);
      if (containerItemTotalPago == null) {
        break missingId;
      }

      id = R.id.container_item__total_saldo;
      RelativeLayout containerItemTotalSaldo = rootView.findViewById(id);
      if (containerItemTotalSaldo == null) {
        break missingId;
      }

      id = R.id.container_option_comprobantes;
      LinearLayout containerOptionComprobantes = rootView.findViewById(id);
      if (containerOptionComprobantes == null) {
        break missingId;
      }

      id = R.id.container_recibo;
      RelativeLayout containerRecibo = rootView.findViewById(id);
      if (containerRecibo == null) {
        break missingId;
      }

      id = R.id.container_remito;
      RelativeLayout containerRemito = rootView.findViewById(id);
      if (containerRemito == null) {
        break missingId;
      }

      id = R.id.container_sel_comprobantes;
      LinearLayout containerSelComprobantes = rootView.findViewById(id);
      if (containerSelComprobantes == null) {
        break missingId;
      }

      id = R.id.image_recibo;
      ImageButton imageRecibo = rootView.findViewById(id);
      if (imageRecibo == null) {
        break missingId;
      }

      id = R.id.image_remito;
      ImageButton imageRemito = rootView.findViewById(id);
      if (imageRemito == null) {
        break missingId;
      }

      id = R.id.spinner_recibo;
      Spinner spinnerRecibo = rootView.findViewById(id);
      if (spinnerRecibo == null) {
        break missingId;
      }

      id = R.id.spinner_remito;
      // findViewById's generic result is cast to the local type on assignment, so if the layout
      // declares a plain Spinner under spinner_remito, this line throws ClassCastException instead
      // of returning null.
      AppCompatSpinner spinnerRemito = rootView.findViewById(id);
      if (spinnerRemito == null) {
        break missingId;
      }

      id = R.id.title_compr;
      TextView titleCompr = rootView.findViewById(id);
      if (titleCompr == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = rootView.findViewById(id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_formap;
      TextView titleFormap = rootView.findViewById(id);
      if (titleFormap == null) {
        break missingId;
      }

      id = R.id.title_recibo;
      TextView titleRecibo = rootView.findViewById(id);
      if (titleRecibo == null) {
        break missingId;
      }

      id = R.id.title_saldo;
      TextView titleSaldo = rootView.findViewById(id);
      if (titleSaldo == null) {
        break missingId;
      }

      id = R.id.title_total_a_cobrar;
      TextView titleTotalACobrar = rootView.findViewById(id);
      if (titleTotalACobrar == null) {
        break missingId;
      }

      id = R.id.title_total_pago;
      TextView titleTotalPago = rootView.findViewById(id);
      if (titleTotalPago == null) {
        break missingId;
      }

      id = R.id.title_total_saldo;
      TextView titleTotalSaldo = rootView.findViewById(id);
      if (titleTotalSaldo == null) {
        break missingId;
      }

      id = R.id.value_deuda;
      TextView valueDeuda = rootView.findViewById(id);
      if (valueDeuda == null) {
        break missingId;
      }

      id = R.id.value_fpago;
      TextView valueFpago = rootView.findViewById(id);
      if (valueFpago == null) {
        break missingId;
      }

      id = R.id.value_fpago1;
      TextView valueFpago1 = rootView.findViewById(id);
      if (valueFpago1 == null) {
        break missingId;
      }

      id = R.id.value_pago;
      EditText valuePago = rootView.findViewById(id);
      if (valuePago == null) {
        break missingId;
      }

      id = R.id.value_recibo;
      EditText valueRecibo = rootView.findViewById(id);
      if (valueRecibo == null) {
        break missingId;
      }

      id = R.id.value_remito;
      EditText valueRemito = rootView.findViewById(id);
      if (valueRemito == null) {
        break missingId;
      }

      id = R.id.value_saldo;
      TextView valueSaldo = rootView.findViewById(id);
      if (valueSaldo == null) {
        break missingId;
      }

      id = R.id.value_venta;
      TextView valueVenta = rootView.findViewById(id);
      if (valueVenta == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast happens here, so a root of the
      // wrong type surfaces as ClassCastException only after all ids are found.
      return new DialogFinVentaBinding((LinearLayout) rootView, buttonComprobante, buttonConfirmar,
          buttonConfirmars, buttonContado, buttonEfectivo, buttonFiado, buttonFp, buttonPago,
          buttonProductos, buttonRecibo, buttonRemito, buttonTotal, container, containerButtons,
          containerComprobantes, containerFp, containerItemACobrar, containerItemDescuento,
          containerItemDeuda, containerItemFp, containerItemResumen, containerItemTotalPago,
          containerItemTotalSaldo, containerOptionComprobantes, containerRecibo, containerRemito,
          containerSelComprobantes, imageRecibo, imageRemito, spinnerRecibo, spinnerRemito,
          titleCompr, titleDesc, titleFormap, titleRecibo, titleSaldo, titleTotalACobrar,
          titleTotalPago, titleTotalSaldo, valueDeuda, valueFpago, valueFpago1, valuePago,
          valueRecibo, valueRemito, valueSaldo, valueVenta);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the null that findViewById returned, so callers
    // catching other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
