/*
 * Wraps the view tree of the content_repartos layout so callers can reach twenty-one views through
 * typed public fields instead of repeated lookups. Both inflate overloads build the tree and hand
 * it to bind. Callers can also call bind directly on a tree that already exists. bind finds every
 * required view by id in a fixed order and creates the object only when all of them are present. A
 * tree missing any required id fails inside bind with an exception that names that id.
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

public final class ContentRepartosBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot. It is the same object as the public container
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout containerApp;

  @NonNull
  public final LinearLayout containerCant;

  @NonNull
  public final LinearLayout containerCobrado;

  @NonNull
  public final FrameLayout containerHome;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final RelativeLayout containerItemCantidad;

  @NonNull
  public final RelativeLayout containerItemCobrado;

  @NonNull
  public final RelativeLayout containerItemResumen;

  @NonNull
  public final RelativeLayout containerResumenHome;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final LinearLayout containerVendido;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleTotalACobrar;

  @NonNull
  public final TextView titleTotalCobrado;

  @NonNull
  public final TextView txtporcentaje;

  @NonNull
  public final TextView valueCantidad;

  @NonNull
  public final TextView valueCobrado;

  @NonNull
  public final TextView valueVenta;

  /**
   * Private, so instances come only from bind, which has already null-checked every view.
   * Arguments are stored as given, with no copying.
   */
  private ContentRepartosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout containerApp,
      @NonNull LinearLayout containerCant, @NonNull LinearLayout containerCobrado,
      @NonNull FrameLayout containerHome, @NonNull RelativeLayout containerItemACobrar,
      @NonNull RelativeLayout containerItemCantidad, @NonNull RelativeLayout containerItemCobrado,
      @NonNull RelativeLayout containerItemResumen, @NonNull RelativeLayout containerResumenHome,
      @NonNull RelativeLayout containerTransp, @NonNull LinearLayout containerVendido,
      @NonNull RecyclerView rvList, @NonNull TextView titleCantidad,
      @NonNull TextView titleEmpty, @NonNull TextView titleTotalACobrar,
      @NonNull TextView titleTotalCobrado, @NonNull TextView txtporcentaje,
      @NonNull TextView valueCantidad, @NonNull TextView valueCobrado, @NonNull TextView valueVenta) {
    this.rootView = rootView;
    this.container = container;
    this.containerApp = containerApp;
    this.containerCant = containerCant;
    this.containerCobrado = containerCobrado;
    this.containerHome = containerHome;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemCantidad = containerItemCantidad;
    this.containerItemCobrado = containerItemCobrado;
    this.containerItemResumen = containerItemResumen;
    this.containerResumenHome = containerResumenHome;
    this.containerTransp = containerTransp;
    this.containerVendido = containerVendido;
    this.rvList = rvList;
    this.titleCantidad = titleCantidad;
    this.titleEmpty = titleEmpty;
    this.titleTotalACobrar = titleTotalACobrar;
    this.titleTotalCobrado = titleTotalCobrado;
    this.txtporcentaje = txtporcentaje;
    this.valueCantidad = valueCantidad;
    this.valueCobrado = valueCobrado;
    this.valueVenta = valueVenta;
  }

  /**
   * Narrows the View type declared by ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ContentRepartosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRepartosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout root, and bind must cast the layout root. When attaching is requested,
    // it happens on the next line.
    View root = inflater.inflate(R.layout.content_repartos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of content_repartos, or the casts below throw
   * ClassCastException. findViewById searches the whole subtree, so a matching id at any depth is
   * accepted.
   */
  @NonNull
  public static ContentRepartosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the id that failed.
    // Reaching the return inside the block means every view was found.
    missingId: {
      // The root itself serves as the container field, so this step needs no lookup and cannot
      // fail.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups run in this order, so when several views are missing only the first is reported.
      // If both container_app and value_venta are absent, container_app is named.
      id = R.id.container_app;
      LinearLayout containerApp = rootView.findViewById(id);
      if (containerApp == null) {
        break missingId;
      }

      id = R.id.container_cant;
      LinearLayout containerCant = rootView.findViewById(id);
      if (containerCant == null) {
        break missingId;
      }

      id = R.id.container_cobrado;
      LinearLayout containerCobrado = rootView.findViewById(id);
      if (containerCobrado == null) {
        break missingId;
      }

      id = R.id.container_home;
      FrameLayout containerHome = rootView.findViewById(id);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(id);
      if (containerItemACobrar == null) {
        break missingId;
      }

      id = R.id.container_item_cantidad;
      RelativeLayout containerItemCantidad = rootView.findViewById(id);
      if (containerItemCantidad == null) {
        break missingId;
      }

      id = R.id.container_item_cobrado;
      RelativeLayout containerItemCobrado = rootView.findViewById(id);
      if (containerItemCobrado == null) {
        break missingId;
      }

      id = R.id.container_item_resumen;
      RelativeLayout containerItemResumen = rootView.findViewById(id);
      if (containerItemResumen == null) {
        break missingId;
      }

      id = R.id.container_resumen_home;
      RelativeLayout containerResumenHome = rootView.findViewById(id);
      if (containerResumenHome == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.container_vendido;
      LinearLayout containerVendido = rootView.findViewById(id);
      if (containerVendido == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_cantidad;
      TextView titleCantidad = rootView.findViewById(id);
      if (titleCantidad == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_total_a_cobrar;
      TextView titleTotalACobrar = rootView.findViewById(id);
      if (titleTotalACobrar == null) {
        break missingId;
      }

      id = R.id.title_total_cobrado;
      TextView titleTotalCobrado = rootView.findViewById(id);
      if (titleTotalCobrado == null) {
        break missingId;
      }

      id = R.id.txtporcentaje;
      TextView txtporcentaje = rootView.findViewById(id);
      if (txtporcentaje == null) {
        break missingId;
      }

      id = R.id.value_cantidad;
      TextView valueCantidad = rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_cobrado;
      TextView valueCobrado = rootView.findViewById(id);
      if (valueCobrado == null) {
        break missingId;
      }

      id = R.id.value_venta;
      TextView valueVenta = rootView.findViewById(id);
      if (valueVenta == null) {
        break missingId;
      }

      return new ContentRepartosBinding((RelativeLayout) rootView, container, containerApp,
          containerCant, containerCobrado, containerHome, containerItemACobrar,
          containerItemCantidad, containerItemCobrado, containerItemResumen, containerResumenHome,
          containerTransp, containerVendido, rvList, titleCantidad, titleEmpty, titleTotalACobrar,
          titleTotalCobrado, txtporcentaje, valueCantidad, valueCobrado, valueVenta);
    }
    // Converts the numeric id into its resource name in package:type/entry form. For example, if
    // only value_venta is absent, every earlier check passes, id holds R.id.value_venta, and the
    // message ends in id/value_venta.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with null fields. The String local
    // shares its name with the block label, which Java keeps in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
