/*
 * Binds a MonitorHolder to its row view. The constructor finds the eight TextViews that hold the
 * synced and pending counts for general records, clients, repasos and gastos, and unbind sets them
 * back to null. Each lookup throws if its ID is absent or the view is not a TextView, and the
 * message names the field.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class MonitorSincroAdapter$MonitorHolder_ViewBinding implements Unbinder {
  private MonitorSincroAdapter.MonitorHolder target;

  public MonitorSincroAdapter$MonitorHolder_ViewBinding(MonitorSincroAdapter.MonitorHolder target,
      View source) {
    this.target = target;

    target.sincro = Utils.findRequiredViewAsType(source, R.id.value_sincro, "field 'sincro'", TextView.class);
    target.pen = Utils.findRequiredViewAsType(source, R.id.value_pen, "field 'pen'", TextView.class);
    target.sincro_cl = Utils.findRequiredViewAsType(source, R.id.value_sincro_cl, "field 'sincro_cl'", TextView.class);
    target.pen_cl = Utils.findRequiredViewAsType(source, R.id.value_pen_cl, "field 'pen_cl'", TextView.class);
    target.sincro_repasos = Utils.findRequiredViewAsType(source, R.id.value_sincro_r, "field 'sincro_repasos'", TextView.class);
    target.pen_repasos = Utils.findRequiredViewAsType(source, R.id.value_pen_r, "field 'pen_repasos'", TextView.class);
    target.sincro_gastos = Utils.findRequiredViewAsType(source, R.id.value_sincro_g, "field 'sincro_gastos'", TextView.class);
    target.pen_gastos = Utils.findRequiredViewAsType(source, R.id.value_pen_g, "field 'pen_gastos'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitorSincroAdapter.MonitorHolder target = this.target;
    // A binding can be cleared only once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is detached before the fields are cleared, so a repeated call reaches the check
    // above.
    this.target = null;

    target.sincro = null;
    target.pen = null;
    target.sincro_cl = null;
    target.pen_cl = null;
    target.sincro_repasos = null;
    target.pen_repasos = null;
    target.sincro_gastos = null;
    target.pen_gastos = null;
  }
}
