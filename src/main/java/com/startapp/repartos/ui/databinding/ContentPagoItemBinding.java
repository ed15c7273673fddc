/*
 * Gives typed access to the views of the content_pago_item layout. inflate builds the tree from
 * R.layout.content_pago_item and hands its root to bind. bind looks up twenty-one child views by
 * id and wraps them, with the root, in one immutable holder. If any of those ids cannot be found,
 * no holder is built and a NullPointerException naming that id is thrown instead.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * A view binding for the layout {@code content_pago_item.xml}
 */
public final class ContentPagoItemBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; it is the same object bind received,
   * cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Each public view field holds the reference findViewById returned from rootView's tree, so
   * setting text, visibility or listeners through it acts on the displayed layout.
   */
  public final Button buttonFiado;

  public final Button buttonPago;

  public final Button buttonTotal;

  public final RelativeLayout containerItemACobrar;

  public final LinearLayout containerItemCobrado;

  public final RelativeLayout containerItemResumen;

  public final RelativeLayout containerItemTotalPago;

  public final RelativeLayout containerItemTotalSaldo;

  public final LinearLayout containerPago;

  public final RelativeLayout containerPrincipal;

  public final RelativeLayout containerResumenVisita;

  public final LinearLayout containerSaldo;

  public final RelativeLayout containerTransp;

  public final ImageView iconPago;

  public final ImageView iconSaldo;

  public final RecyclerView lista;

  public final TextView titleEmpty;

  public final TextView titleTotalPago;

  public final TextView titleTotalSaldo;

  public final TextView valuePago;

  public final TextView valueSaldo;

  /**
   * Private and called only from bind after all twenty-one lookups have returned non-null, so no
   * field of an instance is ever null.
   */
  private ContentPagoItemBinding(RelativeLayout rootView, Button buttonFiado, Button buttonPago,
      Button buttonTotal, RelativeLayout containerItemACobrar, LinearLayout containerItemCobrado,
      RelativeLayout containerItemResumen, RelativeLayout containerItemTotalPago,
      RelativeLayout containerItemTotalSaldo, LinearLayout containerPago,
      RelativeLayout containerPrincipal, RelativeLayout containerResumenVisita,
      LinearLayout containerSaldo, RelativeLayout containerTransp, ImageView iconPago,
      ImageView iconSaldo, RecyclerView lista, TextView titleEmpty, TextView titleTotalPago,
      TextView titleTotalSaldo, TextView valuePago, TextView valueSaldo) {
    this.rootView = rootView;
    this.buttonFiado = buttonFiado;
    this.buttonPago = buttonPago;
    this.buttonTotal = buttonTotal;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemCobrado = containerItemCobrado;
    this.containerItemResumen = containerItemResumen;
    this.containerItemTotalPago = containerItemTotalPago;
    this.containerItemTotalSaldo = containerItemTotalSaldo;
    this.containerPago = containerPago;
    this.containerPrincipal = containerPrincipal;
    this.containerResumenVisita = containerResumenVisita;
    this.containerSaldo = containerSaldo;
    this.containerTransp = containerTransp;
    this.iconPago = iconPago;
    this.iconSaldo = iconSaldo;
    this.lista = lista;
    this.titleEmpty = titleEmpty;
    this.titleTotalPago = titleTotalPago;
    this.titleTotalSaldo = titleTotalSaldo;
    this.valuePago = valuePago;
    this.valueSaldo = valueSaldo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  public static ContentPagoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static ContentPagoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root's layout params are built for that container. false keeps
    // the inflater from attaching, so the explicit addView below does any attaching before bind
    // runs.
    View root = inflater.inflate(R.layout.content_pago_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be non-null and a RelativeLayout, or the final
   * cast throws ClassCastException after every lookup has succeeded.
   */
  public static ContentPagoItemBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Each null lookup jumps past the return, so the block either returns a full binding or leaves
    // id at the first id not found. The listed order decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.button_fiado;
      Button buttonFiado = rootView.findViewById(id);
      if (buttonFiado == null) {
        break missingId;
      }

      id = R.id.button_pago;
      Button buttonPago = rootView.findViewById(id);
      // Example: if button_fiado is found but button_pago is not, the break leaves id equal to
      // R.id.button_pago, and the message ends with a name of the form package:id/button_pago.
      if (buttonPago == null) {
        break missingId;
      }

      id = R.id.button_total;
      Button buttonTotal = rootView.findViewById(id);
      if (buttonTotal == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(id);
      if (containerItemACobrar == null) {
        break missingId;
      }

      id = R.id.container_item_cobrado;
      LinearLayout containerItemCobrado = rootView.findViewById(id);
      if (containerItemCobrado == null) {
        break missingId;
      }

      id = R.id.container_item_resumen;
      RelativeLayout containerItemResumen = rootView.findViewById(id);
      if (containerItemResumen == null) {
        break missingId;
      }

      id = R.id.container_item__total_pago;
      RelativeLayout containerItemTotalPago = rootView.findViewById(id);
      if (containerItemTotalPago == null) {
        break missingId;
      }

      id = R.id.container_item__total_saldo;
      RelativeLayout containerItemTotalSaldo = rootView.findViewById(id);
      if (containerItemTotalSaldo == null) {
        break missingId;
      }

      id = R.id.container_pago;
      LinearLayout containerPago = rootView.findViewById(id);
      if (containerPago == null) {
        break missingId;
      }

      id = R.id.container_principal;
      RelativeLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_resumen_visita;
      RelativeLayout containerResumenVisita = rootView.findViewById(id);
      if (containerResumenVisita == null) {
        break missingId;
      }

      id = R.id.container_saldo;
      LinearLayout containerSaldo = rootView.findViewById(id);
      if (containerSaldo == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.icon_pago;
      ImageView iconPago = rootView.findViewById(id);
      if (iconPago == null) {
        break missingId;
      }

      id = R.id.icon_saldo;
      ImageView iconSaldo = rootView.findViewById(id);
      if (iconSaldo == null) {
        break missingId;
      }

      id = R.id.lista;
      RecyclerView lista = rootView.findViewById(id);
      if (lista == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_total_pago;
      TextView titleTotalPago = rootView.findViewById(id);
      if (titleTotalPago == null) {
        break missingId;
      }

      id = R.id.title_total_saldo;
      TextView titleTotalSaldo = rootView.findViewById(id);
      if (titleTotalSaldo == null) {
        break missingId;
      }

      id = R.id.value_pago;
      TextView valuePago = rootView.findViewById(id);
      if (valuePago == null) {
        break missingId;
      }

      id = R.id.value_saldo;
      TextView valueSaldo = rootView.findViewById(id);
      if (valueSaldo == null) {
        break missingId;
      }

      return new ContentPagoItemBinding((RelativeLayout) rootView, buttonFiado, buttonPago,
          buttonTotal, containerItemACobrar, containerItemCobrado, containerItemResumen,
          containerItemTotalPago, containerItemTotalSaldo, containerPago, containerPrincipal,
          containerResumenVisita, containerSaldo, containerTransp, iconPago, iconSaldo, lista,
          titleEmpty, titleTotalPago, titleTotalSaldo, valuePago, valueSaldo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the error says which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
