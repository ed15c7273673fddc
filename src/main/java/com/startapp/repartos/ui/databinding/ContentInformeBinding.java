/*
 * Wraps the content_informe layout, whose root is a RelativeLayout, and keeps two Buttons, a
 * LinearLayout, a RelativeLayout, a RecyclerView, a TextView and an EditText found under that
 * root. inflate builds the tree and passes the root to bind. bind finds each view by ID in order
 * and throws a NullPointerException naming the first ID not found; the fields are final and set
 * once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentInformeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCantidades;

  @NonNull
  public final Button btnControlt;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final RelativeLayout containerTurno;

  /**
   * Same object as rootView; bind takes it from the cast root rather than by ID.
   */
  @NonNull
  public final RelativeLayout contentInforme;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textTurno;

  /**
   * Typed as EditText, so callers get its editable-text methods without casting.
   */
  @NonNull
  public final EditText valueTurno;

  private ContentInformeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCantidades,
      @NonNull Button btnControlt, @NonNull LinearLayout containerButtons,
      @NonNull RelativeLayout containerTurno, @NonNull RelativeLayout contentInforme,
      @NonNull RecyclerView rvList, @NonNull TextView textTurno, @NonNull EditText valueTurno) {
    this.rootView = rootView;
    this.btnCantidades = btnCantidades;
    this.btnControlt = btnControlt;
    this.containerButtons = containerButtons;
    this.containerTurno = containerTurno;
    this.contentInforme = contentInforme;
    this.rvList = rvList;
    this.textTurno = textTurno;
    this.valueTurno = valueTurno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInformeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInformeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent supply the root's layout params, and the
    // returned view stays the layout root rather than parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_informe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInformeBinding bind(@NonNull View rootView) {
    // Holds the ID last tried, so after a break it names the missing view; for example,
    // value_turno is named when every earlier lookup succeeded.
    int id;
    missingId: {
      id = R.id.btn_cantidades;
      Button btnCantidades = (Button) rootView.findViewById(id);
      if (btnCantidades == null) {
        break missingId;
      }

      id = R.id.btn_controlt;
      Button btnControlt = (Button) rootView.findViewById(id);
      if (btnControlt == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = (LinearLayout) rootView.findViewById(id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_turno;
      RelativeLayout containerTurno = (RelativeLayout) rootView.findViewById(id);
      if (containerTurno == null) {
        break missingId;
      }

      // The root cast runs only after four lookups succeed. A missing earlier view is therefore
      // reported first, and a root of the wrong type throws ClassCastException only at this point.
      RelativeLayout contentInforme = (RelativeLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_turno;
      TextView textTurno = (TextView) rootView.findViewById(id);
      if (textTurno == null) {
        break missingId;
      }

      id = R.id.value_turno;
      EditText valueTurno = (EditText) rootView.findViewById(id);
      if (valueTurno == null) {
        break missingId;
      }

      // The arguments are positional and several share a type, so their order must match the
      // constructor's parameter order; a swap compiles but binds the wrong view.
      return new ContentInformeBinding((RelativeLayout) rootView, btnCantidades, btnControlt,
          containerButtons, containerTurno, contentInforme, rvList, textTurno, valueTurno);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the ID
    // that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
