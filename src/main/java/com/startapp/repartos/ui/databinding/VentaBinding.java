/*
 * Binds the venta layout, whose ScrollView root holds labels, edit fields, a list, three buttons
 * and several layout groups, to a holder with one public field per required view. inflate builds
 * the tree and passes it to bind, which checks twenty-one children by id in a fixed order. The
 * root itself fills the scroll field, so the holder exposes twenty-two views in all. Any absent
 * child stops binding with an exception that names it, and no holder is created.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class VentaBinding implements ViewBinding {
    /**
     * Same object as the scroll field, because bind passes the root for both.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView LbCliente;

    @NonNull
    public final TextView LbDeuda;

    @NonNull
    public final TextView LbObs;

    @NonNull
    public final TextView LbPago;

    @NonNull
    public final TextView LbSaldo;

    @NonNull
    public final TextView LbVenta;

    @NonNull
    public final ListView LstItems;

    @NonNull
    public final LinearLayout botonera;

    @NonNull
    public final Button btnAceptarVta1;

    @NonNull
    public final Button btnNuevo;

    @NonNull
    public final Button btnRetirar;

    @NonNull
    public final LinearLayout containerItem;

    @NonNull
    public final RelativeLayout containerTotales;

    @NonNull
    public final LinearLayout obs;

    /**
     * Not looked up by id. It is the root cast to ScrollView, so it cannot be absent.
     */
    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView textDetalle;

    @NonNull
    public final LinearLayout totales;

    @NonNull
    public final EditText txtObs;

    @NonNull
    public final EditText txtPago;

    @NonNull
    public final EditText txtSaldo;

    @NonNull
    public final EditText txtVenta;

    @NonNull
    public final LinearLayout ventas;

    /**
     * Takes the root plus twenty-two views in field order. Private, so every instance has passed
     * bind's checks.
     */
    private VentaBinding(@NonNull ScrollView rootView, @NonNull TextView LbCliente,
            @NonNull TextView LbDeuda, @NonNull TextView LbObs, @NonNull TextView LbPago,
            @NonNull TextView LbSaldo, @NonNull TextView LbVenta, @NonNull ListView LstItems,
            @NonNull LinearLayout botonera, @NonNull Button btnAceptarVta1,
            @NonNull Button btnNuevo, @NonNull Button btnRetirar, @NonNull LinearLayout containerItem,
            @NonNull RelativeLayout containerTotales, @NonNull LinearLayout obs,
            @NonNull ScrollView scroll, @NonNull TextView textDetalle, @NonNull LinearLayout totales,
            @NonNull EditText txtObs, @NonNull EditText txtPago, @NonNull EditText txtSaldo,
            @NonNull EditText txtVenta, @NonNull LinearLayout ventas) {
        this.rootView = rootView;
        this.LbCliente = LbCliente;
        this.LbDeuda = LbDeuda;
        this.LbObs = LbObs;
        this.LbPago = LbPago;
        this.LbSaldo = LbSaldo;
        this.LbVenta = LbVenta;
        this.LstItems = LstItems;
        this.botonera = botonera;
        this.btnAceptarVta1 = btnAceptarVta1;
        this.btnNuevo = btnNuevo;
        this.btnRetirar = btnRetirar;
        this.containerItem = containerItem;
        this.containerTotales = containerTotales;
        this.obs = obs;
        this.scroll = scroll;
        this.textDetalle = textDetalle;
        this.totales = totales;
        this.txtObs = txtObs;
        this.txtPago = txtPago;
        this.txtSaldo = txtSaldo;
        this.txtVenta = txtVenta;
        this.ventas = ventas;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static VentaBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VentaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.venta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VentaBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order and break at the first absent view, with id holding its
        // resource id. If LbCliente and LbDeuda exist but LbObs does not, the exception names
        // LbObs and the later views are never searched.
        missingId: {
            id = R.id.LbCliente;
            TextView LbCliente = (TextView) rootView.findViewById(id);
            if (LbCliente == null) {
                break missingId;
            }

            id = R.id.LbDeuda;
            TextView LbDeuda = (TextView) rootView.findViewById(id);
            if (LbDeuda == null) {
                break missingId;
            }

            id = R.id.LbObs;
            TextView LbObs = (TextView) rootView.findViewById(id);
            if (LbObs == null) {
                break missingId;
            }

            id = R.id.LbPago;
            TextView LbPago = (TextView) rootView.findViewById(id);
            if (LbPago == null) {
                break missingId;
            }

            id = R.id.LbSaldo;
            TextView LbSaldo = (TextView) rootView.findViewById(id);
            if (LbSaldo == null) {
                break missingId;
            }

            id = R.id.LbVenta;
            TextView LbVenta = (TextView) rootView.findViewById(id);
            if (LbVenta == null) {
                break missingId;
            }

            id = R.id.LstItems;
            // Only presence is checked. Whether the list has an adapter or any items is left to
            // the caller.
            ListView LstItems = (ListView) rootView.findViewById(id);
            if (LstItems == null) {
                break missingId;
            }

            id = R.id.botonera;
            LinearLayout botonera = (LinearLayout) rootView.findViewById(id);
            if (botonera == null) {
                break missingId;
            }

            id = R.id.btnAceptarVta1;
            Button btnAceptarVta1 = (Button) rootView.findViewById(id);
            if (btnAceptarVta1 == null) {
                break missingId;
            }

            id = R.id.btnNuevo;
            Button btnNuevo = (Button) rootView.findViewById(id);
            if (btnNuevo == null) {
                break missingId;
            }

            id = R.id.btnRetirar;
            Button btnRetirar = (Button) rootView.findViewById(id);
            if (btnRetirar == null) {
                break missingId;
            }

            // Underscored ids map to camel-case fields, so container_item fills containerItem and
            // container_totales fills containerTotales.
            id = R.id.container_item;
            LinearLayout containerItem = (LinearLayout) rootView.findViewById(id);
            if (containerItem == null) {
                break missingId;
            }

            id = R.id.container_totales;
            RelativeLayout containerTotales = (RelativeLayout) rootView.findViewById(id);
            if (containerTotales == null) {
                break missingId;
            }

            id = R.id.obs;
            LinearLayout obs = (LinearLayout) rootView.findViewById(id);
            if (obs == null) {
                break missingId;
            }

            // No id check is needed here. If the root is not a ScrollView, this cast throws
            // ClassCastException before the later lookups run.
            ScrollView scroll = (ScrollView) rootView;

            id = R.id.textDetalle;
            TextView textDetalle = (TextView) rootView.findViewById(id);
            if (textDetalle == null) {
                break missingId;
            }

            id = R.id.totales;
            LinearLayout totales = (LinearLayout) rootView.findViewById(id);
            if (totales == null) {
                break missingId;
            }

            id = R.id.txtObs;
            // The four edit fields are only checked for presence. Their text is read and written
            // by callers.
            EditText txtObs = (EditText) rootView.findViewById(id);
            if (txtObs == null) {
                break missingId;
            }

            id = R.id.txtPago;
            EditText txtPago = (EditText) rootView.findViewById(id);
            if (txtPago == null) {
                break missingId;
            }

            id = R.id.txtSaldo;
            EditText txtSaldo = (EditText) rootView.findViewById(id);
            if (txtSaldo == null) {
                break missingId;
            }

            id = R.id.txtVenta;
            EditText txtVenta = (EditText) rootView.findViewById(id);
            if (txtVenta == null) {
                break missingId;
            }

            id = R.id.ventas;
            // This is the last required child. Passing this check means all twenty-one lookups
            // succeeded.
            LinearLayout ventas = (LinearLayout) rootView.findViewById(id);
            if (ventas == null) {
                break missingId;
            }

            // scroll and the cast rootView are the same view, passed in two parameter positions.
            return new VentaBinding((ScrollView) rootView, LbCliente, LbDeuda, LbObs, LbPago,
                    LbSaldo, LbVenta, LstItems, botonera, btnAceptarVta1, btnNuevo, btnRetirar,
                    containerItem, containerTotales, obs, scroll, textDetalle, totales, txtObs,
                    txtPago, txtSaldo, txtVenta, ventas);
        }
        // getResourceName turns the stored id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
