/*
 * Binds the item_cheque layout, whose LinearLayout root contains a Button, a RelativeLayout and a
 * TextView, to typed fields. inflate creates the view tree and forwards it to bind; bind may also
 * be called alone on a view already inflated elsewhere. bind resolves each id under the root and
 * throws if one is missing, so callers either get a fully populated binding or an exception naming
 * the absent view.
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

public final class ItemChequeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; btnDelete, container and textGasto are all found
   * beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textGasto;

  private ItemChequeBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull RelativeLayout container, @NonNull TextView textGasto) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.container = container;
    this.textGasto = textGasto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachment is requested, then adds the root itself; calling with
    // true and a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChequeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: the first null lookup saves its id and breaks out,
    // skipping the constructor. If btn_delete is missing the method stops there, whatever the
    // state of container and text_gasto.
    missingId: {
      Button btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        id = R.id.btn_delete;
        break missingId;
      }
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      TextView textGasto = rootView.findViewById(R.id.text_gasto);
      if (textGasto == null) {
        id = R.id.text_gasto;
        break missingId;
      }
      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // gives ClassCastException here.
      return new ItemChequeBinding((LinearLayout) rootView, btnDelete, container, textGasto);
    }
    // Reached only through a break; the id is converted to a resource name and wrapped in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
