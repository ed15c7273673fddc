package com.startapp.repartos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the ZonasActivity list, title and search box to their layout views.
 */
public class ZonasActivity_ViewBinding implements Unbinder {
    private ZonasActivity target;

    public ZonasActivity_ViewBinding(ZonasActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZonasActivity_ViewBinding(ZonasActivity target, View source) {
        this.target = target;

        target.lista = Utils.findRequiredViewAsType(source, R.id.listzonas, "field 'lista'", ListView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
        target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.text_busqueda, "field 'txtbuscar'", EditText.class);
    }

    /**
     * A second call throws.
     */
    @Override
    public void unbind() {
        ZonasActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lista = null;
        target.title = null;
        target.txtbuscar = null;
    }
}
