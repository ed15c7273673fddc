/*
 * Binds the content_seleccionar_turno layout, whose root is a ConstraintLayout holding a single
 * required list, listturno. inflate creates the views and delegates to bind, which finds the list
 * by id and returns it with the root. If the layout lacks listturno, bind throws a
 * NullPointerException naming it.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentSeleccionarTurnoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listturno;

  private ContentSeleccionarTurnoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listturno) {
    this.rootView = rootView;
    this.listturno = listturno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSeleccionarTurnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSeleccionarTurnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, not the parent. Attaching
    // happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_seleccionar_turno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSeleccionarTurnoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ListView listturno = rootView.findViewById(R.id.listturno);
      if (listturno == null) {
        id = R.id.listturno;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ContentSeleccionarTurnoBinding((ConstraintLayout) rootView, listturno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
