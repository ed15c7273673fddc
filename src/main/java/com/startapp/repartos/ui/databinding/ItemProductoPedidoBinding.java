/*
 * Binds the views of the item_producto_pedido layout into final typed fields. Either inflate
 * method creates the view tree and hands its root to bind. Bind looks up the eleven required views
 * in a fixed order and gives them, together with the root, to the private constructor. Binding
 * either yields an instance with every field set or throws, naming the first view that could not
 * be found.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemProductoPedidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionPostulate;

  /**
   * Typed as LinearLayout, so the view with id btn_delete must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final RelativeLayout containerCantidad;

  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final LinearLayout containerPrecioCant;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerProducto;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final TextView titleCantidad;

  /**
   * A TextView here, while ItemPagoItemBinding types its valueCantidad as EditText, so code
   * written against one binding's field cannot rely on EditText methods in the other.
   */
  @NonNull
  public final TextView valueCantidad;

  @NonNull
  public final TextView valueProducto;

  /**
   * Private, so the only caller is bind, with every argument already checked for null and passed
   * in the order declared here. Several parameters share a type, so a reordering would compile yet
   * bind the wrong views to fields.
   */
  private ItemProductoPedidoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionPostulate, @NonNull LinearLayout btnDelete,
      @NonNull RelativeLayout containerCantidad, @NonNull LinearLayout containerDelete,
      @NonNull LinearLayout containerPrecioCant, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerProducto, @NonNull RelativeLayout containerTransp,
      @NonNull TextView titleCantidad, @NonNull TextView valueCantidad,
      @NonNull TextView valueProducto) {
    this.rootView = rootView;
    this.actionPostulate = actionPostulate;
    this.btnDelete = btnDelete;
    this.containerCantidad = containerCantidad;
    this.containerDelete = containerDelete;
    this.containerPrecioCant = containerPrecioCant;
    this.containerPrincipal = containerPrincipal;
    this.containerProducto = containerProducto;
    this.containerTransp = containerTransp;
    this.titleCantidad = titleCantidad;
    this.valueCantidad = valueCantidad;
    this.valueProducto = valueProducto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductoPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductoPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root, which is what bind must
    // receive; a non-null parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.item_producto_pedido, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before bind runs, so a
    // failure in bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductoPedidoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out with id holding the id just tried. For example, if
    // action_postulate is found but btn_delete is not, the exception message names btn_delete.
    missingId: {
      id = R.id.action_postulate;
      LinearLayout actionPostulate = rootView.findViewById(id);
      if (actionPostulate == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.container_cantidad;
      RelativeLayout containerCantidad = rootView.findViewById(id);
      if (containerCantidad == null) {
        break missingId;
      }

      id = R.id.container_delete;
      LinearLayout containerDelete = rootView.findViewById(id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.container_precio_cant;
      LinearLayout containerPrecioCant = rootView.findViewById(id);
      if (containerPrecioCant == null) {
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

      id = R.id.value_cantidad;
      TextView valueCantidad = rootView.findViewById(id);
      if (valueCantidad == null) {
        break missingId;
      }

      id = R.id.value_producto;
      TextView valueProducto = rootView.findViewById(id);
      if (valueProducto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups have succeeded.
      return new ItemProductoPedidoBinding((LinearLayout) rootView, actionPostulate, btnDelete,
          containerCantidad, containerDelete, containerPrecioCant, containerPrincipal,
          containerProducto, containerTransp, titleCantidad, valueCantidad, valueProducto);
    }
    // Resolves the failing id to its resource name through the root's resources, so the message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
