/*
 * Binds the content_entrega_productos2 layout, exposing the root RelativeLayout, a nested
 * RelativeLayout container, a RecyclerView, a TextView and an EditText as final fields. Callers
 * either inflate through the two factory methods or pass an existing root to bind. Both paths end
 * in the same ID checks, and the private constructor is reached only after every check passes.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentEntregaProductos2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerBusqueda;

  @NonNull
  public final RelativeLayout contentEntregaProductos;

  @NonNull
  public final RecyclerView rvProductos;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final EditText txtBuscar;

  private ContentEntregaProductos2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerBusqueda,
      @NonNull RelativeLayout contentEntregaProductos, @NonNull RecyclerView rvProductos,
      @NonNull TextView titleEmpty, @NonNull EditText txtBuscar) {
    this.rootView = rootView;
    this.containerBusqueda = containerBusqueda;
    this.contentEntregaProductos = contentEntregaProductos;
    this.rvProductos = rvProductos;
    this.titleEmpty = titleEmpty;
    this.txtBuscar = txtBuscar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEntregaProductos2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEntregaProductos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved. Attaching is done by hand
    // below, so the same bind call runs either way.
    View root = inflater.inflate(R.layout.content_entrega_productos2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEntregaProductos2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup runs before the root is cast. So when this ID is absent, the
      // NullPointerException is thrown even if the root is not a RelativeLayout.
      id = R.id.container_busqueda;
      RelativeLayout containerBusqueda = rootView.findViewById(id);
      if (containerBusqueda == null) {
        break missingId;
      }

      RelativeLayout contentEntregaProductos = (RelativeLayout) rootView;

      id = R.id.rv_productos;
      RecyclerView rvProductos = rootView.findViewById(id);
      if (rvProductos == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // txtBuscar is the last check. Only when it resolves does control reach the constructor;
      // otherwise the break skips the return.
      id = R.id.txtBuscar;
      EditText txtBuscar = rootView.findViewById(id);
      if (txtBuscar == null) {
        break missingId;
      }

      return new ContentEntregaProductos2Binding((RelativeLayout) rootView, containerBusqueda,
          contentEntregaProductos, rvProductos, titleEmpty, txtBuscar);
    }
    // Converts the integer ID into its package:type/name string so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
