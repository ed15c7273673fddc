/*
 * Gives typed access to the views of the content_principal_visita layout, whose root is a
 * RelativeLayout holding cards, buttons, containers and labels. Either inflate builds the tree
 * from R.layout.content_principal_visita and passes the root to bind, or a caller passes an
 * existing root straight to bind. bind looks up thirty-three child views by id in a fixed order
 * and builds one holder only when all are found. The first absent id stops the lookups and is
 * named in a NullPointerException, and the holder keeps only references into the tree it was bound
 * to.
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

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * A view binding for the layout {@code content_principal_visita.xml}
 */
public final class ContentPrincipalVisitaBinding implements ViewBinding {
  /**
   * Private root, the same view bind received; callers get it through getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * The ten Button fields point at views found by id under the root, so listeners set on them act
   * on the displayed buttons.
   */
  public final Button btnAbono;

  public final Button btnAlertas;

  public final Button btnDetalle;

  public final Button btnEditarInfo;

  public final Button btnFc;

  public final Button btnHistorial;

  public final Button btnNcompra;

  public final Button btnReclamofc;

  public final Button btnStock;

  public final Button btnVenta;

  /**
   * Because findViewById is generic, a view of another class under card_cliente or card_opciones
   * makes the assignment in bind throw ClassCastException rather than reach the null check.
   */
  public final CardView cardCliente;

  public final CardView cardOpciones;

  public final RelativeLayout containerButtons;

  public final RelativeLayout containerButtonsOpciones;

  /**
   * Has its own id, container_buttons_opciones1, and is looked up separately from
   * containerButtonsOpciones.
   */
  public final RelativeLayout containerButtonsOpciones1;

  public final LinearLayout containerContentVisita;

  public final RelativeLayout containerDeuda;

  public final RelativeLayout containerDomicilioCliente;

  public final FrameLayout containerHome;

  public final RelativeLayout containerItemResumen;

  public final RelativeLayout containerNombreCliente;

  public final LinearLayout containerOpciones;

  public final RelativeLayout containerResumen;

  public final RelativeLayout containerTransp;

  public final LinearLayout containerVisita;

  public final TextView titleCliente;

  public final TextView titleDeuda;

  public final TextView titleDomicilio;

  public final TextView titleNombre;

  public final TextView titleOpciones;

  public final TextView valueDeuda;

  public final TextView valueDomicilio;

