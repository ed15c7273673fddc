/*
 * Holds direct references to the views of the item_control_diario layout: a FrameLayout root
 * holding containers, title and value text views, and a RecyclerView. Inflation passes the new
 * root to bind. bind looks up each id in a fixed order and stops at the first that finds nothing,
 * reporting that id's resource name in a NullPointerException. Only when every lookup succeeds is
 * the private constructor called, so a returned binding holds no null view. containerFritemTransp
 * is never looked up; it is the root itself, so that field and getRoot return the same
 * FrameLayout.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemControlDiarioBinding implements ViewBinding {
  /**
   * Same object as containerFritemTransp. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout containerCobros;

  @NonNull
  public final RelativeLayout containerDetalle;

  @NonNull
  public final LinearLayout containerDetalleh;

  @NonNull
  public final RelativeLayout containerFecha;

  /**
   * Points at the root view itself, not a child, because bind assigns it from the root instead of
   * searching by id.
   */
  @NonNull
  public final FrameLayout containerFritemTransp;

  @NonNull
  public final RelativeLayout containerHorario;

  @NonNull
  public final LinearLayout containerItemTransp;

  @NonNull
  public final RelativeLayout containerObs;

  @NonNull
  public final RelativeLayout containerVenta;

  /**
   * This class only finds the list view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDetalleh;

  @NonNull
  public final TextView titleCliente;

  @NonNull
  public final TextView titleCobro;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleHorario;

  @NonNull
  public final TextView titleObs;

  @NonNull
  public final TextView titleVenta;

  @NonNull
  public final TextView valueCliente;

  @NonNull
  public final TextView valueCobros;

  @NonNull
  public final TextView valueHorario;

  @NonNull
  public final TextView valueObs;

  @NonNull
  public final TextView valueVenta;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores each argument in its field
   * and makes no checks of its own.
   */
  private ItemControlDiarioBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout containerCobros, @NonNull RelativeLayout containerDetalle,
      @NonNull LinearLayout containerDetalleh, @NonNull RelativeLayout containerFecha,
      @NonNull FrameLayout containerFritemTransp, @NonNull RelativeLayout containerHorario,
      @NonNull LinearLayout containerItemTransp, @NonNull RelativeLayout containerObs,
      @NonNull RelativeLayout containerVenta, @NonNull RecyclerView rvDetalleh,
      @NonNull TextView titleCliente, @NonNull TextView titleCobro, @NonNull TextView titleEmpty,
      @NonNull TextView titleHorario, @NonNull TextView titleObs, @NonNull TextView titleVenta,
      @NonNull TextView valueCliente, @NonNull TextView valueCobros, @NonNull TextView valueHorario,
      @NonNull TextView valueObs, @NonNull TextView valueVenta) {
    this.rootView = rootView;
    this.containerCobros = containerCobros;
    this.containerDetalle = containerDetalle;
    this.containerDetalleh = containerDetalleh;
    this.containerFecha = containerFecha;
    this.containerFritemTransp = containerFritemTransp;
    this.containerHorario = containerHorario;
    this.containerItemTransp = containerItemTransp;
    this.containerObs = containerObs;
    this.containerVenta = containerVenta;
    this.rvDetalleh = rvDetalleh;
    this.titleCliente = titleCliente;
    this.titleCobro = titleCobro;
    this.titleEmpty = titleEmpty;
    this.titleHorario = titleHorario;
    this.titleObs = titleObs;
    this.titleVenta = titleVenta;
    this.valueCliente = valueCliente;
    this.valueCobros = valueCobros;
    this.valueHorario = valueHorario;
    this.valueObs = valueObs;
    this.valueVenta = valueVenta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlDiarioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is returned detached and the inflater builds no layout
    // params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlDiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent.
    // That root is what bind must receive.
    View root = inflater.inflate(R.layout.item_control_diario, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree. A layout that lacks any required id therefore fails
    // here, not later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ItemControlDiarioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in 'id'.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent the exception names the
      // earliest one. For example, a missing container_cobros is reported before a missing
      // container_detalle.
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

      // The root is used directly, with no lookup or null check. If the root is not a FrameLayout,
      // this cast throws ClassCastException after only four lookups, before the remaining ids are
      // searched.
      FrameLayout containerFritemTransp = (FrameLayout) rootView;

      id = R.id.container_horario;
      RelativeLayout containerHorario = rootView.findViewById(id);
      if (containerHorario == null) {
        break missingId;
      }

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

      id = R.id.container_venta;
      RelativeLayout containerVenta = rootView.findViewById(id);
      if (containerVenta == null) {
        break missingId;
      }

      id = R.id.rv_detalleh;
      // The assignment casts the found view to RecyclerView. An id that belongs to another widget
      // type raises ClassCastException rather than reaching the null check.
      RecyclerView rvDetalleh = rootView.findViewById(id);
      if (rvDetalleh == null) {
        break missingId;
      }

      id = R.id.title_cliente;
      TextView titleCliente = rootView.findViewById(id);
      if (titleCliente == null) {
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

      id = R.id.title_horario;
      TextView titleHorario = rootView.findViewById(id);
      if (titleHorario == null) {
        break missingId;
      }

      id = R.id.title_obs;
      TextView titleObs = rootView.findViewById(id);
      if (titleObs == null) {
        break missingId;
      }

      id = R.id.title_venta;
      TextView titleVenta = rootView.findViewById(id);
      if (titleVenta == null) {
        break missingId;
      }

      id = R.id.value_cliente;
      TextView valueCliente = rootView.findViewById(id);
      if (valueCliente == null) {
        break missingId;
      }

      id = R.id.value_cobros;
      TextView valueCobros = rootView.findViewById(id);
      if (valueCobros == null) {
        break missingId;
      }

      id = R.id.value_horario;
      TextView valueHorario = rootView.findViewById(id);
      if (valueHorario == null) {
        break missingId;
      }

      id = R.id.value_obs;
      TextView valueObs = rootView.findViewById(id);
      if (valueObs == null) {
        break missingId;
      }

      id = R.id.value_venta;
      TextView valueVenta = rootView.findViewById(id);
      if (valueVenta == null) {
        break missingId;
      }

      // This second FrameLayout cast repeats the one made for containerFritemTransp, so it cannot
      // fail once that one has succeeded.
      return new ItemControlDiarioBinding((FrameLayout) rootView, containerCobros, containerDetalle,
          containerDetalleh, containerFecha, containerFritemTransp, containerHorario,
          containerItemTransp, containerObs, containerVenta, rvDetalleh, titleCliente, titleCobro,
          titleEmpty, titleHorario, titleObs, titleVenta, valueCliente, valueCobros, valueHorario,
          valueObs, valueVenta);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry; if only value_venta is absent, the message ends in id/value_venta
    // after sixteen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
