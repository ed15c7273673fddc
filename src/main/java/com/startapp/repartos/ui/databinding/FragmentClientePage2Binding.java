/*
 * Binds the fragment_cliente_page2 layout to a LinearLayout root holding an
 * ExpandableHeightListView and a TextView. inflate builds the tree and hands it to bind, which
 * requires both ids and otherwise throws with the missing id's name. Both fields are fixed at
 * construction.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.startapp.repartos.ui.R;

public final class FragmentClientePage2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the library's ExpandableHeightListView rather than a plain ListView, so a layout
     * that declares a different list class makes bind throw ClassCastException.
     */
    @NonNull
    public final ExpandableHeightListView listConsumos;

    @NonNull
    public final TextView titleEmpty;

    private FragmentClientePage2Binding(@NonNull LinearLayout rootView,
            @NonNull ExpandableHeightListView listConsumos, @NonNull TextView titleEmpty) {
        this.rootView = rootView;
        this.listConsumos = listConsumos;
        this.titleEmpty = titleEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClientePage2Binding inflate(@NonNull LayoutInflater inflater) {
        return FragmentClientePage2Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClientePage2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cliente_page2, parent, false);
        // parent is touched only when attachToParent is true. With false it may be null, and
        // otherwise it only supplies layout params to inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentClientePage2Binding.bind(root);
    }

    @NonNull
    public static FragmentClientePage2Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.list_consumos;
            ExpandableHeightListView listConsumos = rootView.findViewById(id);
            if (listConsumos == null) {
                break missingId;
            }

            // Checked after list_consumos, so if both views are absent the error names
            // list_consumos.
            id = R.id.title_empty;
            TextView titleEmpty = rootView.findViewById(id);
            if (titleEmpty == null) {
                break missingId;
            }

            return new FragmentClientePage2Binding((LinearLayout) rootView, listConsumos, titleEmpty);
        }
        // Converts the id held at the break into its resource name, for example
        // package:id/title_empty, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
