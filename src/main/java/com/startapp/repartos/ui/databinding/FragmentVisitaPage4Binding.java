/*
 * Binds the fragment_visita_page4 layout, whose root must be a LinearLayout, to five typed fields:
 * a container, a Button, a TextView, a RecyclerView and a second TextView. Both inflate overloads
 * end in bind, which looks up each child by id in field order. The first absent view stops bind
 * with a NullPointerException that carries its resource name; otherwise the private constructor
 * stores all five.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class FragmentVisitaPage4Binding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    public final LinearLayout actionPrint;
    /**
     * A Button, while buttonPrint below is a TextView; bind assigns each lookup to these declared
     * types, so a layout element of another type throws ClassCastException.
     */
    public final Button btnprintEstado;
    public final TextView buttonPrint;
    public final RecyclerView rvHistorial;
    public final TextView titleEmpty;

    private FragmentVisitaPage4Binding(@NonNull LinearLayout rootView, LinearLayout actionPrint,
                                       Button btnprintEstado, TextView buttonPrint,
                                       RecyclerView rvHistorial, TextView titleEmpty) {
        this.rootView = rootView;
        this.actionPrint = actionPrint;
        this.btnprintEstado = btnprintEstado;
        this.buttonPrint = buttonPrint;
        this.rvHistorial = rvHistorial;
        this.titleEmpty = titleEmpty;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitaPage4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitaPage4Binding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root; the optional attach below
        // runs before bind and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_visita_page4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitaPage4Binding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order, so if action_print and title_empty are both missing, id
        // holds R.id.action_print at the break and the message names that one.
        missing: {
            id = R.id.action_print;
            LinearLayout actionPrint = rootView.findViewById(id);
            if (actionPrint == null) break missing;

            id = R.id.btnprint_estado;
            Button btnprintEstado = rootView.findViewById(id);
            if (btnprintEstado == null) break missing;

            id = R.id.button_print;
            TextView buttonPrint = rootView.findViewById(id);
            if (buttonPrint == null) break missing;

            id = R.id.rv_historial;
            RecyclerView rvHistorial = rootView.findViewById(id);
            if (rvHistorial == null) break missing;

            // Same id as the empty title in the other page layouts; each binding resolves it only
            // within its own root.
            id = R.id.title_empty;
            TextView titleEmpty = rootView.findViewById(id);
            if (titleEmpty == null) break missing;

            // The LinearLayout cast runs only after all five lookups succeed; a root of another
            // type throws ClassCastException instead of the missing-view error.
            return new FragmentVisitaPage4Binding((LinearLayout) rootView, actionPrint, btnprintEstado,
                    buttonPrint, rvHistorial, titleEmpty);
        }
        // Reached only when a required view is absent; id holds the missing one
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
