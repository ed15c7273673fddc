/*
 * Maps the activity_novedades layout, rooted in a RelativeLayout, to typed fields: four buttons
 * with four matching layouts, containers, a scroll view, client title and value text views, an
 * observation EditText, and the nested binding for the included menu. The inflate overloads
 * inflate the tree and pass the root to bind. bind fills a local for each ID in a fixed order,
 * stopping at the first one absent. Only when all are found does it call the private constructor,
 * so each looked-up field is non-null in any instance.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ActivityNovedadesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID. bind sets it to the same object as rootView, so both fields refer to the
   * root layout.
   */
  @NonNull
  public final RelativeLayout activityNovedades;

  @NonNull
  public final Button btnNov1;

  @NonNull
  public final Button btnNov2;

  @NonNull
  public final Button btnNov3;

  @NonNull
  public final Button btnNov4;

  @NonNull
  public final RelativeLayout containerButtons;

  @NonNull
  public final FrameLayout containerNovedad;

  @NonNull
  public final RelativeLayout containerObs;

  @NonNull
  public final RelativeLayout containerTransp;

  /**
   * Nested binding for the included view with ID menu_nov. Its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final MenuTopBinding menuNov;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleCliente;

  @NonNull
  public final EditText titleObs;

  @NonNull
  public final RelativeLayout transNov1;

  @NonNull
  public final RelativeLayout transNov2;

  @NonNull
  public final RelativeLayout transNov3;

  @NonNull
  public final RelativeLayout transNov4;

  @NonNull
  public final TextView valueCliente;

  /**
   * Takes the views in the same order bind collects them. Adding a view means updating the field
   * list, this signature and the call in bind together.
   */
  private ActivityNovedadesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNovedades, @NonNull Button btnNov1, @NonNull Button btnNov2,
      @NonNull Button btnNov3, @NonNull Button btnNov4, @NonNull RelativeLayout containerButtons,
      @NonNull FrameLayout containerNovedad, @NonNull RelativeLayout containerObs,
      @NonNull RelativeLayout containerTransp, @NonNull MenuTopBinding menuNov,
      @NonNull ScrollView scrollView, @NonNull TextView titleCliente, @NonNull EditText titleObs,
      @NonNull RelativeLayout transNov1, @NonNull RelativeLayout transNov2,
      @NonNull RelativeLayout transNov3, @NonNull RelativeLayout transNov4,
      @NonNull TextView valueCliente) {
    this.rootView = rootView;
    this.activityNovedades = activityNovedades;
    this.btnNov1 = btnNov1;
    this.btnNov2 = btnNov2;
    this.btnNov3 = btnNov3;
    this.btnNov4 = btnNov4;
    this.containerButtons = containerButtons;
    this.containerNovedad = containerNovedad;
    this.containerObs = containerObs;
    this.containerTransp = containerTransp;
    this.menuNov = menuNov;
    this.scrollView = scrollView;
    this.titleCliente = titleCliente;
    this.titleObs = titleObs;
    this.transNov1 = transNov1;
    this.transNov2 = transNov2;
    this.transNov3 = transNov3;
    this.transNov4 = transNov4;
    this.valueCliente = valueCliente;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovedadesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovedadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params. Attaching is
    // done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_novedades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovedadesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Cast before any lookup. A root that is not a RelativeLayout throws ClassCastException
      // here, ahead of any missing-ID check.
      RelativeLayout activityNovedades = (RelativeLayout) rootView;

      id = R.id.btnNov1;
      Button btnNov1 = rootView.findViewById(id);
      if (btnNov1 == null) {
        break missingId;
      }

      id = R.id.btnNov2;
      Button btnNov2 = rootView.findViewById(id);
      if (btnNov2 == null) {
        break missingId;
      }

      id = R.id.btnNov3;
      Button btnNov3 = rootView.findViewById(id);
      if (btnNov3 == null) {
        break missingId;
      }

      id = R.id.btnNov4;
      Button btnNov4 = rootView.findViewById(id);
      if (btnNov4 == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      RelativeLayout containerButtons = rootView.findViewById(id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_novedad;
      FrameLayout containerNovedad = rootView.findViewById(id);
      if (containerNovedad == null) {
        break missingId;
      }

      id = R.id.container_obs;
      RelativeLayout containerObs = rootView.findViewById(id);
      if (containerObs == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      id = R.id.menu_nov;
      // Found as a plain View because the include is bound separately; the binding object replaces
      // the raw view in the constructor call.
      View menuNov = rootView.findViewById(id);
      if (menuNov == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything it throws surfaces before scrollView or the
      // other views are checked.
      MenuTopBinding binding_menuNov = MenuTopBinding.bind(menuNov);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_cliente;
      TextView titleCliente = rootView.findViewById(id);
      if (titleCliente == null) {
        break missingId;
      }

      id = R.id.titleObs;
      // The field is an EditText, so the view under titleObs must be an EditText or a subclass of
      // it.
      EditText titleObs = rootView.findViewById(id);
      if (titleObs == null) {
        break missingId;
      }

      id = R.id.trans_nov1;
      RelativeLayout transNov1 = rootView.findViewById(id);
      if (transNov1 == null) {
        break missingId;
      }

      id = R.id.trans_nov2;
      RelativeLayout transNov2 = rootView.findViewById(id);
      if (transNov2 == null) {
        break missingId;
      }

      id = R.id.trans_nov3;
      RelativeLayout transNov3 = rootView.findViewById(id);
      if (transNov3 == null) {
        break missingId;
      }

      id = R.id.trans_nov4;
      RelativeLayout transNov4 = rootView.findViewById(id);
      if (transNov4 == null) {
        break missingId;
      }

      id = R.id.value_cliente;
      TextView valueCliente = rootView.findViewById(id);
      if (valueCliente == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. This is the same object already cast into
      // activityNovedades.
      return new ActivityNovedadesBinding((RelativeLayout) rootView, activityNovedades, btnNov1,
          btnNov2, btnNov3, btnNov4, containerButtons, containerNovedad, containerObs,
          containerTransp, binding_menuNov, scrollView, titleCliente, titleObs, transNov1,
          transNov2, transNov3, transNov4, valueCliente);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking only trans_nov3 passes every check up to it, leaves id at
    // R.id.trans_nov3, and throws with a resource name ending in id/trans_nov3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
