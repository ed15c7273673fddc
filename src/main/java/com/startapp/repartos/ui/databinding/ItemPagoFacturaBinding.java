/*
 * Binds the item_pago_factura layout to typed fields: Mas/Menos image buttons, a check image,
 * relative-layout sections, their title labels and the value text and edit fields. inflate
 * produces the view tree and passes its root to bind. bind looks up every child by ID in field
 * order and stops at the first one absent, turning it into a NullPointerException that names that
 * ID. The constructor only stores what bind resolved, so a built instance has every field
 * non-null. rootView and containerLinear hold the same object, the LinearLayout root.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * Instances come only from bind, since the constructor is private; the fields are final and
 * captured once, so replacing a child in the tree later leaves the field pointing at the old view.
 */
public final class ItemPagoFacturaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference also sits in containerLinear.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons come in Mas/Menos pairs under three names: the plain pair, the Entrega pair and the
   * Retiro pair.
   */
  @NonNull
  public final ImageButton btnMas;

  @NonNull
  public final ImageButton btnMasEntrega;

  @NonNull
  public final ImageButton btnMasRetiro;

  @NonNull
  public final ImageButton btnMenos;

  @NonNull
  public final ImageButton btnMenosEntrega;

  @NonNull
  public final ImageButton btnMenosRetiro;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final RelativeLayout containerDeuda;

  @NonNull
  public final RelativeLayout containerEntregaEnvase;

  @NonNull
  public final RelativeLayout containerEnvase;

  @NonNull
  public final RelativeLayout containerFecha;

  @NonNull
  public final RelativeLayout containerImporte;

  /**
   * Not found by ID: bind assigns the root itself here, so it is never checked for absence and is
   * the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout containerLinear;

  @NonNull
  public final RelativeLayout containerObs;

  @NonNull
  public final RelativeLayout containerPrecio;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerProducto;

  @NonNull
  public final RelativeLayout containerProductoHead;

  @NonNull
  public final RelativeLayout containerRetiroEnvase;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titleDeuda;

  @NonNull
  public final TextView titleEntrega;

  @NonNull
  public final TextView titleFecha;

  @NonNull
  public final TextView titleObs;

  @NonNull
  public final TextView titlePrecio;

  @NonNull
  public final TextView titleRet;

  @NonNull
  public final TextView titleRetiro;

  /**
   * valueCantidad, valueEntrega and valueRetiro are the only fields typed as EditText; the other
   * value fields are declared as TextView.
   */
  @NonNull
  public final EditText valueCantidad;

  @NonNull
  public final TextView valueComprobante;

  @NonNull
  public final EditText valueEntrega;

  @NonNull
  public final TextView valueEnvase;

  @NonNull
  public final TextView valueFecha;

  @NonNull
  public final TextView valueImporteFact;

  @NonNull
  public final TextView valueNumerof;

  @NonNull
  public final TextView valueObs;

  @NonNull
  public final EditText valueRetiro;

  /**
   * Stores each argument unchanged; the null checks all happen in bind before this runs, so it
   * only ever receives views that were already found.
   */
  private ItemPagoFacturaBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMasEntrega, @NonNull ImageButton btnMasRetiro,
      @NonNull ImageButton btnMenos, @NonNull ImageButton btnMenosEntrega,
      @NonNull ImageButton btnMenosRetiro, @NonNull ImageView check,
      @NonNull RelativeLayout containerCantidad, @NonNull RelativeLayout containerDeuda,
      @NonNull RelativeLayout containerEntregaEnvase, @NonNull RelativeLayout containerEnvase,
      @NonNull RelativeLayout containerFecha, @NonNull RelativeLayout containerImporte,
      @NonNull LinearLayout containerLinear, @NonNull RelativeLayout containerObs,
      @NonNull RelativeLayout containerPrecio, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerProducto, @NonNull RelativeLayout containerProductoHead,
      @NonNull RelativeLayout containerRetiroEnvase, @NonNull RelativeLayout containerTransp,
      @NonNull TextView titleCantidad, @NonNull TextView titleDeuda,
      @NonNull TextView titleEntrega, @NonNull TextView titleFecha, @NonNull TextView titleObs,
      @NonNull TextView titlePrecio, @NonNull TextView titleRet, @NonNull TextView titleRetiro,
      @NonNull EditText valueCantidad, @NonNull TextView valueComprobante,
      @NonNull EditText valueEntrega, @NonNull TextView valueEnvase, @NonNull TextView valueFecha,
      @NonNull TextView valueImporteFact, @NonNull TextView valueNumerof,
      @NonNull TextView valueObs, @NonNull EditText valueRetiro) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMasEntrega = btnMasEntrega;
    this.btnMasRetiro = btnMasRetiro;
    this.btnMenos = btnMenos;
    this.btnMenosEntrega = btnMenosEntrega;
    this.btnMenosRetiro = btnMenosRetiro;
    this.check = check;
    this.containerCantidad = containerCantidad;
    this.containerDeuda = containerDeuda;
    this.containerEntregaEnvase = containerEntregaEnvase;
    this.containerEnvase = containerEnvase;
    this.containerFecha = containerFecha;
    this.containerImporte = containerImporte;
    this.containerLinear = containerLinear;
    this.containerObs = containerObs;
    this.containerPrecio = containerPrecio;
    this.containerPrincipal = containerPrincipal;
    this.containerProducto = containerProducto;
    this.containerProductoHead = containerProductoHead;
    this.containerRetiroEnvase = containerRetiroEnvase;
    this.containerTransp = containerTransp;
    this.titleCantidad = titleCantidad;
    this.titleDeuda = titleDeuda;
    this.titleEntrega = titleEntrega;
    this.titleFecha = titleFecha;
    this.titleObs = titleObs;
    this.titlePrecio = titlePrecio;
    this.titleRet = titleRet;
    this.titleRetiro = titleRetiro;
    this.valueCantidad = valueCantidad;
    this.valueComprobante = valueComprobante;
    this.valueEntrega = valueEntrega;
    this.valueEnvase = valueEnvase;
    this.valueFecha = valueFecha;
    this.valueImporteFact = valueImporteFact;
    this.valueNumerof = valueNumerof;
    this.valueObs = valueObs;
    this.valueRetiro = valueRetiro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagoFacturaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is attached nowhere, so the caller must add it to a container or use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagoFacturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root and not the parent; a
    // non-null parent still supplies layout params, and attaching manually afterwards gives the
    // same tree.
    View root = inflater.inflate(R.layout.item_pago_factura, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, and its lookups search only the inflated root and its
    // descendants, so the result is the same whether or not the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPagoFacturaBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so its last value survives the break. Example: if
    // container_fecha is absent, the six buttons, check and the first four containers resolve, id
    // is R.id.container_fecha at the break, and the message names that resource.
    int id;
    missingId: {
      id = R.id.btnMas;
      // findViewById searches the root and its descendants; the cast assumes the layout declares
      // this widget type, and a different type fails with ClassCastException instead of taking the
      // missing-view path.
      ImageButton btnMas = (ImageButton) rootView.findViewById(id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMasEntrega;
      ImageButton btnMasEntrega = (ImageButton) rootView.findViewById(id);
      if (btnMasEntrega == null) {
        break missingId;
      }

      id = R.id.btnMasRetiro;
      ImageButton btnMasRetiro = (ImageButton) rootView.findViewById(id);
      if (btnMasRetiro == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      ImageButton btnMenos = (ImageButton) rootView.findViewById(id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.btnMenosEntrega;
      ImageButton btnMenosEntrega = (ImageButton) rootView.findViewById(id);
      if (btnMenosEntrega == null) {
        break missingId;
      }

      id = R.id.btnMenosRetiro;
      ImageButton btnMenosRetiro = (ImageButton) rootView.findViewById(id);
      if (btnMenosRetiro == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container_cantidad;
      RelativeLayout containerCantidad = (RelativeLayout) rootView.findViewById(id);
      if (containerCantidad == null) {
        break missingId;
      }

      id = R.id.container_deuda;
      RelativeLayout containerDeuda = (RelativeLayout) rootView.findViewById(id);
      if (containerDeuda == null) {
        break missingId;
      }

      id = R.id.container_entrega_envase;
      RelativeLayout containerEntregaEnvase = (RelativeLayout) rootView.findViewById(id);
      if (containerEntregaEnvase == null) {
        break missingId;
      }

      id = R.id.container_envase;
      RelativeLayout containerEnvase = (RelativeLayout) rootView.findViewById(id);
      if (containerEnvase == null) {
        break missingId;
      }

      id = R.id.container_fecha;
      RelativeLayout containerFecha = (RelativeLayout) rootView.findViewById(id);
      if (containerFecha == null) {
        break missingId;
      }

      id = R.id.container_importe;
      RelativeLayout containerImporte = (RelativeLayout) rootView.findViewById(id);
      if (containerImporte == null) {
        break missingId;
      }

      // The root view itself is the container_linear layout
      LinearLayout containerLinear = (LinearLayout) rootView;

      // Lookups resume with no null check for containerLinear, since the root passed in cannot be
      // absent.
      id = R.id.container_obs;
      RelativeLayout containerObs = (RelativeLayout) rootView.findViewById(id);
      if (containerObs == null) {
        break missingId;
      }

      id = R.id.container_precio;
      RelativeLayout containerPrecio = (RelativeLayout) rootView.findViewById(id);
      if (containerPrecio == null) {
        break missingId;
      }

      // containerPrincipal is the only section cast to FrameLayout; every other container_ lookup
      // casts to RelativeLayout.
      id = R.id.container_principal;
      FrameLayout containerPrincipal = (FrameLayout) rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_producto;
      RelativeLayout containerProducto = (RelativeLayout) rootView.findViewById(id);
      if (containerProducto == null) {
        break missingId;
      }

      id = R.id.container_producto_head;
      RelativeLayout containerProductoHead = (RelativeLayout) rootView.findViewById(id);
      if (containerProductoHead == null) {
        break missingId;
      }

      id = R.id.container_retiro_envase;
      RelativeLayout containerRetiroEnvase = (RelativeLayout) rootView.findViewById(id);
      if (containerRetiroEnvase == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = (RelativeLayout) rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.title_cantidad;
      TextView titleCantidad = (TextView) rootView.findViewById(id);
      if (titleCantidad == null) {
        break missingId;
      }

      id = R.id.title_deuda;
      TextView titleDeuda = (TextView) rootView.findViewById(id);
      if (titleDeuda == null) {
        break missingId;
      }

      id = R.id.title_entrega;
      TextView titleEntrega = (TextView) rootView.findViewById(id);
      if (titleEntrega == null) {
        break missingId;
      }

      id = R.id.title_fecha;
      TextView titleFecha = (TextView) rootView.findViewById(id);
      if (titleFecha == null) {
        break missingId;
      }

      id = R.id.title_obs;
      TextView titleObs = (TextView) rootView.findViewById(id);
      if (titleObs == null) {
        break missingId;
      }

      id = R.id.title_precio;
      TextView titlePrecio = (TextView) rootView.findViewById(id);
      if (titlePrecio == null) {
        break missingId;
      }

      id = R.id.title_ret;
      TextView titleRet = (TextView) rootView.findViewById(id);
      if (titleRet == null) {
        break missingId;
      }

      id = R.id.title_retiro;
      TextView titleRetiro = (TextView) rootView.findViewById(id);
      if (titleRetiro == null) {
        break missingId;
      }

      // Lookup order only decides which missing ID is reported when several are absent; any single
      // missing view ends the method.
      id = R.id.value_cantidad;
      EditText valueCantidad = (EditText) rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_comprobante;
      TextView valueComprobante = (TextView) rootView.findViewById(id);
      if (valueComprobante == null) {
        break missingId;
      }

      id = R.id.value_entrega;
      EditText valueEntrega = (EditText) rootView.findViewById(id);
      if (valueEntrega == null) {
        break missingId;
      }

      id = R.id.value_envase;
      TextView valueEnvase = (TextView) rootView.findViewById(id);
      if (valueEnvase == null) {
        break missingId;
      }

      id = R.id.value_fecha;
      TextView valueFecha = (TextView) rootView.findViewById(id);
      if (valueFecha == null) {
        break missingId;
      }

      id = R.id.value_importe_fact;
      TextView valueImporteFact = (TextView) rootView.findViewById(id);
      if (valueImporteFact == null) {
        break missingId;
      }

      id = R.id.value_numerof;
      TextView valueNumerof = (TextView) rootView.findViewById(id);
      if (valueNumerof == null) {
        break missingId;
      }

      id = R.id.value_obs;
      TextView valueObs = (TextView) rootView.findViewById(id);
      if (valueObs == null) {
        break missingId;
      }

      id = R.id.value_retiro;
      EditText valueRetiro = (EditText) rootView.findViewById(id);
      if (valueRetiro == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a root that is not a LinearLayout already failed at
      // the earlier cast for containerLinear, so this cast cannot throw.
      return new ItemPagoFacturaBinding((LinearLayout) rootView, btnMas, btnMasEntrega,
          btnMasRetiro, btnMenos, btnMenosEntrega, btnMenosRetiro, check, containerCantidad,
          containerDeuda, containerEntregaEnvase, containerEnvase, containerFecha, containerImporte,
          containerLinear, containerObs, containerPrecio, containerPrincipal, containerProducto,
          containerProductoHead, containerRetiroEnvase, containerTransp, titleCantidad, titleDeuda,
          titleEntrega, titleFecha, titleObs, titlePrecio, titleRet, titleRetiro, valueCantidad,
          valueComprobante, valueEntrega, valueEnvase, valueFecha, valueImporteFact, valueNumerof,
          valueObs, valueRetiro);
    }
    // getResourceName gives the package:type/name form of the failing ID; an ID unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
