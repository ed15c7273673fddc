/*
 * Wraps the content_detalle_dash layout so callers get its root RelativeLayout, a RecyclerView and
 * a TextView as typed fields instead of looking them up by ID. Either inflate overload creates the
 * view tree and hands it to bind, which resolves each child once and builds the holder with final
 * fields. bind can also be called directly on a root that is already inflated.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentDetalleDashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentDetalleDash;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleEmpty;

  private ContentDetalleDashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentDetalleDash, @NonNull RecyclerView rvList,
      @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.contentDetalleDash = contentDetalleDash;
    this.rvList = rvList;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetalleDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetalleDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the parent only supplies layout parameters.
    // When attaching is requested, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_detalle_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetalleDashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout contentDetalleDash = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      return new ContentDetalleDashBinding((RelativeLayout) rootView, contentDetalleDash, rvList,
          titleEmpty);
    }
    // id still holds the lookup that failed, so the message names it. For example, a missing
    // title_empty after a found rv_list yields a resource name ending in id/title_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
