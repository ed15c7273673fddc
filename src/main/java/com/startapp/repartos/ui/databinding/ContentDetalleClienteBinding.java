/*
 * Gives typed access to the thirty views of the content_detalle_cliente layout, whose root is a
 * RelativeLayout. The layout holds call, message and GPS buttons, a scroll view, a FrameLayout
 * container, a list, and a title/value TextView pair for each client detail, each pair inside its
 * own container. The inflate overloads create the layout and pass its root to bind, which checks
 * the views in a fixed order. The only exception is contentDetalleCliente, which bind takes from
 * the root itself without a lookup. Either every reference is set, or construction stops with an
 * exception that names the first view it could not find.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.startapp.repartos.ui.R;

/**
 * Holds final references only, set once in the constructor. The binding does not track later
 * changes to the view tree, such as views being removed or replaced.
 */
public final class ContentDetalleClienteBinding implements ViewBinding {
  /**
   * The root's type here is RelativeLayout, so getRoot and the cast in bind both require the
   * layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLlamar;

  @NonNull
  public final ImageButton btnWsap;

  @NonNull
  public final Button buttonGps;

  @NonNull
  public final RelativeLayout containerItemComentarios;

  @NonNull
  public final RelativeLayout containerItemCuit;

  @NonNull
  public final RelativeLayout containerItemDeuda;

  @NonNull
  public final RelativeLayout containerItemDomicilio;

  @NonNull
  public final RelativeLayout containerItemNombre;

  @NonNull
  public final RelativeLayout containerItemPago;

  @NonNull
  public final RelativeLayout containerItemTelefono;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerTransp;

  /**
   * This field refers to the same object as rootView, because bind passes the root itself for it.
   */
  @NonNull
  public final RelativeLayout contentDetalleCliente;

  /**
   * ExpandableHeightListView is the list type from the imported expandableheightlistview library;
   * bind assigns it by plain lookup with no type check beyond the implicit cast.
   */
  @NonNull
  public final ExpandableHeightListView listConsumos;

  @NonNull
  public final ScrollView scrollDetalleCliente;

  @NonNull
  public final TextView titleComentarios;

  @NonNull
  public final TextView titleConsumos;

  @NonNull
  public final TextView titleCuit;

  @NonNull
  public final TextView titleDeuda;

  @NonNull
  public final TextView titleDomicilio;

  @NonNull
  public final TextView titleNombre;

  @NonNull
  public final TextView titlePago;

  @NonNull
  public final TextView titleTel;

  @NonNull
  public final TextView valueComentarios;

  @NonNull
  public final TextView valueCuit;

  @NonNull
  public final TextView valueDeuda;

  @NonNull
  public final TextView valueDomicilio;

  @NonNull
  public final TextView valueNombre;

  @NonNull
  public final TextView valuePago;

  @NonNull
  public final TextView valueTel;

