/*
 * Binds the selector_operacion layout to a holder with typed references to its six buttons and one
 * text view under a LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by id and checks it exists before constructing the holder. Callers
 * then use the public final fields instead of calling findViewById themselves.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class SelectorOperacionBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, which keeps its concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCobro;

    @NonNull
    public final Button btnConsumo;

    @NonNull
    public final Button btnNovedad;

    @NonNull
    public final Button btnRep;

    @NonNull
    public final Button btnStock;

    @NonNull
    public final Button btnVenta;

    @NonNull
    public final TextView lbEmpresa;

    /**
     * Private, so every instance comes from bind after all seven lookups have returned non-null
     * views.
     */
    private SelectorOperacionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCobro,
            @NonNull Button btnConsumo, @NonNull Button btnNovedad, @NonNull Button btnRep,
            @NonNull Button btnStock, @NonNull Button btnVenta, @NonNull TextView lbEmpresa) {
        this.rootView = rootView;
        this.btnCobro = btnCobro;
        this.btnConsumo = btnConsumo;
        this.btnNovedad = btnNovedad;
        this.btnRep = btnRep;
        this.btnStock = btnStock;
        this.btnVenta = btnVenta;
        this.lbEmpresa = lbEmpresa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectorOperacionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectorOperacionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, and attaching is done
        // separately below. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.selector_operacion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectorOperacionBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first absent
        // view. If btnCobro is found but btnConsumo is not, the message names btnConsumo and the
        // later lookups never run.
        missingId: {
            id = R.id.btnCobro;
            Button btnCobro = (Button) rootView.findViewById(id);
            if (btnCobro == null) {
                break missingId;
            }

            id = R.id.btnConsumo;
            Button btnConsumo = (Button) rootView.findViewById(id);
            if (btnConsumo == null) {
                break missingId;
            }

            id = R.id.btnNovedad;
            Button btnNovedad = (Button) rootView.findViewById(id);
            if (btnNovedad == null) {
                break missingId;
            }

            id = R.id.btnRep;
            Button btnRep = (Button) rootView.findViewById(id);
            if (btnRep == null) {
                break missingId;
            }

            id = R.id.btnStock;
            Button btnStock = (Button) rootView.findViewById(id);
            if (btnStock == null) {
                break missingId;
            }

            id = R.id.btnVenta;
            Button btnVenta = (Button) rootView.findViewById(id);
            if (btnVenta == null) {
                break missingId;
            }

            id = R.id.lbEmpresa;
            TextView lbEmpresa = (TextView) rootView.findViewById(id);
            if (lbEmpresa == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new SelectorOperacionBinding((LinearLayout) rootView, btnCobro, btnConsumo,
                    btnNovedad, btnRep, btnStock, btnVenta, lbEmpresa);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
