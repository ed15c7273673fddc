/*
 * Connects a ControlDiarioHolder to its row. The constructor finds each required child view by id,
 * checks its type and writes it into the matching holder field; unbind later sets those fields
 * back to null. Each binding object can be unbound only once, because after unbind its target is
 * null.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ControlDiarioAdapter$ControlDiarioHolder_ViewBinding implements Unbinder {
	private ControlDiarioAdapter.ControlDiarioHolder target;

	public ControlDiarioAdapter$ControlDiarioHolder_ViewBinding(ControlDiarioAdapter.ControlDiarioHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type, and its
		// exception message names the quoted field.
		target.cliente = Utils.findRequiredViewAsType(source, R.id.value_cliente, "field 'cliente'", TextView.class);
		target.venta = Utils.findRequiredViewAsType(source, R.id.value_venta, "field 'venta'", TextView.class);
		target.cobro = Utils.findRequiredViewAsType(source, R.id.value_cobros, "field 'cobro'", TextView.class);
		target.obs = Utils.findRequiredViewAsType(source, R.id.value_obs, "field 'obs'", TextView.class);
		target.hora = Utils.findRequiredViewAsType(source, R.id.value_horario, "field 'hora'", TextView.class);
		target.lista = Utils.findRequiredViewAsType(source, R.id.rv_detalleh, "field 'lista'", RecyclerView.class);
		target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.container_detalleh, "field 'container'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ControlDiarioAdapter.ControlDiarioHolder target = this.target;
		// A second unbind call throws instead of doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.cliente = null;
		target.venta = null;
		target.cobro = null;
		target.obs = null;
		target.hora = null;
		target.lista = null;
		target.empty = null;
		target.container = null;
	}
}
