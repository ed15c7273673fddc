/*
 * Holds direct references to the views of the activity_detalle_cliente layout so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which finds each
 * required child by ID and hands them all to the private constructor. The root must be a
 * RelativeLayout and every listed ID must be present, or bind throws before any instance exists.
 * The menu_det child is wrapped in its own MenuTopBinding, so its inner views are reached through
 * menuDet rather than through fields here.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * Every field is final and set once, so an instance reflects the view tree as it was when bind ran
 * and does not change if views are later added or removed.
 */
public final class ActivityDetalleClienteBinding implements ViewBinding {
  /**
   * Same object as activityDetalleCliente; kept separately so getRoot can return it typed as
   * RelativeLayout rather than the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not filled by a child lookup: bind casts the root view itself into this field, so it is the
   * identical instance returned by getRoot.
   */
  @NonNull
  public final RelativeLayout activityDetalleCliente;

  @NonNull
  public final ImageButton btnLlamar;

  @NonNull
  public final ImageButton btnWsap;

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
   * A nested binding rather than a view, built by MenuTopBinding.bind on the view found under
   * menu_det; that layout's own children are reached through this object.
   */
  @NonNull
  public final MenuTopBinding menuDet;

  @NonNull
  public final ScrollView scrollDetalleCliente;

  @NonNull
  public final TextView titleComentarios;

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
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument in the tree; the constructor only stores references and performs no checks.
   */
  private ActivityDetalleClienteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetalleCliente, @NonNull ImageButton btnLlamar,
      @NonNull ImageButton btnWsap, @NonNull RelativeLayout containerItemComentarios,
      @NonNull RelativeLayout containerItemCuit, @NonNull RelativeLayout containerItemDeuda,
      @NonNull RelativeLayout containerItemDomicilio, @NonNull RelativeLayout containerItemNombre,
      @NonNull RelativeLayout containerItemPago, @NonNull RelativeLayout containerItemTelefono,
      @NonNull FrameLayout containerPrincipal, @NonNull RelativeLayout containerTransp,
      @NonNull MenuTopBinding menuDet, @NonNull ScrollView scrollDetalleCliente,
      @NonNull TextView titleComentarios, @NonNull TextView titleCuit, @NonNull TextView titleDeuda,
      @NonNull TextView titleDomicilio, @NonNull TextView titleNombre, @NonNull TextView titlePago,
      @NonNull TextView titleTel, @NonNull TextView valueComentarios, @NonNull TextView valueCuit,
      @NonNull TextView valueDeuda, @NonNull TextView valueDomicilio,
      @NonNull TextView valueNombre, @NonNull TextView valuePago, @NonNull TextView valueTel) {
    this.rootView = rootView;
    this.activityDetalleCliente = activityDetalleCliente;
    this.btnLlamar = btnLlamar;
    this.btnWsap = btnWsap;
    this.containerItemComentarios = containerItemComentarios;
    this.containerItemCuit = containerItemCuit;
    this.containerItemDeuda = containerItemDeuda;
    this.containerItemDomicilio = containerItemDomicilio;
    this.containerItemNombre = containerItemNombre;
    this.containerItemPago = containerItemPago;
    this.containerItemTelefono = containerItemTelefono;
    this.containerPrincipal = containerPrincipal;
    this.containerTransp = containerTransp;
    this.menuDet = menuDet;
    this.scrollDetalleCliente = scrollDetalleCliente;
    this.titleComentarios = titleComentarios;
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

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout parameters
   * from a container and the caller must place it.
   */
  @NonNull
  public static ActivityDetalleClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to resolve layout parameters during inflation, and
   * attachment is done separately below. Passing attachToParent as true requires a non-null
   * parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityDetalleClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so inflate returns the inflated root itself rather than
    // the parent, which bind then needs to cast to the layout's root type.
    View root = inflater.inflate(R.layout.activity_detalle_cliente, parent, false);
    // Attaching after inflation, instead of through inflate's own flag, keeps root pointing at the
    // layout's top view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so a layout missing a required ID fails the same way
    // whether it was just inflated or bound from an existing tree.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. The root must already be a RelativeLayout, since it is cast
   * without a check and any other type raises ClassCastException. Lookups run in a fixed order and
   * stop at the first missing ID.
   */
  @NonNull
  public static ActivityDetalleClienteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: each check breaks out of it, and
    // only the fully successful path returns from inside.
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-ID error below.
      RelativeLayout activityDetalleCliente = (RelativeLayout) rootView;

      // Each lookup stores its ID in id before searching, so when a check breaks out, id still
      // names the view that was not found. For example, if btnLlamar is present and btn_wsap is
      // absent, id holds R.id.btn_wsap at the break and the message names that resource.
      id = R.id.btnLlamar;
      // findViewById searches the root and its descendants, so these views may sit at any depth in
      // the layout.
      ImageButton btnLlamar = rootView.findViewById(id);
      if (btnLlamar == null) {
        break missingId;
      }

      id = R.id.btn_wsap;
      ImageButton btnWsap = rootView.findViewById(id);
      if (btnWsap == null) {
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

      id = R.id.menu_det;
      // Looked up as a plain View because only MenuTopBinding.bind needs it.
      View menuDet = rootView.findViewById(id);
      if (menuDet == null) {
        break missingId;
      }
      // Runs as soon as menu_det is found, before the remaining lookups, so anything it throws
      // surfaces before later IDs are checked.
      MenuTopBinding binding_menuDet = MenuTopBinding.bind(menuDet);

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

      // Reached only when all twenty-seven lookups succeeded. The root is passed twice, once as
      // rootView and once as activityDetalleCliente.
      return new ActivityDetalleClienteBinding((RelativeLayout) rootView, activityDetalleCliente,
          btnLlamar, btnWsap, containerItemComentarios, containerItemCuit, containerItemDeuda,
          containerItemDomicilio, containerItemNombre, containerItemPago, containerItemTelefono,
          containerPrincipal, containerTransp, binding_menuDet, scrollDetalleCliente,
          titleComentarios, titleCuit, titleDeuda, titleDomicilio, titleNombre, titlePago, titleTel,
          valueComentarios, valueCuit, valueDeuda, valueDomicilio, valueNombre, valuePago,
          valueTel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error shows a
    // readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers relying on the @NonNull return never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
