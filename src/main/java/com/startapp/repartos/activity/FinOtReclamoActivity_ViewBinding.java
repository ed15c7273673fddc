/*
 * Binds the toolbar, the three header text views, the two state buttons and the observation field
 * of FinOtReclamoActivity, and clears them in unbind. Each lookup is required, so the layout must
 * contain all seven ids with matching view types.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FinOtReclamoActivity_ViewBinding implements Unbinder {
    private FinOtReclamoActivity target;

    public FinOtReclamoActivity_ViewBinding(FinOtReclamoActivity target) {
        // The one-argument form looks the views up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FinOtReclamoActivity_ViewBinding(FinOtReclamoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field names do not follow the ids: the date goes in value_codigo, the claim type in
        // value_nombre and the description in value_domicilio. The in-process and finished buttons
        // reuse the btn_tm and btn_tt ids.
        target.fecha = Utils.findRequiredViewAsType(source, R.id.value_codigo, "field 'fecha'", TextView.class);
        target.tipo = Utils.findRequiredViewAsType(source, R.id.value_nombre, "field 'tipo'", TextView.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.value_domicilio, "field 'des'", TextView.class);
        target.enproc = Utils.findRequiredViewAsType(source, R.id.btn_tm, "field 'enproc'", Button.class);
        target.finalizado = Utils.findRequiredViewAsType(source, R.id.btn_tt, "field 'finalizado'", Button.class);
        target.obs = Utils.findRequiredViewAsType(source, R.id.edit_obs, "field 'obs'", EditText.class);
    }

    @Override
    public void unbind() {
        FinOtReclamoActivity target = this.target;
        // unbind may run only once; the second call finds target null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.fecha = null;
        target.tipo = null;
        target.des = null;
        target.enproc = null;
        target.finalizado = null;
        target.obs = null;
    }
}
