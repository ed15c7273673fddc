/*
 * Binds a dialog layout whose root is a RelativeLayout to three of its views, a Button, a
 * RecyclerView and an EditText, held in public final fields. Both inflate overloads call bind,
 * which looks up button_fp, rv_fp and value_fp in that order, throws naming the first one absent,
 * or else builds the binding.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class DialogFpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonFp;

  /**
   * Only looked up here; the caller must set a layout manager and adapter on it before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rvFp;

  @NonNull
  public final EditText valueFp;

  private DialogFpBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonFp,
      @NonNull RecyclerView rvFp, @NonNull EditText valueFp) {
    this.rootView = rootView;
    this.buttonFp = buttonFp;
    this.rvFp = rvFp;
    this.valueFp = valueFp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; when attachToParent is true,
    // the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message below.
    int id;
    missingId: {
      id = R.id.button_fp;
      Button buttonFp = rootView.findViewById(id);
      if (buttonFp == null) {
        break missingId;
      }

      id = R.id.rv_fp;
      RecyclerView rvFp = rootView.findViewById(id);
      if (rvFp == null) {
        break missingId;
      }

      id = R.id.value_fp;
      EditText valueFp = rootView.findViewById(id);
      if (valueFp == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a RelativeLayout throws
      // ClassCastException once all three ids are found.
      return new DialogFpBinding((RelativeLayout) rootView, buttonFp, rvFp, valueFp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
