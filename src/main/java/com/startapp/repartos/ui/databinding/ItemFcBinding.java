/*
 * Binds the item_fc layout to typed view references, so callers reach each of its 33 child views
 * through a final field instead of repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and passes its root to bind. bind looks up every required id under
 * that root and throws an exception naming the first one it cannot find. Otherwise it builds the
 * binding through the private constructor. The binding holds only view references and keeps no
 * other state, and getRoot hands back the top LinearLayout.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances do not change: every field is final and assigned once in the constructor, and the
 * constructor is private, so a binding only exists after bind has found all 33 views.
 */
public final class ItemFcBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed only through getRoot. bind casts the passed root to
   * LinearLayout, so a layout with any other root type fails there with a ClassCastException
   * before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionList;

  @NonNull
  public final Button btnFc;

  @NonNull
  public final Button btnManoobra;

  /**
   * btnMas and btnMenos are ImageButtons, unlike the three Button fields, so Button text calls
   * such as setText are not available on them.
   */
  @NonNull
  public final ImageButton btnMas;

  @NonNull
  public final ImageButton btnMenos;

  @NonNull
  public final Button btnProv;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final RelativeLayout containerModelo;

  @NonNull
  public final RelativeLayout containerPrestado;

  @NonNull
  public final RelativeLayout containerPrestamo;

  /**
   * The only FrameLayout among the fields; bind requires it by the container_principal id like
   * every other view, and a missing one aborts the whole binding.
   */
  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerProducto;

  @NonNull
  public final LinearLayout containerProv;

  @NonNull
  public final RelativeLayout containerSaldo;

  @NonNull
  public final RelativeLayout containerSerie;

  @NonNull
  public final RelativeLayout containerTitleProv;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titleModelo;

  @NonNull
  public final TextView titlePrecio;

  @NonNull
  public final TextView titlePrestado;

  @NonNull
  public final TextView titleSaldo;

  @NonNull
  public final TextView titleSan;

  @NonNull
  public final TextView titleSerie;

  /**
   * The only EditText in the binding, so it is the one field here whose text the user can edit;
   * the other value fields are plain TextViews.
   */
  @NonNull
  public final EditText valueCantidad;

  @NonNull
  public final TextView valueMarca;

  @NonNull
  public final TextView valueModelo;

  @NonNull
  public final TextView valuePrestado;

  @NonNull
  public final TextView valuePrestamos;

  @NonNull
  public final TextView valueProducto;

  /**
   * valueProducto and valueProducto1 are separate views with the distinct ids value_producto and
   * value_producto1, and both must be present for bind to succeed.
   */
  @NonNull
  public final TextView valueProducto1;

  @NonNull
  public final TextView valueProv;

  @NonNull
  public final TextView valueSerie;

  /**
   * Only bind calls this, passing the views in exactly this parameter order. Adding a field means
   * extending this list, the assignments below and the argument list in bind together. All 34
   * parameters are positional and many share a type, so a misordered argument would compile and
   * silently bind the wrong view.
   */
  private ItemFcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionList,
      @NonNull Button btnFc, @NonNull Button btnManoobra, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMenos, @NonNull Button btnProv,
      @NonNull RelativeLayout containerCantidad, @NonNull RelativeLayout containerModelo,
      @NonNull RelativeLayout containerPrestado, @NonNull RelativeLayout containerPrestamo,
      @NonNull FrameLayout containerPrincipal, @NonNull RelativeLayout containerProducto,
      @NonNull LinearLayout containerProv, @NonNull RelativeLayout containerSaldo,
      @NonNull RelativeLayout containerSerie, @NonNull RelativeLayout containerTitleProv,
      @NonNull RelativeLayout containerTransp, @NonNull TextView titleCantidad,
      @NonNull TextView titleModelo, @NonNull TextView titlePrecio, @NonNull TextView titlePrestado,
      @NonNull TextView titleSaldo, @NonNull TextView titleSan, @NonNull TextView titleSerie,
      @NonNull EditText valueCantidad, @NonNull TextView valueMarca, @NonNull TextView valueModelo,
      @NonNull TextView valuePrestado, @NonNull TextView valuePrestamos,
      @NonNull TextView valueProducto, @NonNull TextView valueProducto1,
      @NonNull TextView valueProv, @NonNull TextView valueSerie) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.btnFc = btnFc;
    this.btnManoobra = btnManoobra;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.btnProv = btnProv;
    this.containerCantidad = containerCantidad;
    this.containerModelo = containerModelo;
    this.containerPrestado = containerPrestado;
    this.containerPrestamo = containerPrestamo;
    this.containerPrincipal = containerPrincipal;
    this.containerProducto = containerProducto;
    this.containerProv = containerProv;
    this.containerSaldo = containerSaldo;
    this.containerSerie = containerSerie;
    this.containerTitleProv = containerTitleProv;
    this.containerTransp = containerTransp;
    this.titleCantidad = titleCantidad;
    this.titleModelo = titleModelo;
    this.titlePrecio = titlePrecio;
    this.titlePrestado = titlePrestado;
    this.titleSaldo = titleSaldo;
    this.titleSan = titleSan;
    this.titleSerie = titleSerie;
    this.valueCantidad = valueCantidad;
    this.valueMarca = valueMarca;
    this.valueModelo = valueModelo;
    this.valuePrestado = valuePrestado;
    this.valuePrestamos = valuePrestamos;
    this.valueProducto = valueProducto;
    this.valueProducto1 = valueProducto1;
    this.valueProv = valueProv;
    this.valueSerie = valueSerie;
  }

  /**
   * Returns the same LinearLayout that bind received; the ViewBinding interface uses it to expose
   * the item's top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes get no parent
   * LayoutParams; use the three-argument form when the item will sit in a known container.
   */
  @NonNull
  public static ItemFcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the item's own root rather
   * than the parent, which is what bind needs; parent still supplies LayoutParams. When
   * attachToParent is true the root is added by hand, and parent must then be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemFcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the fixed field order, so if several views are missing, only the earliest
      // one here (action_list before btn_fc, and so on) is named in the exception.
      id = R.id.action_list;
      LinearLayout actionList = rootView.findViewById(id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.btn_fc;
      Button btnFc = rootView.findViewById(id);
      if (btnFc == null) {
        break missingId;
      }

      id = R.id.btn_manoobra;
      Button btnManoobra = rootView.findViewById(id);
      if (btnManoobra == null) {
        break missingId;
      }

      // These two ids are written btnMas and btnMenos, unlike the underscore style of the ids
      // around them, so any R.id reference must use exactly that spelling.
      id = R.id.btnMas;
      ImageButton btnMas = rootView.findViewById(id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      ImageButton btnMenos = rootView.findViewById(id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.btn_prov;
      Button btnProv = rootView.findViewById(id);
      if (btnProv == null) {
        break missingId;
      }

      id = R.id.container_cantidad;
      RelativeLayout containerCantidad = rootView.findViewById(id);
      if (containerCantidad == null) {
        break missingId;
      }

      id = R.id.container_modelo;
      RelativeLayout containerModelo = rootView.findViewById(id);
      if (containerModelo == null) {
        break missingId;
      }

      id = R.id.container_prestado;
      RelativeLayout containerPrestado = rootView.findViewById(id);
      if (containerPrestado == null) {
        break missingId;
      }

      id = R.id.container_prestamo;
      RelativeLayout containerPrestamo = rootView.findViewById(id);
      if (containerPrestamo == null) {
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

      id = R.id.container_prov;
      LinearLayout containerProv = rootView.findViewById(id);
      if (containerProv == null) {
        break missingId;
      }

      id = R.id.container_saldo;
      RelativeLayout containerSaldo = rootView.findViewById(id);
      if (containerSaldo == null) {
        break missingId;
      }

      id = R.id.container_serie;
      RelativeLayout containerSerie = rootView.findViewById(id);
      if (containerSerie == null) {
        break missingId;
      }

      id = R.id.container_title_prov;
      RelativeLayout containerTitleProv = rootView.findViewById(id);
      if (containerTitleProv == null) {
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

      id = R.id.title_modelo;
      TextView titleModelo = rootView.findViewById(id);
      if (titleModelo == null) {
        break missingId;
      }

      id = R.id.title_precio;
      TextView titlePrecio = rootView.findViewById(id);
      if (titlePrecio == null) {
        break missingId;
      }

      id = R.id.title_prestado;
      TextView titlePrestado = rootView.findViewById(id);
      if (titlePrestado == null) {
        break missingId;
      }

      id = R.id.title_saldo;
      TextView titleSaldo = rootView.findViewById(id);
      if (titleSaldo == null) {
        break missingId;
      }

      id = R.id.title_san;
      TextView titleSan = rootView.findViewById(id);
      if (titleSan == null) {
        break missingId;
      }

      id = R.id.title_serie;
      TextView titleSerie = rootView.findViewById(id);
      if (titleSerie == null) {
        break missingId;
      }

      // value_cantidad is taken as an EditText. If the layout declares a plain TextView with that
      // id, the assignment throws a ClassCastException rather than taking the missing-id path.
      id = R.id.value_cantidad;
      EditText valueCantidad = rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_marca;
      TextView valueMarca = rootView.findViewById(id);
      if (valueMarca == null) {
        break missingId;
      }

      id = R.id.value_modelo;
      TextView valueModelo = rootView.findViewById(id);
      if (valueModelo == null) {
        break missingId;
      }

      id = R.id.value_prestado;
      TextView valuePrestado = rootView.findViewById(id);
      if (valuePrestado == null) {
        break missingId;
      }

      id = R.id.value_prestamos;
      TextView valuePrestamos = rootView.findViewById(id);
      if (valuePrestamos == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = rootView.findViewById(id);
      if (valueProducto == null) {
        break missingId;
      }

      id = R.id.value_producto1;
      TextView valueProducto1 = rootView.findViewById(id);
      if (valueProducto1 == null) {
        break missingId;
      }

      id = R.id.value_prov;
      TextView valueProv = rootView.findViewById(id);
      if (valueProv == null) {
        break missingId;
      }

      id = R.id.value_serie;
      TextView valueSerie = rootView.findViewById(id);
      if (valueSerie == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the root cast here is what requires
      // the layout's top view to be a LinearLayout.
      return new ItemFcBinding((LinearLayout) rootView, actionList, btnFc, btnManoobra, btnMas,
          btnMenos, btnProv, containerCantidad, containerModelo, containerPrestado,
          containerPrestamo, containerPrincipal, containerProducto, containerProv, containerSaldo,
          containerSerie, containerTitleProv, containerTransp, titleCantidad, titleModelo,
          titlePrecio, titlePrestado, titleSaldo, titleSan, titleSerie, valueCantidad, valueMarca,
          valueModelo, valuePrestado, valuePrestamos, valueProducto, valueProducto1, valueProv,
          valueSerie);
    }
    // Runs only after a break, when id holds the first missing view's id. getResourceName turns
    // that integer into its package:id/name form, so a missing btn_fc is reported by name rather
    // than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is produced. A layout that disagrees with this class makes every bind
    // call throw, so callers either catch this or let item creation fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
