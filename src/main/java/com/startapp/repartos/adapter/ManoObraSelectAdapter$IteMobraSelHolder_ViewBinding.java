/*
 * Wires an IteMobraSelHolder to its row view. The constructor looks up the info, precio, container
 * and delete views by ID, and unbind releases them. Each lookup fails at once if the view is
 * missing or of another type, and the error message uses the quoted field name.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ManoObraSelectAdapter$IteMobraSelHolder_ViewBinding implements Unbinder {
  private ManoObraSelectAdapter.IteMobraSelHolder target;

  public ManoObraSelectAdapter$IteMobraSelHolder_ViewBinding(
      ManoObraSelectAdapter.IteMobraSelHolder target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'info'", TextView.class);
    target.precio = Utils.findRequiredViewAsType(source, R.id.text_precio, "field 'precio'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.btn_borrar, "field 'delete'", Button.class);
  }

  @Override
  public void unbind() {
    ManoObraSelectAdapter.IteMobraSelHolder target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets that second-call check work.
    this.target = null;

    target.info = null;
    target.precio = null;
    target.container = null;
    target.delete = null;
  }
}
