/*
 * Gives typed access to the item_cliente_recl layout, whose root is a ColorLabelRelativeLayout
 * holding buttons, text views, several nested layouts, a ProgressBar and two plain Views. The
 * inflate methods create the hierarchy and forward it to bind; bind can also wrap an existing
 * view. bind looks up 25 children by id in declaration order and throws a NullPointerException
 * naming the first one missing, while containerCliente is taken from the root itself rather than
 * looked up. A returned binding therefore has all 26 public fields non-null.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.components.ColorLabelRelativeLayout;
import com.startapp.repartos.ui.R;

public final class ItemClienteReclBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in containerCliente, so both references
   * change together.
   */
  @NonNull
  private final ColorLabelRelativeLayout rootView;

  @NonNull
  public final LinearLayout actionList;

  @NonNull
  public final Button btnGpsCliente;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final Button btnRecambio;

  @NonNull
  public final Button btnRep;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSaldo;

  @NonNull
  public final Button btnStock;

  @NonNull
  public final RelativeLayout container;

  /**
   * Not found by id: bind assigns it the cast root, so it and rootView are one view and it never
   * triggers the missing-view error.
   */
  @NonNull
  public final ColorLabelRelativeLayout containerCliente;

  @NonNull
  public final LinearLayout containerDeuda;

  @NonNull
  public final LinearLayout containerGps;

  @NonNull
  public final RelativeLayout containers;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final TextView textAbonoCliente;

  @NonNull
  public final TextView textDeuda;

  @NonNull
  public final TextView textDireccionCliente;

  @NonNull
  public final TextView textGps;

  @NonNull
  public final TextView textMensaje;

  @NonNull
  public final TextView textMensajeRepaso;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textNombreCliente;

  @NonNull
  public final TextView textObs;

  @NonNull
  public final TextView textProvisorio;

  /**
   * Typed only as View, like viwTrans, so callers get just the base View API from these two fields
   * without a cast.
   */
  @NonNull
  public final View viewAlertaSaldo;

  @NonNull
  public final View viwTrans;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees every argument is
   * non-null before calling here.
   */
  private ItemClienteReclBinding(@NonNull ColorLabelRelativeLayout rootView,
      @NonNull LinearLayout actionList, @NonNull Button btnGpsCliente, @NonNull Button btnMap,
      @NonNull Button btnRecambio, @NonNull Button btnRep, @NonNull Button btnReset,
      @NonNull Button btnSaldo, @NonNull Button btnStock, @NonNull RelativeLayout container,
      @NonNull ColorLabelRelativeLayout containerCliente, @NonNull LinearLayout containerDeuda,
      @NonNull LinearLayout containerGps, @NonNull RelativeLayout containers,
      @NonNull ProgressBar progressLoad, @NonNull TextView textAbonoCliente,
      @NonNull TextView textDeuda, @NonNull TextView textDireccionCliente,
      @NonNull TextView textGps, @NonNull TextView textMensaje, @NonNull TextView textMensajeRepaso,
      @NonNull TextView textMsg, @NonNull TextView textNombreCliente, @NonNull TextView textObs,
      @NonNull TextView textProvisorio, @NonNull View viewAlertaSaldo, @NonNull View viwTrans) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.btnGpsCliente = btnGpsCliente;
    this.btnMap = btnMap;
    this.btnRecambio = btnRecambio;
    this.btnRep = btnRep;
    this.btnReset = btnReset;
    this.btnSaldo = btnSaldo;
    this.btnStock = btnStock;
    this.container = container;
    this.containerCliente = containerCliente;
    this.containerDeuda = containerDeuda;
    this.containerGps = containerGps;
    this.containers = containers;
    this.progressLoad = progressLoad;
    this.textAbonoCliente = textAbonoCliente;
    this.textDeuda = textDeuda;
    this.textDireccionCliente = textDireccionCliente;
    this.textGps = textGps;
    this.textMensaje = textMensaje;
    this.textMensajeRepaso = textMensajeRepaso;
    this.textMsg = textMsg;
    this.textNombreCliente = textNombreCliente;
    this.textObs = textObs;
    this.textProvisorio = textProvisorio;
    this.viewAlertaSaldo = viewAlertaSaldo;
    this.viwTrans = viwTrans;
  }

  @Override
  @NonNull
  public ColorLabelRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClienteReclBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClienteReclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand after inflating detached; passing parent still lets the
    // inflater create matching layout params. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cliente_recl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClienteReclBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 25 lookups stores its id and breaks out on null, so only the first gap in this
    // order is reported; if btn_map and text_gps are both absent, the message names btn_map.
    missingId: {
      LinearLayout actionList = rootView.findViewById(R.id.action_list);
      if (actionList == null) {
        id = R.id.action_list;
        break missingId;
      }
      Button btnGpsCliente = rootView.findViewById(R.id.btn_gps_cliente);
      if (btnGpsCliente == null) {
        id = R.id.btn_gps_cliente;
        break missingId;
      }
      Button btnMap = rootView.findViewById(R.id.btn_map);
      if (btnMap == null) {
        id = R.id.btn_map;
        break missingId;
      }
      Button btnRecambio = rootView.findViewById(R.id.btn_recambio);
      if (btnRecambio == null) {
        id = R.id.btn_recambio;
        break missingId;
      }
      Button btnRep = rootView.findViewById(R.id.btn_rep);
      if (btnRep == null) {
        id = R.id.btn_rep;
        break missingId;
      }
      Button btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        id = R.id.btn_reset;
        break missingId;
      }
      Button btnSaldo = rootView.findViewById(R.id.btn_saldo);
      if (btnSaldo == null) {
        id = R.id.btn_saldo;
        break missingId;
      }
      Button btnStock = rootView.findViewById(R.id.btn_stock);
      if (btnStock == null) {
        id = R.id.btn_stock;
        break missingId;
      }
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      // The root cast sits after the first nine lookups; if container is missing and the root is
      // of another type, the NullPointerException for container is raised before this cast can
      // throw ClassCastException.
      ColorLabelRelativeLayout containerCliente = (ColorLabelRelativeLayout) rootView;
      LinearLayout containerDeuda = rootView.findViewById(R.id.container_deuda);
      if (containerDeuda == null) {
        id = R.id.container_deuda;
        break missingId;
      }
      LinearLayout containerGps = rootView.findViewById(R.id.container_gps);
      if (containerGps == null) {
        id = R.id.container_gps;
        break missingId;
      }
      RelativeLayout containers = rootView.findViewById(R.id.containers);
      if (containers == null) {
        id = R.id.containers;
        break missingId;
      }
      ProgressBar progressLoad = rootView.findViewById(R.id.progress_load);
      if (progressLoad == null) {
        id = R.id.progress_load;
        break missingId;
      }
      TextView textAbonoCliente = rootView.findViewById(R.id.text_abono_cliente);
      if (textAbonoCliente == null) {
        id = R.id.text_abono_cliente;
        break missingId;
      }
      TextView textDeuda = rootView.findViewById(R.id.text_deuda);
      if (textDeuda == null) {
        id = R.id.text_deuda;
        break missingId;
      }
      TextView textDireccionCliente = rootView.findViewById(R.id.text_direccion_cliente);
      if (textDireccionCliente == null) {
        id = R.id.text_direccion_cliente;
        break missingId;
      }
      TextView textGps = rootView.findViewById(R.id.text_gps);
      if (textGps == null) {
        id = R.id.text_gps;
        break missingId;
      }
      TextView textMensaje = rootView.findViewById(R.id.text_mensaje);
      if (textMensaje == null) {
        id = R.id.text_mensaje;
        break missingId;
      }
      TextView textMensajeRepaso = rootView.findViewById(R.id.text_mensaje_repaso);
      if (textMensajeRepaso == null) {
        id = R.id.text_mensaje_repaso;
        break missingId;
      }
      TextView textMsg = rootView.findViewById(R.id.text_msg);
      if (textMsg == null) {
        id = R.id.text_msg;
        break missingId;
      }
      TextView textNombreCliente = rootView.findViewById(R.id.text_nombre_cliente);
      if (textNombreCliente == null) {
        id = R.id.text_nombre_cliente;
        break missingId;
      }
      TextView textObs = rootView.findViewById(R.id.text_obs);
      if (textObs == null) {
        id = R.id.text_obs;
        break missingId;
      }
      TextView textProvisorio = rootView.findViewById(R.id.text_provisorio);
      if (textProvisorio == null) {
        id = R.id.text_provisorio;
        break missingId;
      }
      View viewAlertaSaldo = rootView.findViewById(R.id.view_alerta_saldo);
      if (viewAlertaSaldo == null) {
        id = R.id.view_alerta_saldo;
        break missingId;
      }
      View viwTrans = rootView.findViewById(R.id.viw_trans);
      if (viwTrans == null) {
        id = R.id.viw_trans;
        break missingId;
      }
      // Only reached once all lookups succeed; rootView is cast again here and passed alongside
      // containerCliente, which already holds that same object.
      return new ItemClienteReclBinding((ColorLabelRelativeLayout) rootView, actionList,
          btnGpsCliente, btnMap, btnRecambio, btnRep, btnReset, btnSaldo, btnStock, container,
          containerCliente, containerDeuda, containerGps, containers, progressLoad, textAbonoCliente,
          textDeuda, textDireccionCliente, textGps, textMensaje, textMensajeRepaso, textMsg,
          textNombreCliente, textObs, textProvisorio, viewAlertaSaldo, viwTrans);
    }
    // Reached only through a break; the stored id becomes a resource name so the exception points
    // to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
