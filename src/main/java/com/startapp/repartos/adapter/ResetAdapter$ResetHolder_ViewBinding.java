/*
 * Connects the product label, quantity field and plus/minus buttons of a ResetAdapter.ResetHolder
 * to the views with matching ids in a row, and clears them again on unbind. A missing or wrongly
 * typed view makes the constructor fail. Calling unbind twice throws because the target is already
 * null.
 */
package com.startapp.repartos.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class ResetAdapter$ResetHolder_ViewBinding implements Unbinder {
    private ResetAdapter.ResetHolder target;

    public ResetAdapter$ResetHolder_ViewBinding(ResetAdapter.ResetHolder target, View source) {
        this.target = target;

        target.producto = Utils.findRequiredViewAsType(source, R.id.value_producto, "field 'producto'", TextView.class);
        target.cantidad = Utils.findRequiredViewAsType(source, R.id.value_cantidadd, "field 'cantidad'", EditText.class);
        target.mas = Utils.findRequiredViewAsType(source, R.id.btnMas, "field 'mas'", ImageButton.class);
        target.menos = Utils.findRequiredViewAsType(source, R.id.btnMenos, "field 'menos'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ResetAdapter.ResetHolder target = this.target;
        // A null target means the bindings were already released, so the second unbind is
        // rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.producto = null;
        target.cantidad = null;
        target.mas = null;
        target.menos = null;
    }
}