  public final TextView valueNombreCliente;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all
   * thirty-three lookups have succeeded; no field of a binding is ever null.
   */
  private ContentPrincipalVisitaBinding(RelativeLayout rootView, Button btnAbono, Button btnAlertas,
      Button btnDetalle, Button btnEditarInfo, Button btnFc, Button btnHistorial, Button btnNcompra,
      Button btnReclamofc, Button btnStock, Button btnVenta, CardView cardCliente,
      CardView cardOpciones, RelativeLayout containerButtons,
      RelativeLayout containerButtonsOpciones, RelativeLayout containerButtonsOpciones1,
      LinearLayout containerContentVisita, RelativeLayout containerDeuda,
      RelativeLayout containerDomicilioCliente, FrameLayout containerHome,
      RelativeLayout containerItemResumen, RelativeLayout containerNombreCliente,
      LinearLayout containerOpciones, RelativeLayout containerResumen, RelativeLayout containerTransp,
      LinearLayout containerVisita, TextView titleCliente, TextView titleDeuda,
      TextView titleDomicilio, TextView titleNombre, TextView titleOpciones, TextView valueDeuda,
      TextView valueDomicilio, TextView valueNombreCliente) {
    this.rootView = rootView;
    this.btnAbono = btnAbono;
    this.btnAlertas = btnAlertas;
    this.btnDetalle = btnDetalle;
    this.btnEditarInfo = btnEditarInfo;
    this.btnFc = btnFc;
    this.btnHistorial = btnHistorial;
    this.btnNcompra = btnNcompra;
    this.btnReclamofc = btnReclamofc;
    this.btnStock = btnStock;
    this.btnVenta = btnVenta;
    this.cardCliente = cardCliente;
    this.cardOpciones = cardOpciones;
    this.containerButtons = containerButtons;
    this.containerButtonsOpciones = containerButtonsOpciones;
    this.containerButtonsOpciones1 = containerButtonsOpciones1;
    this.containerContentVisita = containerContentVisita;
    this.containerDeuda = containerDeuda;
    this.containerDomicilioCliente = containerDomicilioCliente;
    this.containerHome = containerHome;
    this.containerItemResumen = containerItemResumen;
    this.containerNombreCliente = containerNombreCliente;
    this.containerOpciones = containerOpciones;
    this.containerResumen = containerResumen;
    this.containerTransp = containerTransp;
    this.containerVisita = containerVisita;
    this.titleCliente = titleCliente;
    this.titleDeuda = titleDeuda;
    this.titleDomicilio = titleDomicilio;
    this.titleNombre = titleNombre;
    this.titleOpciones = titleOpciones;
    this.valueDeuda = valueDeuda;
    this.valueDomicilio = valueDomicilio;
    this.valueNombreCliente = valueNombreCliente;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root and nothing
   * is attached.
   */
  public static ContentPrincipalVisitaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. Passing attachToParent true with a null parent
   * throws a NullPointerException at addView before any binding happens.
   */
  public static ContentPrincipalVisitaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The explicit addView below does the attaching, and root stays a RelativeLayout for
    // bind's cast.
    View root = inflater.inflate(R.layout.content_principal_visita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing all thirty-three ids. Each lookup
   * searches the root and its descendants, so a view nested at any depth is found, and the first
   * absent id in the order below is the one reported.
   */
  public static ContentPrincipalVisitaBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Every null check breaks out of this labelled block, skipping the return and leaving id at
    // the view that was not found.
    missingId: {
      id = R.id.btn_abono;
      Button btnAbono = rootView.findViewById(id);
      if (btnAbono == null) {
        break missingId;
      }

      // Example: with btn_abono present and btn_alertas absent, the lookups end here with id equal
      // to R.id.btn_alertas, and nothing from btn_detalle onward is searched.
      id = R.id.btn_alertas;
      Button btnAlertas = rootView.findViewById(id);
      if (btnAlertas == null) {
        break missingId;
      }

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

      id = R.id.btn_fc;
      Button btnFc = rootView.findViewById(id);
      if (btnFc == null) {
        break missingId;
      }

      id = R.id.btn_historial;
      Button btnHistorial = rootView.findViewById(id);
      if (btnHistorial == null) {
        break missingId;
      }

      id = R.id.btn_ncompra;
      Button btnNcompra = rootView.findViewById(id);
      if (btnNcompra == null) {
        break missingId;
      }

      id = R.id.btn_reclamofc;
      Button btnReclamofc = rootView.findViewById(id);
      if (btnReclamofc == null) {
        break missingId;
      }

      id = R.id.btn_stock;
      Button btnStock = rootView.findViewById(id);
      if (btnStock == null) {
        break missingId;
      }

      id = R.id.btn_venta;
      Button btnVenta = rootView.findViewById(id);
      if (btnVenta == null) {
        break missingId;
      }

      id = R.id.card_cliente;
      CardView cardCliente = rootView.findViewById(id);
      if (cardCliente == null) {
        break missingId;
      }

      id = R.id.card_opciones;
      CardView cardOpciones = rootView.findViewById(id);
      if (cardOpciones == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      RelativeLayout containerButtons = rootView.findViewById(id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_buttons_opciones;
      RelativeLayout containerButtonsOpciones = rootView.findViewById(id);
      if (containerButtonsOpciones == null) {
        break missingId;
      }

      id = R.id.container_buttons_opciones1;
      RelativeLayout containerButtonsOpciones1 = rootView.findViewById(id);
      if (containerButtonsOpciones1 == null) {
        break missingId;
      }

      id = R.id.container_content_visita;
      LinearLayout containerContentVisita = rootView.findViewById(id);
      if (containerContentVisita == null) {
        break missingId;
      }

      id = R.id.container_deuda;
      RelativeLayout containerDeuda = rootView.findViewById(id);
      if (containerDeuda == null) {
        break missingId;
      }

      id = R.id.container_domicilio_cliente;
      RelativeLayout containerDomicilioCliente = rootView.findViewById(id);
      if (containerDomicilioCliente == null) {
        break missingId;
      }

      // Same rule as for the cards: only a FrameLayout or a subclass of it can be assigned from
      // container_home.
      id = R.id.container_home;
      FrameLayout containerHome = rootView.findViewById(id);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.container_item_resumen;
      RelativeLayout containerItemResumen = rootView.findViewById(id);
      if (containerItemResumen == null) {
        break missingId;
      }

      id = R.id.container_nombre_cliente;
      RelativeLayout containerNombreCliente = rootView.findViewById(id);
      if (containerNombreCliente == null) {
        break missingId;
      }

      id = R.id.container_opciones;
      LinearLayout containerOpciones = rootView.findViewById(id);
      if (containerOpciones == null) {
        break missingId;
      }

      id = R.id.container_resumen;
      RelativeLayout containerResumen = rootView.findViewById(id);
      if (containerResumen == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.container_visita;
      LinearLayout containerVisita = rootView.findViewById(id);
      if (containerVisita == null) {
        break missingId;
      }

      id = R.id.title_cliente;
      TextView titleCliente = rootView.findViewById(id);
      if (titleCliente == null) {
        break missingId;
      }

      id = R.id.title_deuda;
      TextView titleDeuda = rootView.findViewById(id);
      if (titleDeuda == null) {
        break missingId;
      }

      id = R.id.title_domicilio;
      TextView titleDomicilio = rootView.findViewById(id);
      if (titleDomicilio == null) {
        break missingId;
      }

      id = R.id.title_nombre;
      TextView titleNombre = rootView.findViewById(id);
      if (titleNombre == null) {
        break missingId;
      }

      id = R.id.title_opciones;
      TextView titleOpciones = rootView.findViewById(id);
      if (titleOpciones == null) {
        break missingId;
      }

      id = R.id.value_deuda;
      TextView valueDeuda = rootView.findViewById(id);
      if (valueDeuda == null) {
        break missingId;
      }

      id = R.id.value_domicilio;
      TextView valueDomicilio = rootView.findViewById(id);
      if (valueDomicilio == null) {
        break missingId;
      }

      id = R.id.value_nombre_cliente;
      TextView valueNombreCliente = rootView.findViewById(id);
      if (valueNombreCliente == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups are non-null. The cast of rootView is the last
      // check, so a non-RelativeLayout root throws ClassCastException only after every id has been
      // found.
      return new ContentPrincipalVisitaBinding((RelativeLayout) rootView, btnAbono, btnAlertas,
          btnDetalle, btnEditarInfo, btnFc, btnHistorial, btnNcompra, btnReclamofc, btnStock,
          btnVenta, cardCliente, cardOpciones, containerButtons, containerButtonsOpciones,
          containerButtonsOpciones1, containerContentVisita, containerDeuda,
          containerDomicilioCliente, containerHome, containerItemResumen, containerNombreCliente,
          containerOpciones, containerResumen, containerTransp, containerVisita, titleCliente,
          titleDeuda, titleDomicilio, titleNombre, titleOpciones, valueDeuda, valueDomicilio,
          valueNombreCliente);
    }
    // getResourceName maps the id left by the break to its full name of the form package:id/entry,
    // so the message names the view, for example ending in id/btn_alertas in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
