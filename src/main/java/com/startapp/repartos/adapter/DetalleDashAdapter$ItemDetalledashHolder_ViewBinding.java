/*
 * Binds and releases the four views of a detail row holder. The constructor finds the two item
 * texts, the sum text and the clickable container in the row view by id and stores them on the
 * holder. unbind nulls them, so the holder no longer refers to the row views.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class DetalleDashAdapter$ItemDetalledashHolder_ViewBinding implements Unbinder {
  private DetalleDashAdapter.ItemDetalledashHolder target;

  public DetalleDashAdapter$ItemDetalledashHolder_ViewBinding(
      DetalleDashAdapter.ItemDetalledashHolder target, View source) {
    this.target = target;

    target.item1 = Utils.findRequiredViewAsType(source, R.id.text_item1, "field 'item1'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.text_item2, "field 'item2'", TextView.class);
    target.suma = Utils.findRequiredViewAsType(source, R.id.value_suma, "field 'suma'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetalleDashAdapter.ItemDetalledashHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1 = null;
    target.item2 = null;
    target.suma = null;
    target.container = null;
  }
}
