/*
 * Holds typed references into the content_enviar_info layout: a RelativeLayout root, two
 * LinearLayouts, four Buttons, a CardView, a RecyclerView and a TextView. The inflate overloads
 * create the tree and defer to bind. bind looks each child up by ID in the order the fields are
 * declared, then either returns a fully populated holder or throws naming the first absent ID. No
 * public field aliases the root; it is reachable only through getRoot.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentEnviarInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is held privately because no public field refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionTurno;

  @NonNull
  public final Button btnLocal;

  @NonNull
  public final Button btnMonitor;

  @NonNull
  public final Button btnNube;

  @NonNull
  public final Button buttonEnviar;

  @NonNull
  public final CardView cardSincro;

  @NonNull
  public final LinearLayout containerTurnos;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleTurno;

  private ContentEnviarInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionTurno, @NonNull Button btnLocal, @NonNull Button btnMonitor,
      @NonNull Button btnNube, @NonNull Button buttonEnviar, @NonNull CardView cardSincro,
      @NonNull LinearLayout containerTurnos, @NonNull RecyclerView rvList,
      @NonNull TextView titleTurno) {
    this.rootView = rootView;
    this.actionTurno = actionTurno;
    this.btnLocal = btnLocal;
    this.btnMonitor = btnMonitor;
    this.btnNube = btnNube;
    this.buttonEnviar = buttonEnviar;
    this.cardSincro = cardSincro;
    this.containerTurnos = containerTurnos;
    this.rvList = rvList;
    this.titleTurno = titleTurno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEnviarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEnviarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the root from
    // the parent type without adding it. The add below happens only on request and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.content_enviar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEnviarInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Nine lookups follow, each overwriting id before calling findViewById. After a break, the
      // variable therefore still identifies the view that came back null.
      id = R.id.action_turno;
      LinearLayout actionTurno = rootView.findViewById(id);
      if (actionTurno == null) {
        break missingId;
      }

      id = R.id.btn_local;
      Button btnLocal = rootView.findViewById(id);
      if (btnLocal == null) {
        break missingId;
      }

      id = R.id.btn_monitor;
      Button btnMonitor = rootView.findViewById(id);
      if (btnMonitor == null) {
        break missingId;
      }

      id = R.id.btn_nube;
      Button btnNube = rootView.findViewById(id);
      if (btnNube == null) {
        break missingId;
      }

      // A found view of another class fails with ClassCastException at this assignment rather than
      // with the missing-ID message, because findViewById infers its type from the target
      // variable.
      id = R.id.button_enviar;
      Button buttonEnviar = rootView.findViewById(id);
      if (buttonEnviar == null) {
        break missingId;
      }

      id = R.id.card_sincro;
      CardView cardSincro = rootView.findViewById(id);
      if (cardSincro == null) {
        break missingId;
      }

      id = R.id.container_turnos;
      LinearLayout containerTurnos = rootView.findViewById(id);
      if (containerTurnos == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_turno;
      TextView titleTurno = rootView.findViewById(id);
      if (titleTurno == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which makes the @NonNull annotations
      // on the fields hold.
      return new ContentEnviarInfoBinding((RelativeLayout) rootView, actionTurno, btnLocal,
          btnMonitor, btnNube, buttonEnviar, cardSincro, containerTurnos, rvList, titleTurno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
