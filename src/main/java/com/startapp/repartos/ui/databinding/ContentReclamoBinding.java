/*
 * Ties the content_reclamo layout to the twenty-one views under its RelativeLayout root: two
 * action LinearLayouts, four buttons, four CardViews, five LinearLayout containers, one EditText
 * and five TextViews. The inflate overloads create the tree and hand it to bind, which looks each
 * view up by id in a fixed order. A binding is built only when all twenty-one are found; otherwise
 * bind throws with the name of the first absent id. Each field is public and final, so callers
 * read views straight from the binding.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentReclamoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionTurno;

  @NonNull
  public final LinearLayout actionVarios1;

  @NonNull
  public final Button btnRepasos;

  @NonNull
  public final Button btnTm;

  @NonNull
  public final Button btnTt;

  @NonNull
  public final Button btnVisitados;

  @NonNull
  public final CardView cardCliente;

  @NonNull
  public final CardView cardPrioridad;

  @NonNull
  public final CardView cardReclamo;

  @NonNull
  public final CardView cardTurno;

  @NonNull
  public final LinearLayout containerCliente;

  @NonNull
  public final LinearLayout containerPrioridad;

  @NonNull
  public final LinearLayout containerReclamo;

  @NonNull
  public final LinearLayout containerReclamocl;

  @NonNull
  public final LinearLayout containerTurnos;

  @NonNull
  public final EditText editReclamo;

  @NonNull
  public final TextView titleCliente;

  @NonNull
  public final TextView titleTurno;

  @NonNull
  public final TextView titleVarios;

  @NonNull
  public final TextView titleVisitas;

  @NonNull
  public final TextView valueCliente;

  /**
   * Takes its arguments in the same order as the lookups in bind; being private, it is called only
   * from bind, after each view has been found.
   */
  private ContentReclamoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionTurno, @NonNull LinearLayout actionVarios1,
      @NonNull Button btnRepasos, @NonNull Button btnTm, @NonNull Button btnTt,
      @NonNull Button btnVisitados, @NonNull CardView cardCliente, @NonNull CardView cardPrioridad,
      @NonNull CardView cardReclamo, @NonNull CardView cardTurno,
      @NonNull LinearLayout containerCliente, @NonNull LinearLayout containerPrioridad,
      @NonNull LinearLayout containerReclamo, @NonNull LinearLayout containerReclamocl,
      @NonNull LinearLayout containerTurnos, @NonNull EditText editReclamo,
      @NonNull TextView titleCliente, @NonNull TextView titleTurno, @NonNull TextView titleVarios,
      @NonNull TextView titleVisitas, @NonNull TextView valueCliente) {
    this.rootView = rootView;
    this.actionTurno = actionTurno;
    this.actionVarios1 = actionVarios1;
    this.btnRepasos = btnRepasos;
    this.btnTm = btnTm;
    this.btnTt = btnTt;
    this.btnVisitados = btnVisitados;
    this.cardCliente = cardCliente;
    this.cardPrioridad = cardPrioridad;
    this.cardReclamo = cardReclamo;
    this.cardTurno = cardTurno;
    this.containerCliente = containerCliente;
    this.containerPrioridad = containerPrioridad;
    this.containerReclamo = containerReclamo;
    this.containerReclamocl = containerReclamocl;
    this.containerTurnos = containerTurnos;
    this.editReclamo = editReclamo;
    this.titleCliente = titleCliente;
    this.titleTurno = titleTurno;
    this.titleVarios = titleVarios;
    this.titleVisitas = titleVisitas;
    this.valueCliente = valueCliente;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReclamoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach, so the root comes back detached and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReclamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned rather than parent; a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.content_reclamo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      // The view is added before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReclamoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it on the view that was not found. If
    // card_turno and edit_reclamo are both absent, the nine ids before card_turno are found, the
    // break leaves id at R.id.card_turno, and edit_reclamo is never checked.
    missingId: {
      id = R.id.action_turno;
      LinearLayout actionTurno = rootView.findViewById(id);
      if (actionTurno == null) {
        break missingId;
      }

      id = R.id.action_varios1;
      LinearLayout actionVarios1 = rootView.findViewById(id);
      if (actionVarios1 == null) {
        break missingId;
      }

      id = R.id.btn_repasos;
      Button btnRepasos = rootView.findViewById(id);
      if (btnRepasos == null) {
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

      id = R.id.card_cliente;
      // findViewById returns a generic type, so a view of another class under card_cliente fails
      // with ClassCastException at this assignment rather than at the null check.
      CardView cardCliente = rootView.findViewById(id);
      if (cardCliente == null) {
        break missingId;
      }

      id = R.id.card_prioridad;
      CardView cardPrioridad = rootView.findViewById(id);
      if (cardPrioridad == null) {
        break missingId;
      }

      id = R.id.card_reclamo;
      CardView cardReclamo = rootView.findViewById(id);
      if (cardReclamo == null) {
        break missingId;
      }

      id = R.id.card_turno;
      CardView cardTurno = rootView.findViewById(id);
      if (cardTurno == null) {
        break missingId;
      }

      id = R.id.container_cliente;
      LinearLayout containerCliente = rootView.findViewById(id);
      if (containerCliente == null) {
        break missingId;
      }

      id = R.id.container_prioridad;
      LinearLayout containerPrioridad = rootView.findViewById(id);
      if (containerPrioridad == null) {
        break missingId;
      }

      id = R.id.container_reclamo;
      LinearLayout containerReclamo = rootView.findViewById(id);
      if (containerReclamo == null) {
        break missingId;
      }

      id = R.id.container_reclamocl;
      LinearLayout containerReclamocl = rootView.findViewById(id);
      if (containerReclamocl == null) {
        break missingId;
      }

      id = R.id.container_turnos;
      LinearLayout containerTurnos = rootView.findViewById(id);
      if (containerTurnos == null) {
        break missingId;
      }

      // Only the reference to edit_reclamo is kept; bind neither reads nor sets its text.
      id = R.id.edit_reclamo;
      EditText editReclamo = rootView.findViewById(id);
      if (editReclamo == null) {
        break missingId;
      }

      id = R.id.title_cliente;
      TextView titleCliente = rootView.findViewById(id);
      if (titleCliente == null) {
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

      id = R.id.value_cliente;
      TextView valueCliente = rootView.findViewById(id);
      if (valueCliente == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ContentReclamoBinding((RelativeLayout) rootView, actionTurno, actionVarios1,
          btnRepasos, btnTm, btnTt, btnVisitados, cardCliente, cardPrioridad, cardReclamo,
          cardTurno, containerCliente, containerPrioridad, containerReclamo, containerReclamocl,
          containerTurnos, editReclamo, titleCliente, titleTurno, titleVarios, titleVisitas,
          valueCliente);
    }
    // getResourceName yields the package:id/name string for id, so the message names the first
    // absent view, for example one ending in id/card_turno in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
