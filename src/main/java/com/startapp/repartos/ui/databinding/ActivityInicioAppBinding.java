/*
 * Binds the activity_inicio_app layout, whose root is a RelativeLayout holding two buttons, an
 * inner RelativeLayout container, an image and an email field. Both inflate overloads lead to
 * bind. bind takes the root itself as the activityInicioApp view without any lookup, then finds
 * the five child views by id in order. The binding is built only if every lookup succeeds;
 * otherwise the exception names the first id it could not find. getRoot and activityInicioApp
 * refer to the same object.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ActivityInicioAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityInicioApp;

  @NonNull
  public final Button btnComprar;

  @NonNull
  public final Button btnDemo;

  @NonNull
  public final RelativeLayout containerInicio;

  @NonNull
  public final ImageView imgCont;

  @NonNull
  public final EditText txtEmail;

  private ActivityInicioAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityInicioApp, @NonNull Button btnComprar, @NonNull Button btnDemo,
      @NonNull RelativeLayout containerInicio, @NonNull ImageView imgCont,
      @NonNull EditText txtEmail) {
    this.rootView = rootView;
    this.activityInicioApp = activityInicioApp;
    this.btnComprar = btnComprar;
    this.btnDemo = btnDemo;
    this.containerInicio = containerInicio;
    this.imgCont = imgCont;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInicioAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent-derived layout params are applied to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInicioAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. When a parent is given, it still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_inicio_app, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because the call goes through
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInicioAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    RelativeLayout activityInicioApp = (RelativeLayout) rootView;

    // The root view was already cast above, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is looked up.
    int id;
    missingId: {
      // Lookups run in order: btnComprar, btnDemo, container_inicio, imgCont, txtEmail. That order
      // decides which id is reported when several are missing.
      id = R.id.btnComprar;
      Button btnComprar = rootView.findViewById(id);
      if (btnComprar == null) {
        break missingId;
      }

      id = R.id.btnDemo;
      Button btnDemo = rootView.findViewById(id);
      if (btnDemo == null) {
        break missingId;
      }

      id = R.id.container_inicio;
      RelativeLayout containerInicio = rootView.findViewById(id);
      if (containerInicio == null) {
        break missingId;
      }

      id = R.id.imgCont;
      ImageView imgCont = rootView.findViewById(id);
      if (imgCont == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      // rootView and activityInicioApp are the same object, so getRoot() and the activityInicioApp
      // field return one view.
      return new ActivityInicioAppBinding((RelativeLayout) rootView, activityInicioApp, btnComprar,
          btnDemo, containerInicio, imgCont, txtEmail);
    }
    // If btnDemo is found but container_inicio is not, id holds container_inicio here and its full
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
