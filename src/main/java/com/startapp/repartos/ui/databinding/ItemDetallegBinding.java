/*
 * Gives typed access to the views of the item_detalleg layout: a button, a container and two text
 * views under a LinearLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind resolves each view by id and either returns a fully filled binding or throws, naming
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemDetallegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteg;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textFecha;

  @NonNull
  public final TextView textValor;

  private ItemDetallegBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteg,
      @NonNull RelativeLayout container, @NonNull TextView textFecha, @NonNull TextView textValor) {
    this.rootView = rootView;
    this.btnDeleteg = btnDeleteg;
    this.container = container;
    this.textFecha = textFecha;
    this.textValor = textValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetallegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetallegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by the addView below
    // instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detalleg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetallegBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order button, container, date text, value text. If btn_deleteg and
    // container exist but text_fecha does not, id is R.id.text_fecha at the break and the
    // exception names it.
    missingId: {
      id = R.id.btn_deleteg;
      Button btnDeleteg = rootView.findViewById(id);
      if (btnDeleteg == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_fecha;
      TextView textFecha = rootView.findViewById(id);
      if (textFecha == null) {
        break missingId;
      }

      id = R.id.text_valor;
      TextView textValor = rootView.findViewById(id);
      if (textValor == null) {
        break missingId;
      }

      return new ItemDetallegBinding((LinearLayout) rootView, btnDeleteg, container, textFecha,
          textValor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
