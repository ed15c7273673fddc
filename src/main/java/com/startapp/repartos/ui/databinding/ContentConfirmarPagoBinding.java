/*
 * Gives typed access to the twenty-three views of the content_confirmar_pago layout: buttons,
 * cards, containers, one RecyclerView and the title and value text views. Both inflate overloads
 * create the layout and pass its root to bind. bind checks every view in a fixed order and either
 * returns a fully populated binding or throws naming the first view it could not find. The binding
 * holds only final references, so it stays valid only while the views it was built from are in
 * use.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * Each field is assigned once in the constructor and never changes, so a binding always points at
 * the views that existed when bind ran.
 */
public final class ContentConfirmarPagoBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContado;

  @NonNull
  public final Button btnDetallar;

  @NonNull
  public final Button btnRecibo;

  @NonNull
  public final Button btnRemito;

  @NonNull
  public final CardView cardComprobantes;

  @NonNull
  public final CardView cardOpciones;

  @NonNull
  public final CardView cardPago;

  @NonNull
  public final RelativeLayout containerButtonsOpciones;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final RelativeLayout containerItemPago;

  @NonNull
  public final RelativeLayout containerItemTotalSaldo;

  @NonNull
  public final LinearLayout containerOpciones;

  @NonNull
  public final LinearLayout containerTurnos;

  @NonNull
  public final RecyclerView rvNovedades;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleOpciones;

  @NonNull
  public final TextView titlePago;

  @NonNull
  public final TextView titleTotalACobrar;

  @NonNull
  public final TextView titleTotalSaldo;

  @NonNull
  public final TextView titleTurno;

  @NonNull
  public final TextView valuePago;

  @NonNull
  public final TextView valueSaldo;

  @NonNull
  public final TextView valueVenta;

  /**
   * The parameters must stay in the same order as the call in bind. Several neighbours share a
   * type, such as the four Buttons or the eight TextViews at the end, so swapping two of them
   * still compiles but binds the wrong views.
   */
  private ContentConfirmarPagoBinding(@NonNull LinearLayout rootView, @NonNull Button btnContado,
      @NonNull Button btnDetallar, @NonNull Button btnRecibo, @NonNull Button btnRemito,
      @NonNull CardView cardComprobantes, @NonNull CardView cardOpciones, @NonNull CardView cardPago,
      @NonNull RelativeLayout containerButtonsOpciones,
      @NonNull RelativeLayout containerItemACobrar,
      @NonNull RelativeLayout containerItemPago,
      @NonNull RelativeLayout containerItemTotalSaldo, @NonNull LinearLayout containerOpciones,
      @NonNull LinearLayout containerTurnos, @NonNull RecyclerView rvNovedades,
      @NonNull TextView titleEmpty, @NonNull TextView titleOpciones, @NonNull TextView titlePago,
      @NonNull TextView titleTotalACobrar, @NonNull TextView titleTotalSaldo,
      @NonNull TextView titleTurno, @NonNull TextView valuePago, @NonNull TextView valueSaldo,
      @NonNull TextView valueVenta) {
    this.rootView = rootView;
    this.btnContado = btnContado;
    this.btnDetallar = btnDetallar;
    this.btnRecibo = btnRecibo;
    this.btnRemito = btnRemito;
    this.cardComprobantes = cardComprobantes;
    this.cardOpciones = cardOpciones;
    this.cardPago = cardPago;
    this.containerButtonsOpciones = containerButtonsOpciones;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemPago = containerItemPago;
    this.containerItemTotalSaldo = containerItemTotalSaldo;
    this.containerOpciones = containerOpciones;
    this.containerTurnos = containerTurnos;
    this.rvNovedades = rvNovedades;
    this.titleEmpty = titleEmpty;
    this.titleOpciones = titleOpciones;
    this.titlePago = titlePago;
    this.titleTotalACobrar = titleTotalACobrar;
    this.titleTotalSaldo = titleTotalSaldo;
    this.titleTurno = titleTurno;
    this.valuePago = valuePago;
    this.valueSaldo = valueSaldo;
    this.valueVenta = valueVenta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConfirmarPagoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays unattached and gets no layout params from a parent, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConfirmarPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attachToRoot is false so the
    // attach step can happen separately below.
    View root = inflater.inflate(R.layout.content_confirmar_pago, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind throws for a missing view the root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConfirmarPagoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each break jumps past the return straight to the throw below, while id still holds the id
    // that was just looked up. For example, if card_pago and title_turno are both absent, the
    // block stops at card_pago because it comes first, and only that name appears in the message.
    missingId: {
      id = R.id.btn_contado;
      Button btnContado = rootView.findViewById(id);
      if (btnContado == null) {
        break missingId;
      }

      id = R.id.btn_detallar;
      Button btnDetallar = rootView.findViewById(id);
      if (btnDetallar == null) {
        break missingId;
      }

      id = R.id.btn_recibo;
      Button btnRecibo = rootView.findViewById(id);
      if (btnRecibo == null) {
        break missingId;
      }

      id = R.id.btn_remito;
      Button btnRemito = rootView.findViewById(id);
      if (btnRemito == null) {
        break missingId;
      }

      id = R.id.card_comprobantes;
      CardView cardComprobantes = rootView.findViewById(id);
      if (cardComprobantes == null) {
        break missingId;
      }

      id = R.id.card_opciones;
      CardView cardOpciones = rootView.findViewById(id);
      if (cardOpciones == null) {
        break missingId;
      }

      id = R.id.card_pago;
      CardView cardPago = rootView.findViewById(id);
      if (cardPago == null) {
        break missingId;
      }

      id = R.id.container_buttons_opciones;
      RelativeLayout containerButtonsOpciones = rootView.findViewById(id);
      if (containerButtonsOpciones == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(id);
      if (containerItemACobrar == null) {
        break missingId;
      }

      id = R.id.container_item_pago;
      RelativeLayout containerItemPago = rootView.findViewById(id);
      if (containerItemPago == null) {
        break missingId;
      }

      id = R.id.container_item__total_saldo;
      RelativeLayout containerItemTotalSaldo = rootView.findViewById(id);
      if (containerItemTotalSaldo == null) {
        break missingId;
      }

      id = R.id.container_opciones;
      LinearLayout containerOpciones = rootView.findViewById(id);
      if (containerOpciones == null) {
        break missingId;
      }

      id = R.id.container_turnos;
      LinearLayout containerTurnos = rootView.findViewById(id);
      if (containerTurnos == null) {
        break missingId;
      }

      id = R.id.rv_novedades;
      RecyclerView rvNovedades = rootView.findViewById(id);
      if (rvNovedades == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_opciones;
      TextView titleOpciones = rootView.findViewById(id);
      if (titleOpciones == null) {
        break missingId;
      }

      id = R.id.title_pago;
      TextView titlePago = rootView.findViewById(id);
      if (titlePago == null) {
        break missingId;
      }

      id = R.id.title_total_a_cobrar;
      TextView titleTotalACobrar = rootView.findViewById(id);
      if (titleTotalACobrar == null) {
        break missingId;
      }

      id = R.id.title_total_saldo;
      TextView titleTotalSaldo = rootView.findViewById(id);
      if (titleTotalSaldo == null) {
        break missingId;
      }

      id = R.id.title_turno;
      TextView titleTurno = rootView.findViewById(id);
      if (titleTurno == null) {
        break missingId;
      }

      id = R.id.value_pago;
      TextView valuePago = rootView.findViewById(id);
      if (valuePago == null) {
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

      // Because findViewById also searches descendants, bind succeeds on any LinearLayout whose
      // subtree holds all these ids. Passing an ancestor of the layout's root would therefore make
      // getRoot return that ancestor and not the layout's own root.
      return new ContentConfirmarPagoBinding((LinearLayout) rootView, btnContado, btnDetallar,
          btnRecibo, btnRemito, cardComprobantes, cardOpciones, cardPago, containerButtonsOpciones,
          containerItemACobrar, containerItemPago, containerItemTotalSaldo, containerOpciones,
          containerTurnos, rvNovedades, titleEmpty, titleOpciones, titlePago, titleTotalACobrar,
          titleTotalSaldo, titleTurno, valuePago, valueSaldo, valueVenta);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, matching the @NonNull contract that
    // every field would otherwise break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
