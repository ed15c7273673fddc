/*
 * Binds merge_clie_visitados, a DrawerLayout root that combines a content FrameLayout with two
 * included layouts. Each included layout is bound through its own binding class:
 * clientes_visitados_activity through ClientesVisitadosActivityBinding and the header through
 * MenuTopBinding. bind checks the views in a fixed order and builds each nested binding as soon as
 * its view is found, so a failure in a nested bind surfaces before any later check here.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class MergeClieVisitadosBinding implements ViewBinding {
  /**
   * Root of the whole screen. The same object is also exposed as drawerLayoutClieVis.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A binding for the included layout, not a raw view, so its children are reached through its own
   * fields.
   */
  @NonNull
  public final ClientesVisitadosActivityBinding clientesVisitadosActivity;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The same instance as rootView. bind takes it from a cast instead of a lookup, so it never
   * triggers the missing-view report.
   */
  @NonNull
  public final DrawerLayout drawerLayoutClieVis;

  @NonNull
  public final MenuTopBinding menuTop;

  private MergeClieVisitadosBinding(@NonNull DrawerLayout rootView,
      @NonNull ClientesVisitadosActivityBinding clientesVisitadosActivity,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayoutClieVis,
      @NonNull MenuTopBinding menuTop) {
    this.rootView = rootView;
    this.clientesVisitadosActivity = clientesVisitadosActivity;
    this.contentFrame = contentFrame;
    this.drawerLayoutClieVis = drawerLayoutClieVis;
    this.menuTop = menuTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeClieVisitadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeClieVisitadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root; the view is added only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.merge_clie_visitados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeClieVisitadosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clientes_visitados_activity;
      View clientesVisitadosActivity = rootView.findViewById(id);
      if (clientesVisitadosActivity == null) {
        break missingId;
      }
      // Runs right after the lookup and before content_frame is checked. Any exception it throws
      // ends bind before the remaining views are examined.
      ClientesVisitadosActivityBinding binding_clientesVisitadosActivity = ClientesVisitadosActivityBinding.bind(clientesVisitadosActivity);

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // This step does not change id, so a failure at the cast is a ClassCastException, never a
      // missing-view message.
      DrawerLayout drawerLayoutClieVis = (DrawerLayout) rootView;

      id = R.id.menu_top;
      View menuTop = rootView.findViewById(id);
      if (menuTop == null) {
        break missingId;
      }
      // MenuTopBinding.bind checks its five header views in turn, so a header lacking, say,
      // textMenu fails with that id even though menu_top itself was found.
      MenuTopBinding binding_menuTop = MenuTopBinding.bind(menuTop);

      return new MergeClieVisitadosBinding((DrawerLayout) rootView,
          binding_clientesVisitadosActivity, contentFrame, drawerLayoutClieVis, binding_menuTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
