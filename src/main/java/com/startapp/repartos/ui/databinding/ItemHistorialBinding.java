/*
 * Wraps one inflated item_historial layout in an object that holds a typed, non-null reference to
 * each named view, so callers read fields instead of repeating lookups. Either inflate overload
 * builds the tree from R.layout.item_historial and hands it to bind. bind looks up every required
 * id in a fixed order and calls the private constructor only after all of them are found, so a
 * binding never exists with a missing view. A failed lookup stops bind at that id and throws an
 * exception naming the resource.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemHistorialBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the given view to FrameLayout, so the layout's
   * root must be a FrameLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnInfoHistorial;

  @NonNull
  public final RelativeLayout containerCobros;

  @NonNull
  public final RelativeLayout containerDetalle;

  @NonNull
  public final LinearLayout containerDetalleh;

  @NonNull
  public final RelativeLayout containerFecha;

  /**
   * This field is not found by id. bind stores the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout containerFritemTransp;

  @NonNull
  public final LinearLayout containerItemTransp;

  @NonNull
  public final RelativeLayout containerObs;

  @NonNull
  public final RelativeLayout containerSaldo;

  @NonNull
  public final RelativeLayout containerVenta;

  @NonNull
  public final RecyclerView rvDetalleh;

  @NonNull
  public final TextView titleCobro;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleFecha;

  @NonNull
  public final TextView titleObs;

  @NonNull
  public final TextView titleSaldo;

  @NonNull
  public final TextView titleVenta;

  @NonNull
  public final TextView valueCobros;

  @NonNull
  public final TextView valueFecha;

  @NonNull
  public final TextView valueObs;

  @NonNull
  public final TextView valueSaldo;

  @NonNull
  public final TextView valueVenta;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. It only stores the references and keeps no other state.
   */
  private ItemHistorialBinding(@NonNull FrameLayout rootView, @NonNull Button btnInfoHistorial,
      @NonNull RelativeLayout containerCobros, @NonNull RelativeLayout containerDetalle,
      @NonNull LinearLayout containerDetalleh, @NonNull RelativeLayout containerFecha,
      @NonNull FrameLayout containerFritemTransp, @NonNull LinearLayout containerItemTransp,
      @NonNull RelativeLayout containerObs, @NonNull RelativeLayout containerSaldo,
      @NonNull RelativeLayout containerVenta, @NonNull RecyclerView rvDetalleh,
      @NonNull TextView titleCobro, @NonNull TextView titleEmpty, @NonNull TextView titleFecha,
      @NonNull TextView titleObs, @NonNull TextView titleSaldo, @NonNull TextView titleVenta,
      @NonNull TextView valueCobros, @NonNull TextView valueFecha, @NonNull TextView valueObs,
      @NonNull TextView valueSaldo, @NonNull TextView valueVenta) {
    this.rootView = rootView;
    this.btnInfoHistorial = btnInfoHistorial;
    this.containerCobros = containerCobros;
    this.containerDetalle = containerDetalle;
    this.containerDetalleh = containerDetalleh;
    this.containerFecha = containerFecha;
    this.containerFritemTransp = containerFritemTransp;
    this.containerItemTransp = containerItemTransp;
    this.containerObs = containerObs;
    this.containerSaldo = containerSaldo;
    this.containerVenta = containerVenta;
    this.rvDetalleh = rvDetalleh;
    this.titleCobro = titleCobro;
    this.titleEmpty = titleEmpty;
    this.titleFecha = titleFecha;
    this.titleObs = titleObs;
    this.titleSaldo = titleSaldo;
    this.titleVenta = titleVenta;
    this.valueCobros = valueCobros;
    this.valueFecha = valueFecha;
    this.valueObs = valueObs;
    this.valueSaldo = valueSaldo;
    this.valueVenta = valueVenta;
  }

  /**
   * The returned view is the one a caller adds to a container or puts on screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere. This is the three-argument form with null and false.
   */
  @NonNull
  public static ItemHistorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params that suit that parent, even when
   * attachToParent is false. With attachToParent true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ItemHistorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, and bind
    // needs the layout root. Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.item_historial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids below, whether it was just inflated or not. It
   * runs one findViewById per id, so keeping the result avoids repeated tree searches.
   */
  @NonNull
  public static ItemHistorialBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // A break in this labeled block jumps past the constructor call to the throw below, with id
    // still holding the id that was not found. Only the first missing view in this order is
    // reported. For example, if both container_obs and title_cobro are absent, the message names
    // container_obs.
    missingId: {
      id = R.id.btn_info_historial;
      Button btnInfoHistorial = rootView.findViewById(id);
      if (btnInfoHistorial == null) {
        break missingId;
      }

      id = R.id.container_cobros;
      RelativeLayout containerCobros = rootView.findViewById(id);
      if (containerCobros == null) {
        break missingId;
      }

      id = R.id.container_detalle;
      RelativeLayout containerDetalle = rootView.findViewById(id);
      if (containerDetalle == null) {
        break missingId;
      }

      id = R.id.container_detalleh;
      LinearLayout containerDetalleh = rootView.findViewById(id);
      if (containerDetalleh == null) {
        break missingId;
      }

      id = R.id.container_fecha;
      RelativeLayout containerFecha = rootView.findViewById(id);
      if (containerFecha == null) {
        break missingId;
      }

      // The root doubles as this container, so there is no lookup, no null check, and id is left
      // untouched. If the root is another type, this cast throws ClassCastException rather than
      // the missing-view message.
      FrameLayout containerFritemTransp = (FrameLayout) rootView;

      id = R.id.container_item_transp;
      LinearLayout containerItemTransp = rootView.findViewById(id);
      if (containerItemTransp == null) {
        break missingId;
      }

      id = R.id.container_obs;
      RelativeLayout containerObs = rootView.findViewById(id);
      if (containerObs == null) {
        break missingId;
      }

      id = R.id.container_saldo;
      RelativeLayout containerSaldo = rootView.findViewById(id);
      if (containerSaldo == null) {
        break missingId;
      }

      id = R.id.container_venta;
      RelativeLayout containerVenta = rootView.findViewById(id);
      if (containerVenta == null) {
        break missingId;
      }

      id = R.id.rv_detalleh;
      RecyclerView rvDetalleh = rootView.findViewById(id);
      if (rvDetalleh == null) {
        break missingId;
      }

      id = R.id.title_cobro;
      TextView titleCobro = rootView.findViewById(id);
      if (titleCobro == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_fecha;
      TextView titleFecha = rootView.findViewById(id);
      if (titleFecha == null) {
        break missingId;
      }

      id = R.id.title_obs;
      TextView titleObs = rootView.findViewById(id);
      if (titleObs == null) {
        break missingId;
      }

      id = R.id.title_saldo;
      TextView titleSaldo = rootView.findViewById(id);
      if (titleSaldo == null) {
        break missingId;
      }

      id = R.id.title_venta;
      TextView titleVenta = rootView.findViewById(id);
      if (titleVenta == null) {
        break missingId;
      }

      id = R.id.value_cobros;
      TextView valueCobros = rootView.findViewById(id);
      if (valueCobros == null) {
        break missingId;
      }

      id = R.id.value_fecha;
      TextView valueFecha = rootView.findViewById(id);
      if (valueFecha == null) {
        break missingId;
      }

      id = R.id.value_obs;
      TextView valueObs = rootView.findViewById(id);
      if (valueObs == null) {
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

      // Reached only when every lookup returned a view. The root is passed twice in effect: once
      // as rootView and once as containerFritemTransp.
      return new ItemHistorialBinding((FrameLayout) rootView, btnInfoHistorial, containerCobros,
          containerDetalle, containerDetalleh, containerFecha, containerFritemTransp,
          containerItemTransp, containerObs, containerSaldo, containerVenta, rvDetalleh, titleCobro,
          titleEmpty, titleFecha, titleObs, titleSaldo, titleVenta, valueCobros, valueFecha,
          valueObs, valueSaldo, valueVenta);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
