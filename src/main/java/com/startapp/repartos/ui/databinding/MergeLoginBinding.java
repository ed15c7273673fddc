/*
 * Gives typed access to the merge_login layout: its DrawerLayout root, the content_frame
 * FrameLayout, and generated bindings for the informe_login and login_activity includes. The
 * one-argument inflate delegates to the three-argument one, which delegates to bind. bind does all
 * the lookups and is also the entry point when the view tree was inflated elsewhere.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class MergeLoginBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayoutLogin;

  @NonNull
  public final InformeLoginBinding informeLogin;

  @NonNull
  public final LoginActivityBinding loginActivity;

  private MergeLoginBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayoutLogin, @NonNull InformeLoginBinding informeLogin,
      @NonNull LoginActivityBinding loginActivity) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayoutLogin = drawerLayoutLogin;
    this.informeLogin = informeLogin;
    this.loginActivity = loginActivity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_login, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so this call is the only attach. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      DrawerLayout drawerLayoutLogin = (DrawerLayout) rootView;

      // Lookups run content_frame, then informe_login, then login_activity, so when several are
      // missing the earliest in this order is the one reported.
      id = R.id.informe_login;
      View informeLogin = rootView.findViewById(id);
      if (informeLogin == null) {
        break missingId;
      }
      InformeLoginBinding binding_informeLogin = InformeLoginBinding.bind(informeLogin);

      id = R.id.login_activity;
      View loginActivity = rootView.findViewById(id);
      if (loginActivity == null) {
        break missingId;
      }
      LoginActivityBinding binding_loginActivity = LoginActivityBinding.bind(loginActivity);

      return new MergeLoginBinding((DrawerLayout) rootView, contentFrame, drawerLayoutLogin,
          binding_informeLogin, binding_loginActivity);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    // The exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
