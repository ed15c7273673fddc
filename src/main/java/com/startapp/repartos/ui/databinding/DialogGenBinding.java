/*
 * Binds a dialog layout whose root is a LinearLayout to four views, a Button, an ImageButton and
 * two TextViews, held in public final fields. Both inflate overloads end in bind, which looks up
 * action_close, icon, msg and title in that order. It throws a NullPointerException naming the
 * first id it cannot find, so a layout lacking both msg and title reports only msg.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogGenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionClose;

  /**
   * Typed as ImageButton, so if the layout declares a plain ImageView under icon, the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  private DialogGenBinding(@NonNull LinearLayout rootView, @NonNull Button actionClose,
      @NonNull ImageButton icon, @NonNull TextView msg, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.icon = icon;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams; attaching is left to addView, so bind
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message below.
    int id;
    missingId: {
      id = R.id.action_close;
      Button actionClose = rootView.findViewById(id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageButton icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogGenBinding((LinearLayout) rootView, actionClose, icon, msg, title);
    }
    // Converts the numeric id into its resource name, so the message reads as a layout id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
