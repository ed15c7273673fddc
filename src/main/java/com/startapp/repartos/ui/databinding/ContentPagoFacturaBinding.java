/*
 * Binds the views of the content_pago_factura layout to typed, non-null fields, with a
 * RelativeLayout as the root. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each required child by id in a fixed order and builds the
 * object only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * A view binding class for the layout file `content_pago_factura.xml`
 */
public final class ContentPagoFacturaBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the received view to RelativeLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once construction finishes, because bind calls the constructor
   * only after all lookups succeed.
   */
  @NonNull
  public final Button buttonFiado;

  @NonNull
  public final Button buttonPago;

  @NonNull
  public final Button buttonTotal;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final LinearLayout containerItemCobrado;

  @NonNull
  public final RelativeLayout containerItemResumen;

  @NonNull
  public final RelativeLayout containerItemTotalPago;

  @NonNull
  public final RelativeLayout containerItemTotalSaldo;

  @NonNull
  public final LinearLayout containerPago;

  @NonNull
  public final RelativeLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerResumenVisita;

  @NonNull
  public final LinearLayout containerSaldo;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final ImageView iconPago;

  @NonNull
  public final ImageView iconSaldo;

  /**
   * bind only finds this RecyclerView. No adapter or layout manager is set here, so callers must
   * supply them before it shows any items.
   */
  @NonNull
  public final RecyclerView lista;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleTotalPago;

  @NonNull
  public final TextView titleTotalSaldo;

  @NonNull
  public final TextView valuePago;

  @NonNull
  public final TextView valueSaldo;

  /**
   * Only bind calls this constructor. Several parameters share a type, such as the RelativeLayout
   * and TextView runs, so the argument order in bind must match this list exactly or fields would
   * silently point at the wrong views.
   */
  private ContentPagoFacturaBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonFiado,
      @NonNull Button buttonPago, @NonNull Button buttonTotal,
      @NonNull RelativeLayout containerItemACobrar, @NonNull LinearLayout containerItemCobrado,
      @NonNull RelativeLayout containerItemResumen, @NonNull RelativeLayout containerItemTotalPago,
      @NonNull RelativeLayout containerItemTotalSaldo, @NonNull LinearLayout containerPago,
      @NonNull RelativeLayout containerPrincipal, @NonNull RelativeLayout containerResumenVisita,
      @NonNull LinearLayout containerSaldo, @NonNull RelativeLayout containerTransp,
      @NonNull ImageView iconPago, @NonNull ImageView iconSaldo, @NonNull RecyclerView lista,
      @NonNull TextView titleEmpty, @NonNull TextView titleTotalPago,
      @NonNull TextView titleTotalSaldo, @NonNull TextView valuePago,
      @NonNull TextView valueSaldo) {
    this.rootView = rootView;
    this.buttonFiado = buttonFiado;
    this.buttonPago = buttonPago;
    this.buttonTotal = buttonTotal;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemCobrado = containerItemCobrado;
    this.containerItemResumen = containerItemResumen;
    this.containerItemTotalPago = containerItemTotalPago;
    this.containerItemTotalSaldo = containerItemTotalSaldo;
    this.containerPago = containerPago;
    this.containerPrincipal = containerPrincipal;
    this.containerResumenVisita = containerResumenVisita;
    this.containerSaldo = containerSaldo;
    this.containerTransp = containerTransp;
    this.iconPago = iconPago;
    this.iconSaldo = iconSaldo;
    this.lista = lista;
    this.titleEmpty = titleEmpty;
    this.titleTotalPago = titleTotalPago;
    this.titleTotalSaldo = titleTotalSaldo;
    this.valuePago = valuePago;
    this.valueSaldo = valueSaldo;
  }

  /**
   * Returns the root that bind cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are ignored, because the inflater has
   * no ViewGroup from which to build layout params.
   */
  @NonNull
  public static ContentPagoFacturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root. A true attachToParent needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static ContentPagoFacturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps it from attaching the root, so attaching happens only in
    // the explicit addView below.
    View root = inflater.inflate(R.layout.content_pago_factura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id. For example, if only value_saldo
   * is missing, every earlier lookup succeeds, id holds R.id.value_saldo at the break, and the
   * exception message ends with id/value_saldo.
   */
  @NonNull
  public static ContentPagoFacturaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it holding the failed id. Only the
      // first missing view in this order is reported.
      id = R.id.button_fiado;
      Button buttonFiado = rootView.findViewById(id);
      if (buttonFiado == null) {
        break missingId;
      }

      id = R.id.button_pago;
      Button buttonPago = rootView.findViewById(id);
      if (buttonPago == null) {
        break missingId;
      }

      id = R.id.button_total;
      Button buttonTotal = rootView.findViewById(id);
      if (buttonTotal == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(id);
      if (containerItemACobrar == null) {
        break missingId;
      }

      id = R.id.container_item_cobrado;
      LinearLayout containerItemCobrado = rootView.findViewById(id);
      if (containerItemCobrado == null) {
        break missingId;
      }

      id = R.id.container_item_resumen;
      RelativeLayout containerItemResumen = rootView.findViewById(id);
      if (containerItemResumen == null) {
        break missingId;
      }

      // Field names do not track id spelling one to one: the id container_item__total_pago, with a
      // double underscore, feeds the field containerItemTotalPago.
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

      id = R.id.container_pago;
      LinearLayout containerPago = rootView.findViewById(id);
      if (containerPago == null) {
        break missingId;
      }

      id = R.id.container_principal;
      RelativeLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_resumen_visita;
      RelativeLayout containerResumenVisita = rootView.findViewById(id);
      if (containerResumenVisita == null) {
        break missingId;
      }

      id = R.id.container_saldo;
      LinearLayout containerSaldo = rootView.findViewById(id);
      if (containerSaldo == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.icon_pago;
      ImageView iconPago = rootView.findViewById(id);
      if (iconPago == null) {
        break missingId;
      }

      id = R.id.icon_saldo;
      ImageView iconSaldo = rootView.findViewById(id);
      if (iconSaldo == null) {
        break missingId;
      }

      id = R.id.lista;
      RecyclerView lista = rootView.findViewById(id);
      if (lista == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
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

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // raises a ClassCastException here rather than the missing-view error.
      return new ContentPagoFacturaBinding((RelativeLayout) rootView, buttonFiado, buttonPago,
          buttonTotal, containerItemACobrar, containerItemCobrado, containerItemResumen,
          containerItemTotalPago, containerItemTotalSaldo, containerPago, containerPrincipal,
          containerResumenVisita, containerSaldo, containerTransp, iconPago, iconSaldo, lista,
          titleEmpty, titleTotalPago, titleTotalSaldo, valuePago, valueSaldo);
    }
    // Turns the numeric id into its full resource name, such as package:id/entry, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch failures from bind must catch NullPointerException, since that is the
    // type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
