/*
 * Wraps the activity_tipo_busqueda layout, whose root RelativeLayout is also its only exposed
 * view. The inflate overloads create the tree and call bind, which does no child lookups and only
 * checks and casts the root.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ActivityTipoBusquedaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout activityTipoBusqueda;

  private ActivityTipoBusquedaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTipoBusqueda) {
    this.rootView = rootView;
    this.activityTipoBusqueda = activityTipoBusqueda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipoBusquedaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipoBusquedaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root instead of parent. addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tipo_busqueda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipoBusquedaBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this bind reads no child views. An explicit check here is the
    // only failure path that names its cause ("rootView").
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root element is not a RelativeLayout.
    RelativeLayout activityTipoBusqueda = (RelativeLayout) rootView;

    return new ActivityTipoBusquedaBinding((RelativeLayout) rootView, activityTipoBusqueda);
  }
}
