/*
 * Holds typed references to the views of the content_filtro_home layout, so callers can reach them
 * without searching the view tree themselves. The inflate overloads build the layout from
 * R.layout.content_filtro_home and hand the new root to bind. bind can also be called on its own
 * for a view tree that already exists. It looks up every required id under the root in a fixed
 * order, then either passes all the found views to the private constructor or throws a
 * NullPointerException naming the first id it could not find. The resulting object only stores
 * those references; it keeps no other state and does not change the views.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was when bind ran. Views added or replaced later are not picked up unless bind is called again.
 */
public final class ContentFiltroHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionCta;

  @NonNull
  public final LinearLayout actionTurno;

  @NonNull
  public final LinearLayout actionVarios;

  @NonNull
  public final LinearLayout actionVarios1;

  @NonNull
  public final Button btnClNuevo;

  @NonNull
  public final Button btnCta1;

  @NonNull
  public final Button btnCta2;

  @NonNull
  public final Button btnPed;

  @NonNull
  public final Button btnPedidos;

  @NonNull
  public final Button btnRepasos;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final Button btnTm;

  @NonNull
  public final Button btnTt;

  @NonNull
  public final Button btnVisitados;

  @NonNull
  public final CardView cardCta;

  @NonNull
  public final CardView cardPedidos;

  @NonNull
  public final CardView cardTurno;

  @NonNull
  public final CardView cardVarios;

  @NonNull
  public final CardView cardVisita;

  @NonNull
  public final CardView cardVisitas;

  @NonNull
  public final CardView cardZona;

  @NonNull
  public final LinearLayout containerCta;

  @NonNull
  public final LinearLayout containerFiltro;

  @NonNull
  public final LinearLayout containerPed;

  @NonNull
  public final LinearLayout containerPedLinearl;

  @NonNull
  public final LinearLayout containerTurnos;

  @NonNull
  public final LinearLayout containerVarios;

  @NonNull
  public final LinearLayout containerVisita;

  @NonNull
  public final LinearLayout containerVisitas;

  @NonNull
  public final LinearLayout containerZona;

  /**
   * Same object as rootView: bind assigns it by casting the root itself rather than searching for
   * a child, so it never refers to a separate descendant view.
   */
  @NonNull
  public final RelativeLayout contentFiltroHome;

  /**
   * Like every other public field, these ImageButtons come from findViewById on the root. They are
   * never null once the constructor has run, because bind throws before construction when any of
   * them is absent.
   */
  @NonNull
  public final ImageButton switchEstadop;

  @NonNull
  public final ImageButton switchReport;

  @NonNull
  public final ImageButton switchTurnop;

  @NonNull
  public final ImageButton switchZona;

  @NonNull
  public final TextView titleCta;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleDiavisita;

  @NonNull
  public final TextView titlePed;

  @NonNull
  public final TextView titleTurno;

  @NonNull
  public final TextView titleVarios;

  @NonNull
  public final TextView titleVisitas;

  @NonNull
  public final TextView titleZona;

  @NonNull
  public final TextView txtEstadoPedido;

  @NonNull
  public final TextView txtTurnoPedido;

  @NonNull
  public final TextView txtZona;

  /**
   * Only reached through bind, which has already checked each argument for null. The constructor
   * does no checks of its own and stores the references in parameter order, so two views of the
   * same type passed in swapped positions would compile and bind the wrong view.
   */
  private ContentFiltroHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionCta, @NonNull LinearLayout actionTurno,
      @NonNull LinearLayout actionVarios, @NonNull LinearLayout actionVarios1,
      @NonNull Button btnClNuevo, @NonNull Button btnCta1, @NonNull Button btnCta2,
      @NonNull Button btnPed, @NonNull Button btnPedidos, @NonNull Button btnRepasos,
      @NonNull Button btnSync, @NonNull Button btnTm, @NonNull Button btnTt,
      @NonNull Button btnVisitados, @NonNull CardView cardCta, @NonNull CardView cardPedidos,
      @NonNull CardView cardTurno, @NonNull CardView cardVarios, @NonNull CardView cardVisita,
      @NonNull CardView cardVisitas, @NonNull CardView cardZona, @NonNull LinearLayout containerCta,
      @NonNull LinearLayout containerFiltro, @NonNull LinearLayout containerPed,
      @NonNull LinearLayout containerPedLinearl, @NonNull LinearLayout containerTurnos,
      @NonNull LinearLayout containerVarios, @NonNull LinearLayout containerVisita,
      @NonNull LinearLayout containerVisitas, @NonNull LinearLayout containerZona,
      @NonNull RelativeLayout contentFiltroHome, @NonNull ImageButton switchEstadop,
      @NonNull ImageButton switchReport, @NonNull ImageButton switchTurnop,
      @NonNull ImageButton switchZona, @NonNull TextView titleCta, @NonNull TextView titleDate,
      @NonNull TextView titleDiavisita, @NonNull TextView titlePed, @NonNull TextView titleTurno,
      @NonNull TextView titleVarios, @NonNull TextView titleVisitas, @NonNull TextView titleZona,
      @NonNull TextView txtEstadoPedido, @NonNull TextView txtTurnoPedido,
      @NonNull TextView txtZona) {
    this.rootView = rootView;
    this.actionCta = actionCta;
    this.actionTurno = actionTurno;
    this.actionVarios = actionVarios;
    this.actionVarios1 = actionVarios1;
    this.btnClNuevo = btnClNuevo;
    this.btnCta1 = btnCta1;
    this.btnCta2 = btnCta2;
    this.btnPed = btnPed;
    this.btnPedidos = btnPedidos;
    this.btnRepasos = btnRepasos;
    this.btnSync = btnSync;
    this.btnTm = btnTm;
    this.btnTt = btnTt;
    this.btnVisitados = btnVisitados;
    this.cardCta = cardCta;
    this.cardPedidos = cardPedidos;
    this.cardTurno = cardTurno;
    this.cardVarios = cardVarios;
    this.cardVisita = cardVisita;
    this.cardVisitas = cardVisitas;
    this.cardZona = cardZona;
    this.containerCta = containerCta;
    this.containerFiltro = containerFiltro;
    this.containerPed = containerPed;
    this.containerPedLinearl = containerPedLinearl;
    this.containerTurnos = containerTurnos;
    this.containerVarios = containerVarios;
    this.containerVisita = containerVisita;
    this.containerVisitas = containerVisitas;
    this.containerZona = containerZona;
    this.contentFiltroHome = contentFiltroHome;
    this.switchEstadop = switchEstadop;
    this.switchReport = switchReport;
    this.switchTurnop = switchTurnop;
    this.switchZona = switchZona;
    this.titleCta = titleCta;
    this.titleDate = titleDate;
    this.titleDiavisita = titleDiavisita;
    this.titlePed = titlePed;
    this.titleTurno = titleTurno;
    this.titleVarios = titleVarios;
    this.titleVisitas = titleVisitas;
    this.titleZona = titleZona;
    this.txtEstadoPedido = txtEstadoPedido;
    this.txtTurnoPedido = txtTurnoPedido;
    this.txtZona = txtZona;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind, typed as RelativeLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout's root is inflated without parent layout parameters and is
   * not attached anywhere, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ContentFiltroHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFiltroHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The inflater then uses parent only
    // to create layout parameters and returns the layout's own root rather than parent, and
    // attaching is done explicitly below. This keeps bind working on the inflated root in both
    // cases.
    View root = inflater.inflate(R.layout.content_filtro_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids, not only one produced by inflate.
   * findViewById also matches the root itself, so an id on the root counts as found.
   */
  @NonNull
  public static ContentFiltroHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failures. Each lookup stores its id in id before
    // searching, so when a null result triggers break, id still holds the missing view's id and
    // the code after the block can report it.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing id, so only that one is
      // reported even if several are absent. Each assignment also casts the found view to the
      // local's type, so an id that exists but names a different widget class throws
      // ClassCastException instead of the missing-id error.
      id = R.id.action_cta;
      LinearLayout actionCta = rootView.findViewById(id);
      if (actionCta == null) {
        break missingId;
      }

      id = R.id.action_turno;
      LinearLayout actionTurno = rootView.findViewById(id);
      if (actionTurno == null) {
        break missingId;
      }

      id = R.id.action_varios;
      LinearLayout actionVarios = rootView.findViewById(id);
      if (actionVarios == null) {
        break missingId;
      }

      id = R.id.action_varios1;
      LinearLayout actionVarios1 = rootView.findViewById(id);
      if (actionVarios1 == null) {
        break missingId;
      }

      id = R.id.btn_cl_nuevo;
      Button btnClNuevo = rootView.findViewById(id);
      if (btnClNuevo == null) {
        break missingId;
      }

      id = R.id.btn_cta1;
      Button btnCta1 = rootView.findViewById(id);
      if (btnCta1 == null) {
        break missingId;
      }

      id = R.id.btn_cta2;
      Button btnCta2 = rootView.findViewById(id);
      if (btnCta2 == null) {
        break missingId;
      }

      id = R.id.btn_ped;
      Button btnPed = rootView.findViewById(id);
      if (btnPed == null) {
        break missingId;
      }

      id = R.id.btn_pedidos;
      Button btnPedidos = rootView.findViewById(id);
      if (btnPedidos == null) {
        break missingId;
      }

      id = R.id.btn_repasos;
      Button btnRepasos = rootView.findViewById(id);
      if (btnRepasos == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      Button btnSync = rootView.findViewById(id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.btn_tm;
      Button btnTm = rootView.findViewById(id);
      if (btnTm == null) {
        break missingId;
      }

      id = R.id.btn_tt;
      Button btnTt = rootView.findViewById(id);
      if (btnTt == null) {
        break missingId;
      }

      id = R.id.btn_visitados;
      Button btnVisitados = rootView.findViewById(id);
      if (btnVisitados == null) {
        break missingId;
      }

      id = R.id.card_cta;
      CardView cardCta = rootView.findViewById(id);
      if (cardCta == null) {
        break missingId;
      }

      id = R.id.card_pedidos;
      CardView cardPedidos = rootView.findViewById(id);
      if (cardPedidos == null) {
        break missingId;
      }

      id = R.id.card_turno;
      CardView cardTurno = rootView.findViewById(id);
      if (cardTurno == null) {
        break missingId;
      }

      id = R.id.card_varios;
      CardView cardVarios = rootView.findViewById(id);
      if (cardVarios == null) {
        break missingId;
      }

      id = R.id.card_visita;
      CardView cardVisita = rootView.findViewById(id);
      if (cardVisita == null) {
        break missingId;
      }

      id = R.id.card_visitas;
      CardView cardVisitas = rootView.findViewById(id);
      if (cardVisitas == null) {
        break missingId;
      }

      id = R.id.card_zona;
      CardView cardZona = rootView.findViewById(id);
      if (cardZona == null) {
        break missingId;
      }

      id = R.id.container_cta;
      LinearLayout containerCta = rootView.findViewById(id);
      if (containerCta == null) {
        break missingId;
      }

      id = R.id.container_filtro;
      LinearLayout containerFiltro = rootView.findViewById(id);
      if (containerFiltro == null) {
        break missingId;
      }

      id = R.id.container_ped;
      LinearLayout containerPed = rootView.findViewById(id);
      if (containerPed == null) {
        break missingId;
      }

      id = R.id.container_ped_linearl;
      LinearLayout containerPedLinearl = rootView.findViewById(id);
      if (containerPedLinearl == null) {
        break missingId;
      }

      id = R.id.container_turnos;
      LinearLayout containerTurnos = rootView.findViewById(id);
      if (containerTurnos == null) {
        break missingId;
      }

      id = R.id.container_varios;
      LinearLayout containerVarios = rootView.findViewById(id);
      if (containerVarios == null) {
        break missingId;
      }

      id = R.id.container_visita;
      LinearLayout containerVisita = rootView.findViewById(id);
      if (containerVisita == null) {
        break missingId;
      }

      id = R.id.container_visitas;
      LinearLayout containerVisitas = rootView.findViewById(id);
      if (containerVisitas == null) {
        break missingId;
      }

      id = R.id.container_zona;
      LinearLayout containerZona = rootView.findViewById(id);
      if (containerZona == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If the root is not a RelativeLayout, the
      // ClassCastException surfaces only after the first 30 lookups have succeeded; a missing id
      // among those 30 is reported first.
      RelativeLayout contentFiltroHome = (RelativeLayout) rootView;

      id = R.id.switch_estadop;
      ImageButton switchEstadop = rootView.findViewById(id);
      if (switchEstadop == null) {
        break missingId;
      }

      id = R.id.switch_report;
      ImageButton switchReport = rootView.findViewById(id);
      if (switchReport == null) {
        break missingId;
      }

      id = R.id.switch_turnop;
      ImageButton switchTurnop = rootView.findViewById(id);
      if (switchTurnop == null) {
        break missingId;
      }

      id = R.id.switch_zona;
      ImageButton switchZona = rootView.findViewById(id);
      if (switchZona == null) {
        break missingId;
      }

      id = R.id.title_cta;
      TextView titleCta = rootView.findViewById(id);
      if (titleCta == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = rootView.findViewById(id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_diavisita;
      TextView titleDiavisita = rootView.findViewById(id);
      if (titleDiavisita == null) {
        break missingId;
      }

      id = R.id.title_ped;
      TextView titlePed = rootView.findViewById(id);
      if (titlePed == null) {
        break missingId;
      }

      id = R.id.title_turno;
      TextView titleTurno = rootView.findViewById(id);
      if (titleTurno == null) {
        break missingId;
      }

      id = R.id.title_varios;
      TextView titleVarios = rootView.findViewById(id);
      if (titleVarios == null) {
        break missingId;
      }

      id = R.id.title_visitas;
      TextView titleVisitas = rootView.findViewById(id);
      if (titleVisitas == null) {
        break missingId;
      }

      id = R.id.title_zona;
      TextView titleZona = rootView.findViewById(id);
      if (titleZona == null) {
        break missingId;
      }

      id = R.id.txt_estado_pedido;
      TextView txtEstadoPedido = rootView.findViewById(id);
      if (txtEstadoPedido == null) {
        break missingId;
      }

      id = R.id.txt_turno_pedido;
      TextView txtTurnoPedido = rootView.findViewById(id);
      if (txtTurnoPedido == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 45 searched views were found.
      id = R.id.txt_zona;
      TextView txtZona = rootView.findViewById(id);
      if (txtZona == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and
      // contentFiltroHome receive the same object.
      return new ContentFiltroHomeBinding((RelativeLayout) rootView, actionCta, actionTurno,
          actionVarios, actionVarios1, btnClNuevo, btnCta1, btnCta2, btnPed, btnPedidos, btnRepasos,
          btnSync, btnTm, btnTt, btnVisitados, cardCta, cardPedidos, cardTurno, cardVarios,
          cardVisita, cardVisitas, cardZona, containerCta, containerFiltro, containerPed,
          containerPedLinearl, containerTurnos, containerVarios, containerVisita, containerVisitas,
          containerZona, contentFiltroHome, switchEstadop, switchReport, switchTurnop, switchZona,
          titleCta, titleDate, titleDiavisita, titlePed, titleTurno, titleVarios, titleVisitas,
          titleZona, txtEstadoPedido, txtTurnoPedido, txtZona);
    }
    // Only reached through break. getResourceName turns the numeric id into its full resource name
    // of the form package:id/entry. For example, if btn_cta1 were absent while the four action_
    // views were present, id would hold R.id.btn_cta1 and the message would end in :id/btn_cta1.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never constructed on this path, so callers get either a complete binding or
    // an exception, never one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
