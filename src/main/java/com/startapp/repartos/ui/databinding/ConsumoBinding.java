/*
 * Binds the consumo layout: a RelativeLayout root with a ListView LstCon, a Button btnDetalle and
 * a TextView lbItemCon. inflate builds the tree and passes its root to bind. bind resolves the
 * three ids in that order and returns one object holding them. If any is absent, it throws a
 * NullPointerException naming the first missing id. Callers show getRoot and use the fields for
 * the list, button and label.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ConsumoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView LstCon;

  @NonNull
  public final Button btnDetalle;

  @NonNull
  public final TextView lbItemCon;

  private ConsumoBinding(@NonNull RelativeLayout rootView, @NonNull ListView LstCon,
      @NonNull Button btnDetalle, @NonNull TextView lbItemCon) {
    this.rootView = rootView;
    this.LstCon = LstCon;
    this.btnDetalle = btnDetalle;
    this.lbItemCon = lbItemCon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached. Parent only shapes its layout parameters, and attaching is
    // explicit below.
    View root = inflater.inflate(R.layout.consumo, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // The list is checked first, then the button, then the label. If the button and label are
      // both absent, the message names btnDetalle.
      id = R.id.LstCon;
      ListView LstCon = rootView.findViewById(id);
      if (LstCon == null) {
        break missingId;
      }

      id = R.id.btnDetalle;
      Button btnDetalle = rootView.findViewById(id);
      if (btnDetalle == null) {
        break missingId;
      }

      id = R.id.lbItemCon;
      TextView lbItemCon = rootView.findViewById(id);
      if (lbItemCon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ConsumoBinding((RelativeLayout) rootView, LstCon, btnDetalle, lbItemCon);
    }
    // id still holds the id of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
