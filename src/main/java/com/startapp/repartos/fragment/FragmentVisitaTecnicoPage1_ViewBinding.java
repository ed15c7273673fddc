/*
 * Binds FragmentVisitaTecnicoPage1's views. The constructor finds the RecyclerView rv_venta, the
 * TextView title_empty and the LinearLayout action_producto, and assigns them to lista, empty and
 * manoobra. unbind clears all three and detaches the target.
 */
package com.startapp.repartos.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FragmentVisitaTecnicoPage1_ViewBinding implements Unbinder {
  private FragmentVisitaTecnicoPage1 target;

  public FragmentVisitaTecnicoPage1_ViewBinding(FragmentVisitaTecnicoPage1 target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_venta, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    // Each lookup throws when the id is missing from the layout or has the wrong view type, and
    // the message names the field.
    target.manoobra = Utils.findRequiredViewAsType(source, R.id.action_producto, "field 'manoobra'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentVisitaTecnicoPage1 target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
    target.manoobra = null;
  }
}
