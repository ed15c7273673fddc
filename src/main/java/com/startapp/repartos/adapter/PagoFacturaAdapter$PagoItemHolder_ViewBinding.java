/*
 * Fills the eleven view fields of PagoFacturaAdapter.PagoItemHolder from an inflated item view and
 * clears them on unbind. Each lookup names its field in the failure message, so a missing or
 * wrongly typed view in the layout fails at construction with that field named.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class PagoFacturaAdapter$PagoItemHolder_ViewBinding implements Unbinder {
  private PagoFacturaAdapter.PagoItemHolder target;

  public PagoFacturaAdapter$PagoItemHolder_ViewBinding(PagoFacturaAdapter.PagoItemHolder target,
      View source) {
    this.target = target;

    // The binding writes straight to holder fields by their exact names, such as comproante and
    // containerl, so renaming a field means changing it here too.
    target.comproante = Utils.findRequiredViewAsType(source, R.id.value_comprobante, "field 'comproante'", TextView.class);
    target.numero = Utils.findRequiredViewAsType(source, R.id.value_numerof, "field 'numero'", TextView.class);
    target.importe = Utils.findRequiredViewAsType(source, R.id.value_importe_fact, "field 'importe'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_principal, "field 'container'", FrameLayout.class);
    target.containerl = Utils.findRequiredViewAsType(source, R.id.container_linear, "field 'containerl'", LinearLayout.class);
    target.fecha = Utils.findRequiredViewAsType(source, R.id.value_fecha, "field 'fecha'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.container_obs = Utils.findRequiredViewAsType(source, R.id.container_obs, "field 'container_obs'", RelativeLayout.class);
    // obs, titleobs and title_importe are relabelled per invoice by the adapter depending on
    // whether a discount applies.
    target.obs = Utils.findRequiredViewAsType(source, R.id.value_obs, "field 'obs'", TextView.class);
    target.titleobs = Utils.findRequiredViewAsType(source, R.id.title_obs, "field 'titleobs'", TextView.class);
    target.title_importe = Utils.findRequiredViewAsType(source, R.id.title_precio, "field 'title_importe'", TextView.class);
  }

  @Override
  public void unbind() {
    PagoFacturaAdapter.PagoItemHolder target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder holds no view references once unbound.
    target.comproante = null;
    target.numero = null;
    target.importe = null;
    target.container = null;
    target.containerl = null;
    target.fecha = null;
    target.check = null;
    target.container_obs = null;
    target.obs = null;
    target.titleobs = null;
    target.title_importe = null;
  }
}
