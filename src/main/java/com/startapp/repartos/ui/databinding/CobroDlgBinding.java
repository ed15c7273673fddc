/*
 * Binds the cobro_dlg layout, whose RelativeLayout root holds 13 named views: four labels, a
 * button, two LinearLayouts, another label, a nested RelativeLayout, a TextView and three
 * EditTexts. inflate builds the tree and calls bind. bind looks up each id in a fixed order and
 * stops at the first one absent, throwing a NullPointerException that names it. When all are
 * found, bind passes them to the private constructor in that same order. Callers then hand getRoot
 * to a container and work on the public fields.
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

public final class CobroDlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView LbCliente;

  @NonNull
  public final TextView LbDeuda;

  @NonNull
  public final TextView LbPago;

  @NonNull
  public final TextView LbSaldo;

  @NonNull
  public final Button btnRp;

  @NonNull
  public final LinearLayout deuda;

  @NonNull
  public final TextView lbEmpresa;

  @NonNull
  public final LinearLayout pagos;

  /**
   * findViewById also matches the root itself. If the root carried the id relativeLayout, this
   * field and getRoot would refer to the same object.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText txtDeuda;

  @NonNull
  public final EditText txtPago;

  @NonNull
  public final EditText txtSaldo;

  /**
   * The parameter order matches the lookup order in bind. Several parameters share a type (five
   * TextViews, three EditTexts), so a swapped argument would still compile.
   */
  private CobroDlgBinding(@NonNull RelativeLayout rootView, @NonNull TextView LbCliente,
      @NonNull TextView LbDeuda, @NonNull TextView LbPago, @NonNull TextView LbSaldo,
      @NonNull Button btnRp, @NonNull LinearLayout deuda, @NonNull TextView lbEmpresa,
      @NonNull LinearLayout pagos, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView2, @NonNull EditText txtDeuda, @NonNull EditText txtPago,
      @NonNull EditText txtSaldo) {
    this.rootView = rootView;
    this.LbCliente = LbCliente;
    this.LbDeuda = LbDeuda;
    this.LbPago = LbPago;
    this.LbSaldo = LbSaldo;
    this.btnRp = btnRp;
    this.deuda = deuda;
    this.lbEmpresa = lbEmpresa;
    this.pagos = pagos;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.txtDeuda = txtDeuda;
    this.txtPago = txtPago;
    this.txtSaldo = txtSaldo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CobroDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CobroDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A parent, if given, only provides layout parameters, and
    // attaching happens through addView below when asked.
    View root = inflater.inflate(R.layout.cobro_dlg, parent, false);
    if (attachToParent) {
      // Calling with attachToParent set to true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CobroDlgBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // Lookups start at LbCliente and end at txtSaldo. For example, if both LbDeuda and txtPago
      // are missing, only LbDeuda is reported, because the block exits at the first null.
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

      id = R.id.btnRp;
      Button btnRp = rootView.findViewById(id);
      if (btnRp == null) {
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

      id = R.id.relativeLayout;
      // This lookup searches the whole tree from the root, so a nested view with this id satisfies
      // it.
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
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

      // Arguments must follow the constructor's parameter order exactly. For instance, swapping
      // txtDeuda and txtPago compiles but binds each field to the other view.
      return new CobroDlgBinding((RelativeLayout) rootView, LbCliente, LbDeuda, LbPago, LbSaldo,
          btnRp, deuda, lbEmpresa, pagos, relativeLayout, textView2, txtDeuda, txtPago, txtSaldo);
    }
    // id holds the last id assigned, which is the one whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
