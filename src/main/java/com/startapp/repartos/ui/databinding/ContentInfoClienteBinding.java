/*
 * Wraps the content_info_cliente layout, whose root is a ConstraintLayout, and keeps a ViewPager,
 * a FrameLayout, a TabHost and a TabWidget found under it. inflate builds the tree and hands its
 * root to bind, which looks up each child in turn and throws a NullPointerException naming the
 * first one absent. Three of the four IDs come from the platform's android.R rather than the app's
 * R.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.startapp.repartos.ui.R;

public final class ContentInfoClienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pagers;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  private ContentInfoClienteBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pagers,
      @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.pagers = pagers;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInfoClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInfoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent supply the root's layout params, and the
    // returned view stays the layout root rather than parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_info_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInfoClienteBinding bind(@NonNull View rootView) {
    // Holds the ID last tried, so the error below names the missing view; for example, if pagers
    // and tabcontent are found but tabhost is not, the message carries the tabhost resource name.
    int id;
    missingId: {
      id = R.id.pagers;
      ViewPager pagers = (ViewPager) rootView.findViewById(id);
      if (pagers == null) {
        break missingId;
      }

      // Platform ID, so getResourceName reports a missing view under the android package rather
      // than the app's. All three platform views are searched from rootView, not from within the
      // TabHost.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = (FrameLayout) rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = (TabHost) rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = (TabWidget) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ContentInfoClienteBinding((ConstraintLayout) rootView, pagers, tabcontent, tabhost,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
