/*
 * Binds the activity_nuevo_cliente2 layout, rooted in a CoordinatorLayout, to its filter image
 * button, title text view and toolbar, and to a nested binding for the included content view.
 * inflate builds the tree and calls bind, which checks the IDs in order btn_filter, include,
 * tittle, toolbar. It wraps the include with ContentNuevoCliente2Binding.bind before continuing,
 * and throws naming the first ID not found.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ActivityNuevoCliente2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnFilter;

  /**
   * Views inside the included content are reached through this nested binding rather than through
   * fields here.
   */
  @NonNull
  public final ContentNuevoCliente2Binding include;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNuevoCliente2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnFilter, @NonNull ContentNuevoCliente2Binding include,
      @NonNull TextView tittle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.include = include;
    this.tittle = tittle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuevoCliente2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuevoCliente2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_nuevo_cliente2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNuevoCliente2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btn_filter;
      ImageButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is fetched as a generic View, since only the nested binding needs its concrete
      // type.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Called before tittle and toolbar are checked, so failures from the nested bind surface
      // first.
      ContentNuevoCliente2Binding binding_include = ContentNuevoCliente2Binding.bind(include);

      id = R.id.tittle;
      TextView tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new ActivityNuevoCliente2Binding((CoordinatorLayout) rootView, btnFilter,
          binding_include, tittle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
