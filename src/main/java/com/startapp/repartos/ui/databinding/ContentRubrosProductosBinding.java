/*
 * Binds the content_rubros_productos layout, rooted at a RelativeLayout, to six typed fields,
 * including two RecyclerViews and two TextViews. The inflate overloads build the tree and delegate
 * to bind. bind resolves each id in order, reuses the root itself for one field, and throws naming
 * the first id it cannot find.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentRubrosProductosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerItemRubros;

  /**
   * Same object as the root. bind fills it by casting rootView rather than by looking up an id.
   */
  @NonNull
  public final RelativeLayout contentRubrosProductos;

  @NonNull
  public final RecyclerView rvProductosItem;

  @NonNull
  public final RecyclerView rvRubros;

  @NonNull
  public final TextView textDetalle;

  @NonNull
  public final TextView titleEmpty;

  private ContentRubrosProductosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerItemRubros,
      @NonNull RelativeLayout contentRubrosProductos, @NonNull RecyclerView rvProductosItem,
      @NonNull RecyclerView rvRubros, @NonNull TextView textDetalle,
      @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.containerItemRubros = containerItemRubros;
    this.contentRubrosProductos = contentRubrosProductos;
    this.rvProductosItem = rvProductosItem;
    this.rvRubros = rvRubros;
    this.textDetalle = textDetalle;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRubrosProductosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRubrosProductosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. Attaching, if
    // requested, happens afterwards.
    View root = inflater.inflate(R.layout.content_rubros_productos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRubrosProductosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the failing id, skipping the return.
    missingId: {
      id = R.id.container_item_rubros;
      LinearLayout containerItemRubros = rootView.findViewById(id);
      if (containerItemRubros == null) {
        break missingId;
      }

      // This step is not a lookup, so it cannot cause a missing-id error. A non-RelativeLayout
      // root throws ClassCastException here, but only after container_item_rubros has been found,
      // because a missing container_item_rubros exits earlier.
      RelativeLayout contentRubrosProductos = (RelativeLayout) rootView;

      // Order matters for reporting: if rv_productos_item and rv_rubros are both absent,
      // rv_productos_item is named, because it is checked first.
      id = R.id.rv_productos_item;
      RecyclerView rvProductosItem = rootView.findViewById(id);
      if (rvProductosItem == null) {
        break missingId;
      }

      id = R.id.rv_rubros;
      RecyclerView rvRubros = rootView.findViewById(id);
      if (rvRubros == null) {
        break missingId;
      }

      id = R.id.textDetalle;
      TextView textDetalle = rootView.findViewById(id);
      if (textDetalle == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and contentRubrosProductos
      // return the same view.
      return new ContentRubrosProductosBinding((RelativeLayout) rootView, containerItemRubros,
          contentRubrosProductos, rvProductosItem, rvRubros, textDetalle, titleEmpty);
    }
    // Converts the failing id into its resource name, for instance one ending in id/title_empty
    // when only that view is absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
