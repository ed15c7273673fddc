/*
 * Binds the item_mobra_fc layout, rooted in a LinearLayout, to typed fields for two
 * RelativeLayouts, a FrameLayout, an ImageButton and two TextViews. Either inflate overload
 * produces the tree and passes it to bind. bind looks up all six ids in order and calls the
 * private constructor only if each one is found. A missing id stops the lookups and surfaces as a
 * NullPointerException carrying that id's resource name.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemMobraFcBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind only when the binding is built, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerNovedad;

  @NonNull
  public final FrameLayout containerPrincipal;

  @NonNull
  public final RelativeLayout containerTransp;

  @NonNull
  public final ImageButton imageNov;

  @NonNull
  public final TextView titleObs;

  @NonNull
  public final TextView valueNov;

  /**
   * Only bind calls this, after its null checks, so every field is non-null for the life of the
   * object.
   */
  private ItemMobraFcBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerNovedad, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerTransp, @NonNull ImageButton imageNov,
      @NonNull TextView titleObs, @NonNull TextView valueNov) {
    this.rootView = rootView;
    this.containerNovedad = containerNovedad;
    this.containerPrincipal = containerPrincipal;
    this.containerTransp = containerTransp;
    this.imageNov = imageNov;
    this.titleObs = titleObs;
    this.valueNov = valueNov;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobraFcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent non-null and attachToParent false, the inflater still uses parent to create the
   * root's layout params but leaves adding the view to the caller.
   */
  @NonNull
  public static ItemMobraFcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mobra_fc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobraFcBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container_novedad;
      RelativeLayout containerNovedad = rootView.findViewById(id);
      if (containerNovedad == null) {
        break missingId;
      }

      id = R.id.container_principal;
      FrameLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.image_nov;
      ImageButton imageNov = rootView.findViewById(id);
      if (imageNov == null) {
        break missingId;
      }

      // Id names can repeat across layouts, and this lookup searches only the tree under rootView.
      id = R.id.title_obs;
      TextView titleObs = rootView.findViewById(id);
      if (titleObs == null) {
        break missingId;
      }

      id = R.id.value_nov;
      TextView valueNov = rootView.findViewById(id);
      if (valueNov == null) {
        break missingId;
      }

      return new ItemMobraFcBinding((LinearLayout) rootView, containerNovedad, containerPrincipal,
          containerTransp, imageNov, titleObs, valueNov);
    }
    // Reached only through a break, so id holds the one id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
