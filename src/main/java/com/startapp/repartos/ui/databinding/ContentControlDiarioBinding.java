/*
 * Gives typed access to the five views of the content_control_diario layout: a turno container
 * with its label and editable value, a RecyclerView, and an empty-state title. The inflate
 * overloads create the layout and pass its root to bind. bind returns a binding only when all five
 * views are present under that root.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentControlDiarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerTurno;

  @NonNull
  public final RecyclerView rvControl;

  @NonNull
  public final TextView textTurno;

  @NonNull
  public final TextView titleEmpty;

  /**
   * This value field is an EditText rather than a plain TextView, so callers read and change its
   * text as user input.
   */
  @NonNull
  public final EditText valueTurno;

  private ContentControlDiarioBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerTurno, @NonNull RecyclerView rvControl,
      @NonNull TextView textTurno, @NonNull TextView titleEmpty, @NonNull EditText valueTurno) {
    this.rootView = rootView;
    this.containerTurno = containerTurno;
    this.rvControl = rvControl;
    this.textTurno = textTurno;
    this.titleEmpty = titleEmpty;
    this.valueTurno = valueTurno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentControlDiarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentControlDiarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching, when requested, is done
    // afterwards by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_control_diario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentControlDiarioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break leaves id set to the view that was not found, so the throw below reports exactly
    // that view.
    missingId: {
      id = R.id.container_turno;
      RelativeLayout containerTurno = rootView.findViewById(id);
      if (containerTurno == null) {
        break missingId;
      }

      id = R.id.rv_control;
      RecyclerView rvControl = rootView.findViewById(id);
      if (rvControl == null) {
        break missingId;
      }

      id = R.id.text_turno;
      TextView textTurno = rootView.findViewById(id);
      if (textTurno == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.value_turno;
      EditText valueTurno = rootView.findViewById(id);
      if (valueTurno == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ContentControlDiarioBinding((LinearLayout) rootView, containerTurno, rvControl,
          textTurno, titleEmpty, valueTurno);
    }
    // The numeric id is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
