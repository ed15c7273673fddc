/*
 * Holds typed references to the card, inner container, image and text of the item_opciones_visita
 * layout. Either inflate overload builds the tree and passes its root to bind, which resolves each
 * child once into final fields and throws if any is absent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemOpcionesVisitaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewDash;

  @NonNull
  public final LinearLayout containerOpcion;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textValue;

  private ItemOpcionesVisitaBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewDash, @NonNull LinearLayout containerOpcion,
      @NonNull ImageView image, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.cardViewDash = cardViewDash;
    this.containerOpcion = containerOpcion;
    this.image = image;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpcionesVisitaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpcionesVisitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching happens separately, so root stays the inflated layout.
    View root = inflater.inflate(R.layout.item_opciones_visita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpcionesVisitaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding exactly the ID that was not
    // found.
    missingId: {
      id = R.id.card_view_dash;
      CardView cardViewDash = (CardView) rootView.findViewById(id);
      if (cardViewDash == null) {
        break missingId;
      }

      id = R.id.container_opcion;
      LinearLayout containerOpcion = (LinearLayout) rootView.findViewById(id);
      if (containerOpcion == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = (TextView) rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ItemOpcionesVisitaBinding((LinearLayout) rootView, cardViewDash,
          containerOpcion, image, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
