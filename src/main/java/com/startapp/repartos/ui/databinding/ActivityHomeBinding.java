/*
 * Binds the activity_home screen and exposes twenty-one public view fields under its
 * CoordinatorLayout root, one of them the root itself. They cover layout containers, a search
 * TextInputLayout and EditText, a filter ListView with an indicator ImageView, the main
 * RecyclerView, route and totals TextViews, the title and the Toolbar. inflate builds the tree and
 * delegates to bind. bind resolves each required child in a fixed order and throws naming the
 * first missing resource ID, or otherwise hands every reference to the private constructor.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.startapp.repartos.ui.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView. bind takes it straight from the root rather than by lookup, so it
   * needs no null check and can never trigger the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout activityHome;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final RelativeLayout containerBuscar;

  @NonNull
  public final RelativeLayout containerFilter;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final RelativeLayout containerItemCobrado;

  @NonNull
  public final RelativeLayout containerItemResumen;

  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final ImageView indicatorFilterHome;

  /**
   * Held separately from textBuscar, which bind finds by its own ID rather than through this
   * layout.
   */
  @NonNull
  public final TextInputLayout inputBuscar;

  /**
   * listFilterHome and indicatorFilterHome are both required, so a layout variant lacking the
   * filter list cannot be bound at all.
   */
  @NonNull
  public final ListView listFilterHome;

  @NonNull
  public final RecyclerView rvPrincipal;

  @NonNull
  public final EditText textBuscar;

  @NonNull
  public final TextView textRuta;

  @NonNull
  public final TextView textSelectRuta;

  @NonNull
  public final TextView titleTotalClientes;

  @NonNull
  public final TextView titleTotalCobrado;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView valueCobrado;

  @NonNull
  public final TextView valueTotalClientes;

  /**
   * Private so only bind creates instances, after all twenty lookups have returned non-null views.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityHome, @NonNull RelativeLayout containerBottom,
      @NonNull RelativeLayout containerBuscar, @NonNull RelativeLayout containerFilter,
      @NonNull RelativeLayout containerItemACobrar, @NonNull RelativeLayout containerItemCobrado,
      @NonNull RelativeLayout containerItemResumen, @NonNull RelativeLayout containerTitle,
      @NonNull ImageView indicatorFilterHome, @NonNull TextInputLayout inputBuscar,
      @NonNull ListView listFilterHome, @NonNull RecyclerView rvPrincipal,
      @NonNull EditText textBuscar, @NonNull TextView textRuta, @NonNull TextView textSelectRuta,
      @NonNull TextView titleTotalClientes, @NonNull TextView titleTotalCobrado,
      @NonNull TextView tittle, @NonNull Toolbar toolbar, @NonNull TextView valueCobrado,
      @NonNull TextView valueTotalClientes) {
    this.rootView = rootView;
    this.activityHome = activityHome;
    this.containerBottom = containerBottom;
    this.containerBuscar = containerBuscar;
    this.containerFilter = containerFilter;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemCobrado = containerItemCobrado;
    this.containerItemResumen = containerItemResumen;
    this.containerTitle = containerTitle;
    this.indicatorFilterHome = indicatorFilterHome;
    this.inputBuscar = inputBuscar;
    this.listFilterHome = listFilterHome;
    this.rvPrincipal = rvPrincipal;
    this.textBuscar = textBuscar;
    this.textRuta = textRuta;
    this.textSelectRuta = textSelectRuta;
    this.titleTotalClientes = titleTotalClientes;
    this.titleTotalCobrado = titleTotalCobrado;
    this.tittle = tittle;
    this.toolbar = toolbar;
    this.valueCobrado = valueCobrado;
    this.valueTotalClientes = valueTotalClientes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root, which bind requires. When
    // attachToParent is true the root is appended as the parent's last child, and a null parent
    // then fails.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      CoordinatorLayout activityHome = (CoordinatorLayout) rootView;

      // findViewById searches the whole subtree depth-first and returns the first match, so views
      // nested inside the containers are found here too. With duplicate IDs, the earliest in tree
      // order wins.
      id = R.id.container_bottom;
      RelativeLayout containerBottom = rootView.findViewById(id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_buscar;
      RelativeLayout containerBuscar = rootView.findViewById(id);
      if (containerBuscar == null) {
        break missingId;
      }

      id = R.id.container_filter;
      RelativeLayout containerFilter = rootView.findViewById(id);
      if (containerFilter == null) {
        break missingId;
      }

      // Checks stop at the first null. If container_item_a_cobrar and toolbar were both missing,
      // id would still hold R.id.container_item_a_cobrar when the block is left, so only that name
      // is reported and later IDs are never searched.
      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(id);
      if (containerItemACobrar == null) {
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

      id = R.id.container_title;
      RelativeLayout containerTitle = rootView.findViewById(id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.indicator_filter_home;
      ImageView indicatorFilterHome = rootView.findViewById(id);
      if (indicatorFilterHome == null) {
        break missingId;
      }

      id = R.id.input_buscar;
      TextInputLayout inputBuscar = rootView.findViewById(id);
      if (inputBuscar == null) {
        break missingId;
      }

      id = R.id.list_filter_home;
      ListView listFilterHome = rootView.findViewById(id);
      if (listFilterHome == null) {
        break missingId;
      }

      id = R.id.rvPrincipal;
      RecyclerView rvPrincipal = rootView.findViewById(id);
      if (rvPrincipal == null) {
        break missingId;
      }

      id = R.id.textBuscar;
      EditText textBuscar = rootView.findViewById(id);
      if (textBuscar == null) {
        break missingId;
      }

      id = R.id.text_ruta;
      TextView textRuta = rootView.findViewById(id);
      if (textRuta == null) {
        break missingId;
      }

      id = R.id.text_select_ruta;
      TextView textSelectRuta = rootView.findViewById(id);
      if (textSelectRuta == null) {
        break missingId;
      }

      id = R.id.title_total_clientes;
      TextView titleTotalClientes = rootView.findViewById(id);
      if (titleTotalClientes == null) {
        break missingId;
      }

      id = R.id.title_total_cobrado;
      TextView titleTotalCobrado = rootView.findViewById(id);
      if (titleTotalCobrado == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value_cobrado;
      TextView valueCobrado = rootView.findViewById(id);
      if (valueCobrado == null) {
        break missingId;
      }

      id = R.id.value_total_clientes;
      TextView valueTotalClientes = rootView.findViewById(id);
      if (valueTotalClientes == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; several neighbours
      // share a type, so a swap would compile but bind the wrong view.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, activityHome, containerBottom,
          containerBuscar, containerFilter, containerItemACobrar, containerItemCobrado,
          containerItemResumen, containerTitle, indicatorFilterHome, inputBuscar, listFilterHome,
          rvPrincipal, textBuscar, textRuta, textSelectRuta, titleTotalClientes, titleTotalCobrado,
          tittle, toolbar, valueCobrado, valueTotalClientes);
    }
    // Reached only through a break. getResourceName renders the failing ID in package:type/entry
    // form, for example ending in id/container_filter when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
