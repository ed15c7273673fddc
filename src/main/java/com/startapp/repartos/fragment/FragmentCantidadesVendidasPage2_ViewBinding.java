/*
 * Connects and releases the two views of the current-account page. The constructor finds the list
 * and the empty text by id and stores them on the fragment, and unbind sets both back to null.
 */
package com.startapp.repartos.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FragmentCantidadesVendidasPage2_ViewBinding implements Unbinder {
  private FragmentCantidadesVendidasPage2 target;

  @UiThread
  public FragmentCantidadesVendidasPage2_ViewBinding(FragmentCantidadesVendidasPage2 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted field name appears in that error.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_cta, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentCantidadesVendidasPage2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
  }
}
