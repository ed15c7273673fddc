/*
 * Wraps the prompt_cobro layout so callers get typed references to its seventeen named views
 * instead of calling findViewById themselves. Callers create an instance through either inflate
 * overload, which inflates the layout, or through bind on a view tree that already exists. bind
 * looks up every required view once, in a fixed order, and hands them to the private constructor.
 * After that the fields only hold references and never change. If any view is absent, bind throws
 * instead of returning a partly filled binding. The root must be a LinearLayout.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class PromptCobroBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind obtains it by casting the view it was given,
   * not through an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LbCliente;

  @NonNull
  public final TextView LbDeuda;

  @NonNull
  public final TextView LbPago;

  @NonNull
  public final TextView LbSaldo;

  @NonNull
  public final TextView LbSaldoAnt;

  @NonNull
  public final Button btnRp;

  @NonNull
  public final RelativeLayout cabecera;

  @NonNull
  public final LinearLayout deuda;

  @NonNull
  public final TextView lbEmpresa;

  @NonNull
  public final LinearLayout pagos;

  @NonNull
  public final LinearLayout saldos;

  @NonNull
  public final LinearLayout si;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText txtDeuda;

  @NonNull
  public final EditText txtPago;

  @NonNull
  public final EditText txtSaldo;

  @NonNull
  public final EditText txtSaldoAnt;

  /**
   * Private, so the only way to get an instance is through bind, and only after every argument has
   * been checked for null there.
   */
  private PromptCobroBinding(@NonNull LinearLayout rootView, @NonNull TextView LbCliente,
      @NonNull TextView LbDeuda, @NonNull TextView LbPago, @NonNull TextView LbSaldo,
      @NonNull TextView LbSaldoAnt, @NonNull Button btnRp, @NonNull RelativeLayout cabecera,
      @NonNull LinearLayout deuda, @NonNull TextView lbEmpresa, @NonNull LinearLayout pagos,
      @NonNull LinearLayout saldos, @NonNull LinearLayout si, @NonNull TextView textView2,
      @NonNull EditText txtDeuda, @NonNull EditText txtPago, @NonNull EditText txtSaldo,
      @NonNull EditText txtSaldoAnt) {
    this.rootView = rootView;
    this.LbCliente = LbCliente;
    this.LbDeuda = LbDeuda;
    this.LbPago = LbPago;
    this.LbSaldo = LbSaldo;
    this.LbSaldoAnt = LbSaldoAnt;
    this.btnRp = btnRp;
    this.cabecera = cabecera;
    this.deuda = deuda;
    this.lbEmpresa = lbEmpresa;
    this.pagos = pagos;
    this.saldos = saldos;
    this.si = si;
    this.textView2 = textView2;
    this.txtDeuda = txtDeuda;
    this.txtPago = txtPago;
    this.txtSaldo = txtSaldo;
    this.txtSaldoAnt = txtSaldoAnt;
  }

  /**
   * Returns the same root object on every call. This is the view a caller adds to a window or
   * dialog to show the prompt.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static PromptCobroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params can be generated. Attaching
   * is always left off there and done here with addView, so bind always receives the layout's own
   * root rather than the parent. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static PromptCobroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prompt_cobro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptCobroBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block can name the
    // view that was not found.
    int id;
    // Each null result breaks out of this labeled block, which skips the return and falls through
    // to the throw. Only the first missing view in this order is reported. For example, if both
    // LbDeuda and txtPago are absent, the message names LbDeuda.
    missingId: {
      id = R.id.LbCliente;
      TextView LbCliente = rootView.findViewById(id);
      if (LbCliente == null) {
        break missingId;
      }

      id = R.id.LbDeuda;
      TextView LbDeuda = rootView.findViewById(id);
      if (LbDeuda == null) {
        break missingId;
      }

      id = R.id.LbPago;
      TextView LbPago = rootView.findViewById(id);
      if (LbPago == null) {
        break missingId;
      }

      id = R.id.LbSaldo;
      TextView LbSaldo = rootView.findViewById(id);
      if (LbSaldo == null) {
        break missingId;
      }

      id = R.id.LbSaldoAnt;
      TextView LbSaldoAnt = rootView.findViewById(id);
      if (LbSaldoAnt == null) {
        break missingId;
      }

      id = R.id.btnRp;
      Button btnRp = rootView.findViewById(id);
      if (btnRp == null) {
        break missingId;
      }

      id = R.id.cabecera;
      RelativeLayout cabecera = rootView.findViewById(id);
      if (cabecera == null) {
        break missingId;
      }

      id = R.id.deuda;
      LinearLayout deuda = rootView.findViewById(id);
      if (deuda == null) {
        break missingId;
      }

      id = R.id.lbEmpresa;
      TextView lbEmpresa = rootView.findViewById(id);
      if (lbEmpresa == null) {
        break missingId;
      }

      id = R.id.pagos;
      LinearLayout pagos = rootView.findViewById(id);
      if (pagos == null) {
        break missingId;
      }

      id = R.id.saldos;
      LinearLayout saldos = rootView.findViewById(id);
      if (saldos == null) {
        break missingId;
      }

      id = R.id.si;
      LinearLayout si = rootView.findViewById(id);
      if (si == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtDeuda;
      EditText txtDeuda = rootView.findViewById(id);
      if (txtDeuda == null) {
        break missingId;
      }

      id = R.id.txtPago;
      EditText txtPago = rootView.findViewById(id);
      if (txtPago == null) {
        break missingId;
      }

      id = R.id.txtSaldo;
      EditText txtSaldo = rootView.findViewById(id);
      if (txtSaldo == null) {
        break missingId;
      }

      id = R.id.txtSaldoAnt;
      EditText txtSaldoAnt = rootView.findViewById(id);
      if (txtSaldoAnt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root view passed in is not a LinearLayout.
      return new PromptCobroBinding((LinearLayout) rootView, LbCliente, LbDeuda, LbPago, LbSaldo,
          LbSaldoAnt, btnRp, cabecera, deuda, lbEmpresa, pagos, saldos, si, textView2, txtDeuda,
          txtPago, txtSaldo, txtSaldoAnt);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
