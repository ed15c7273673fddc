/*
 * Binds the item_cobros layout, a LinearLayout root with two TextViews, LbTitulo and LbValor, to
 * typed fields. inflate creates the hierarchy and passes it to bind, which can also be called
 * alone. bind finds both TextViews by id and throws a NullPointerException naming the first
 * missing one, so a returned binding has both fields set.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemCobrosBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind; getRoot returns it and both text fields are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LbTitulo;

  @NonNull
  public final TextView LbValor;

  private ItemCobrosBinding(@NonNull LinearLayout rootView, @NonNull TextView LbTitulo,
      @NonNull TextView LbValor) {
    this.rootView = rootView;
    this.LbTitulo = LbTitulo;
    this.LbValor = LbValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCobrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCobrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added here, which needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_cobros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCobrosBinding bind(@NonNull View rootView) {
    int id;
    // LbTitulo is checked before LbValor, so when both are missing the exception names LbTitulo;
    // the break carries that id to the throw below.
    missingId: {
      TextView LbTitulo = rootView.findViewById(R.id.LbTitulo);
      if (LbTitulo == null) {
        id = R.id.LbTitulo;
        break missingId;
      }
      TextView LbValor = rootView.findViewById(R.id.LbValor);
      if (LbValor == null) {
        id = R.id.LbValor;
        break missingId;
      }
      // Both lookups succeeded; the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemCobrosBinding((LinearLayout) rootView, LbTitulo, LbValor);
    }
    // Looks up the resource name of the id that failed so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
