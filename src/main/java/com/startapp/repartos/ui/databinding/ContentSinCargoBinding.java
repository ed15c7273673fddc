/*
 * Binds the content_sin_cargo layout, a LinearLayout root holding the RecyclerView rv_sincargo and
 * the TextView title_empty. bind finds both by id in that order and stores them in final fields,
 * and inflate creates the tree and passes it to bind. When either view is absent, bind throws a
 * NullPointerException carrying the resource name of the first one not found.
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

public final class ContentSinCargoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSincargo;

  @NonNull
  public final TextView titleEmpty;

  private ContentSinCargoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSincargo, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.rvSincargo = rvSincargo;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSinCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSinCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root that bind must receive.
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_sin_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSinCargoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each check exit with just its id, so all checks share one throw path.
    missingId: {
      RecyclerView rvSincargo = rootView.findViewById(R.id.rv_sincargo);
      if (rvSincargo == null) {
        id = R.id.rv_sincargo;
        break missingId;
      }

      TextView titleEmpty = rootView.findViewById(R.id.title_empty);
      if (titleEmpty == null) {
        id = R.id.title_empty;
        break missingId;
      }

      return new ContentSinCargoBinding((LinearLayout) rootView, rvSincargo, titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
