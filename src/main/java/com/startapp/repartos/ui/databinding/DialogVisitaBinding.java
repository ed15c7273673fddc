/*
 * Gives typed access to the views of the dialog_visita layout: two buttons, a plain View and an
 * EditText. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * finds the four views by ID in turn and only then creates the binding. If any view is absent, the
 * first one not found is reported by resource name in a NullPointerException.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogVisitaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNocpra;

  @NonNull
  public final Button btnVisita;

  @NonNull
  public final View container;

  @NonNull
  public final EditText valueFp;

  private DialogVisitaBinding(@NonNull LinearLayout rootView, @NonNull Button btnNocpra,
      @NonNull Button btnVisita, @NonNull View container, @NonNull EditText valueFp) {
    this.rootView = rootView;
    this.btnNocpra = btnNocpra;
    this.btnVisita = btnVisita;
    this.container = container;
    this.valueFp = valueFp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its own root. When attachToParent
    // is true it is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_visita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitaBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so the failure path reads the ID of
    // whichever view broke the block. For example, it holds value_fp when only that EditText is
    // absent.
    int id;
    missingId: {
      id = R.id.btnNocpra;
      Button btnNocpra = rootView.findViewById(id);
      if (btnNocpra == null) {
        break missingId;
      }

      id = R.id.btnVisita;
      Button btnVisita = rootView.findViewById(id);
      if (btnVisita == null) {
        break missingId;
      }

      id = R.id.container;
      // container is held only as a View, so any view type under that ID satisfies the lookup.
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.value_fp;
      EditText valueFp = rootView.findViewById(id);
      if (valueFp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogVisitaBinding((LinearLayout) rootView, btnNocpra, btnVisita, container,
          valueFp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
