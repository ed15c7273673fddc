/*
 * Holds typed references to the root LinearLayout of item_cantidadesv_cta and the three views
 * inside it, a RelativeLayout and two TextViews. Instances come only from bind, reached directly
 * or through either inflate method after the layout is inflated. bind looks each view up by id and
 * refuses to build the object if any is absent, so every public field can be used without a null
 * check.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemCantidadesvCtaBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; the three public fields are descendants that
   * bind found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containercta;

  @NonNull
  public final TextView valueCantidadcta;

  @NonNull
  public final TextView valueProductocta;

  private ItemCantidadesvCtaBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containercta, @NonNull TextView valueCantidadcta,
      @NonNull TextView valueProductocta) {
    this.rootView = rootView;
    this.containercta = containercta;
    this.valueCantidadcta = valueCantidadcta;
    this.valueProductocta = valueProductocta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCantidadesvCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCantidadesvCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the view is created detached and added
    // explicitly only when attachToParent is true, which requires a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_cantidadesv_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCantidadesvCtaBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in a fixed order and the first failure jumps past the return to the
    // throw, carrying its id; with containercta present but value_cantidadcta missing,
    // value_productocta is never looked up.
    missingId: {
      RelativeLayout containercta = rootView.findViewById(R.id.containercta);
      if (containercta == null) {
        id = R.id.containercta;
        break missingId;
      }
      TextView valueCantidadcta = rootView.findViewById(R.id.value_cantidadcta);
      if (valueCantidadcta == null) {
        id = R.id.value_cantidadcta;
        break missingId;
      }
      TextView valueProductocta = rootView.findViewById(R.id.value_productocta);
      if (valueProductocta == null) {
        id = R.id.value_productocta;
        break missingId;
      }
      // Reaching this line means all three lookups succeeded; the cast then requires the root
      // itself to be a LinearLayout or a ClassCastException results.
      return new ItemCantidadesvCtaBinding((LinearLayout) rootView, containercta, valueCantidadcta,
          valueProductocta);
    }
    // The id that broke out of the block is turned into its resource name for the message, so the
    // thrown NullPointerException identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
