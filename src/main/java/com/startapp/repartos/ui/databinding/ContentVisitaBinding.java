/*
 * Holds typed references to the views of the content_visita layout so callers reach its buttons,
 * text fields, tab host, pager and list without repeated lookups. Either inflate method builds the
 * view tree from the layout resource and hands it to bind. bind finds each required view by id and
 * creates the binding only after all are found, so every public field is set once and is non-null
 * afterwards. A caller with an already inflated tree can call bind directly. If a required id is
 * absent, bind throws naming that id instead of returning a partly filled binding.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ContentVisitaBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same object here as for
   * contentVisita.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetalle;

  @NonNull
  public final Button btnEditarInfo;

  @NonNull
  public final Button btnReclamofc;

  @NonNull
  public final Button buttonDesbloquear;

  @NonNull
  public final RelativeLayout containerFecha;

  @NonNull
  public final RelativeLayout containerItemACobrar;

  @NonNull
  public final RelativeLayout containerItemCobrado;

  @NonNull
  public final RelativeLayout containerItemNocompra;

  @NonNull
  public final RelativeLayout containerItemResumenCliente;

  @NonNull
  public final RelativeLayout containerSaldoInicial;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final FrameLayout containerVisita;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than by lookup.
   * Anything done to one is done to the other.
   */
  @NonNull
  public final RelativeLayout contentVisita;

  @NonNull
  public final ImageButton imgFecha;

  @NonNull
  public final ViewPager pagers;

  @NonNull
  public final RecyclerView rvOpciones;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separtorPwda;

  /**
   * This and the next two fields come from framework ids in android.R, not the app's R. These are
   * the ids a TabHost uses to find its tab bar and content frame when it is set up.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView textGrupoCliente;

  @NonNull
  public final TextView textLectura;

  @NonNull
  public final TextView titleSaldoAnt;

  @NonNull
  public final TextView titleTotalACobrar;

  @NonNull
  public final TextView titleTotalCobrado;

  @NonNull
  public final EditText txtFecha;

  @NonNull
  public final TextView valueNoCompra;

  @NonNull
  public final TextView valueNombreCliente;

  @NonNull
  public final TextView valueSaldoAnt;

  @NonNull
  public final TextView valueSaldoCliente;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores
   * each argument in the field of the same name.
   */
  private ContentVisitaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetalle,
      @NonNull Button btnEditarInfo, @NonNull Button btnReclamofc,
      @NonNull Button buttonDesbloquear, @NonNull RelativeLayout containerFecha,
      @NonNull RelativeLayout containerItemACobrar, @NonNull RelativeLayout containerItemCobrado,
      @NonNull RelativeLayout containerItemNocompra,
      @NonNull RelativeLayout containerItemResumenCliente,
      @NonNull RelativeLayout containerSaldoInicial, @NonNull RelativeLayout containerTransp,
      @NonNull FrameLayout containerVisita, @NonNull RelativeLayout contentVisita,
      @NonNull ImageButton imgFecha, @NonNull ViewPager pagers, @NonNull RecyclerView rvOpciones,
      @NonNull View separtorPwda, @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost,
      @NonNull TabWidget tabs, @NonNull TextView textGrupoCliente, @NonNull TextView textLectura,
      @NonNull TextView titleSaldoAnt, @NonNull TextView titleTotalACobrar,
      @NonNull TextView titleTotalCobrado, @NonNull EditText txtFecha,
      @NonNull TextView valueNoCompra, @NonNull TextView valueNombreCliente,
      @NonNull TextView valueSaldoAnt, @NonNull TextView valueSaldoCliente) {
    this.rootView = rootView;
    this.btnDetalle = btnDetalle;
    this.btnEditarInfo = btnEditarInfo;
    this.btnReclamofc = btnReclamofc;
    this.buttonDesbloquear = buttonDesbloquear;
    this.containerFecha = containerFecha;
    this.containerItemACobrar = containerItemACobrar;
    this.containerItemCobrado = containerItemCobrado;
    this.containerItemNocompra = containerItemNocompra;
    this.containerItemResumenCliente = containerItemResumenCliente;
    this.containerSaldoInicial = containerSaldoInicial;
    this.containerTransp = containerTransp;
    this.containerVisita = containerVisita;
    this.contentVisita = contentVisita;
    this.imgFecha = imgFecha;
    this.pagers = pagers;
    this.rvOpciones = rvOpciones;
    this.separtorPwda = separtorPwda;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.textGrupoCliente = textGrupoCliente;
    this.textLectura = textLectura;
    this.titleSaldoAnt = titleSaldoAnt;
    this.titleTotalACobrar = titleTotalACobrar;
    this.titleTotalCobrado = titleTotalCobrado;
    this.txtFecha = txtFecha;
    this.valueNoCompra = valueNoCompra;
    this.valueNombreCliente = valueNombreCliente;
    this.valueSaldoAnt = valueSaldoAnt;
    this.valueSaldoCliente = valueSaldoCliente;
  }

  /**
   * Returns the root RelativeLayout. This is the view to hand to setContentView, or to add to a
   * container when the binding was inflated detached.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no layout params from a container and the
   * caller must attach it.
   */
  @NonNull
  public static ContentVisitaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to it here when
   * attachToParent is true, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ContentVisitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root and not the parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.content_visita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of content_visita and a RelativeLayout. If any lookups fail, the
   * first missing id is reported. If all twelve lookups before the root cast succeed but the root
   * is not a RelativeLayout, that cast throws ClassCastException.
   */
  @NonNull
  public static ContentVisitaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return and reaches the throw after the
    // block. The block cannot end normally, because its last statement is a return.
    missingId: {
      id = R.id.btn_detalle;
      // findViewById searches rootView and its descendants. The result is narrowed to Button by
      // the assignment, so a view of another type under this id fails with ClassCastException
      // instead of being reported as missing.
      Button btnDetalle = rootView.findViewById(id);
      if (btnDetalle == null) {
        break missingId;
      }

      id = R.id.btn_editar_info;
      Button btnEditarInfo = rootView.findViewById(id);
      if (btnEditarInfo == null) {
        break missingId;
      }

      id = R.id.btn_reclamofc;
      Button btnReclamofc = rootView.findViewById(id);
      if (btnReclamofc == null) {
        break missingId;
      }

      id = R.id.button_desbloquear;
      Button buttonDesbloquear = rootView.findViewById(id);
      if (buttonDesbloquear == null) {
        break missingId;
      }

      id = R.id.container_fecha;
      RelativeLayout containerFecha = rootView.findViewById(id);
      if (containerFecha == null) {
        break missingId;
      }

      id = R.id.container_item_a_cobrar;
      RelativeLayout containerItemACobrar = rootView.findViewById(id);
      if (containerItemACobrar == null) {
        break missingId;
      }

      id = R.id.container_item_cobrado;
      RelativeLayout containerItemCobrado = rootView.findViewById(id);
      if (containerItemCobrado == null) {
        break missingId;
      }

      id = R.id.container_item_nocompra;
      RelativeLayout containerItemNocompra = rootView.findViewById(id);
      if (containerItemNocompra == null) {
        break missingId;
      }

      id = R.id.container_item_resumen_cliente;
      RelativeLayout containerItemResumenCliente = rootView.findViewById(id);
      if (containerItemResumenCliente == null) {
        break missingId;
      }

      id = R.id.container_saldo_inicial;
      RelativeLayout containerSaldoInicial = rootView.findViewById(id);
      if (containerSaldoInicial == null) {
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

      // The root is used as contentVisita directly, with no id check, and this cast runs only
      // after the twelve lookups above have succeeded.
      RelativeLayout contentVisita = (RelativeLayout) rootView;

      id = R.id.imgFecha;
      ImageButton imgFecha = rootView.findViewById(id);
      if (imgFecha == null) {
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

      id = R.id.separtor_pwda;
      View separtorPwda = rootView.findViewById(id);
      if (separtorPwda == null) {
        break missingId;
      }

      // The tab host's child views must carry these android.R ids to be found here.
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

      id = R.id.text_grupo_cliente;
      TextView textGrupoCliente = rootView.findViewById(id);
      if (textGrupoCliente == null) {
        break missingId;
      }

      id = R.id.text_lectura;
      TextView textLectura = rootView.findViewById(id);
      if (textLectura == null) {
        break missingId;
      }

      id = R.id.title_saldo_ant;
      TextView titleSaldoAnt = rootView.findViewById(id);
      if (titleSaldoAnt == null) {
        break missingId;
      }

      id = R.id.title_total_a_cobrar;
      TextView titleTotalACobrar = rootView.findViewById(id);
      if (titleTotalACobrar == null) {
        break missingId;
      }

      id = R.id.title_total_cobrado;
      TextView titleTotalCobrado = rootView.findViewById(id);
      if (titleTotalCobrado == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      EditText txtFecha = rootView.findViewById(id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.value_no_compra;
      TextView valueNoCompra = rootView.findViewById(id);
      if (valueNoCompra == null) {
        break missingId;
      }

      id = R.id.value_nombre_cliente;
      TextView valueNombreCliente = rootView.findViewById(id);
      if (valueNombreCliente == null) {
        break missingId;
      }

      id = R.id.value_saldo_ant;
      TextView valueSaldoAnt = rootView.findViewById(id);
      if (valueSaldoAnt == null) {
        break missingId;
      }

      id = R.id.value_saldo_cliente;
      TextView valueSaldoCliente = rootView.findViewById(id);
      if (valueSaldoCliente == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type (eleven
      // TextViews, eight RelativeLayouts), so a swap would still compile and bind the wrong views.
      return new ContentVisitaBinding((RelativeLayout) rootView, btnDetalle, btnEditarInfo,
          btnReclamofc, buttonDesbloquear, containerFecha, containerItemACobrar,
          containerItemCobrado, containerItemNocompra, containerItemResumenCliente,
          containerSaldoInicial, containerTransp, containerVisita, contentVisita, imgFecha, pagers,
          rvOpciones, separtorPwda, tabcontent, tabhost, tabs, textGrupoCliente, textLectura,
          titleSaldoAnt, titleTotalACobrar, titleTotalCobrado, txtFecha, valueNoCompra,
          valueNombreCliente, valueSaldoAnt, valueSaldoCliente);
    }
    // Reached only by a break, with id holding the first failing lookup. For example, if
    // btn_detalle is found but btn_editar_info is not, id is R.id.btn_editar_info and
    // getResourceName returns its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time with its id in the message, instead of
    // later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
