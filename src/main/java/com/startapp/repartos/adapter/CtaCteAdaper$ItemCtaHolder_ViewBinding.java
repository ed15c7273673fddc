/*
 * Binds a CtaCteAdaper.ItemCtaHolder to its row by finding the product, quantity and container
 * views by id and writing them into the holder. unbind clears these fields and may run only once;
 * a second call throws IllegalStateException.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class CtaCteAdaper$ItemCtaHolder_ViewBinding implements Unbinder {
	private CtaCteAdaper.ItemCtaHolder target;

	public CtaCteAdaper$ItemCtaHolder_ViewBinding(CtaCteAdaper.ItemCtaHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view is not of the given class.
		target.productos = Utils.findRequiredViewAsType(source, R.id.value_productocta, "field 'productos'", TextView.class);
		target.cantidads = Utils.findRequiredViewAsType(source, R.id.value_cantidadcta, "field 'cantidads'", TextView.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.containercta, "field 'container'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		CtaCteAdaper.ItemCtaHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.productos = null;
		target.cantidads = null;
		target.container = null;
	}
}
