/*
 * Gives typed access to the list and search field of the content_select_mano_obra layout. bind
 * looks up listmobra first and text_busqueda second, then returns both with the RelativeLayout
 * root. inflate creates the layout and routes its root through bind, so both paths require the
 * same views.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentSelectManoObraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listmobra;

  @NonNull
  public final EditText textBusqueda;

  private ContentSelectManoObraBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listmobra, @NonNull EditText textBusqueda) {
    this.rootView = rootView;
    this.listmobra = listmobra;
    this.textBusqueda = textBusqueda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSelectManoObraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSelectManoObraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives the parent only for layout params. It returns the new root because
    // attachToRoot is false, and addView then attaches it when asked.
    View root = inflater.inflate(R.layout.content_select_mano_obra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSelectManoObraBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup sets id and jumps past the return to the throw, which turns id into its
    // resource name. For example, an absent list gives a message ending in id/listmobra.
    missingId: {
      ListView listmobra = rootView.findViewById(R.id.listmobra);
      if (listmobra == null) {
        id = R.id.listmobra;
        break missingId;
      }

      EditText textBusqueda = rootView.findViewById(R.id.text_busqueda);
      if (textBusqueda == null) {
        id = R.id.text_busqueda;
        break missingId;
      }

      return new ContentSelectManoObraBinding((RelativeLayout) rootView, listmobra, textBusqueda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
