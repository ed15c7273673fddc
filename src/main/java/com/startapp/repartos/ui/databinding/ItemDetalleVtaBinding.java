/*
 * Gives typed access to the views of the item_detalle_vta layout. Either inflate overload builds
 * the layout and hands its root to bind, or a caller passes an existing root to bind directly.
 * bind looks up each required view by id and only then calls the private constructor. A returned
 * instance therefore has every field set to a view inside one root, and a root lacking any of them
 * makes bind throw instead.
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
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemDetalleVtaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerCobros;

  @NonNull
  public final RelativeLayout containerFecha;

  @NonNull
  public final FrameLayout containerFritemTransp;

  @NonNull
  public final LinearLayout containerItemTransp;

  @NonNull
  public final RelativeLayout containerObs;

  @NonNull
  public final RelativeLayout containerVenta;

  @NonNull
  public final TextView titleCobro;

  @NonNull
  public final TextView titleFecha;

  @NonNull
  public final TextView titleObs;

  @NonNull
  public final TextView titleVenta;

  @NonNull
  public final TextView valueCobros;

  @NonNull
  public final TextView valueFecha;

  @NonNull
  public final TextView valueObs;

  @NonNull
  public final TextView valueVenta;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ItemDetalleVtaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerCobros, @NonNull RelativeLayout containerFecha,
      @NonNull FrameLayout containerFritemTransp, @NonNull LinearLayout containerItemTransp,
      @NonNull RelativeLayout containerObs, @NonNull RelativeLayout containerVenta,
      @NonNull TextView titleCobro, @NonNull TextView titleFecha, @NonNull TextView titleObs,
      @NonNull TextView titleVenta, @NonNull TextView valueCobros, @NonNull TextView valueFecha,
      @NonNull TextView valueObs, @NonNull TextView valueVenta) {
    this.rootView = rootView;
    this.containerCobros = containerCobros;
    this.containerFecha = containerFecha;
    this.containerFritemTransp = containerFritemTransp;
    this.containerItemTransp = containerItemTransp;
    this.containerObs = containerObs;
    this.containerVenta = containerVenta;
    this.titleCobro = titleCobro;
    this.titleFecha = titleFecha;
    this.titleObs = titleObs;
    this.titleVenta = titleVenta;
    this.valueCobros = valueCobros;
    this.valueFecha = valueFecha;
    this.valueObs = valueObs;
    this.valueVenta = valueVenta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetalleVtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetalleVtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to supply layout parameters. Attaching is left to the
    // addView below, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detalle_vta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetalleVtaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last. A null result breaks out with it, and the lines after
    // the block turn it into the message. A new lookup must assign id before its null check, or
    // the compiler rejects the read of id after the block.
    missingId: {
      id = R.id.container_cobros;
      // findViewById searches the root and its descendants, and the assignment casts the result. A
      // view with this id but another class therefore throws ClassCastException here.
      RelativeLayout containerCobros = rootView.findViewById(id);
      if (containerCobros == null) {
        break missingId;
      }

      // Lookups run in field order and the first miss wins: with container_cobros present and
      // container_fecha absent, the message names container_fecha even if later views are missing
      // too.
      id = R.id.container_fecha;
      RelativeLayout containerFecha = rootView.findViewById(id);
      if (containerFecha == null) {
        break missingId;
      }

      id = R.id.container_fritem_transp;
      FrameLayout containerFritemTransp = rootView.findViewById(id);
      if (containerFritemTransp == null) {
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

      id = R.id.title_cobro;
      TextView titleCobro = rootView.findViewById(id);
      if (titleCobro == null) {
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

      id = R.id.value_venta;
      TextView valueVenta = rootView.findViewById(id);
      if (valueVenta == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new ItemDetalleVtaBinding((RelativeLayout) rootView, containerCobros, containerFecha,
          containerFritemTransp, containerItemTransp, containerObs, containerVenta, titleCobro,
          titleFecha, titleObs, titleVenta, valueCobros, valueFecha, valueObs, valueVenta);
    }
    // getResourceName returns the full package:type/entry form, so in the case above the text ends
    // with id/container_fecha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
