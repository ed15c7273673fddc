/*
 * Fills FragmentClientePage2's lista and empty fields from its layout when ButterKnife binds the
 * fragment, and sets them back to null on unbind.
 */
package com.startapp.repartos.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.startapp.repartos.ui.R;

public class FragmentClientePage2_ViewBinding implements Unbinder {
    private FragmentClientePage2 target;

    public FragmentClientePage2_ViewBinding(FragmentClientePage2 target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this throw IllegalStateException. The
        // layout must therefore keep list_consumos as an ExpandableHeightListView.
        target.lista = Utils.findRequiredViewAsType(source, R.id.list_consumos, "field 'lista'", ExpandableHeightListView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentClientePage2 target = this.target;
        // A repeated unbind fails here because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lista = null;
        target.empty = null;
    }
}
