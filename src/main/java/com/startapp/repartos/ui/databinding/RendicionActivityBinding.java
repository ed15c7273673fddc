/*
 * Binds the rendicion_activity layout: a LinearLayout root holding a ListView, two TextViews and
 * one EditText. Callers either inflate the layout or call bind on a tree that already exists. bind
 * looks up the four views in order and fails with an exception naming the first one that is
 * missing.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class RendicionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView LstProRend;

  @NonNull
  public final TextView lbItemPro;

  @NonNull
  public final TextView lbRend;

  @NonNull
  public final EditText txtRend;

  /**
   * Private constructor. Only bind calls it, after each view has been found.
   */
  private RendicionActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView LstProRend,
      @NonNull TextView lbItemPro, @NonNull TextView lbRend, @NonNull EditText txtRend) {
    this.rootView = rootView;
    this.LstProRend = LstProRend;
    this.lbItemPro = lbItemPro;
    this.lbRend = lbRend;
    this.txtRend = txtRend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendicionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendicionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always gets the inflated root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rendicion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendicionActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. The throw below uses it to name the view that was
    // missing.
    int id;
    // A null lookup breaks out here and skips the return, so no binding is ever built with a null
    // field.
    missingId: {
      id = R.id.LstProRend;
      ListView LstProRend = rootView.findViewById(id);
      if (LstProRend == null) {
        break missingId;
      }

      id = R.id.lbItemPro;
      TextView lbItemPro = rootView.findViewById(id);
      if (lbItemPro == null) {
        break missingId;
      }

      id = R.id.lbRend;
      TextView lbRend = rootView.findViewById(id);
      if (lbRend == null) {
        break missingId;
      }

      id = R.id.txtRend;
      EditText txtRend = rootView.findViewById(id);
      if (txtRend == null) {
        break missingId;
      }

      // Casts the root itself. A root of any type other than LinearLayout throws
      // ClassCastException here.
      return new RendicionActivityBinding((LinearLayout) rootView, LstProRend, lbItemPro, lbRend,
          txtRend);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
