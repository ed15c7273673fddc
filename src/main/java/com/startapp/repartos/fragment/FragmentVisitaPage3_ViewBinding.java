/*
 * Binds and unbinds FragmentVisitaPage3's RecyclerView: the constructor looks up rv_novedades in
 * the inflated view and stores it in lista, and unbind clears it again.
 */
package com.startapp.repartos.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FragmentVisitaPage3_ViewBinding implements Unbinder {
  private FragmentVisitaPage3 target;

  public FragmentVisitaPage3_ViewBinding(FragmentVisitaPage3 target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_novedades, "field 'lista'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentVisitaPage3 target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
  }
}
