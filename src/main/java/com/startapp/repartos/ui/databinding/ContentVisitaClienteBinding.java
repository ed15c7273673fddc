/*
 * Wraps the root of content_visita_cliente in a binding. No child views are looked up, so bind
 * checks only that a root was given and stores it twice, as rootView and as contentVisitaCliente.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentVisitaClienteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout contentVisitaCliente;

  private ContentVisitaClienteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentVisitaCliente) {
    this.rootView = rootView;
    this.contentVisitaCliente = contentVisitaCliente;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVisitaClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVisitaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root and not the parent. The addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_visita_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVisitaClienteBinding bind(@NonNull View rootView) {
    // Explicit check, since there are no lookups whose failure would report a problem. A null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout contentVisitaCliente = (RelativeLayout) rootView;

    return new ContentVisitaClienteBinding((RelativeLayout) rootView, contentVisitaCliente);
  }
}
