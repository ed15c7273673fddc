/*
 * Maps the item_cliente layout, rooted at a RelativeLayout, to six typed child views: a Button, an
 * ImageView, three TextViews and a nested RelativeLayout. Either inflate method creates the
 * hierarchy and passes it to bind, which can also be called directly on an existing view. bind
 * finds each child by id in a set order and throws a NullPointerException naming the first one it
 * cannot find, so a returned binding has every field set.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemClienteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInfocliente;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView lbDeuda;

  @NonNull
  public final TextView lbDire;

  @NonNull
  public final TextView lbNombre;

  /**
   * Obtained by id like the other children, not taken from the root, so it is a separate field
   * from rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout padre;

  private ItemClienteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInfocliente,
      @NonNull ImageView check, @NonNull TextView lbDeuda, @NonNull TextView lbDire,
      @NonNull TextView lbNombre, @NonNull RelativeLayout padre) {
    this.rootView = rootView;
    this.btnInfocliente = btnInfocliente;
    this.check = check;
    this.lbDeuda = lbDeuda;
    this.lbDire = lbDire;
    this.lbNombre = lbNombre;
    this.padre = padre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here instead, and
    // parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClienteBinding bind(@NonNull View rootView) {
    int id;
    // The six checks run in the order btn_infocliente, check, lbDeuda, lbDire, lbNombre, padre;
    // the first null sets id and breaks to the throw. If both lbDire and padre are absent, only
    // lbDire is reported.
    missingId: {
      Button btnInfocliente = rootView.findViewById(R.id.btn_infocliente);
      if (btnInfocliente == null) {
        id = R.id.btn_infocliente;
        break missingId;
      }
      ImageView check = rootView.findViewById(R.id.check);
      if (check == null) {
        id = R.id.check;
        break missingId;
      }
      TextView lbDeuda = rootView.findViewById(R.id.lbDeuda);
      if (lbDeuda == null) {
        id = R.id.lbDeuda;
        break missingId;
      }
      TextView lbDire = rootView.findViewById(R.id.lbDire);
      if (lbDire == null) {
        id = R.id.lbDire;
        break missingId;
      }
      TextView lbNombre = rootView.findViewById(R.id.lbNombre);
      if (lbNombre == null) {
        id = R.id.lbNombre;
        break missingId;
      }
      RelativeLayout padre = rootView.findViewById(R.id.padre);
      if (padre == null) {
        id = R.id.padre;
        break missingId;
      }
      // Only reached when every lookup returned a view; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ItemClienteBinding((RelativeLayout) rootView, btnInfocliente, check, lbDeuda,
          lbDire, lbNombre, padre);
    }
    // Converts the id that triggered the break into its resource name so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
