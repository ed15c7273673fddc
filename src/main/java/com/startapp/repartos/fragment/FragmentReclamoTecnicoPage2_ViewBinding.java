/*
 * Copies five views from the fragment_reclamo layout into FragmentReclamoTecnicoPage2's fields
 * when ButterKnife binds it, and clears them on unbind.
 */
package com.startapp.repartos.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FragmentReclamoTecnicoPage2_ViewBinding implements Unbinder {
    private FragmentReclamoTecnicoPage2 target;

    public FragmentReclamoTecnicoPage2_ViewBinding(FragmentReclamoTecnicoPage2 target, View source) {
        this.target = target;

        // Field names differ from the ids they read: fecha reads value_codigo, tipo reads
        // value_nombre and des reads value_domicilio. Renaming either side means editing these
        // lines.
        target.fecha = Utils.findRequiredViewAsType(source, R.id.value_codigo, "field 'fecha'", TextView.class);
        target.tipo = Utils.findRequiredViewAsType(source, R.id.value_nombre, "field 'tipo'", TextView.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.value_domicilio, "field 'des'", TextView.class);
        // rv_obs must be a RecyclerView, or this throws IllegalStateException naming the field.
        target.lista = Utils.findRequiredViewAsType(source, R.id.rv_obs, "field 'lista'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes any later unbind throw
        // instead of clearing again.
        FragmentReclamoTecnicoPage2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fecha = null;
        target.tipo = null;
        target.des = null;
        target.lista = null;
        target.empty = null;
    }
}
