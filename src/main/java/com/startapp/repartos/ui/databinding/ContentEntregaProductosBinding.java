/*
 * Provides typed access to the content_entrega_productos layout: the root RelativeLayout plus a
 * RelativeLayout and a FrameLayout container, a RecyclerView, a TextView, an EditText and a second
 * TextView. Inflation and binding are split so a caller can either create the tree or wrap one it
 * already holds. Both routes reach bind, which resolves the six children in declaration order and
 * stops at the first missing one. Fields are final and set once, so they keep pointing at the
 * views found at bind time.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentEntregaProductosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerBusqueda;

  /**
   * Separate from containerBusqueda, and both are required. Their IDs differ only by an s, so
   * renaming either in the layout affects a different field.
   */
  @NonNull
  public final FrameLayout containersBusqueda;

  @NonNull
  public final RelativeLayout contentEntregaProductos;

  @NonNull
  public final RecyclerView rvProductos;

  @NonNull
  public final TextView textBusqueda;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final EditText txtBuscar;

  private ContentEntregaProductosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerBusqueda, @NonNull FrameLayout containersBusqueda,
      @NonNull RelativeLayout contentEntregaProductos, @NonNull RecyclerView rvProductos,
      @NonNull TextView textBusqueda, @NonNull TextView titleEmpty, @NonNull EditText txtBuscar) {
    this.rootView = rootView;
    this.containerBusqueda = containerBusqueda;
    this.containersBusqueda = containersBusqueda;
    this.contentEntregaProductos = contentEntregaProductos;
    this.rvProductos = rvProductos;
    this.textBusqueda = textBusqueda;
    this.titleEmpty = titleEmpty;
    this.txtBuscar = txtBuscar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEntregaProductosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, no parent is available to build layout parameters for the
    // root, so the caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEntregaProductosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_entrega_productos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEntregaProductosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container_busqueda;
      RelativeLayout containerBusqueda = rootView.findViewById(id);
      if (containerBusqueda == null) {
        break missingId;
      }

      id = R.id.containers_busqueda;
      FrameLayout containersBusqueda = rootView.findViewById(id);
      if (containersBusqueda == null) {
        break missingId;
      }

      // Taken from the root after two lookups, so a missing container reports its ID before the
      // root's type is checked.
      RelativeLayout contentEntregaProductos = (RelativeLayout) rootView;

      id = R.id.rv_productos;
      RecyclerView rvProductos = rootView.findViewById(id);
      if (rvProductos == null) {
        break missingId;
      }

      id = R.id.text_busqueda;
      TextView textBusqueda = rootView.findViewById(id);
      if (textBusqueda == null) {
        break missingId;
      }

      // Example: if every ID up to text_busqueda resolves but title_empty does not, id is left at
      // R.id.title_empty and the txtBuscar lookup is never attempted.
      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.txtBuscar;
      EditText txtBuscar = rootView.findViewById(id);
      if (txtBuscar == null) {
        break missingId;
      }

      return new ContentEntregaProductosBinding((RelativeLayout) rootView, containerBusqueda,
          containersBusqueda, contentEntregaProductos, rvProductos, textBusqueda, titleEmpty,
          txtBuscar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
