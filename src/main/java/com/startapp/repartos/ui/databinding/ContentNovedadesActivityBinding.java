/*
 * Binds the content_novedades_activity layout, whose root must be a LinearLayout, to fields for
 * its RecyclerView and TextView. Callers get an instance from inflate, which always ends in bind,
 * or from bind on an existing tree. The fields are final, so a binding keeps pointing at the views
 * found when it was created.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentNovedadesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNovedades;

  @NonNull
  public final TextView titleEmpty;

  private ContentNovedadesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNovedades, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.rvNovedades = rvNovedades;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was bound; narrowing the return type from View spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static ContentNovedadesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNovedadesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_novedades_activity, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps a single code path: the root already has the parent's layout
      // params, and addView needs parent to be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNovedadesActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.rv_novedades;
      RecyclerView rvNovedades = rootView.findViewById(id);
      if (rvNovedades == null) {
        break missingId;
      }

      // The search covers the whole tree under rootView, not just its direct children, and returns
      // the first match.
      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      return new ContentNovedadesActivityBinding((LinearLayout) rootView, rvNovedades, titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
