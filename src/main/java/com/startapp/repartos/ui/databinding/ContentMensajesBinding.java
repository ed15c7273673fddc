/*
 * Binds the content_mensajes layout, whose root is a RelativeLayout, to typed references for ten
 * of its child views: six containers, the rv_mensajes list and three TextViews. inflate builds the
 * tree, adds it to a parent only when asked, and then passes the root to bind. bind searches for
 * each ID in field order and either returns a fully filled binding or throws, naming the first
 * missing view. Several IDs, such as title_cantidad and container_transp, are also bound by
 * ContentManoObraFcBinding, because R.id constants are shared across every layout in the package.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentMensajesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerCant;

  @NonNull
  public final FrameLayout containerHome;

  @NonNull
  public final RelativeLayout containerItemCantidad;

  @NonNull
  public final RelativeLayout containerItemResumen;

  @NonNull
  public final RelativeLayout containerResumenPed;

  @NonNull
  public final RelativeLayout containerTransp;

  /**
   * The binding sets neither an adapter nor a layout manager on this list; it only finds the view.
   */
  @NonNull
  public final RecyclerView rvMensajes;

  @NonNull
  public final TextView titleCantidad;

  @NonNull
  public final TextView titleEmpty;

  /**
   * A read-only TextView here, although content_mano_obra_fc binds the same value_cantidad ID as
   * an EditText, so the ID alone does not fix the view type.
   */
  @NonNull
  public final TextView valueCantidad;

  /**
   * Private, so only bind creates instances, and only after each argument has been checked for
   * null.
   */
  private ContentMensajesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerCant, @NonNull FrameLayout containerHome,
      @NonNull RelativeLayout containerItemCantidad, @NonNull RelativeLayout containerItemResumen,
      @NonNull RelativeLayout containerResumenPed, @NonNull RelativeLayout containerTransp,
      @NonNull RecyclerView rvMensajes, @NonNull TextView titleCantidad,
      @NonNull TextView titleEmpty, @NonNull TextView valueCantidad) {
    this.rootView = rootView;
    this.containerCant = containerCant;
    this.containerHome = containerHome;
    this.containerItemCantidad = containerItemCantidad;
    this.containerItemResumen = containerItemResumen;
    this.containerResumenPed = containerResumenPed;
    this.containerTransp = containerTransp;
    this.rvMensajes = rvMensajes;
    this.titleCantidad = titleCantidad;
    this.titleEmpty = titleEmpty;
    this.valueCantidad = valueCantidad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMensajesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMensajesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive layout parameters
    // suited to that parent; a true attachToParent then needs a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.content_mensajes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMensajesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before searching, so a break leaves id at the ID that failed; the
    // lines after the block run only on a break, because success returns from inside it.
    missingId: {
      id = R.id.container_cant;
      LinearLayout containerCant = rootView.findViewById(R.id.container_cant);
      if (containerCant == null) {
        break missingId;
      }

      id = R.id.container_home;
      FrameLayout containerHome = rootView.findViewById(R.id.container_home);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.container_item_cantidad;
      RelativeLayout containerItemCantidad = rootView.findViewById(R.id.container_item_cantidad);
      if (containerItemCantidad == null) {
        break missingId;
      }

      id = R.id.container_item_resumen;
      RelativeLayout containerItemResumen = rootView.findViewById(R.id.container_item_resumen);
      if (containerItemResumen == null) {
        break missingId;
      }

      id = R.id.container_resumen_ped;
      RelativeLayout containerResumenPed = rootView.findViewById(R.id.container_resumen_ped);
      if (containerResumenPed == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(R.id.container_transp);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.rv_mensajes;
      RecyclerView rvMensajes = rootView.findViewById(R.id.rv_mensajes);
      if (rvMensajes == null) {
        break missingId;
      }

      id = R.id.title_cantidad;
      TextView titleCantidad = rootView.findViewById(R.id.title_cantidad);
      if (titleCantidad == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(R.id.title_empty);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.value_cantidad;
      TextView valueCantidad = rootView.findViewById(R.id.value_cantidad);
      if (valueCantidad == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the tree's root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ContentMensajesBinding((RelativeLayout) rootView, containerCant, containerHome,
          containerItemCantidad, containerItemResumen, containerResumenPed, containerTransp,
          rvMensajes, titleCantidad, titleEmpty, valueCantidad);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing list gives a
    // message ending in id/rv_mensajes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
