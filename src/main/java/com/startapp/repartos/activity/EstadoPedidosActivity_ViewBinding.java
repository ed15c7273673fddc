/*
 * Binds the list, title and search views of EstadoPedidosActivity by id into its package-visible
 * fields, and nulls them again on unbind.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class EstadoPedidosActivity_ViewBinding implements Unbinder {
    private EstadoPedidosActivity target;

    public EstadoPedidosActivity_ViewBinding(EstadoPedidosActivity target) {
        // The one-argument form searches for the views under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EstadoPedidosActivity_ViewBinding(EstadoPedidosActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing from the layout or
        // the view has another type, so the layout must provide all three ids.
        target.lista = Utils.findRequiredViewAsType(source, R.id.lista, "field 'lista'", ListView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
        target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.text_busqueda, "field 'txtbuscar'", EditText.class);
    }

    @Override
    public void unbind() {
        EstadoPedidosActivity target = this.target;
        // unbind works once; after the first call target is null, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lista = null;
        target.title = null;
        target.txtbuscar = null;
    }
}
