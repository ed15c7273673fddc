/*
 * Binds the fragment_visita_page2 layout, whose root must be a LinearLayout, to two typed fields:
 * a RecyclerView and a TextView. inflate builds the tree and calls bind, which fetches both
 * children by id and throws NullPointerException naming the first one that is absent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class FragmentVisitaPage2Binding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    public final RecyclerView rvPrestados;
    public final TextView titleEmpty;

    private FragmentVisitaPage2Binding(@NonNull LinearLayout rootView, RecyclerView rvPrestados,
                                       TextView titleEmpty) {
        this.rootView = rootView;
        this.rvPrestados = rvPrestados;
        this.titleEmpty = titleEmpty;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitaPage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitaPage2Binding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own root; attaching to parent
        // happens by hand just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_visita_page2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitaPage2Binding bind(@NonNull View rootView) {
        int id;
        // rv_prestados is checked first, so if both views are missing the message names it rather
        // than title_empty.
        missing: {
            id = R.id.rv_prestados;
            RecyclerView rvPrestados = rootView.findViewById(id);
            if (rvPrestados == null) break missing;

            id = R.id.title_empty;
            TextView titleEmpty = rootView.findViewById(id);
            if (titleEmpty == null) break missing;

            // The cast comes after both lookups; a root of any other type throws
            // ClassCastException here.
            return new FragmentVisitaPage2Binding((LinearLayout) rootView, rvPrestados, titleEmpty);
        }
        // Reached only when a required view is absent; id holds the missing one
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
