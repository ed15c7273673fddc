/*
 * Wraps the item_filter_list layout, whose whole tree is a single TextView, so the root and
 * textFilter are the same view object and bind does no id lookups.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ItemFilterListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textFilter;

  private ItemFilterListBinding(@NonNull TextView rootView, @NonNull TextView textFilter) {
    this.rootView = rootView;
    this.textFilter = textFilter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterListBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding that holds null, so this check rejects it up
    // front with the message rootView. A non-null view that is not a TextView fails on the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textFilter = (TextView) rootView;

    return new ItemFilterListBinding((TextView) rootView, textFilter);
  }
}
