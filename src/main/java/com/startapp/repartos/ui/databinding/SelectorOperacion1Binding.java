/*
 * Binds the selector_operacion1 layout, a LinearLayout root with seven buttons, two
 * RelativeLayouts and a TextView, to typed fields. Callers either inflate the layout or call bind
 * on a tree that already exists. bind finds every view by id in a fixed order, then builds the
 * binding. Otherwise it throws, naming the first id it could not find. Here container is a
 * looked-up descendant, not the root as in RepartosActivityBinding.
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
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class SelectorOperacion1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCobro;

  @NonNull
  public final Button btnConsumo;

  @NonNull
  public final Button btnDetalle;

  @NonNull
  public final Button btnNovedad;

  @NonNull
  public final Button btnRep;

  @NonNull
  public final Button btnStock;

  @NonNull
  public final Button btnVenta;

  /**
   * Found by its own id in bind rather than taken from the root, so it must exist somewhere in the
   * tree under a LinearLayout root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout fondo;

  @NonNull
  public final TextView lbEmpresa;

  /**
   * Private. Only bind constructs it, after all ten lookups returned non-null.
   */
  private SelectorOperacion1Binding(@NonNull LinearLayout rootView, @NonNull Button btnCobro,
      @NonNull Button btnConsumo, @NonNull Button btnDetalle, @NonNull Button btnNovedad,
      @NonNull Button btnRep, @NonNull Button btnStock, @NonNull Button btnVenta,
      @NonNull RelativeLayout container, @NonNull RelativeLayout fondo,
      @NonNull TextView lbEmpresa) {
    this.rootView = rootView;
    this.btnCobro = btnCobro;
    this.btnConsumo = btnConsumo;
    this.btnDetalle = btnDetalle;
    this.btnNovedad = btnNovedad;
    this.btnRep = btnRep;
    this.btnStock = btnStock;
    this.btnVenta = btnVenta;
    this.container = container;
    this.fondo = fondo;
    this.lbEmpresa = lbEmpresa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorOperacion1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorOperacion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind always receives the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.selector_operacion1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorOperacion1Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup for use in the failure message.
    int id;
    // A null from any lookup exits this block and reaches the throw. Only the first missing view
    // in this order is reported.
    missingId: {
      id = R.id.btnCobro;
      Button btnCobro = rootView.findViewById(id);
      if (btnCobro == null) {
        break missingId;
      }

      id = R.id.btnConsumo;
      Button btnConsumo = rootView.findViewById(id);
      if (btnConsumo == null) {
        break missingId;
      }

      id = R.id.btnDetalle;
      Button btnDetalle = rootView.findViewById(id);
      if (btnDetalle == null) {
        break missingId;
      }

      id = R.id.btnNovedad;
      Button btnNovedad = rootView.findViewById(id);
      if (btnNovedad == null) {
        break missingId;
      }

      id = R.id.btnRep;
      Button btnRep = rootView.findViewById(id);
      if (btnRep == null) {
        break missingId;
      }

      id = R.id.btnStock;
      Button btnStock = rootView.findViewById(id);
      if (btnStock == null) {
        break missingId;
      }

      id = R.id.btnVenta;
      Button btnVenta = rootView.findViewById(id);
      if (btnVenta == null) {
        break missingId;
      }

      // Unlike RepartosActivityBinding, container is resolved by id and null-checked like every
      // other view.
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fondo;
      RelativeLayout fondo = rootView.findViewById(id);
      if (fondo == null) {
        break missingId;
      }

      id = R.id.lbEmpresa;
      TextView lbEmpresa = rootView.findViewById(id);
      if (lbEmpresa == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout root
      // has another type.
      return new SelectorOperacion1Binding((LinearLayout) rootView, btnCobro, btnConsumo,
          btnDetalle, btnNovedad, btnRep, btnStock, btnVenta, container, fondo, lbEmpresa);
    }
    // Converts the failing id to its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
