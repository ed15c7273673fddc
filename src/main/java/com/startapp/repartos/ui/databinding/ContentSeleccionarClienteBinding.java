/*
 * Holds direct references to the views of the content_seleccionar_cliente layout, so callers avoid
 * repeated id lookups. inflate builds the view tree and passes its root to bind. bind finds the
 * container, listclie and text_busqueda views by id, wraps the container in a
 * ContainerBusquedaOrdenBinding, and returns all of them in final fields. If any of these ids is
 * absent, it throws a NullPointerException naming that id.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentSeleccionarClienteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContainerBusquedaOrdenBinding container;

  @NonNull
  public final ListView listclie;

  @NonNull
  public final EditText textBusqueda;

  private ContentSeleccionarClienteBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerBusquedaOrdenBinding container, @NonNull ListView listclie,
      @NonNull EditText textBusqueda) {
    this.rootView = rootView;
    this.container = container;
    this.listclie = listclie;
    this.textBusqueda = textBusqueda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSeleccionarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSeleccionarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params. Passing false
    // keeps inflate returning the layout's own root instead of the parent. Callers passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.content_seleccionar_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSeleccionarClienteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks to the throw after this block, so the exception
    // names only the first absent view in lookup order.
    missingId: {
      View container;
      container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      ContainerBusquedaOrdenBinding binding_container = ContainerBusquedaOrdenBinding.bind(container);

      ListView listclie = rootView.findViewById(R.id.listclie);
      if (listclie == null) {
        id = R.id.listclie;
        break missingId;
      }

      EditText textBusqueda = rootView.findViewById(R.id.text_busqueda);
      if (textBusqueda == null) {
        id = R.id.text_busqueda;
        break missingId;
      }

      return new ContentSeleccionarClienteBinding((RelativeLayout) rootView, binding_container,
          listclie, textBusqueda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
