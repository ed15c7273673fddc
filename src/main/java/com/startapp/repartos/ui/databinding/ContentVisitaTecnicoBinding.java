/*
 * Binds the views of content_visita_tecnico, using the same id names as the visit binding for the
 * views the two share. Inflate builds the tree and passes it to bind, which looks up fifteen
 * required views in a fixed order. The binding is created only when all fifteen are found.
 * Otherwise bind throws with the resource name of the first id not found, and no binding is
 * returned.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.startapp.repartos.ui.R;

public final class ContentVisitaTecnicoBinding implements ViewBinding {
  /**
   * Only reference to the root; unlike the visit binding, no second public field names it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetalle;

  @NonNull
  public final Button btnEditarInfo;

  @NonNull
  public final Button buttonDesbloquear;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final RelativeLayout containerItemResumenCliente;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final FrameLayout containerVisita;

  @NonNull
  public final ViewPager pagers;

  @NonNull
  public final RecyclerView rvOpciones;

  /**
   * This and the next two fields come from framework ids in android.R, which a TabHost uses for
   * its content frame and tab bar.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView textLectura;

  @NonNull
  public final TextView titleTotalACobrar;

  @NonNull
  public final TextView valueNombreCliente;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores
   * each argument in its field.
   */
  private ContentVisitaTecnicoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDetalle, @NonNull Button btnEditarInfo,
      @NonNull Button buttonDesbloquear, @NonNull RelativeLayout containerItemACobrar,
      @NonNull RelativeLayout containerItemResumenCliente,
      @NonNull RelativeLayout containerTransp, @NonNull FrameLayout containerVisita,
      @NonNull ViewPager pagers, @NonNull RecyclerView rvOpciones,
      @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost, @NonNull TabWidget tabs,
      @NonNull TextView textLectura, @NonNull TextView titleTotalACobrar,
      @NonNull TextView valueNombreCliente) {
    this.rootView = rootView;
    this.btnDetalle = btnDetalle;
    this.btnEditarInfo = btnEditarInfo;
    this.buttonDesbloquear = buttonDesbloquear;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemResumenCliente = containerItemResumenCliente;
    this.containerTransp = containerTransp;
    this.containerVisita = containerVisita;
    this.pagers = pagers;
    this.rvOpciones = rvOpciones;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.textLectura = textLectura;
    this.titleTotalACobrar = titleTotalACobrar;
    this.valueNombreCliente = valueNombreCliente;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVisitaTecnicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to it when
   * attachToParent is true, which therefore requires a non-null parent.
   */
  @NonNull
  public static ContentVisitaTecnicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.content_visita_tecnico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only at the constructor call. A non-RelativeLayout root
   * with all fifteen views present therefore fails with ClassCastException at the end, after every
   * lookup.
   */
  @NonNull
  public static ContentVisitaTecnicoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw below can name the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, straight to the throw.
    missingId: {
      id = R.id.btn_detalle;
      // Assigning to Button narrows the generic result, so a view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      Button btnDetalle = rootView.findViewById(id);
      if (btnDetalle == null) {
        break missingId;
      }

      id = R.id.btn_editar_info;
      Button btnEditarInfo = rootView.findViewById(id);
      if (btnEditarInfo == null) {
        break missingId;
      }

      id = R.id.button_desbloquear;
      Button buttonDesbloquear = rootView.findViewById(id);
      if (buttonDesbloquear == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(id);
      if (containerItemACobrar == null) {
        break missingId;
      }

      id = R.id.container_item_resumen_cliente;
      RelativeLayout containerItemResumenCliente = rootView.findViewById(id);
      if (containerItemResumenCliente == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.container_visita;
      FrameLayout containerVisita = rootView.findViewById(id);
      if (containerVisita == null) {
        break missingId;
      }

      id = R.id.pagers;
      ViewPager pagers = rootView.findViewById(id);
      if (pagers == null) {
        break missingId;
      }

      id = R.id.rv_opciones;
      RecyclerView rvOpciones = rootView.findViewById(id);
      if (rvOpciones == null) {
        break missingId;
      }

      // Framework ids: the tab host's children must use these android.R ids to be found.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_lectura;
      TextView textLectura = rootView.findViewById(id);
      if (textLectura == null) {
        break missingId;
      }

      id = R.id.title_total_a_cobrar;
      TextView titleTotalACobrar = rootView.findViewById(id);
      if (titleTotalACobrar == null) {
        break missingId;
      }

      id = R.id.value_nombre_cliente;
      TextView valueNombreCliente = rootView.findViewById(id);
      if (valueNombreCliente == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several share a type (three
      // Buttons, three RelativeLayouts, three TextViews), so a swap would compile and bind the
      // wrong views.
      return new ContentVisitaTecnicoBinding((RelativeLayout) rootView, btnDetalle, btnEditarInfo,
          buttonDesbloquear, containerItemACobrar, containerItemResumenCliente, containerTransp,
          containerVisita, pagers, rvOpciones, tabcontent, tabhost, tabs, textLectura,
          titleTotalACobrar, valueNombreCliente);
    }
    // Reached only by a break. For example, if the three buttons are found but
    // container_item_a_cobrar is not, id is R.id.container_item_a_cobrar and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
