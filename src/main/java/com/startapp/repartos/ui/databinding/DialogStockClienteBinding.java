/*
 * Gives typed access to the views of the dialog_stock_cliente layout. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up the button, the RecyclerView and
 * the two TextViews by ID in a fixed order and keeps them in final fields. A view missing from the
 * layout stops binding with a NullPointerException that names its ID, and no binding is created.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogStockClienteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final RecyclerView rvPrestados;

  @NonNull
  public final TextView titleCliente;

  @NonNull
  public final TextView titleEmpty;

  private DialogStockClienteBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull RecyclerView rvPrestados, @NonNull TextView titleCliente,
      @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.rvPrestados = rvPrestados;
    this.titleCliente = titleCliente;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but it returns
    // the layout's own root rather than the parent, and bind needs that root as its LinearLayout.
    // Attaching is then done by hand, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_stock_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockClienteBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing view.
    // For example, if rv_prestados is absent, the message carries that ID, and title_cliente and
    // title_empty are never searched.
    int id;
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.rv_prestados;
      RecyclerView rvPrestados = rootView.findViewById(id);
      if (rvPrestados == null) {
        break missingId;
      }

      id = R.id.title_cliente;
      TextView titleCliente = rootView.findViewById(id);
      if (titleCliente == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root of the bound tree
      // to be a LinearLayout.
      return new DialogStockClienteBinding((LinearLayout) rootView, btnExit, rvPrestados,
          titleCliente, titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
