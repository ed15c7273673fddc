/*
 * Binds the content_list_gastos layout, exposing a RecyclerView, three TextViews and six nested
 * containers as final fields that are resolved once. Both inflate overloads inflate the layout and
 * pass its root to bind. Bind runs ten lookups in a fixed order and stops at the first missing
 * view. The root RelativeLayout fills both rootView and contentListGastos. The fields never change
 * after construction, so a binding stays tied to the one view tree it was built from.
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

/**
 * Holds view references only: nothing here sets text, adapters or visibility on the views it
 * exposes.
 */
public final class ContentListGastosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerCobrado;

  @NonNull
  public final FrameLayout containerHome;

  @NonNull
  public final RelativeLayout containerItemCobrado;

  @NonNull
  public final RelativeLayout containerItemResumen;

  @NonNull
  public final RelativeLayout containerResumenHome;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final RelativeLayout contentListGastos;

  @NonNull
  public final RecyclerView rvGastos;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleTotalCobrado;

  @NonNull
  public final TextView valueGastos;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ContentListGastosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerCobrado, @NonNull FrameLayout containerHome,
      @NonNull RelativeLayout containerItemCobrado, @NonNull RelativeLayout containerItemResumen,
      @NonNull RelativeLayout containerResumenHome, @NonNull RelativeLayout containerTransp,
      @NonNull RelativeLayout contentListGastos, @NonNull RecyclerView rvGastos,
      @NonNull TextView titleEmpty, @NonNull TextView titleTotalCobrado,
      @NonNull TextView valueGastos) {
    this.rootView = rootView;
    this.containerCobrado = containerCobrado;
    this.containerHome = containerHome;
    this.containerItemCobrado = containerItemCobrado;
    this.containerItemResumen = containerItemResumen;
    this.containerResumenHome = containerResumenHome;
    this.containerTransp = containerTransp;
    this.contentListGastos = contentListGastos;
    this.rvGastos = rvGastos;
    this.titleEmpty = titleEmpty;
    this.titleTotalCobrado = titleTotalCobrado;
    this.valueGastos = valueGastos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListGastosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListGastosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.content_list_gastos, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListGastosBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // id is set before each lookup, so whenever a break leaves the block it already holds the ID
      // that was not found. For example, if container_home is absent, id ends as
      // R.id.container_home and the message names that resource.
      id = R.id.container_cobrado;
      LinearLayout containerCobrado = rootView.findViewById(R.id.container_cobrado);
      if (containerCobrado == null) {
        break missingId;
      }

      id = R.id.container_home;
      FrameLayout containerHome = rootView.findViewById(R.id.container_home);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.container_item_cobrado;
      RelativeLayout containerItemCobrado = rootView.findViewById(R.id.container_item_cobrado);
      if (containerItemCobrado == null) {
        break missingId;
      }

      id = R.id.container_item_resumen;
      RelativeLayout containerItemResumen = rootView.findViewById(R.id.container_item_resumen);
      if (containerItemResumen == null) {
        break missingId;
      }

      id = R.id.container_resumen_home;
      RelativeLayout containerResumenHome = rootView.findViewById(R.id.container_resumen_home);
      if (containerResumenHome == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(R.id.container_transp);
      if (containerTransp == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than looked up. A root that is not a
      // RelativeLayout throws ClassCastException here instead of reaching the missing-ID message.
      RelativeLayout contentListGastos = (RelativeLayout) rootView;

      id = R.id.rv_gastos;
      RecyclerView rvGastos = rootView.findViewById(R.id.rv_gastos);
      if (rvGastos == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(R.id.title_empty);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_total_cobrado;
      TextView titleTotalCobrado = rootView.findViewById(R.id.title_total_cobrado);
      if (titleTotalCobrado == null) {
        break missingId;
      }

      id = R.id.value_gastos;
      TextView valueGastos = rootView.findViewById(R.id.value_gastos);
      if (valueGastos == null) {
        break missingId;
      }

      // The same root object fills both the rootView and contentListGastos parameters.
      return new ContentListGastosBinding((RelativeLayout) rootView, containerCobrado, containerHome,
          containerItemCobrado, containerItemResumen, containerResumenHome, containerTransp,
          contentListGastos, rvGastos, titleEmpty, titleTotalCobrado, valueGastos);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
