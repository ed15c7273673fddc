/*
 * Gives typed access to the views of the content_busqueda_home layout: a filter area, five
 * buttons, a settings image button, two labels, a text entry field and the containers around them.
 * Both inflate overloads inflate that layout detached and then call bind, which is also the entry
 * point for a view inflated elsewhere. bind checks each child id in a fixed order and stops at the
 * first one it cannot find, so either every field is set or an exception names the missing id.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentBusquedaHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionFilter;

  @NonNull
  public final Button btnCerrarR;

  @NonNull
  public final Button btnDiarios;

  @NonNull
  public final Button btnLimpiar;

  @NonNull
  public final Button btnPedidos;

  @NonNull
  public final Button btnResantes;

  @NonNull
  public final RelativeLayout containerBusqueda;

  @NonNull
  public final LinearLayout containerHeadHome;

  /**
   * Same object as the root view: bind takes it from the root rather than searching by id, so this
   * field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout containers;

  @NonNull
  public final ImageButton setting;

  @NonNull
  public final TextView textBusqueda;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final EditText txtBuscar;

  private ContentBusquedaHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionFilter, @NonNull Button btnCerrarR, @NonNull Button btnDiarios,
      @NonNull Button btnLimpiar, @NonNull Button btnPedidos, @NonNull Button btnResantes,
      @NonNull RelativeLayout containerBusqueda, @NonNull LinearLayout containerHeadHome,
      @NonNull RelativeLayout containers, @NonNull ImageButton setting,
      @NonNull TextView textBusqueda, @NonNull TextView textFilter, @NonNull EditText txtBuscar) {
    this.rootView = rootView;
    this.actionFilter = actionFilter;
    this.btnCerrarR = btnCerrarR;
    this.btnDiarios = btnDiarios;
    this.btnLimpiar = btnLimpiar;
    this.btnPedidos = btnPedidos;
    this.btnResantes = btnResantes;
    this.containerBusqueda = containerBusqueda;
    this.containerHeadHome = containerHeadHome;
    this.containers = containers;
    this.setting = setting;
    this.textBusqueda = textBusqueda;
    this.textFilter = textFilter;
    this.txtBuscar = txtBuscar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ContentBusquedaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBusquedaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_busqueda_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBusquedaHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the id that failed, which the
    // code after the labeled block turns into the exception message.
    int id;
    missingId: {
      id = R.id.action_filter;
      LinearLayout actionFilter = (LinearLayout) rootView.findViewById(id);
      if (actionFilter == null) {
        break missingId;
      }

      id = R.id.btn_cerrar_r;
      Button btnCerrarR = (Button) rootView.findViewById(id);
      if (btnCerrarR == null) {
        break missingId;
      }

      id = R.id.btn_diarios;
      Button btnDiarios = (Button) rootView.findViewById(id);
      if (btnDiarios == null) {
        break missingId;
      }

      id = R.id.btn_limpiar;
      Button btnLimpiar = (Button) rootView.findViewById(id);
      if (btnLimpiar == null) {
        break missingId;
      }

      id = R.id.btn_pedidos;
      Button btnPedidos = (Button) rootView.findViewById(id);
      if (btnPedidos == null) {
        break missingId;
      }

      id = R.id.btn_resantes;
      Button btnResantes = (Button) rootView.findViewById(id);
      if (btnResantes == null) {
        break missingId;
      }

      id = R.id.container_busqueda;
      RelativeLayout containerBusqueda = (RelativeLayout) rootView.findViewById(id);
      if (containerBusqueda == null) {
        break missingId;
      }

      id = R.id.container_head_home;
      LinearLayout containerHeadHome = (LinearLayout) rootView.findViewById(id);
      if (containerHeadHome == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself is this view; the cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout containers = (RelativeLayout) rootView;

      id = R.id.setting;
      ImageButton setting = (ImageButton) rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.text_busqueda;
      TextView textBusqueda = (TextView) rootView.findViewById(id);
      if (textBusqueda == null) {
        break missingId;
      }

      id = R.id.text_filter;
      TextView textFilter = (TextView) rootView.findViewById(id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.txtBuscar;
      EditText txtBuscar = (EditText) rootView.findViewById(id);
      if (txtBuscar == null) {
        break missingId;
      }

      return new ContentBusquedaHomeBinding((RelativeLayout) rootView, actionFilter, btnCerrarR,
          btnDiarios, btnLimpiar, btnPedidos, btnResantes, containerBusqueda, containerHeadHome,
          containers, setting, textBusqueda, textFilter, txtBuscar);
    }
    // Reached only through a break. For example, if every view up to container_head_home is found
    // but setting is missing, id equals R.id.setting and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
