/*
 * Binds FragmentVisitaPage4's views. The constructor finds the history RecyclerView, the
 * empty-state TextView and the print LinearLayout in the inflated layout and assigns them to
 * lista, empty and print. unbind sets all three back to null and detaches the target.
 */
package com.startapp.repartos.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FragmentVisitaPage4_ViewBinding implements Unbinder {
  private FragmentVisitaPage4 target;

  public FragmentVisitaPage4_ViewBinding(FragmentVisitaPage4 target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_historial, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    // Each lookup throws if the view is missing or has another type, so the layout must contain
    // all three ids.
    target.print = Utils.findRequiredViewAsType(source, R.id.action_print, "field 'print'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentVisitaPage4 target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.empty = null;
    target.print = null;
  }
}
