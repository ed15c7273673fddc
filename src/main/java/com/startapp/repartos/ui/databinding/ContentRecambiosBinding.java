/*
 * Ties the content_recambios layout to seventeen views under its LinearLayout root: two buttons,
 * five RelativeLayout containers, a FrameLayout, a RecyclerView and eight TextViews. Either
 * inflate overload builds the tree and passes it to bind, which finds those views by id in a fixed
 * order and stops at the first one that is absent. A binding is produced only from a full set of
 * views; otherwise bind throws, naming the first id not found. The fields are final, so a binding
 * points at the same views for its whole life.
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

public final class ContentRecambiosBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetalle;

  @NonNull
  public final Button btnEditarInfo;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final RelativeLayout containerItemCobrado;

  @NonNull
  public final RelativeLayout containerItemResumenCliente;

  @NonNull
  public final RelativeLayout containerSaldoInicial;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final FrameLayout containerVisita;

  @NonNull
  public final RecyclerView rvRecambios;

  @NonNull
  public final TextView textGrupoCliente;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleSaldoAnt;

  @NonNull
  public final TextView titleTotalACobrar;

  @NonNull
  public final TextView titleTotalCobrado;

  @NonNull
  public final TextView valueNombreCliente;

  @NonNull
  public final TextView valueSaldoAnt;

  @NonNull
  public final TextView valueSaldoCliente;

  /**
   * Only bind calls this, after every lookup has returned a view, so the NonNull annotations hold
   * for each field.
   */
  private ContentRecambiosBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetalle,
      @NonNull Button btnEditarInfo, @NonNull RelativeLayout containerItemACobrar,
      @NonNull RelativeLayout containerItemCobrado,
      @NonNull RelativeLayout containerItemResumenCliente,
      @NonNull RelativeLayout containerSaldoInicial, @NonNull RelativeLayout containerTransp,
      @NonNull FrameLayout containerVisita, @NonNull RecyclerView rvRecambios,
      @NonNull TextView textGrupoCliente, @NonNull TextView titleEmpty,
      @NonNull TextView titleSaldoAnt, @NonNull TextView titleTotalACobrar,
      @NonNull TextView titleTotalCobrado, @NonNull TextView valueNombreCliente,
      @NonNull TextView valueSaldoAnt, @NonNull TextView valueSaldoCliente) {
    this.rootView = rootView;
    this.btnDetalle = btnDetalle;
    this.btnEditarInfo = btnEditarInfo;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemCobrado = containerItemCobrado;
    this.containerItemResumenCliente = containerItemResumenCliente;
    this.containerSaldoInicial = containerSaldoInicial;
    this.containerTransp = containerTransp;
    this.containerVisita = containerVisita;
    this.rvRecambios = rvRecambios;
    this.textGrupoCliente = textGrupoCliente;
    this.titleEmpty = titleEmpty;
    this.titleSaldoAnt = titleSaldoAnt;
    this.titleTotalACobrar = titleTotalACobrar;
    this.titleTotalCobrado = titleTotalCobrado;
    this.valueNombreCliente = valueNombreCliente;
    this.valueSaldoAnt = valueSaldoAnt;
    this.valueSaldoCliente = valueSaldoCliente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecambiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecambiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed so that inflate returns the layout root and not parent. Parent, when
    // given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.content_recambios, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes when root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ContentRecambiosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step writes id before its findViewById, so the break leaves id on the failing view. If
    // container_visita is missing, the seven ids before it are found, the break leaves id at
    // R.id.container_visita, and the nine after it are never searched.
    missingId: {
      id = R.id.btn_detalle;
      Button btnDetalle = rootView.findViewById(id);
      if (btnDetalle == null) {
        break missingId;
      }

      id = R.id.btn_editar_info;
      Button btnEditarInfo = rootView.findViewById(id);
      if (btnEditarInfo == null) {
        break missingId;
      }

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

      id = R.id.container_item_resumen_cliente;
      RelativeLayout containerItemResumenCliente = rootView.findViewById(id);
      if (containerItemResumenCliente == null) {
        break missingId;
      }

      id = R.id.container_saldo_inicial;
      RelativeLayout containerSaldoInicial = rootView.findViewById(id);
      if (containerSaldoInicial == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.container_visita;
      FrameLayout containerVisita = rootView.findViewById(id);
      if (containerVisita == null) {
        break missingId;
      }

      // Only the presence of the RecyclerView is checked; bind gives it no adapter or layout
      // manager.
      id = R.id.rv_recambios;
      RecyclerView rvRecambios = rootView.findViewById(id);
      if (rvRecambios == null) {
        break missingId;
      }

      id = R.id.text_grupo_cliente;
      TextView textGrupoCliente = rootView.findViewById(id);
      if (textGrupoCliente == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_saldo_ant;
      TextView titleSaldoAnt = rootView.findViewById(id);
      if (titleSaldoAnt == null) {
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

      id = R.id.value_nombre_cliente;
      TextView valueNombreCliente = rootView.findViewById(id);
      if (valueNombreCliente == null) {
        break missingId;
      }

      id = R.id.value_saldo_ant;
      TextView valueSaldoAnt = rootView.findViewById(id);
      if (valueSaldoAnt == null) {
        break missingId;
      }

      id = R.id.value_saldo_cliente;
      TextView valueSaldoCliente = rootView.findViewById(id);
      if (valueSaldoCliente == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ContentRecambiosBinding((LinearLayout) rootView, btnDetalle, btnEditarInfo,
          containerItemACobrar, containerItemCobrado, containerItemResumenCliente,
          containerSaldoInicial, containerTransp, containerVisita, rvRecambios, textGrupoCliente,
          titleEmpty, titleSaldoAnt, titleTotalACobrar, titleTotalCobrado, valueNombreCliente,
          valueSaldoAnt, valueSaldoCliente);
    }
    // Turns the int id into its package:id/name string so the exception says which view is absent.
    // Because bind throws instead of returning, callers never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
