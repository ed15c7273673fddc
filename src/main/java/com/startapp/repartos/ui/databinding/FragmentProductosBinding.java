/*
 * Binds the fragment_productos layout to a RelativeLayout root holding a RelativeLayout container,
 * a RecyclerView, a TextView and an EditText. inflate builds the views and hands the root to bind,
 * which checks the four ids in order and throws with the first missing id's resource name, so a
 * returned binding always has every field set. The fields are public final, filled once by the
 * private constructor.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class FragmentProductosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout containerBusqueda;

    @NonNull
    public final RecyclerView rvProductos;

    @NonNull
    public final TextView titleEmpty;

    /**
     * EditText typed field; a layout declaring another class under txtBuscar makes the assignment
     * in bind throw ClassCastException.
     */
    @NonNull
    public final EditText txtBuscar;

    /**
     * Private, so instances exist only through bind. Arguments are stored as given, in the order
     * bind passes them.
     */
    private FragmentProductosBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout containerBusqueda, @NonNull RecyclerView rvProductos,
            @NonNull TextView titleEmpty, @NonNull EditText txtBuscar) {
        this.rootView = rootView;
        this.containerBusqueda = containerBusqueda;
        this.rvProductos = rvProductos;
        this.titleEmpty = titleEmpty;
        this.txtBuscar = txtBuscar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductosBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentProductosBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_productos, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent; with false,
            // parent may be null.
            parent.addView(root);
        }
        return FragmentProductosBinding.bind(root);
    }

    @NonNull
    public static FragmentProductosBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.container_busqueda;
            RelativeLayout containerBusqueda = rootView.findViewById(id);
            if (containerBusqueda == null) {
                break missingId;
            }

            id = R.id.rv_productos;
            RecyclerView rvProductos = rootView.findViewById(id);
            if (rvProductos == null) {
                break missingId;
            }

            id = R.id.title_empty;
            TextView titleEmpty = rootView.findViewById(id);
            if (titleEmpty == null) {
                break missingId;
            }

            // This id is camelCase while the others use underscores, so the lookup must use the
            // spelling from the layout exactly.
            id = R.id.txtBuscar;
            EditText txtBuscar = rootView.findViewById(id);
            if (txtBuscar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root is cast to RelativeLayout
            // here, so the layout's top element must be a RelativeLayout.
            return new FragmentProductosBinding((RelativeLayout) rootView, containerBusqueda,
                    rvProductos, titleEmpty, txtBuscar);
        }
        // Turns the id left at the break into its resource name, for example
        // package:id/rv_productos when only that view is missing, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
