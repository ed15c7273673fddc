/*
 * Gives typed access to the views of the drawner_menu layout, whose root is a RelativeLayout. The
 * inflate overloads inflate that layout and pass its root to bind. bind searches for seven child
 * views by ID, one after another, and stops at the first absent one with a NullPointerException
 * naming it. The drawer field needs no lookup and refers to the same object as rootView, so
 * getRoot and drawer return the same view.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DrawnerMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView ListDrawer;

  /**
   * Same object as the root. bind does not search for any ID to fill it.
   */
  @NonNull
  public final RelativeLayout drawer;

  @NonNull
  public final RelativeLayout fondo;

  @NonNull
  public final ImageView imgCont;

  @NonNull
  public final TextView lbEmpr;

  @NonNull
  public final TextView lbLicencia;

  @NonNull
  public final TextView lbNombre;

  @NonNull
  public final LinearLayout res;

  @NonNull
  public final TextView txtVersion;

  private DrawnerMenuBinding(@NonNull RelativeLayout rootView, @NonNull ListView ListDrawer,
      @NonNull RelativeLayout drawer, @NonNull RelativeLayout fondo, @NonNull ImageView imgCont,
      @NonNull TextView lbEmpr, @NonNull TextView lbLicencia, @NonNull TextView lbNombre,
      @NonNull LinearLayout res, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.ListDrawer = ListDrawer;
    this.drawer = drawer;
    this.fondo = fondo;
    this.imgCont = imgCont;
    this.lbEmpr = lbEmpr;
    this.lbLicencia = lbLicencia;
    this.lbNombre = lbNombre;
    this.res = res;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawnerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawnerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is this layout's RelativeLayout root. When attachToParent
    // is true, the root is added to parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.drawner_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawnerMenuBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If fondo is the first view missing, the block is left with
    // id equal to R.id.fondo, and imgCont through txtVersion are skipped.
    int id;
    missingId: {
      // ListDrawer is checked first, and the root is cast to RelativeLayout only after it is
      // found. A tree with another root type therefore fails with a ClassCastException rather than
      // the missing-ID exception.
      id = R.id.ListDrawer;
      ListView ListDrawer = rootView.findViewById(id);
      if (ListDrawer == null) {
        break missingId;
      }

      // The root layout itself is the drawer
      RelativeLayout drawer = (RelativeLayout) rootView;

      id = R.id.fondo;
      RelativeLayout fondo = rootView.findViewById(id);
      if (fondo == null) {
        break missingId;
      }

      id = R.id.imgCont;
      ImageView imgCont = rootView.findViewById(id);
      if (imgCont == null) {
        break missingId;
      }

      id = R.id.lbEmpr;
      TextView lbEmpr = rootView.findViewById(id);
      if (lbEmpr == null) {
        break missingId;
      }

      id = R.id.lbLicencia;
      TextView lbLicencia = rootView.findViewById(id);
      if (lbLicencia == null) {
        break missingId;
      }

      id = R.id.lbNombre;
      TextView lbNombre = rootView.findViewById(id);
      if (lbNombre == null) {
        break missingId;
      }

      id = R.id.res;
      LinearLayout res = rootView.findViewById(id);
      if (res == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // The same RelativeLayout is passed twice: once as the root and once as drawer.
      return new DrawnerMenuBinding((RelativeLayout) rootView, ListDrawer, drawer, fondo, imgCont,
          lbEmpr, lbLicencia, lbNombre, res, txtVersion);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
