/*
 * Wraps the content_sincronizacion layout, a RelativeLayout root holding the list LstSincro and
 * the progress bar progress_load. bind resolves these by id and exposes the root both through
 * getRoot and as the field contentSincronizacion. It throws a NullPointerException naming the
 * first required id that is absent. inflate creates the tree and feeds its root to bind.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentSincronizacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView LstSincro;

  @NonNull
  public final RelativeLayout contentSincronizacion;

  @NonNull
  public final ProgressBar progressLoad;

  private ContentSincronizacionBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView LstSincro, @NonNull RelativeLayout contentSincronizacion,
      @NonNull ProgressBar progressLoad) {
    this.rootView = rootView;
    this.LstSincro = LstSincro;
    this.contentSincronizacion = contentSincronizacion;
    this.progressLoad = progressLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSincronizacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSincronizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, so bind gets the
    // RelativeLayout it casts. The explicit addView below runs only when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_sincronizacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSincronizacionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ListView LstSincro = rootView.findViewById(R.id.LstSincro);
      if (LstSincro == null) {
        id = R.id.LstSincro;
        break missingId;
      }

      // The root itself serves as contentSincronizacion, so there is no lookup or null check here.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentSincronizacion = (RelativeLayout) rootView;

      ProgressBar progressLoad = rootView.findViewById(R.id.progress_load);
      if (progressLoad == null) {
        id = R.id.progress_load;
        break missingId;
      }

      return new ContentSincronizacionBinding((RelativeLayout) rootView, LstSincro,
          contentSincronizacion, progressLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
