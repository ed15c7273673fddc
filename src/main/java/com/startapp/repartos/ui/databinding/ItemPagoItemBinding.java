/*
 * Holds typed references to the views of the item_pago_item layout, so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * Bind finds every required view under that root and passes them all to the private constructor;
 * it can also be called directly on a view that is already inflated. Because construction goes
 * only through bind, an instance exists only when every looked-up view was found and the root is a
 * LinearLayout. Every field is final and set once, so the references stay fixed for the life of
 * the binding.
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
 * Meets the ViewBinding contract by returning the stored root from getRoot; the class is final and
 * has no setters, so a binding never changes once built.
 */
public final class ItemPagoItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind passes the same cast root for both this field
   * and containerLinear, so the two always refer to one object.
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
   * Not found by id like the other fields: bind fills it by casting the root itself, so it can
   * never be the view reported as missing.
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
  public final TextView titleImporte;

  @NonNull
  public final TextView titlePrecio;

  @NonNull
  public final TextView titleRet;

  @NonNull
  public final TextView titleRetiro;

  /**
   * valueCantidad, valueEntrega and valueRetiro are the only value fields typed as EditText; the
   * views with those ids must be EditText, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText valueCantidad;

  @NonNull
  public final TextView valueDeuda;

  @NonNull
  public final EditText valueEntrega;

  @NonNull
  public final TextView valueEnvase;

  @NonNull
  public final TextView valueFecha;

  @NonNull
  public final TextView valueImporte;

  @NonNull
  public final TextView valuePrecio;

  @NonNull
  public final TextView valueProducto;

  @NonNull
  public final EditText valueRetiro;

  /**
   * Private, so the only caller is bind, which has already checked every argument for null; the
   * constructor just stores them. The argument order must match the call in bind exactly: many
   * parameters share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private ItemPagoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMasEntrega, @NonNull ImageButton btnMasRetiro,
      @NonNull ImageButton btnMenos, @NonNull ImageButton btnMenosEntrega,
      @NonNull ImageButton btnMenosRetiro, @NonNull RelativeLayout containerCantidad,
      @NonNull RelativeLayout containerDeuda, @NonNull RelativeLayout containerEntregaEnvase,
      @NonNull RelativeLayout containerEnvase, @NonNull RelativeLayout containerFecha,
      @NonNull RelativeLayout containerImporte, @NonNull LinearLayout containerLinear,
      @NonNull RelativeLayout containerPrecio, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerProducto, @NonNull RelativeLayout containerProductoHead,
      @NonNull RelativeLayout containerRetiroEnvase, @NonNull RelativeLayout containerTransp,
      @NonNull TextView titleCantidad, @NonNull TextView titleDeuda, @NonNull TextView titleEntrega,
      @NonNull TextView titleFecha, @NonNull TextView titleImporte, @NonNull TextView titlePrecio,
      @NonNull TextView titleRet, @NonNull TextView titleRetiro, @NonNull EditText valueCantidad,
      @NonNull TextView valueDeuda, @NonNull EditText valueEntrega, @NonNull TextView valueEnvase,
      @NonNull TextView valueFecha, @NonNull TextView valueImporte, @NonNull TextView valuePrecio,
      @NonNull TextView valueProducto, @NonNull EditText valueRetiro) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMasEntrega = btnMasEntrega;
    this.btnMasRetiro = btnMasRetiro;
    this.btnMenos = btnMenos;
    this.btnMenosEntrega = btnMenosEntrega;
    this.btnMenosRetiro = btnMenosRetiro;
    this.containerCantidad = containerCantidad;
    this.containerDeuda = containerDeuda;
    this.containerEntregaEnvase = containerEntregaEnvase;
    this.containerEnvase = containerEnvase;
    this.containerFecha = containerFecha;
    this.containerImporte = containerImporte;
    this.containerLinear = containerLinear;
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
    this.titleImporte = titleImporte;
    this.titlePrecio = titlePrecio;
    this.titleRet = titleRet;
    this.titleRetiro = titleRetiro;
    this.valueCantidad = valueCantidad;
    this.valueDeuda = valueDeuda;
    this.valueEntrega = valueEntrega;
    this.valueEnvase = valueEnvase;
    this.valueFecha = valueFecha;
    this.valueImporte = valueImporte;
    this.valuePrecio = valuePrecio;
    this.valueProducto = valueProducto;
    this.valueRetiro = valueRetiro;
  }

  /**
   * Returns the root narrowed to LinearLayout; the cast in bind guarantees that type, so callers
   * need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater has nothing to
   * build layout params for the root from, so the root's own layout attributes are not turned into
   * params at this point.
   */
  @NonNull
  public static ItemPagoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the root of the inflated layout rather than the
    // parent, and bind searches the right tree. A non-null parent here only supplies layout params
    // for the root; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.item_pago_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the root has been added, so if a required view is missing the exception is
    // thrown with the root already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids. The root itself must be a LinearLayout,
   * or the cast inside bind throws ClassCastException.
   */
  @NonNull
  public static ItemPagoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just tried, and
    // success returns from inside, so the code after the block runs only on failure. Example: if
    // btnMas and btnMasEntrega are found but btnMasRetiro is not, id is R.id.btnMasRetiro when
    // control leaves the block.
    missingId: {
      id = R.id.btnMas;
      // findViewById checks rootView and its descendants. If the id belongs to a view of another
      // type, the implicit cast on assignment throws ClassCastException instead of reporting a
      // missing view.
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

      id = R.id.container_deuda;
      RelativeLayout containerDeuda = rootView.findViewById(id);
      if (containerDeuda == null) {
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

      id = R.id.container_fecha;
      RelativeLayout containerFecha = rootView.findViewById(id);
      if (containerFecha == null) {
        break missingId;
      }

      id = R.id.container_importe;
      RelativeLayout containerImporte = rootView.findViewById(id);
      if (containerImporte == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException at this point, but only after the twelve lookups above have succeeded.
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

      id = R.id.title_deuda;
      TextView titleDeuda = rootView.findViewById(id);
      if (titleDeuda == null) {
        break missingId;
      }

      id = R.id.title_entrega;
      TextView titleEntrega = rootView.findViewById(id);
      if (titleEntrega == null) {
        break missingId;
      }

      id = R.id.title_fecha;
      TextView titleFecha = rootView.findViewById(id);
      if (titleFecha == null) {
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

      id = R.id.value_cantidad;
      EditText valueCantidad = rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_deuda;
      TextView valueDeuda = rootView.findViewById(id);
      if (valueDeuda == null) {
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

      id = R.id.value_fecha;
      TextView valueFecha = rootView.findViewById(id);
      if (valueFecha == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, which matches the containerLinear value.
      return new ItemPagoItemBinding((LinearLayout) rootView, btnMas, btnMasEntrega, btnMasRetiro,
          btnMenos, btnMenosEntrega, btnMenosRetiro, containerCantidad, containerDeuda,
          containerEntregaEnvase, containerEnvase, containerFecha, containerImporte, containerLinear,
          containerPrecio, containerPrincipal, containerProducto, containerProductoHead,
          containerRetiroEnvase, containerTransp, titleCantidad, titleDeuda, titleEntrega, titleFecha,
          titleImporte, titlePrecio, titleRet, titleRetiro, valueCantidad, valueDeuda, valueEntrega,
          valueEnvase, valueFecha, valueImporte, valuePrecio, valueProducto, valueRetiro);
    }
    // Turns the numeric id into its resource name through the root's resources, so the message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
