/*
 * Gives typed access to the fragment_cantidades_vend_page2 layout, a LinearLayout root holding a
 * RecyclerView and a TextView. inflate passes the new tree to bind, which looks up both views by
 * ID. bind throws a NullPointerException naming the first view it cannot find.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class FragmentCantidadesVendPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCta;

  @NonNull
  public final TextView titleEmpty;

  private FragmentCantidadesVendPage2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCta, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.rvCta = rvCta;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCantidadesVendPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCantidadesVendPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, not parent. When
    // attachToParent is true, the root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cantidades_vend_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCantidadesVendPage2Binding bind(@NonNull View rootView) {
    // rv_cta is looked up before title_empty, so when both are missing only rv_cta appears in the
    // exception message.
    int id;
    missingId: {
      id = R.id.rv_cta;
      RecyclerView rvCta = rootView.findViewById(id);
      if (rvCta == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      return new FragmentCantidadesVendPage2Binding((LinearLayout) rootView, rvCta, titleEmpty);
    }
    // id still holds the failing lookup's ID here. getResourceName turns it into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
