/*
 * Binds the item_fp layout, a LinearLayout root holding a delete button, a RelativeLayout
 * container and two text views. inflate turns the resource into a view tree and hands its root to
 * bind. bind finds each child by id in order and throws naming the first missing one; otherwise it
 * builds a binding whose fields never change.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemFpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeletefp;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textFp;

  @NonNull
  public final TextView textValor;

  private ItemFpBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeletefp,
      @NonNull RelativeLayout container, @NonNull TextView textFp, @NonNull TextView textValor) {
    this.rootView = rootView;
    this.btnDeletefp = btnDeletefp;
    this.container = container;
    this.textFp = textFp;
    this.textValor = textValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that the inflater returns the item root for bind.
   * attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_deletefp is checked first, so a layout lacking both it and text_valor reports only
      // btn_deletefp.
      id = R.id.btn_deletefp;
      Button btnDeletefp = rootView.findViewById(id);
      if (btnDeletefp == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_fp;
      TextView textFp = rootView.findViewById(id);
      if (textFp == null) {
        break missingId;
      }

      id = R.id.text_valor;
      TextView textValor = rootView.findViewById(id);
      if (textValor == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other root type throws
      // a ClassCastException here rather than the missing-id exception.
      return new ItemFpBinding((LinearLayout) rootView, btnDeletefp, container, textFp, textValor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
