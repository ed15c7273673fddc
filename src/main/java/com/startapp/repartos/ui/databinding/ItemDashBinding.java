/*
 * Holds direct references to the card and the two text views of the item_dash layout. The inflate
 * methods create the view tree and pass its root to bind. bind finds card_view_dash, text_title
 * and text_value in that order and throws a NullPointerException naming the first missing one.
 * Only a full match reaches the private constructor.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemDashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewDash;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  private ItemDashBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewDash,
      @NonNull TextView textTitle, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.cardViewDash = cardViewDash;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the inflated root rather than the parent.
    // Attaching happens below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in 'id'.
    int id;
    missingId: {
      id = R.id.card_view_dash;
      // The assignment casts to the androidx CardView, so a view of another type under this id
      // causes ClassCastException instead of the missing-view message.
      CardView cardViewDash = rootView.findViewById(id);
      if (cardViewDash == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this throws ClassCastException
      // after all three lookups succeeded.
      return new ItemDashBinding((LinearLayout) rootView, cardViewDash, textTitle, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