  /**
   * The argument order must match the call in bind. Runs of same-typed parameters, such as the
   * seven RelativeLayout containers or the fourteen TextViews, would still compile if two were
   * swapped but would bind the wrong views.
   */
  private ContentDetalleClienteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnLlamar, @NonNull ImageButton btnWsap, @NonNull Button buttonGps,
      @NonNull RelativeLayout containerItemComentarios, @NonNull RelativeLayout containerItemCuit,
      @NonNull RelativeLayout containerItemDeuda, @NonNull RelativeLayout containerItemDomicilio,
      @NonNull RelativeLayout containerItemNombre, @NonNull RelativeLayout containerItemPago,
      @NonNull RelativeLayout containerItemTelefono, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerTransp, @NonNull RelativeLayout contentDetalleCliente,
      @NonNull ExpandableHeightListView listConsumos, @NonNull ScrollView scrollDetalleCliente,
      @NonNull TextView titleComentarios, @NonNull TextView titleConsumos,
      @NonNull TextView titleCuit, @NonNull TextView titleDeuda, @NonNull TextView titleDomicilio,
      @NonNull TextView titleNombre, @NonNull TextView titlePago, @NonNull TextView titleTel,
      @NonNull TextView valueComentarios, @NonNull TextView valueCuit,
      @NonNull TextView valueDeuda, @NonNull TextView valueDomicilio, @NonNull TextView valueNombre,
      @NonNull TextView valuePago, @NonNull TextView valueTel) {
    this.rootView = rootView;
    this.btnLlamar = btnLlamar;
    this.btnWsap = btnWsap;
    this.buttonGps = buttonGps;
    this.containerItemComentarios = containerItemComentarios;
    this.containerItemCuit = containerItemCuit;
    this.containerItemDeuda = containerItemDeuda;
    this.containerItemDomicilio = containerItemDomicilio;
    this.containerItemNombre = containerItemNombre;
    this.containerItemPago = containerItemPago;
    this.containerItemTelefono = containerItemTelefono;
    this.containerPrincipal = containerPrincipal;
    this.containerTransp = containerTransp;
    this.contentDetalleCliente = contentDetalleCliente;
    this.listConsumos = listConsumos;
    this.scrollDetalleCliente = scrollDetalleCliente;
    this.titleComentarios = titleComentarios;
    this.titleConsumos = titleConsumos;
    this.titleCuit = titleCuit;
    this.titleDeuda = titleDeuda;
    this.titleDomicilio = titleDomicilio;
    this.titleNombre = titleNombre;
    this.titlePago = titlePago;
    this.titleTel = titleTel;
    this.valueComentarios = valueComentarios;
    this.valueCuit = valueCuit;
    this.valueDeuda = valueDeuda;
    this.valueDomicilio = valueDomicilio;
    this.valueNombre = valueNombre;
    this.valuePago = valuePago;
    this.valueTel = valueTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetalleClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetalleClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left to the explicit addView below, which is why attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_detalle_cliente, parent, false);
    if (attachToParent) {
      // The root is attached before bind checks its views, so a missing view throws after the root
      // is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetalleClienteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every break skips the return and reaches the throw with id still holding the id that failed.
    // For example, if value_deuda is absent, id is R.id.value_deuda at the break, and the message
    // names it even when later views such as value_tel are also missing.
    missingId: {
      id = R.id.btnLlamar;
      ImageButton btnLlamar = rootView.findViewById(id);
      if (btnLlamar == null) {
        break missingId;
      }

      id = R.id.btn_wsap;
      ImageButton btnWsap = rootView.findViewById(id);
      if (btnWsap == null) {
        break missingId;
      }

      id = R.id.button_gps;
      Button buttonGps = rootView.findViewById(id);
      if (buttonGps == null) {
        break missingId;
      }

      id = R.id.container_item_comentarios;
      RelativeLayout containerItemComentarios = rootView.findViewById(id);
      if (containerItemComentarios == null) {
        break missingId;
      }

      id = R.id.container_item_cuit;
      RelativeLayout containerItemCuit = rootView.findViewById(id);
      if (containerItemCuit == null) {
        break missingId;
      }

      id = R.id.container_item_deuda;
      RelativeLayout containerItemDeuda = rootView.findViewById(id);
      if (containerItemDeuda == null) {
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

      id = R.id.container_item_pago;
      RelativeLayout containerItemPago = rootView.findViewById(id);
      if (containerItemPago == null) {
        break missingId;
      }

      id = R.id.container_item_telefono;
      RelativeLayout containerItemTelefono = rootView.findViewById(id);
      if (containerItemTelefono == null) {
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

      // No lookup is made for this view, so it can never be reported as missing. id still holds
      // container_transp at this point, but no break comes before id is reassigned for
      // list_consumos.
      RelativeLayout contentDetalleCliente = (RelativeLayout) rootView;

      id = R.id.list_consumos;
      ExpandableHeightListView listConsumos = rootView.findViewById(id);
      if (listConsumos == null) {
        break missingId;
      }

      // This view is found by id like the others, so it may sit anywhere under the root, not only
      // as its direct child.
      id = R.id.scroll_detalle_cliente;
      ScrollView scrollDetalleCliente = rootView.findViewById(id);
      if (scrollDetalleCliente == null) {
        break missingId;
      }

      id = R.id.title_comentarios;
      TextView titleComentarios = rootView.findViewById(id);
      if (titleComentarios == null) {
        break missingId;
      }

      id = R.id.title_consumos;
      TextView titleConsumos = rootView.findViewById(id);
      if (titleConsumos == null) {
        break missingId;
      }

      id = R.id.title_cuit;
      TextView titleCuit = rootView.findViewById(id);
      if (titleCuit == null) {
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

      id = R.id.title_pago;
      TextView titlePago = rootView.findViewById(id);
      if (titlePago == null) {
        break missingId;
      }

      id = R.id.title_tel;
      TextView titleTel = rootView.findViewById(id);
      if (titleTel == null) {
        break missingId;
      }

      id = R.id.value_comentarios;
      TextView valueComentarios = rootView.findViewById(id);
      if (valueComentarios == null) {
        break missingId;
      }

      id = R.id.value_cuit;
      TextView valueCuit = rootView.findViewById(id);
      if (valueCuit == null) {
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

      id = R.id.value_nombre;
      TextView valueNombre = rootView.findViewById(id);
      if (valueNombre == null) {
        break missingId;
      }

      id = R.id.value_pago;
      TextView valuePago = rootView.findViewById(id);
      if (valuePago == null) {
        break missingId;
      }

      id = R.id.value_tel;
      TextView valueTel = rootView.findViewById(id);
      if (valueTel == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; with any other root it throws
      // ClassCastException. Because findViewById searches descendants, passing an ancestor
      // RelativeLayout that contains these ids would also succeed and make getRoot return that
      // ancestor.
      return new ContentDetalleClienteBinding((RelativeLayout) rootView, btnLlamar, btnWsap, buttonGps,
          containerItemComentarios, containerItemCuit, containerItemDeuda, containerItemDomicilio,
          containerItemNombre, containerItemPago, containerItemTelefono, containerPrincipal,
          containerTransp, contentDetalleCliente, listConsumos, scrollDetalleCliente,
          titleComentarios, titleConsumos, titleCuit, titleDeuda, titleDomicilio, titleNombre,
          titlePago, titleTel, valueComentarios, valueCuit, valueDeuda, valueDomicilio, valueNombre,
          valuePago, valueTel);
    }
    // getResourceName gives the full package:type/entry name of the missing id so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, since the fields are @NonNull and no partly filled
    // binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
