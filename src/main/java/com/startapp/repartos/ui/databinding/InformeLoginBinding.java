/*
 * Binds the informe_login layout, wrapping its single EditText, lbInforme, together with the
 * RelativeLayout root; bind throws a NullPointerException that names lbInforme when the view is
 * absent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class InformeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText lbInforme;

  private InformeLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText lbInforme) {
    this.rootView = rootView;
    this.lbInforme = lbInforme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root itself is returned; addView attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.informe_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformeLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.lbInforme;
      EditText lbInforme = rootView.findViewById(R.id.lbInforme);
      if (lbInforme == null) {
        break missingId;
      }

      // The root is cast only after lbInforme is found, so a missing view is reported before a
      // wrong root type would be.
      return new InformeLoginBinding((RelativeLayout) rootView, lbInforme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
