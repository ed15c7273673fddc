/*
 * Binds the fragment_cliente_page3 layout to a LinearLayout root holding a RecyclerView and a
 * TextView. inflate builds the tree and passes it to bind, which looks up both ids in order and
 * either returns a fully populated binding or throws naming the first missing id.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class FragmentClientePage3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RecyclerView, so the layout must declare that class or a subclass under rv_resumen,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerView rvResumen;

    @NonNull
    public final TextView titleEmpty;

    private FragmentClientePage3Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvResumen,
            @NonNull TextView titleEmpty) {
        this.rootView = rootView;
        this.rvResumen = rvResumen;
        this.titleEmpty = titleEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClientePage3Binding inflate(@NonNull LayoutInflater inflater) {
        return FragmentClientePage3Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClientePage3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cliente_page3, parent, false);
        // Attaching is done here, not by LayoutInflater, so root stays the view passed to bind.
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentClientePage3Binding.bind(root);
    }

    @NonNull
    public static FragmentClientePage3Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.rv_resumen;
            RecyclerView rvResumen = rootView.findViewById(id);
            if (rvResumen == null) {
                break missingId;
            }

            // Looked up only within rootView's own tree, so the same id used by another layout
            // does not interfere.
            id = R.id.title_empty;
            TextView titleEmpty = rootView.findViewById(id);
            if (titleEmpty == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so the layout's top element
            // must be a LinearLayout or this line throws ClassCastException.
            return new FragmentClientePage3Binding((LinearLayout) rootView, rvResumen, titleEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
