/*
 * Binds the content_cheques_list layout, a ConstraintLayout holding a RecyclerView and a TextView
 * label, to typed fields. The inflate overloads inflate it detached, optionally add it to a
 * parent, and delegate to bind. bind finds rv_cheques and then title_empty, and throws naming
 * whichever is absent first.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentChequesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCheques;

  @NonNull
  public final TextView titleEmpty;

  private ContentChequesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCheques, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.rvCheques = rvCheques;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChequesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChequesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; adding the root is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_cheques_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChequesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_cheques;
      RecyclerView rvCheques = (RecyclerView) rootView.findViewById(id);
      if (rvCheques == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = (TextView) rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      // Both children were found; the root is cast to ConstraintLayout, which must match the
      // layout's top element or a ClassCastException results.
      return new ContentChequesListBinding((ConstraintLayout) rootView, rvCheques, titleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
