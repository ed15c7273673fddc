/*
 * Binds the small dialog_envio layout, rooted in a LinearLayout, to its close button and question
 * text. inflate creates the view detached, adds it to the parent only on request and passes it to
 * bind. bind requires both ids to be present and otherwise throws naming the first one absent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogEnvioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionClose;

  @NonNull
  public final TextView pregunta;

  private DialogEnvioBinding(@NonNull LinearLayout rootView, @NonNull Button actionClose,
      @NonNull TextView pregunta) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.pregunta = pregunta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnvioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnvioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_envio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnvioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // action_close is checked first, so when both views are missing the error names it rather than
    // pregunta.
    missingId: {
      id = R.id.action_close;
      Button actionClose = rootView.findViewById(id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.pregunta;
      TextView pregunta = rootView.findViewById(id);
      if (pregunta == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogEnvioBinding((LinearLayout) rootView, actionClose, pregunta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
