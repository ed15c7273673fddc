/*
 * Binds the item_inf_vta layout, rooted in a RelativeLayout, to typed fields for an ImageView,
 * three TextViews and a nested RelativeLayout. inflate produces the view tree and bind resolves
 * all five ids in order. The binding is built only when none of them is null; otherwise bind
 * throws with the name of the first absent id.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemInfVtaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView lbDeuda;

  @NonNull
  public final TextView lbDire;

  @NonNull
  public final TextView lbNombre;

  /**
   * Unlike the root, this view is found by its own id. findViewById also matches the view it is
   * called on, so this is the root itself only if the root carries this id.
   */
  @NonNull
  public final RelativeLayout padre;

  private ItemInfVtaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull TextView lbDeuda, @NonNull TextView lbDire, @NonNull TextView lbNombre,
      @NonNull RelativeLayout padre) {
    this.rootView = rootView;
    this.check = check;
    this.lbDeuda = lbDeuda;
    this.lbDire = lbDire;
    this.lbNombre = lbNombre;
    this.padre = padre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfVtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the layout params during inflation. The view is added to it only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemInfVtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inf_vta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfVtaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first statement of the block assigns id, so id always holds a value by the time
      // control reaches the throw.
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.lbDeuda;
      TextView lbDeuda = rootView.findViewById(id);
      if (lbDeuda == null) {
        break missingId;
      }

      id = R.id.lbDire;
      TextView lbDire = rootView.findViewById(id);
      if (lbDire == null) {
        break missingId;
      }

      id = R.id.lbNombre;
      TextView lbNombre = rootView.findViewById(id);
      if (lbNombre == null) {
        break missingId;
      }

      id = R.id.padre;
      RelativeLayout padre = rootView.findViewById(id);
      if (padre == null) {
        break missingId;
      }

      // The root is not cast until this point. A root that is not a RelativeLayout fails with
      // ClassCastException only after all five lookups succeed.
      return new ItemInfVtaBinding((RelativeLayout) rootView, check, lbDeuda, lbDire, lbNombre,
          padre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
