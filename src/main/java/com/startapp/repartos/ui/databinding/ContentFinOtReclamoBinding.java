/*
 * Gives typed access to the views of the content_fin_ot_reclamo layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind searches the root for
 * each required id in a fixed order and builds the binding only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing id. The binding stores references only
 * and changes nothing in the views.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * Every field is final and non-null after construction, fixed to the views found when bind ran.
 */
public final class ContentFinOtReclamoBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the other fields it is not looked up: it is the view given to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionTurno;

  /**
   * btnTm and btnTt also appear under the same names in ContentFiltroHomeBinding, but each binding
   * holds its own references, found in its own tree.
   */
  @NonNull
  public final Button btnTm;

  @NonNull
  public final Button btnTt;

  @NonNull
  public final CardView cardTurno;

  @NonNull
  public final CardView cardVisitas;

  @NonNull
  public final RelativeLayout containerItemCodigo;

  @NonNull
  public final RelativeLayout containerItemDomicilio;

  @NonNull
  public final RelativeLayout containerItemNombre;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final LinearLayout containerTurnos;

  @NonNull
  public final LinearLayout containerVisitas;

  /**
   * The only EditText bound here. Its text is read straight from the view, since the binding keeps
   * no copy of it.
   */
  @NonNull
  public final EditText editObs;

  @NonNull
  public final TextView titleCodigo;

  @NonNull
  public final TextView titleDetalle;

  @NonNull
  public final TextView titleDetalle1;

  @NonNull
  public final TextView titleDomicilio;

  @NonNull
  public final TextView titleNombre;

  @NonNull
  public final TextView titleTurno;

  @NonNull
  public final TextView titleVisitas;

  @NonNull
  public final TextView valueCodigo;

  @NonNull
  public final TextView valueDomicilio;

  @NonNull
  public final TextView valueNombre;

  /**
   * Private, so instances come only from bind, which has checked every argument for null
   * beforehand.
   */
  private ContentFinOtReclamoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionTurno, @NonNull Button btnTm, @NonNull Button btnTt,
      @NonNull CardView cardTurno, @NonNull CardView cardVisitas,
      @NonNull RelativeLayout containerItemCodigo,
      @NonNull RelativeLayout containerItemDomicilio, @NonNull RelativeLayout containerItemNombre,
      @NonNull FrameLayout containerPrincipal, @NonNull LinearLayout containerTurnos,
      @NonNull LinearLayout containerVisitas, @NonNull EditText editObs,
      @NonNull TextView titleCodigo, @NonNull TextView titleDetalle,
      @NonNull TextView titleDetalle1, @NonNull TextView titleDomicilio,
      @NonNull TextView titleNombre, @NonNull TextView titleTurno, @NonNull TextView titleVisitas,
      @NonNull TextView valueCodigo, @NonNull TextView valueDomicilio,
      @NonNull TextView valueNombre) {
    this.rootView = rootView;
    this.actionTurno = actionTurno;
    this.btnTm = btnTm;
    this.btnTt = btnTt;
    this.cardTurno = cardTurno;
    this.cardVisitas = cardVisitas;
    this.containerItemCodigo = containerItemCodigo;
    this.containerItemDomicilio = containerItemDomicilio;
    this.containerItemNombre = containerItemNombre;
    this.containerPrincipal = containerPrincipal;
    this.containerTurnos = containerTurnos;
    this.containerVisitas = containerVisitas;
    this.editObs = editObs;
    this.titleCodigo = titleCodigo;
    this.titleDetalle = titleDetalle;
    this.titleDetalle1 = titleDetalle1;
    this.titleDomicilio = titleDomicilio;
    this.titleNombre = titleNombre;
    this.titleTurno = titleTurno;
    this.titleVisitas = titleVisitas;
    this.valueCodigo = valueCodigo;
    this.valueDomicilio = valueDomicilio;
    this.valueNombre = valueNombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFinOtReclamoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout parameters and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFinOtReclamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and uses parent only
    // for layout parameters. Attaching happens afterwards through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_fin_ot_reclamo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFinOtReclamoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break leaves id holding the first view
    // that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.action_turno;
      LinearLayout actionTurno = rootView.findViewById(id);
      if (actionTurno == null) {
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

      id = R.id.card_turno;
      CardView cardTurno = rootView.findViewById(id);
      if (cardTurno == null) {
        break missingId;
      }

      id = R.id.card_visitas;
      CardView cardVisitas = rootView.findViewById(id);
      if (cardVisitas == null) {
        break missingId;
      }

      id = R.id.container_item_codigo;
      RelativeLayout containerItemCodigo = rootView.findViewById(id);
      if (containerItemCodigo == null) {
        break missingId;
      }

      id = R.id.container_item_domicilio;
      RelativeLayout containerItemDomicilio = rootView.findViewById(id);
      if (containerItemDomicilio == null) {
        break missingId;
      }

      id = R.id.container_item_nombre;
      RelativeLayout containerItemNombre = rootView.findViewById(id);
      if (containerItemNombre == null) {
        break missingId;
      }

      // Looked up as a FrameLayout. If that id belongs to a different widget class in the layout,
      // the implicit cast on assignment throws ClassCastException rather than reporting a missing
      // id.
      id = R.id.container_principal;
      FrameLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_turnos;
      LinearLayout containerTurnos = rootView.findViewById(id);
      if (containerTurnos == null) {
        break missingId;
      }

      id = R.id.container_visitas;
      LinearLayout containerVisitas = rootView.findViewById(id);
      if (containerVisitas == null) {
        break missingId;
      }

      id = R.id.edit_obs;
      EditText editObs = rootView.findViewById(id);
      if (editObs == null) {
        break missingId;
      }

      id = R.id.title_codigo;
      TextView titleCodigo = rootView.findViewById(id);
      if (titleCodigo == null) {
        break missingId;
      }

      id = R.id.title_detalle;
      TextView titleDetalle = rootView.findViewById(id);
      if (titleDetalle == null) {
        break missingId;
      }

      id = R.id.title_detalle1;
      TextView titleDetalle1 = rootView.findViewById(id);
      if (titleDetalle1 == null) {
        break missingId;
      }

      id = R.id.title_domicilio;
      TextView titleDomicilio = rootView.findViewById(id);
      if (titleDomicilio == null) {
        break missingId;
      }

      id = R.id.title_nombre;
      TextView titleNombre = rootView.findViewById(id);
      if (titleNombre == null) {
        break missingId;
      }

      id = R.id.title_turno;
      TextView titleTurno = rootView.findViewById(id);
      if (titleTurno == null) {
        break missingId;
      }

      id = R.id.title_visitas;
      TextView titleVisitas = rootView.findViewById(id);
      if (titleVisitas == null) {
        break missingId;
      }

      id = R.id.value_codigo;
      TextView valueCodigo = rootView.findViewById(id);
      if (valueCodigo == null) {
        break missingId;
      }

      id = R.id.value_domicilio;
      TextView valueDomicilio = rootView.findViewById(id);
      if (valueDomicilio == null) {
        break missingId;
      }

      id = R.id.value_nombre;
      TextView valueNombre = rootView.findViewById(id);
      if (valueNombre == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all 22 lookups succeed. A root of
      // another type therefore fails with ClassCastException only once every required id has been
      // found.
      return new ContentFinOtReclamoBinding((LinearLayout) rootView, actionTurno, btnTm, btnTt,
          cardTurno, cardVisitas, containerItemCodigo, containerItemDomicilio, containerItemNombre,
          containerPrincipal, containerTurnos, containerVisitas, editObs, titleCodigo, titleDetalle,
          titleDetalle1, titleDomicilio, titleNombre, titleTurno, titleVisitas, valueCodigo,
          valueDomicilio, valueNombre);
    }
    // For example, if edit_obs is absent, id holds R.id.edit_obs and getResourceName yields a name
    // ending in :id/edit_obs. The exception message is then the fixed prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing before construction means no binding with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
