/*
 * Assigns FragmentVisitaPage2's lista and empty from its layout when ButterKnife binds the
 * fragment, and nulls them on unbind.
 */
package com.startapp.repartos.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FragmentVisitaPage2_ViewBinding implements Unbinder {
    private FragmentVisitaPage2 target;

    public FragmentVisitaPage2_ViewBinding(FragmentVisitaPage2 target, View source) {
        this.target = target;

        // rv_prestados must be a RecyclerView and title_empty a TextView, or this lookup throws
        // IllegalStateException naming the field.
        target.lista = Utils.findRequiredViewAsType(source, R.id.rv_prestados, "field 'lista'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentVisitaPage2 target = this.target;
        // A second unbind throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lista = null;
        target.empty = null;
    }
}
