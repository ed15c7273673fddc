/*
 * Wraps the content_informes layout so callers reach its root RelativeLayout and its ListView
 * through final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. Bind resolves the child once and throws when it is absent. Bind can also
 * be called directly on a tree inflated elsewhere.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentInformesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView LstInf;

  @NonNull
  public final RelativeLayout contentInformes;

  private ContentInformesBinding(@NonNull RelativeLayout rootView, @NonNull ListView LstInf,
      @NonNull RelativeLayout contentInformes) {
    this.rootView = rootView;
    this.LstInf = LstInf;
    this.contentInformes = contentInformes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInformesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInformesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies layout params. Attaching happens just below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_informes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInformesBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      ListView LstInf = rootView.findViewById(R.id.LstInf);
      if (LstInf == null) {
        // The ID is recorded only on the failure path, which is the only path that reaches the
        // throw, so id is always assigned there.
        id = R.id.LstInf;
        break missingId;
      }

      // No lookup is needed because the root itself is this view, so contentInformes and rootView
      // are one object. A root that is not a RelativeLayout fails with ClassCastException, not the
      // missing-ID exception.
      RelativeLayout contentInformes = (RelativeLayout) rootView;

      return new ContentInformesBinding((RelativeLayout) rootView, LstInf, contentInformes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
