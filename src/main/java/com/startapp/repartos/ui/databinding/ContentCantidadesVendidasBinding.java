/*
 * Binds the content_cantidades_vendidas layout, which combines a framework TabHost with a
 * ViewPager, a text label and an editable field inside containers. inflate inflates the layout
 * detached, optionally adds it to a parent, and hands it to bind. bind resolves the children in
 * order and throws, naming the first id it cannot find.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.startapp.repartos.ui.R;

public final class ContentCantidadesVendidasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself; bind assigns it by cast rather than by id lookup, so it is
   * never null once the cast succeeds.
   */
  @NonNull
  public final RelativeLayout containerCantidadv;

  @NonNull
  public final RelativeLayout containerTurno;

  @NonNull
  public final ViewPager pagers;

  /**
   * tabcontent, tabhost and tabs use android.R.id values rather than the app's own ids, because
   * TabHost expects its TabWidget and content FrameLayout under android.R.id.tabs and
   * android.R.id.tabcontent.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView textTurno;

  @NonNull
  public final EditText valueTurno;

  private ContentCantidadesVendidasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerCantidadv, @NonNull RelativeLayout containerTurno,
      @NonNull ViewPager pagers, @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost,
      @NonNull TabWidget tabs, @NonNull TextView textTurno, @NonNull EditText valueTurno) {
    this.rootView = rootView;
    this.containerCantidadv = containerCantidadv;
    this.containerTurno = containerTurno;
    this.pagers = pagers;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.textTurno = textTurno;
    this.valueTurno = valueTurno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCantidadesVendidasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCantidadesVendidasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so layout parameters come from parent while
    // attachment follows attachToParent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_cantidades_vendidas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCantidadesVendidasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout containerCantidadv = (RelativeLayout) rootView;

      id = R.id.container_turno;
      RelativeLayout containerTurno = (RelativeLayout) rootView.findViewById(id);
      if (containerTurno == null) {
        break missingId;
      }

      id = R.id.pagers;
      ViewPager pagers = (ViewPager) rootView.findViewById(id);
      if (pagers == null) {
        break missingId;
      }

      // id now holds a framework id; if this lookup fails, getResourceName below still resolves
      // it, producing a name in the android package.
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

      id = R.id.text_turno;
      TextView textTurno = (TextView) rootView.findViewById(id);
      if (textTurno == null) {
        break missingId;
      }

      id = R.id.value_turno;
      EditText valueTurno = (EditText) rootView.findViewById(id);
      if (valueTurno == null) {
        break missingId;
      }

      return new ContentCantidadesVendidasBinding((RelativeLayout) rootView, containerCantidadv,
          containerTurno, pagers, tabcontent, tabhost, tabs, textTurno, valueTurno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
