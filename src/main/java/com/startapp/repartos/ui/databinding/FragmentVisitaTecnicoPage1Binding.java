/*
 * Binds the views of the fragment_visita_tecnico_page1 layout to typed final fields, so callers
 * need no findViewById calls of their own. A caller either uses inflate, which inflates the layout
 * and hands the root to bind, or calls bind on a root that is already inflated. bind looks up
 * every id in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws, naming the first id it could not find. Every bound view is the RelativeLayout root or
 * one of its descendants, because findViewById searches only that tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * Instances cannot change: every field is final and is set once in the private constructor. A
 * binding therefore always points at the views of the root it was made for, and a newly inflated
 * root needs a new binding.
 */
public final class FragmentVisitaTecnicoPage1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind returns only after
   * each of its lookups found a view, so callers need no null checks.
   */
  @NonNull
  public final LinearLayout actionProducto;

  @NonNull
  public final LinearLayout actionProv;

  @NonNull
  public final LinearLayout actionScargo;

  @NonNull
  public final Button buttonFiado;

  @NonNull
  public final Button buttonPago;

  /**
   * Declared as a TextView rather than a Button, as are buttonProvisorio and buttonScargo, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView buttonProductos;

  @NonNull
  public final TextView buttonProvisorio;

  @NonNull
  public final TextView buttonScargo;

  @NonNull
  public final Button buttonTotal;

  @NonNull
  public final LinearLayout containerActionVenta;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final LinearLayout containerItemCobrado;

  @NonNull
  public final RelativeLayout containerItemResumen;

  /**
   * Bound to container_item__total_pago, an id with a double underscore that the field name drops;
   * searches for the id must use the layout spelling.
   */
  @NonNull
  public final RelativeLayout containerItemTotalPago;

  @NonNull
  public final RelativeLayout containerItemTotalSaldo;

  @NonNull
  public final LinearLayout containerPago;

  @NonNull
  public final RelativeLayout containerResumenVisita;

  @NonNull
  public final LinearLayout containerSaldo;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final LinearLayout containerVendido;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller must attach
   * them before any items show.
   */
  @NonNull
  public final RecyclerView rvVenta;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleTotalACobrar;

  @NonNull
  public final TextView titleTotalPago;

  @NonNull
  public final TextView titleTotalSaldo;

  @NonNull
  public final TextView valuePago;

  @NonNull
  public final TextView valueSaldo;

  @NonNull
  public final TextView valueVenta;

  /**
   * Private, so bind is the only way to create an instance, which keeps every field non-null. Many
   * arguments share a type, so a swap against the call in bind would still compile but would put
   * views in the wrong fields.
   */
  private FragmentVisitaTecnicoPage1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionProducto, @NonNull LinearLayout actionProv,
      @NonNull LinearLayout actionScargo, @NonNull Button buttonFiado, @NonNull Button buttonPago,
      @NonNull TextView buttonProductos, @NonNull TextView buttonProvisorio,
      @NonNull TextView buttonScargo, @NonNull Button buttonTotal,
      @NonNull LinearLayout containerActionVenta, @NonNull RelativeLayout containerItemACobrar,
      @NonNull LinearLayout containerItemCobrado, @NonNull RelativeLayout containerItemResumen,
      @NonNull RelativeLayout containerItemTotalPago,
      @NonNull RelativeLayout containerItemTotalSaldo, @NonNull LinearLayout containerPago,
      @NonNull RelativeLayout containerResumenVisita, @NonNull LinearLayout containerSaldo,
      @NonNull RelativeLayout containerTransp, @NonNull LinearLayout containerVendido,
      @NonNull RecyclerView rvVenta, @NonNull TextView titleEmpty,
      @NonNull TextView titleTotalACobrar, @NonNull TextView titleTotalPago,
      @NonNull TextView titleTotalSaldo, @NonNull TextView valuePago, @NonNull TextView valueSaldo,
      @NonNull TextView valueVenta) {
    this.rootView = rootView;
    this.actionProducto = actionProducto;
    this.actionProv = actionProv;
    this.actionScargo = actionScargo;
    this.buttonFiado = buttonFiado;
    this.buttonPago = buttonPago;
    this.buttonProductos = buttonProductos;
    this.buttonProvisorio = buttonProvisorio;
    this.buttonScargo = buttonScargo;
    this.buttonTotal = buttonTotal;
    this.containerActionVenta = containerActionVenta;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemCobrado = containerItemCobrado;
    this.containerItemResumen = containerItemResumen;
    this.containerItemTotalPago = containerItemTotalPago;
    this.containerItemTotalSaldo = containerItemTotalSaldo;
    this.containerPago = containerPago;
    this.containerResumenVisita = containerResumenVisita;
    this.containerSaldo = containerSaldo;
    this.containerTransp = containerTransp;
    this.containerVendido = containerVendido;
    this.rvVenta = rvVenta;
    this.titleEmpty = titleEmpty;
    this.titleTotalACobrar = titleTotalACobrar;
    this.titleTotalPago = titleTotalPago;
    this.titleTotalSaldo = titleTotalSaldo;
    this.valuePago = valuePago;
    this.valueSaldo = valueSaldo;
    this.valueVenta = valueVenta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind; after the one-argument inflate, this root has no parent
    // until the caller adds it to one.
    return rootView;
  }

  @NonNull
  public static FragmentVisitaTecnicoPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root produce no LayoutParams until
    // the view is added somewhere; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitaTecnicoPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams and the inflated root
    // itself is returned; the addView below attaches it. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_visita_tecnico_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVisitaTecnicoPage1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Each step stores its id before the lookup and breaks out of this block on null, so
    // afterwards id holds the first id not found. Example: if every view up to title_total_saldo
    // is present and value_pago is absent, id ends as R.id.value_pago, and value_saldo and
    // value_venta are never looked up.
    missingId: {
      id = R.id.action_producto;
      LinearLayout actionProducto = rootView.findViewById(R.id.action_producto);
      if (actionProducto == null) {
        break missingId;
      }

      id = R.id.action_prov;
      LinearLayout actionProv = rootView.findViewById(R.id.action_prov);
      if (actionProv == null) {
        break missingId;
      }

      id = R.id.action_scargo;
      LinearLayout actionScargo = rootView.findViewById(R.id.action_scargo);
      if (actionScargo == null) {
        break missingId;
      }

      id = R.id.button_fiado;
      Button buttonFiado = rootView.findViewById(R.id.button_fiado);
      if (buttonFiado == null) {
        break missingId;
      }

      id = R.id.button_pago;
      Button buttonPago = rootView.findViewById(R.id.button_pago);
      if (buttonPago == null) {
        break missingId;
      }

      id = R.id.button_productos;
      TextView buttonProductos = rootView.findViewById(R.id.button_productos);
      if (buttonProductos == null) {
        break missingId;
      }

      id = R.id.button_provisorio;
      TextView buttonProvisorio = rootView.findViewById(R.id.button_provisorio);
      if (buttonProvisorio == null) {
        break missingId;
      }

      id = R.id.button_scargo;
      TextView buttonScargo = rootView.findViewById(R.id.button_scargo);
      if (buttonScargo == null) {
        break missingId;
      }

      id = R.id.button_total;
      Button buttonTotal = rootView.findViewById(R.id.button_total);
      if (buttonTotal == null) {
        break missingId;
      }

      id = R.id.container_action_venta;
      LinearLayout containerActionVenta = rootView.findViewById(R.id.container_action_venta);
      if (containerActionVenta == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(R.id.container_item_a_cobrar);
      if (containerItemACobrar == null) {
        break missingId;
      }

      id = R.id.container_item_cobrado;
      LinearLayout containerItemCobrado = rootView.findViewById(R.id.container_item_cobrado);
      if (containerItemCobrado == null) {
        break missingId;
      }

      id = R.id.container_item_resumen;
      RelativeLayout containerItemResumen = rootView.findViewById(R.id.container_item_resumen);
      if (containerItemResumen == null) {
        break missingId;
      }

      id = R.id.container_item__total_pago;
      RelativeLayout containerItemTotalPago = rootView.findViewById(R.id.container_item__total_pago);
      if (containerItemTotalPago == null) {
        break missingId;
      }

      id = R.id.container_item__total_saldo;
      RelativeLayout containerItemTotalSaldo = rootView.findViewById(R.id.container_item__total_saldo);
      if (containerItemTotalSaldo == null) {
        break missingId;
      }

      id = R.id.container_pago;
      LinearLayout containerPago = rootView.findViewById(R.id.container_pago);
      if (containerPago == null) {
        break missingId;
      }

      id = R.id.container_resumen_visita;
      RelativeLayout containerResumenVisita = rootView.findViewById(R.id.container_resumen_visita);
      if (containerResumenVisita == null) {
        break missingId;
      }

      id = R.id.container_saldo;
      LinearLayout containerSaldo = rootView.findViewById(R.id.container_saldo);
      if (containerSaldo == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(R.id.container_transp);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.container_vendido;
      LinearLayout containerVendido = rootView.findViewById(R.id.container_vendido);
      if (containerVendido == null) {
        break missingId;
      }

      id = R.id.rv_venta;
      RecyclerView rvVenta = rootView.findViewById(R.id.rv_venta);
      if (rvVenta == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(R.id.title_empty);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_total_a_cobrar;
      TextView titleTotalACobrar = rootView.findViewById(R.id.title_total_a_cobrar);
      if (titleTotalACobrar == null) {
        break missingId;
      }

      id = R.id.title_total_pago;
      TextView titleTotalPago = rootView.findViewById(R.id.title_total_pago);
      if (titleTotalPago == null) {
        break missingId;
      }

      id = R.id.title_total_saldo;
      TextView titleTotalSaldo = rootView.findViewById(R.id.title_total_saldo);
      if (titleTotalSaldo == null) {
        break missingId;
      }

      id = R.id.value_pago;
      TextView valuePago = rootView.findViewById(R.id.value_pago);
      if (valuePago == null) {
        break missingId;
      }

      id = R.id.value_saldo;
      TextView valueSaldo = rootView.findViewById(R.id.value_saldo);
      if (valueSaldo == null) {
        break missingId;
      }

      id = R.id.value_venta;
      TextView valueVenta = rootView.findViewById(R.id.value_venta);
      if (valueVenta == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast runs after all the lookups, so if the
      // root is not a RelativeLayout and a view is also missing, the missing view is reported
      // rather than a ClassCastException.
      return new FragmentVisitaTecnicoPage1Binding((RelativeLayout) rootView, actionProducto,
          actionProv, actionScargo, buttonFiado, buttonPago, buttonProductos, buttonProvisorio,
          buttonScargo, buttonTotal, containerActionVenta, containerItemACobrar,
          containerItemCobrado, containerItemResumen, containerItemTotalPago,
          containerItemTotalSaldo, containerPago, containerResumenVisita, containerSaldo,
          containerTransp, containerVendido, rvVenta, titleEmpty, titleTotalACobrar, titleTotalPago,
          titleTotalSaldo, valuePago, valueSaldo, valueVenta);
    }
    // getResourceName turns the stored id into its package:type/name form, so the message names
    // the view as it is written in the layout. The NullPointerException is unchecked, so callers
    // are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
