/*
 * Binds the dialog_comprobantes layout, rooted in a LinearLayout, to typed references for its
 * action buttons, total rows, print buttons and value labels. Either inflate overload produces the
 * root view and then calls bind, which searches the root's tree for eighteen ids in a fixed order.
 * Every field is required: the first id not found stops the search and is reported by name in a
 * NullPointerException, so no partly filled binding is returned. The binding keeps only the view
 * references it was built with.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogComprobantesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout despite its name, so only LinearLayout and View methods are available
   * on it; buttonVolver is the same.
   */
  @NonNull
  public final LinearLayout buttonConfirmars;

  @NonNull
  public final Button buttonFiado;

  @NonNull
  public final Button buttonPago;

  /**
   * Declared as a TextView, so the layout may place either a TextView or a Button at this id,
   * while the Button fields accept only Button or its subclasses.
   */
  @NonNull
  public final TextView buttonProductos;

  @NonNull
  public final Button buttonTotal;

  @NonNull
  public final LinearLayout buttonVolver;

  /**
   * Held as a plain View, so any widget type at this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View container;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final RelativeLayout containerItemDeuda;

  @NonNull
  public final RelativeLayout containerItemDialog;

  /**
   * Looked up under container_item__total_saldo, with a double underscore, so renaming the id in
   * the layout means updating that reference, not one derived from this field name.
   */
  @NonNull
  public final RelativeLayout containerItemTotalSaldo;

  @NonNull
  public final ImageButton printRecibo;

  @NonNull
  public final ImageButton printRemito;

  @NonNull
  public final TextView titleSaldo;

  @NonNull
  public final TextView titleTotalACobrar;

  @NonNull
  public final TextView titleTotalSaldo;

  @NonNull
  public final TextView valueRecibo;

  @NonNull
  public final TextView valueRemito;

  private DialogComprobantesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonConfirmars, @NonNull Button buttonFiado, @NonNull Button buttonPago,
      @NonNull TextView buttonProductos, @NonNull Button buttonTotal,
      @NonNull LinearLayout buttonVolver, @NonNull View container,
      @NonNull RelativeLayout containerItemACobrar, @NonNull RelativeLayout containerItemDeuda,
      @NonNull RelativeLayout containerItemDialog, @NonNull RelativeLayout containerItemTotalSaldo,
      @NonNull ImageButton printRecibo, @NonNull ImageButton printRemito,
      @NonNull TextView titleSaldo, @NonNull TextView titleTotalACobrar,
      @NonNull TextView titleTotalSaldo, @NonNull TextView valueRecibo,
      @NonNull TextView valueRemito) {
    this.rootView = rootView;
    this.buttonConfirmars = buttonConfirmars;
    this.buttonFiado = buttonFiado;
    this.buttonPago = buttonPago;
    this.buttonProductos = buttonProductos;
    this.buttonTotal = buttonTotal;
    this.buttonVolver = buttonVolver;
    this.container = container;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemDeuda = containerItemDeuda;
    this.containerItemDialog = containerItemDialog;
    this.containerItemTotalSaldo = containerItemTotalSaldo;
    this.printRecibo = printRecibo;
    this.printRemito = printRemito;
    this.titleSaldo = titleSaldo;
    this.titleTotalACobrar = titleTotalACobrar;
    this.titleTotalSaldo = titleTotalSaldo;
    this.valueRecibo = valueRecibo;
    this.valueRemito = valueRemito;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComprobantesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the content is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComprobantesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the view is always created detached; the optional step
    // below then adds it as the parent's last child.
    View root = inflater.inflate(R.layout.dialog_comprobantes, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComprobantesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // When several ids are missing at once, only the first in this order is named, so restoring
    // one may surface the next on the following run.
    missingId: {
      id = R.id.button_confirmars;
      LinearLayout buttonConfirmars = rootView.findViewById(id);
      if (buttonConfirmars == null) {
        break missingId;
      }

      id = R.id.button_fiado;
      Button buttonFiado = rootView.findViewById(id);
      if (buttonFiado == null) {
        break missingId;
      }

      id = R.id.button_pago;
      Button buttonPago = rootView.findViewById(id);
      if (buttonPago == null) {
        break missingId;
      }

      id = R.id.button_productos;
      TextView buttonProductos = rootView.findViewById(id);
      if (buttonProductos == null) {
        break missingId;
      }

      id = R.id.button_total;
      Button buttonTotal = rootView.findViewById(id);
      if (buttonTotal == null) {
        break missingId;
      }

      id = R.id.button_volver;
      LinearLayout buttonVolver = rootView.findViewById(id);
      if (buttonVolver == null) {
        break missingId;
      }

      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(id);
      if (containerItemACobrar == null) {
        break missingId;
      }

      id = R.id.container_item_deuda;
      RelativeLayout containerItemDeuda = rootView.findViewById(id);
      if (containerItemDeuda == null) {
        break missingId;
      }

      id = R.id.container_item_dialog;
      RelativeLayout containerItemDialog = rootView.findViewById(id);
      if (containerItemDialog == null) {
        break missingId;
      }

      id = R.id.container_item__total_saldo;
      RelativeLayout containerItemTotalSaldo = rootView.findViewById(id);
      if (containerItemTotalSaldo == null) {
        break missingId;
      }

      // Both print buttons are ImageButtons, so a layout that uses a plain Button here fails the
      // implicit cast with ClassCastException.
      id = R.id.print_recibo;
      ImageButton printRecibo = rootView.findViewById(id);
      if (printRecibo == null) {
        break missingId;
      }

      id = R.id.print_remito;
      ImageButton printRemito = rootView.findViewById(id);
      if (printRemito == null) {
        break missingId;
      }

      id = R.id.title_saldo;
      TextView titleSaldo = rootView.findViewById(id);
      if (titleSaldo == null) {
        break missingId;
      }

      id = R.id.title_total_a_cobrar;
      TextView titleTotalACobrar = rootView.findViewById(id);
      if (titleTotalACobrar == null) {
        break missingId;
      }

      id = R.id.title_total_saldo;
      TextView titleTotalSaldo = rootView.findViewById(id);
      if (titleTotalSaldo == null) {
        break missingId;
      }

      id = R.id.value_recibo;
      TextView valueRecibo = rootView.findViewById(id);
      if (valueRecibo == null) {
        break missingId;
      }

      id = R.id.value_remito;
      TextView valueRemito = rootView.findViewById(id);
      if (valueRemito == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all eighteen lookups have succeeded.
      return new DialogComprobantesBinding((LinearLayout) rootView, buttonConfirmars, buttonFiado,
          buttonPago, buttonProductos, buttonTotal, buttonVolver, container,
          containerItemACobrar, containerItemDeuda, containerItemDialog, containerItemTotalSaldo,
          printRecibo, printRemito, titleSaldo, titleTotalACobrar, titleTotalSaldo, valueRecibo,
          valueRemito);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
