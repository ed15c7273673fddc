/*
 * Binds the expense RecyclerView and the empty-state label of GastoActivity by id, and clears both
 * in unbind.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class GastoActivity_ViewBinding implements Unbinder {
    private GastoActivity target;

    public GastoActivity_ViewBinding(GastoActivity target) {
        // The one-argument form looks up views under the activity's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GastoActivity_ViewBinding(GastoActivity target, View source) {
        this.target = target;

        target.lista = Utils.findRequiredViewAsType(source, R.id.rv_gastos, "field 'lista'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    }

    @Override
    public void unbind() {
        GastoActivity target = this.target;
        // A second unbind throws IllegalStateException because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lista = null;
        target.empty = null;
    }
}
