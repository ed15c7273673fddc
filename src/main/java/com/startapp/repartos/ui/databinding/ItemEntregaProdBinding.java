/*
 * Gives typed access to the views of the item_entrega_prod layout, whose LinearLayout root holds
 * buttons, containers, titles and value fields, three of them EditText views. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing root to bind.
 * Both routes converge on bind, which resolves every child by id in a fixed order and only then
 * calls the private constructor. A returned binding has no null field. A root missing any required
 * child makes bind throw a NullPointerException naming that child's id.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * All references are final and set once, so a binding stays tied to the root it was built from; a
 * different row view needs its own bind call.
 */
public final class ItemEntregaProdBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to containerLinear, because bind assigns the same root
   * object to both.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout containerCantidad;

  @NonNull
  public final RelativeLayout containerEntregaEnvase;

  @NonNull
  public final RelativeLayout containerEnvase;

  @NonNull
  public final RelativeLayout containerImporte;

  /**
   * Not looked up by id: it is the root view itself, so changes to it, such as visibility or
   * padding, act on the whole layout.
   */
  @NonNull
  public final LinearLayout containerLinear;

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
  public final RelativeLayout containerTope;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titleEntrega;

  @NonNull
  public final TextView titleImporte;

  @NonNull
  public final TextView titlePrecio;

  @NonNull
  public final TextView titleRet;

  @NonNull
  public final TextView titleRetiro;

  @NonNull
  public final TextView titleTope;

  /**
   * Typed as EditText, like valueEntrega and valueRetiro, unlike valueEnvase, valueImporte,
   * valuePrecio, valueProducto and valueTope. Callers get the editable text API without a cast.
   */
  @NonNull
  public final EditText valueCantidad;

  @NonNull
  public final EditText valueEntrega;

  @NonNull
  public final TextView valueEnvase;

  @NonNull
  public final TextView valueImporte;

  @NonNull
  public final TextView valuePrecio;

  @NonNull
  public final TextView valueProducto;

  @NonNull
  public final EditText valueRetiro;

  @NonNull
  public final TextView valueTope;

  /**
   * Private, so every instance comes from bind. The argument order must match the call at the end
   * of bind, since many parameters share a type and a swap would still compile.
   */
  private ItemEntregaProdBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMasEntrega, @NonNull ImageButton btnMasRetiro,
      @NonNull ImageButton btnMenos, @NonNull ImageButton btnMenosEntrega,
      @NonNull ImageButton btnMenosRetiro, @NonNull RelativeLayout containerCantidad,
      @NonNull RelativeLayout containerEntregaEnvase, @NonNull RelativeLayout containerEnvase,
      @NonNull RelativeLayout containerImporte, @NonNull LinearLayout containerLinear,
      @NonNull RelativeLayout containerPrecio, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerProducto, @NonNull RelativeLayout containerProductoHead,
      @NonNull RelativeLayout containerRetiroEnvase, @NonNull RelativeLayout containerTope,
      @NonNull RelativeLayout containerTransp, @NonNull TextView titleCantidad,
      @NonNull TextView titleEntrega, @NonNull TextView titleImporte, @NonNull TextView titlePrecio,
      @NonNull TextView titleRet, @NonNull TextView titleRetiro, @NonNull TextView titleTope,
      @NonNull EditText valueCantidad, @NonNull EditText valueEntrega, @NonNull TextView valueEnvase,
      @NonNull TextView valueImporte, @NonNull TextView valuePrecio,
      @NonNull TextView valueProducto, @NonNull EditText valueRetiro,
      @NonNull TextView valueTope) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMasEntrega = btnMasEntrega;
    this.btnMasRetiro = btnMasRetiro;
    this.btnMenos = btnMenos;
    this.btnMenosEntrega = btnMenosEntrega;
    this.btnMenosRetiro = btnMenosRetiro;
    this.containerCantidad = containerCantidad;
    this.containerEntregaEnvase = containerEntregaEnvase;
    this.containerEnvase = containerEnvase;
    this.containerImporte = containerImporte;
    this.containerLinear = containerLinear;
    this.containerPrecio = containerPrecio;
    this.containerPrincipal = containerPrincipal;
    this.containerProducto = containerProducto;
    this.containerProductoHead = containerProductoHead;
    this.containerRetiroEnvase = containerRetiroEnvase;
    this.containerTope = containerTope;
    this.containerTransp = containerTransp;
    this.titleCantidad = titleCantidad;
    this.titleEntrega = titleEntrega;
    this.titleImporte = titleImporte;
    this.titlePrecio = titlePrecio;
    this.titleRet = titleRet;
    this.titleRetiro = titleRetiro;
    this.titleTope = titleTope;
    this.valueCantidad = valueCantidad;
    this.valueEntrega = valueEntrega;
    this.valueEnvase = valueEnvase;
    this.valueImporte = valueImporte;
    this.valuePrecio = valuePrecio;
    this.valueProducto = valueProducto;
    this.valueRetiro = valueRetiro;
    this.valueTope = valueTope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntregaProdBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: no parent means no container layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntregaProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching is left to the
    // addView below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_entrega_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shared path: inflated and caller-supplied roots get the same checks.
    return bind(root);
  }

  @NonNull
  public static ItemEntregaProdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the most recent lookup. Any null result leaves the block with it, and the two
    // lines after the block resolve it into the exception message. Each new lookup must assign id
    // before its null check, or the compiler rejects the read after the block.
    missingId: {
      // The order is fixed: buttons, then containers, titles and values. When several views are
      // missing, only the first in this sequence is reported.
      id = R.id.btnMas;
      ImageButton btnMas = rootView.findViewById(id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMasEntrega;
      ImageButton btnMasEntrega = rootView.findViewById(id);
      if (btnMasEntrega == null) {
        break missingId;
      }

      id = R.id.btnMasRetiro;
      ImageButton btnMasRetiro = rootView.findViewById(id);
      if (btnMasRetiro == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      ImageButton btnMenos = rootView.findViewById(id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.btnMenosEntrega;
      ImageButton btnMenosEntrega = rootView.findViewById(id);
      if (btnMenosEntrega == null) {
        break missingId;
      }

      id = R.id.btnMenosRetiro;
      ImageButton btnMenosRetiro = rootView.findViewById(id);
      if (btnMenosRetiro == null) {
        break missingId;
      }

      id = R.id.container_cantidad;
      RelativeLayout containerCantidad = rootView.findViewById(id);
      if (containerCantidad == null) {
        break missingId;
      }

      id = R.id.container_entrega_envase;
      RelativeLayout containerEntregaEnvase = rootView.findViewById(id);
      if (containerEntregaEnvase == null) {
        break missingId;
      }

      id = R.id.container_envase;
      RelativeLayout containerEnvase = rootView.findViewById(id);
      if (containerEnvase == null) {
        break missingId;
      }

      id = R.id.container_importe;
      RelativeLayout containerImporte = rootView.findViewById(id);
      if (containerImporte == null) {
        break missingId;
      }

      // The only step without a lookup or id update. It cannot break out, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout containerLinear = (LinearLayout) rootView;

      // Worked case: if container_precio is absent but every earlier view exists, id becomes
      // R.id.container_precio here and the null check breaks. The exception then names
      // container_precio, since the containerLinear step above left id untouched.
      id = R.id.container_precio;
      RelativeLayout containerPrecio = rootView.findViewById(id);
      if (containerPrecio == null) {
        break missingId;
      }

      id = R.id.container_principal;
      FrameLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_producto;
      RelativeLayout containerProducto = rootView.findViewById(id);
      if (containerProducto == null) {
        break missingId;
      }

      id = R.id.container_producto_head;
      RelativeLayout containerProductoHead = rootView.findViewById(id);
      if (containerProductoHead == null) {
        break missingId;
      }

      id = R.id.container_retiro_envase;
      RelativeLayout containerRetiroEnvase = rootView.findViewById(id);
      if (containerRetiroEnvase == null) {
        break missingId;
      }

      id = R.id.container_tope;
      RelativeLayout containerTope = rootView.findViewById(id);
      if (containerTope == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.title_cantidad;
      TextView titleCantidad = rootView.findViewById(id);
      if (titleCantidad == null) {
        break missingId;
      }

      id = R.id.title_entrega;
      TextView titleEntrega = rootView.findViewById(id);
      if (titleEntrega == null) {
        break missingId;
      }

      id = R.id.title_importe;
      TextView titleImporte = rootView.findViewById(id);
      if (titleImporte == null) {
        break missingId;
      }

      id = R.id.title_precio;
      TextView titlePrecio = rootView.findViewById(id);
      if (titlePrecio == null) {
        break missingId;
      }

      id = R.id.title_ret;
      TextView titleRet = rootView.findViewById(id);
      if (titleRet == null) {
        break missingId;
      }

      id = R.id.title_retiro;
      TextView titleRetiro = rootView.findViewById(id);
      if (titleRetiro == null) {
        break missingId;
      }

      id = R.id.title_tope;
      TextView titleTope = rootView.findViewById(id);
      if (titleTope == null) {
        break missingId;
      }

      id = R.id.value_cantidad;
      // First of the three EditText lookups. A plain TextView given this id in the layout would
      // throw ClassCastException on this assignment.
      EditText valueCantidad = rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_entrega;
      EditText valueEntrega = rootView.findViewById(id);
      if (valueEntrega == null) {
        break missingId;
      }

      id = R.id.value_envase;
      TextView valueEnvase = rootView.findViewById(id);
      if (valueEnvase == null) {
        break missingId;
      }

      id = R.id.value_importe;
      TextView valueImporte = rootView.findViewById(id);
      if (valueImporte == null) {
        break missingId;
      }

      id = R.id.value_precio;
      TextView valuePrecio = rootView.findViewById(id);
      if (valuePrecio == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = rootView.findViewById(id);
      if (valueProducto == null) {
        break missingId;
      }

      id = R.id.value_retiro;
      EditText valueRetiro = rootView.findViewById(id);
      if (valueRetiro == null) {
        break missingId;
      }

      id = R.id.value_tope;
      TextView valueTope = rootView.findViewById(id);
      if (valueTope == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeeded. The root is cast a second time for
      // the rootView parameter and is the same object as containerLinear.
      return new ItemEntregaProdBinding((LinearLayout) rootView, btnMas, btnMasEntrega, btnMasRetiro,
          btnMenos, btnMenosEntrega, btnMenosRetiro, containerCantidad, containerEntregaEnvase,
          containerEnvase, containerImporte, containerLinear, containerPrecio, containerPrincipal,
          containerProducto, containerProductoHead, containerRetiroEnvase, containerTope,
          containerTransp, titleCantidad, titleEntrega, titleImporte, titlePrecio, titleRet,
          titleRetiro, titleTope, valueCantidad, valueEntrega, valueEnvase, valueImporte,
          valuePrecio, valueProducto, valueRetiro, valueTope);
    }
    // getResourceName gives the full package:type/entry name, so in the case above the message
    // ends with id/container_precio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
