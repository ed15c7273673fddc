/*
 * Gives typed, non-null handles to the four views of the item_envio layout. inflate inflates the
 * layout and passes the root to bind, which looks up each ID and builds the instance only when all
 * are present, or throws naming the first one missing.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemEnvioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSinc;

  @NonNull
  public final ProgressBar progressSync;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView txtConectividad;

  private ItemEnvioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSinc,
      @NonNull ProgressBar progressSync, @NonNull TextView textValue,
      @NonNull TextView txtConectividad) {
    this.rootView = rootView;
    this.imageSinc = imageSinc;
    this.progressSync = progressSync;
    this.textValue = textValue;
    this.txtConectividad = txtConectividad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_envio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvioBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    // The order of the lookups decides which ID gets reported: if both progress_sync and
    // text_value are missing, the error names progress_sync because it is checked first.
    missingId: {
      id = R.id.image_sinc;
      ImageView imageSinc = rootView.findViewById(id);
      if (imageSinc == null) {
        break missingId;
      }

      id = R.id.progress_sync;
      ProgressBar progressSync = rootView.findViewById(id);
      if (progressSync == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.txt_conectividad;
      TextView txtConectividad = rootView.findViewById(id);
      if (txtConectividad == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view that has all four IDs but is
      // not a LinearLayout throws ClassCastException here.
      return new ItemEnvioBinding((LinearLayout) rootView, imageSinc, progressSync, textValue,
          txtConectividad);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
