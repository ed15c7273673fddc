/*
 * Gives typed, non-null handles to the views of the item_entrega_prod_v2 layout so callers can
 * read and update them without doing their own lookups. An instance comes from inflate, which
 * inflates the layout and passes its root to bind, or from bind called directly on a view tree
 * that was already inflated. bind resolves 32 IDs under the root and uses the root itself as the
 * 33rd view. It calls the private constructor only when every ID resolves, and throws otherwise.
 * The result holds nothing but final references, so it stays valid as long as the view tree it was
 * built from.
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

public final class ItemEntregaProdV2Binding implements ViewBinding {
  /**
   * The same object as containerLinear, because bind casts the view it was given to LinearLayout
   * for both; a root of any other type fails in bind with a ClassCastException.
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
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() always
   * return the same instance.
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
   * One of three fields typed as EditText, with valueEntrega and valueRetiro; if the view under
   * this ID is not an EditText, the assignment in bind throws ClassCastException instead of the
   * missing-view error.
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
   * Private so that every instance passes through bind, which has checked each argument for null
   * before it is stored.
   */
  private ItemEntregaProdV2Binding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMas,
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
      @NonNull EditText valueCantidad, @NonNull EditText valueEntrega,
      @NonNull TextView valueEnvase, @NonNull TextView valueImporte,
      @NonNull TextView valuePrecio, @NonNull TextView valueProducto,
      @NonNull EditText valueRetiro, @NonNull TextView valueTope) {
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

  /**
   * Returns the view that bind was called with, which is the inflated layout root when the binding
   * came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes from the XML have no
   * container to resolve against and nothing is attached.
   */
  @NonNull
  public static ItemEntregaProdV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the method adds the root to it directly;
   * with parent null and the flag false, this behaves like the one-argument overload.
   */
  @NonNull
  public static ItemEntregaProdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than the parent;
    // the parent still supplies layout params for the root, and the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_entrega_prod_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same lookup path as an already inflated view, so a layout that lacks any required
    // ID fails here with the NullPointerException built in bind.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a LinearLayout and whose subtree contains every required ID;
   * findViewById also matches the view itself, so an ID may sit on the root.
   */
  @NonNull
  public static ItemEntregaProdV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that was
      // not found; for example, if R.id.btnMasRetiro is missing, the block exits holding that
      // value and the two views found before it are discarded.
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

      // Cast rather than looked up, after the first ten lookups: if one of those fails, the
      // missing-view error wins, but once they pass, a root that is not a LinearLayout throws
      // ClassCastException before the later IDs are checked.
      LinearLayout containerLinear = (LinearLayout) rootView;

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

      // Reached only when all 32 lookups returned non-null; the root is cast again for the
      // rootView field, giving the same object as containerLinear.
      return new ItemEntregaProdV2Binding((LinearLayout) rootView, btnMas, btnMasEntrega,
          btnMasRetiro, btnMenos, btnMenosEntrega, btnMenosRetiro, containerCantidad,
          containerEntregaEnvase, containerEnvase, containerImporte, containerLinear,
          containerPrecio, containerPrincipal, containerProducto, containerProductoHead,
          containerRetiroEnvase, containerTope, containerTransp, titleCantidad, titleEntrega,
          titleImporte, titlePrecio, titleRet, titleRetiro, titleTope, valueCantidad, valueEntrega,
          valueEnvase, valueImporte, valuePrecio, valueProducto, valueRetiro, valueTope);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message; for example, it gives the value_tope entry when that was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers that do not catch it fail at inflate or bind
    // time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
