/*
 * Looks up each view FragmentClientePage1 needs in its inflated layout and stores it in the
 * fragment's package-visible fields, then clears those fields on unbind. ButterKnife.bind on the
 * fragment builds this object with the fragment and its root view. The fragment may read the
 * fields only between that bind and unbind.
 */
package com.startapp.repartos.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FragmentClientePage1_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind knows which fragment to clear; it becomes null after the first unbind,
     * and a second unbind is refused because of that.
     */
    private FragmentClientePage1 target;

    /**
     * Every lookup is required and typed. If an id is missing, or the view there has another
     * class, Utils throws IllegalStateException, and the quoted field text appears in its message,
     * so the layout and these field types must change together.
     */
    public FragmentClientePage1_ViewBinding(FragmentClientePage1 target, View source) {
        this.target = target;

        target.value_nombre = Utils.findRequiredViewAsType(source, R.id.value_nombre, "field 'value_nombre'", TextView.class);
        target.value_domicilio = Utils.findRequiredViewAsType(source, R.id.value_domicilio, "field 'value_domicilio'", TextView.class);
        target.value_cuit = Utils.findRequiredViewAsType(source, R.id.value_cuit, "field 'value_cuit'", TextView.class);
        target.value_tel = Utils.findRequiredViewAsType(source, R.id.value_tel, "field 'value_tel'", TextView.class);
        // Field names do not always match ids: llamar reads btnLlamar, wsap reads btn_wsap and map
        // reads btn_map as a Button. Renaming an id means editing the lookup here.
        target.llamar = Utils.findRequiredViewAsType(source, R.id.btnLlamar, "field 'llamar'", ImageButton.class);
        target.wsap = Utils.findRequiredViewAsType(source, R.id.btn_wsap, "field 'wsap'", ImageButton.class);
        target.value_pago = Utils.findRequiredViewAsType(source, R.id.value_pago, "field 'value_pago'", TextView.class);
        target.value_deuda = Utils.findRequiredViewAsType(source, R.id.value_deuda, "field 'value_deuda'", TextView.class);
        target.title_deuda = Utils.findRequiredViewAsType(source, R.id.title_deuda, "field 'title_deuda'", TextView.class);
        target.value_comentarios = Utils.findRequiredViewAsType(source, R.id.value_comentarios, "field 'value_comentarios'", TextView.class);
        target.value_email = Utils.findRequiredViewAsType(source, R.id.value_email, "field 'value_email'", TextView.class);
        target.value_codigo = Utils.findRequiredViewAsType(source, R.id.value_codigo, "field 'value_codigo'", TextView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.btn_map, "field 'map'", Button.class);
        // containerd is taken from container_item_deuda and must be a RelativeLayout in the
        // layout.
        target.containerd = Utils.findRequiredViewAsType(source, R.id.container_item_deuda, "field 'containerd'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FragmentClientePage1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.value_nombre = null;
        target.value_domicilio = null;
        target.value_cuit = null;
        target.value_tel = null;
        target.llamar = null;
        target.wsap = null;
        target.value_pago = null;
        target.value_deuda = null;
        target.title_deuda = null;
        target.value_comentarios = null;
        target.value_email = null;
        target.value_codigo = null;
        target.map = null;
        target.containerd = null;
    }
}
