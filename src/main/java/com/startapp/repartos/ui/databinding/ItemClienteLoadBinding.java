/*
 * Binds the item_cliente_load layout, a RelativeLayout root holding one ProgressBar, so callers
 * get both as typed fields. With a single required view, bind needs no labeled block: it looks the
 * ProgressBar up, throws at once if it is absent, and otherwise builds the binding.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemClienteLoadBinding implements ViewBinding {
  /**
   * The RelativeLayout root given to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressLoad;

  private ItemClienteLoadBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressLoad) {
    this.rootView = rootView;
    this.progressLoad = progressLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClienteLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClienteLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then adds it by hand, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_cliente_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClienteLoadBinding bind(@NonNull View rootView) {
    ProgressBar progressLoad = rootView.findViewById(R.id.progress_load);
    // The id is fixed here, so the resource name of progress_load is resolved directly for the
    // message.
    if (progressLoad == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progress_load);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException after the
    // lookup has succeeded.
    return new ItemClienteLoadBinding((RelativeLayout) rootView, progressLoad);
  }
}
