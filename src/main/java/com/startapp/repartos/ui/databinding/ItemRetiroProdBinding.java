/*
 * Gives typed access to the views of the item_retiro_prod layout under a LinearLayout root. The
 * twenty-four fields have the same names and types as ItemResetBinding's, except that the EditText
 * is valueCantidad, found by id value_cantidad. Both inflate overloads pass the new view to bind.
 * bind checks each id in order, then either calls the private constructor with every view or
 * throws a NullPointerException naming the first id that was not found. Because the fields are
 * final and set in one place, a binding stays tied to the tree it was built from.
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

public final class ItemRetiroProdBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Every public field below is a view found inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMas;

  @NonNull
  public final ImageButton btnMenos;

  /**
   * btnProv is a Button, while btnMas and btnMenos are ImageButtons. bind casts each lookup to
   * these exact types, so the layout must declare compatible classes.
   */
  @NonNull
  public final Button btnProv;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final RelativeLayout containerPrestado;

  @NonNull
  public final RelativeLayout containerPrestamo;

  /**
   * containerPrincipal must be a FrameLayout and containerProv a LinearLayout. The other
   * containers are RelativeLayouts, and a mismatch fails during bind.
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
  public final RelativeLayout containerTitleProv;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titlePrecio;

  @NonNull
  public final TextView titlePrestado;

  @NonNull
  public final TextView titleSaldo;

  /**
   * The only EditText among the fields, and the only view here that takes typed input. It is
   * looked up by value_cantidad, so a layout using any other id for it fails bind.
   */
  @NonNull
  public final EditText valueCantidad;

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
  public final TextView valueSaldo;

  /**
   * Instances are built only from bind, once every lookup has returned a view. Arguments arrive in
   * the same order as the fields are declared.
   */
  private ItemRetiroProdBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMenos, @NonNull Button btnProv,
      @NonNull RelativeLayout containerCantidad, @NonNull RelativeLayout containerPrestado,
      @NonNull RelativeLayout containerPrestamo, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerProducto, @NonNull LinearLayout containerProv,
      @NonNull RelativeLayout containerSaldo, @NonNull RelativeLayout containerTitleProv,
      @NonNull RelativeLayout containerTransp, @NonNull TextView titleCantidad,
      @NonNull TextView titlePrecio, @NonNull TextView titlePrestado, @NonNull TextView titleSaldo,
      @NonNull EditText valueCantidad, @NonNull TextView valuePrestado,
      @NonNull TextView valuePrestamos, @NonNull TextView valueProducto,
      @NonNull TextView valueProducto1, @NonNull TextView valueProv, @NonNull TextView valueSaldo) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.btnProv = btnProv;
    this.containerCantidad = containerCantidad;
    this.containerPrestado = containerPrestado;
    this.containerPrestamo = containerPrestamo;
    this.containerPrincipal = containerPrincipal;
    this.containerProducto = containerProducto;
    this.containerProv = containerProv;
    this.containerSaldo = containerSaldo;
    this.containerTitleProv = containerTitleProv;
    this.containerTransp = containerTransp;
    this.titleCantidad = titleCantidad;
    this.titlePrecio = titlePrecio;
    this.titlePrestado = titlePrestado;
    this.titleSaldo = titleSaldo;
    this.valueCantidad = valueCantidad;
    this.valuePrestado = valuePrestado;
    this.valuePrestamos = valuePrestamos;
    this.valueProducto = valueProducto;
    this.valueProducto1 = valueProducto1;
    this.valueProv = valueProv;
    this.valueSaldo = valueSaldo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetiroProdBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent. The root's layout_ attributes are then
    // dropped, because the inflater has nothing to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetiroProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that the attaching step below stays under this
    // method's control. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_retiro_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing view the exception comes only after the root has
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRetiroProdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so at a break it still names the lookup that failed. For
    // example, if title_precio and value_prov are both missing, the break at title_precio leaves
    // id equal to R.id.title_precio, and value_prov is never searched.
    missingId: {
      id = R.id.btnMas;
      // findViewById searches rootView and its whole subtree. The found view is cast to the
      // local's declared type, so a wrong class surfaces here as ClassCastException and not
      // through the missing-id message.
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

      id = R.id.value_cantidad;
      EditText valueCantidad = rootView.findViewById(id);
      if (valueCantidad == null) {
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

      id = R.id.value_saldo;
      TextView valueSaldo = rootView.findViewById(id);
      if (valueSaldo == null) {
        break missingId;
      }

      // All lookups succeeded. The root must be a LinearLayout for this cast to pass, whichever
      // path supplied it.
      return new ItemRetiroProdBinding((LinearLayout) rootView, btnMas, btnMenos, btnProv,
          containerCantidad, containerPrestado, containerPrestamo, containerPrincipal,
          containerProducto, containerProv, containerSaldo, containerTitleProv, containerTransp,
          titleCantidad, titlePrecio, titlePrestado, titleSaldo, valueCantidad, valuePrestado,
          valuePrestamos, valueProducto, valueProducto1, valueProv, valueSaldo);
    }
    // The numeric id left by the failed lookup is turned into its package:type/entry name. This
    // gives the exception a readable id, and the exception ends bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
