/*
 * Binds the fragment_reclamo layout, a LinearLayout root with fourteen required descendants, to
 * typed fields. These are four RelativeLayout containers, one FrameLayout, the rvObs RecyclerView
 * and eight TextViews in title and value pairs plus titleDetalle and titleEmpty. Callers create it
 * with either inflate overload or with bind on an existing view, and every path resolves all
 * fourteen views before construction. A layout lacking any one of them makes bind throw instead of
 * returning an instance with gaps.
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
 * Each public field is final and set once, so the binding mirrors the view tree at bind time and
 * does not follow later changes to it.
 */
public final class FragmentReclamoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerItemCodigo;

  @NonNull
  public final RelativeLayout containerItemDomicilio;

  @NonNull
  public final RelativeLayout containerItemNombre;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final RecyclerView rvObs;

  @NonNull
  public final TextView titleCodigo;

  @NonNull
  public final TextView titleDetalle;

  @NonNull
  public final TextView titleDomicilio;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleNombre;

  @NonNull
  public final TextView valueCodigo;

  @NonNull
  public final TextView valueDomicilio;

  @NonNull
  public final TextView valueNombre;

  /**
   * The private constructor leaves bind as the only way to build an instance, so every field has
   * already passed its null check.
   */
  private FragmentReclamoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerItemCodigo,
      @NonNull RelativeLayout containerItemDomicilio,
      @NonNull RelativeLayout containerItemNombre, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerTransp, @NonNull RecyclerView rvObs,
      @NonNull TextView titleCodigo, @NonNull TextView titleDetalle, @NonNull TextView titleDomicilio,
      @NonNull TextView titleEmpty, @NonNull TextView titleNombre, @NonNull TextView valueCodigo,
      @NonNull TextView valueDomicilio, @NonNull TextView valueNombre) {
    this.rootView = rootView;
    this.containerItemCodigo = containerItemCodigo;
    this.containerItemDomicilio = containerItemDomicilio;
    this.containerItemNombre = containerItemNombre;
    this.containerPrincipal = containerPrincipal;
    this.containerTransp = containerTransp;
    this.rvObs = rvObs;
    this.titleCodigo = titleCodigo;
    this.titleDetalle = titleDetalle;
    this.titleDomicilio = titleDomicilio;
    this.titleEmpty = titleEmpty;
    this.titleNombre = titleNombre;
    this.valueCodigo = valueCodigo;
    this.valueDomicilio = valueDomicilio;
    this.valueNombre = valueNombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReclamoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReclamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reclamo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReclamoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so children nested inside the
      // containers are found too. The checks stop at the first miss: with both
      // container_item_codigo and value_nombre absent, the message names container_item_codigo.
      id = R.id.container_item_codigo;
      RelativeLayout containerItemCodigo = rootView.findViewById(id);
      if (containerItemCodigo == null) {
        break missingId;
      }

      id = R.id.container_item_domicilio;
      RelativeLayout containerItemDomicilio = rootView.findViewById(id);
      if (containerItemDomicilio == null) {
        break missingId;
      }

      id = R.id.container_item_nombre;
      RelativeLayout containerItemNombre = rootView.findViewById(id);
      if (containerItemNombre == null) {
        break missingId;
      }

      id = R.id.container_principal;
      FrameLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      // If rvObs is missing, all five containers above have already been resolved, but they are
      // discarded when the block is left.
      id = R.id.rv_obs;
      RecyclerView rvObs = rootView.findViewById(id);
      if (rvObs == null) {
        break missingId;
      }

      id = R.id.title_codigo;
      TextView titleCodigo = rootView.findViewById(id);
      if (titleCodigo == null) {
        break missingId;
      }

      id = R.id.title_detalle;
      TextView titleDetalle = rootView.findViewById(id);
      if (titleDetalle == null) {
        break missingId;
      }

      id = R.id.title_domicilio;
      TextView titleDomicilio = rootView.findViewById(id);
      if (titleDomicilio == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_nombre;
      TextView titleNombre = rootView.findViewById(id);
      if (titleNombre == null) {
        break missingId;
      }

      id = R.id.value_codigo;
      TextView valueCodigo = rootView.findViewById(id);
      if (valueCodigo == null) {
        break missingId;
      }

      id = R.id.value_domicilio;
      TextView valueDomicilio = rootView.findViewById(id);
      if (valueDomicilio == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all fourteen ids resolved in this view
      // tree.
      id = R.id.value_nombre;
      TextView valueNombre = rootView.findViewById(id);
      if (valueNombre == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which has several adjacent same-typed
      // views, so swapping two would compile yet bind the wrong views. The cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new FragmentReclamoBinding((LinearLayout) rootView, containerItemCodigo,
          containerItemDomicilio, containerItemNombre, containerPrincipal, containerTransp, rvObs,
          titleCodigo, titleDetalle, titleDomicilio, titleEmpty, titleNombre, valueCodigo,
          valueDomicilio, valueNombre);
    }
    // The id left by the failing lookup becomes a package:type/entry name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
