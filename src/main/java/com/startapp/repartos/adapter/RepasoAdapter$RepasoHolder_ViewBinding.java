/*
 * Connects each view field of a RepasoAdapter.RepasoHolder to the child view with the matching id
 * inside a row's root view, and later releases those references. The constructor does all the
 * lookups; unbind may then be called once, and a second call fails because the target reference
 * has already been cleared.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class RepasoAdapter$RepasoHolder_ViewBinding implements Unbinder {
    private RepasoAdapter.RepasoHolder target;

    public RepasoAdapter$RepasoHolder_ViewBinding(RepasoAdapter.RepasoHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class. The
        // quoted field name only appears in the error raised when the view is missing or has the
        // wrong type.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.cliente = Utils.findRequiredViewAsType(source, R.id.text_nombre_cliente, "field 'cliente'", TextView.class);
        target.deuda = Utils.findRequiredViewAsType(source, R.id.text_deuda, "field 'deuda'", TextView.class);
        target.direccion = Utils.findRequiredViewAsType(source, R.id.text_direccion_cliente, "field 'direccion'", TextView.class);
        target.abono = Utils.findRequiredViewAsType(source, R.id.text_abono_cliente, "field 'abono'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'msg'", TextView.class);
        target.obs = Utils.findRequiredViewAsType(source, R.id.text_obs, "field 'obs'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    }

    @Override
    public void unbind() {
        RepasoAdapter.RepasoHolder target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.cliente = null;
        target.deuda = null;
        target.direccion = null;
        target.abono = null;
        target.msg = null;
        target.obs = null;
        target.check = null;
    }
}
