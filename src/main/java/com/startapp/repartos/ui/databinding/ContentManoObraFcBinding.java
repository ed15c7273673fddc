/*
 * Gives typed references to the views of the content_mano_obra_fc layout, so callers never look
 * them up by ID themselves. An instance comes from one of the inflate methods, which build the
 * view tree and pass its root to bind, or from calling bind directly on a tree that already
 * exists. bind looks up forty-two child views by ID in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. Only when every view is found does it call
 * the private constructor. The resulting object holds final references, so it keeps pointing at
 * the views it found even if the tree is later changed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout this is.
 */
public final class ContentManoObraFcBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reachable only through getRoot; its type LinearLayout
   * matches the cast made in bind, so the two must change together if the layout's root element
   * changes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionList;

  @NonNull
  public final Button btnFc;

  @NonNull
  public final Button btnManoobra;

  @NonNull
  public final ImageButton btnMas;

  @NonNull
  public final ImageButton btnMenos;

  @NonNull
  public final Button btnProv;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final FrameLayout containerFc;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final RelativeLayout containerItemResumen;

  @NonNull
  public final RelativeLayout containerModelo;

  @NonNull
  public final RelativeLayout containerPrestado;

  @NonNull
  public final RelativeLayout containerPrestamo;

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
  public final FrameLayout containerTotal;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final RelativeLayout containerTransp1;

  @NonNull
  public final LinearLayout containerVendido;

  /**
   * The binding only locates this RecyclerView and sets neither an adapter nor a layout manager;
   * any such setup is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvMobra;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titleDetalle;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView titleModelo;

  @NonNull
  public final TextView titlePrecio;

  @NonNull
  public final TextView titlePrestado;

  @NonNull
  public final TextView titleSaldo;

  @NonNull
  public final TextView titleSerie;

  @NonNull
  public final TextView titleTotalACobrar;

  /**
   * The only editable view in this binding, declared EditText where the neighbouring value fields
   * are TextView, so input can be read back from it; content_mensajes binds the same
   * value_cantidad ID as a plain TextView.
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

  @NonNull
  public final TextView valueProducto1;

  @NonNull
  public final TextView valueProv;

  @NonNull
  public final TextView valueSerie;

  @NonNull
  public final TextView valueVenta;

  /**
   * Private, so bind is the only way to create an instance; that is what guarantees each argument
   * has already passed bind's null check. Parameters follow the same order as the fields and as
   * the lookups in bind, so a view added to the layout must be added in all three places.
   */
  private ContentManoObraFcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionList,
      @NonNull Button btnFc, @NonNull Button btnManoobra, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMenos, @NonNull Button btnProv,
      @NonNull RelativeLayout containerCantidad, @NonNull FrameLayout containerFc,
      @NonNull RelativeLayout containerItemACobrar, @NonNull RelativeLayout containerItemResumen,
      @NonNull RelativeLayout containerModelo, @NonNull RelativeLayout containerPrestado,
      @NonNull RelativeLayout containerPrestamo, @NonNull RelativeLayout containerProducto,
      @NonNull LinearLayout containerProv, @NonNull RelativeLayout containerSaldo,
      @NonNull RelativeLayout containerSerie, @NonNull RelativeLayout containerTitleProv,
      @NonNull FrameLayout containerTotal, @NonNull RelativeLayout containerTransp,
      @NonNull RelativeLayout containerTransp1, @NonNull LinearLayout containerVendido,
      @NonNull RecyclerView rvMobra, @NonNull TextView titleCantidad,
      @NonNull TextView titleDetalle, @NonNull TextView titleEmpty, @NonNull TextView titleModelo,
      @NonNull TextView titlePrecio, @NonNull TextView titlePrestado, @NonNull TextView titleSaldo,
      @NonNull TextView titleSerie, @NonNull TextView titleTotalACobrar,
      @NonNull EditText valueCantidad, @NonNull TextView valueMarca, @NonNull TextView valueModelo,
      @NonNull TextView valuePrestado, @NonNull TextView valuePrestamos,
      @NonNull TextView valueProducto, @NonNull TextView valueProducto1, @NonNull TextView valueProv,
      @NonNull TextView valueSerie, @NonNull TextView valueVenta) {
    // Plain one-to-one assignment: no view is touched or configured, so building the binding has
    // no visible effect on the UI.
    this.rootView = rootView;
    this.actionList = actionList;
    this.btnFc = btnFc;
    this.btnManoobra = btnManoobra;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.btnProv = btnProv;
    this.containerCantidad = containerCantidad;
    this.containerFc = containerFc;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemResumen = containerItemResumen;
    this.containerModelo = containerModelo;
    this.containerPrestado = containerPrestado;
    this.containerPrestamo = containerPrestamo;
    this.containerProducto = containerProducto;
    this.containerProv = containerProv;
    this.containerSaldo = containerSaldo;
    this.containerSerie = containerSerie;
    this.containerTitleProv = containerTitleProv;
    this.containerTotal = containerTotal;
    this.containerTransp = containerTransp;
    this.containerTransp1 = containerTransp1;
    this.containerVendido = containerVendido;
    this.rvMobra = rvMobra;
    this.titleCantidad = titleCantidad;
    this.titleDetalle = titleDetalle;
    this.titleEmpty = titleEmpty;
    this.titleModelo = titleModelo;
    this.titlePrecio = titlePrecio;
    this.titlePrestado = titlePrestado;
    this.titleSaldo = titleSaldo;
    this.titleSerie = titleSerie;
    this.titleTotalACobrar = titleTotalACobrar;
    this.valueCantidad = valueCantidad;
    this.valueMarca = valueMarca;
    this.valueModelo = valueModelo;
    this.valuePrestado = valuePrestado;
    this.valuePrestamos = valuePrestamos;
    this.valueProducto = valueProducto;
    this.valueProducto1 = valueProducto1;
    this.valueProv = valueProv;
    this.valueSerie = valueSerie;
    this.valueVenta = valueVenta;
  }

  /**
   * Returns the exact view given to bind, typed as LinearLayout; on the inflate paths this is the
   * freshly inflated root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with no parent, the inflater
   * has nothing to resolve the root's XML layout parameters against, so this form suits callers
   * that place the root themselves.
   */
  @NonNull
  public static ContentManoObraFcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ContentManoObraFcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout parameters
    // for the root from the parent's type without adding it yet; the add, if asked for, is done
    // explicitly below.
    View root = inflater.inflate(R.layout.content_mano_obra_fc, parent, false);
    if (attachToParent) {
      // addView with a single argument appends the root as the parent's last child.
      parent.addView(root);
    }
    // bind runs after the optional add, so if a required view is missing the exception is thrown
    // while the root is already inside the parent.
    return bind(root);
  }

  /**
   * The caller must pass the root of this layout: findViewById searches rootView and all its
   * descendants, and at the end rootView is cast to LinearLayout, so a root of another type fails
   * with ClassCastException even if every lookup succeeds.
   */
  @NonNull
  public static ContentManoObraFcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block used as a forward jump. Each step stores its ID in id before searching, so
    // a break leaves id holding exactly the ID that failed. Code after the block runs only on a
    // break, because the success path returns from inside it.
    missingId: {
      // Lookups run in field order and the first absent view ends the search. A layout lacking
      // both btn_prov and rv_mobra therefore reports only btn_prov, and rv_mobra shows up only
      // after btn_prov is restored.
      id = R.id.action_list;
      // findViewById is generic, so the assignment carries a cast to LinearLayout; a view that has
      // this ID but a different class fails with ClassCastException here, not at the null check.
      LinearLayout actionList = rootView.findViewById(R.id.action_list);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.btn_fc;
      Button btnFc = rootView.findViewById(R.id.btn_fc);
      if (btnFc == null) {
        break missingId;
      }

      id = R.id.btn_manoobra;
      Button btnManoobra = rootView.findViewById(R.id.btn_manoobra);
      if (btnManoobra == null) {
        break missingId;
      }

      id = R.id.btnMas;
      ImageButton btnMas = rootView.findViewById(R.id.btnMas);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      ImageButton btnMenos = rootView.findViewById(R.id.btnMenos);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.btn_prov;
      Button btnProv = rootView.findViewById(R.id.btn_prov);
      if (btnProv == null) {
        break missingId;
      }

      id = R.id.container_cantidad;
      RelativeLayout containerCantidad = rootView.findViewById(R.id.container_cantidad);
      if (containerCantidad == null) {
        break missingId;
      }

      id = R.id.container_fc;
      FrameLayout containerFc = rootView.findViewById(R.id.container_fc);
      if (containerFc == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(R.id.container_item_a_cobrar);
      if (containerItemACobrar == null) {
        break missingId;
      }

      id = R.id.container_item_resumen;
      RelativeLayout containerItemResumen = rootView.findViewById(R.id.container_item_resumen);
      if (containerItemResumen == null) {
        break missingId;
      }

      id = R.id.container_modelo;
      RelativeLayout containerModelo = rootView.findViewById(R.id.container_modelo);
      if (containerModelo == null) {
        break missingId;
      }

      id = R.id.container_prestado;
      RelativeLayout containerPrestado = rootView.findViewById(R.id.container_prestado);
      if (containerPrestado == null) {
        break missingId;
      }

      id = R.id.container_prestamo;
      RelativeLayout containerPrestamo = rootView.findViewById(R.id.container_prestamo);
      if (containerPrestamo == null) {
        break missingId;
      }

      id = R.id.container_producto;
      RelativeLayout containerProducto = rootView.findViewById(R.id.container_producto);
      if (containerProducto == null) {
        break missingId;
      }

      id = R.id.container_prov;
      LinearLayout containerProv = rootView.findViewById(R.id.container_prov);
      if (containerProv == null) {
        break missingId;
      }

      id = R.id.container_saldo;
      RelativeLayout containerSaldo = rootView.findViewById(R.id.container_saldo);
      if (containerSaldo == null) {
        break missingId;
      }

      id = R.id.container_serie;
      RelativeLayout containerSerie = rootView.findViewById(R.id.container_serie);
      if (containerSerie == null) {
        break missingId;
      }

      id = R.id.container_title_prov;
      RelativeLayout containerTitleProv = rootView.findViewById(R.id.container_title_prov);
      if (containerTitleProv == null) {
        break missingId;
      }

      id = R.id.container_total;
      FrameLayout containerTotal = rootView.findViewById(R.id.container_total);
      if (containerTotal == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(R.id.container_transp);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.container_transp1;
      RelativeLayout containerTransp1 = rootView.findViewById(R.id.container_transp1);
      if (containerTransp1 == null) {
        break missingId;
      }

      id = R.id.container_vendido;
      LinearLayout containerVendido = rootView.findViewById(R.id.container_vendido);
      if (containerVendido == null) {
        break missingId;
      }

      id = R.id.rv_mobra;
      RecyclerView rvMobra = rootView.findViewById(R.id.rv_mobra);
      if (rvMobra == null) {
        break missingId;
      }

      id = R.id.title_cantidad;
      TextView titleCantidad = rootView.findViewById(R.id.title_cantidad);
      if (titleCantidad == null) {
        break missingId;
      }

      id = R.id.title_detalle;
      TextView titleDetalle = rootView.findViewById(R.id.title_detalle);
      if (titleDetalle == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(R.id.title_empty);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_modelo;
      TextView titleModelo = rootView.findViewById(R.id.title_modelo);
      if (titleModelo == null) {
        break missingId;
      }

      id = R.id.title_precio;
      TextView titlePrecio = rootView.findViewById(R.id.title_precio);
      if (titlePrecio == null) {
        break missingId;
      }

      id = R.id.title_prestado;
      TextView titlePrestado = rootView.findViewById(R.id.title_prestado);
      if (titlePrestado == null) {
        break missingId;
      }

      id = R.id.title_saldo;
      TextView titleSaldo = rootView.findViewById(R.id.title_saldo);
      if (titleSaldo == null) {
        break missingId;
      }

      id = R.id.title_serie;
      TextView titleSerie = rootView.findViewById(R.id.title_serie);
      if (titleSerie == null) {
        break missingId;
      }

      id = R.id.title_total_a_cobrar;
      TextView titleTotalACobrar = rootView.findViewById(R.id.title_total_a_cobrar);
      if (titleTotalACobrar == null) {
        break missingId;
      }

      id = R.id.value_cantidad;
      // The expected type here is EditText; since R.id values are shared by every layout in the
      // package, a tree built from a layout that uses value_cantidad for another kind of view
      // fails at this assignment with ClassCastException.
      EditText valueCantidad = rootView.findViewById(R.id.value_cantidad);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_marca;
      TextView valueMarca = rootView.findViewById(R.id.value_marca);
      if (valueMarca == null) {
        break missingId;
      }

      id = R.id.value_modelo;
      TextView valueModelo = rootView.findViewById(R.id.value_modelo);
      if (valueModelo == null) {
        break missingId;
      }

      id = R.id.value_prestado;
      TextView valuePrestado = rootView.findViewById(R.id.value_prestado);
      if (valuePrestado == null) {
        break missingId;
      }

      id = R.id.value_prestamos;
      TextView valuePrestamos = rootView.findViewById(R.id.value_prestamos);
      if (valuePrestamos == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = rootView.findViewById(R.id.value_producto);
      if (valueProducto == null) {
        break missingId;
      }

      id = R.id.value_producto1;
      TextView valueProducto1 = rootView.findViewById(R.id.value_producto1);
      if (valueProducto1 == null) {
        break missingId;
      }

      id = R.id.value_prov;
      TextView valueProv = rootView.findViewById(R.id.value_prov);
      if (valueProv == null) {
        break missingId;
      }

      id = R.id.value_serie;
      TextView valueSerie = rootView.findViewById(R.id.value_serie);
      if (valueSerie == null) {
        break missingId;
      }

      id = R.id.value_venta;
      TextView valueVenta = rootView.findViewById(R.id.value_venta);
      if (valueVenta == null) {
        break missingId;
      }

      // Reached only after all forty-two lookups returned non-null views, so every field of the
      // new binding is non-null.
      return new ContentManoObraFcBinding((LinearLayout) rootView, actionList, btnFc, btnManoobra,
          btnMas, btnMenos, btnProv, containerCantidad, containerFc, containerItemACobrar,
          containerItemResumen, containerModelo, containerPrestado, containerPrestamo,
          containerProducto, containerProv, containerSaldo, containerSerie, containerTitleProv,
          containerTotal, containerTransp, containerTransp1, containerVendido, rvMobra,
          titleCantidad, titleDetalle, titleEmpty, titleModelo, titlePrecio, titlePrestado,
          titleSaldo, titleSerie, titleTotalACobrar, valueCantidad, valueMarca, valueModelo,
          valuePrestado, valuePrestamos, valueProducto, valueProducto1, valueProv, valueSerie,
          valueVenta);
    }
    // getResourceName turns the stored int back into a name of the form package:id/entry, so a
    // missing btn_prov yields a message ending in id/btn_prov. This local shares its name with the
    // label, which Java allows because labels and variables have separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // filled and others absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
