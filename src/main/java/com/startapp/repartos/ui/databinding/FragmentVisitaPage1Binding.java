/*
 * Wraps the view tree of the fragment_visita_page1 layout in one object whose 35 public final
 * fields hold typed references to its child views, so callers need no lookups of their own. Either
 * inflate overload builds the tree from the layout and hands its root to bind. bind looks up every
 * child by id in a fixed order and passes all results to the private constructor in one call. A
 * binding is built only when every lookup succeeds: the first absent view ends bind with a
 * NullPointerException naming its id, and the root must be a RelativeLayout.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class FragmentVisitaPage1Binding implements ViewBinding {
    /**
     * Declared as RelativeLayout, which is why bind casts the view it receives to that type.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * Each field from here down is set once, from a lookup that bind has already checked for null,
     * so none is null on a built binding; each refers to a view inside the tree under rootView.
     */
    public final LinearLayout actionDescuento;
    public final LinearLayout actionProducto;
    public final LinearLayout actionProv;
    public final LinearLayout actionRecargo;
    public final LinearLayout actionScargo;
    /**
     * Declared as TextView although named as a button; bind assigns the lookup to this type, so if
     * the element with this id becomes something other than a TextView, bind throws
     * ClassCastException.
     */
    public final TextView buttonDescuento;
    public final Button buttonFiado;
    public final Button buttonPago;
    public final TextView buttonProductos;
    public final TextView buttonProvisorio;
    public final TextView buttonRecargo;
    public final TextView buttonScargo;
    public final Button buttonTotal;
    public final LinearLayout containerActionVenta;
    public final LinearLayout containerActions;
    public final RelativeLayout containerItemACobrar;
    public final LinearLayout containerItemCobrado;
    public final RelativeLayout containerItemResumen;
    public final RelativeLayout containerItemTotalPago;
    public final RelativeLayout containerItemTotalSaldo;
    public final LinearLayout containerPago;
    public final RelativeLayout containerResumenVisita;
    public final LinearLayout containerSaldo;
    public final RelativeLayout containerTransp;
    public final LinearLayout containerVendido;
    public final ImageView iconPago;
    public final ImageView iconSaldo;
    /**
     * bind only fetches this list; no adapter or layout manager is set here, so the owning screen
     * must attach them itself.
     */
    public final RecyclerView rvVenta;
    /**
     * The same title_empty id appears in the other page layouts; it resolves to this view only
     * because each binding searches its own root.
     */
    public final TextView titleEmpty;
    public final TextView titleTotalACobrar;
    public final TextView titleTotalPago;
    public final TextView titleTotalSaldo;
    public final TextView valuePago;
    public final TextView valueSaldo;
    public final TextView valueVenta;

    /**
     * Argument order must match the call at the end of bind position by position; many neighbours
     * share a type, so a swap would still compile and bind the wrong view.
     */
    private FragmentVisitaPage1Binding(@NonNull RelativeLayout rootView,
                                       LinearLayout actionDescuento, LinearLayout actionProducto, LinearLayout actionProv,
                                       LinearLayout actionRecargo, LinearLayout actionScargo, TextView buttonDescuento,
                                       Button buttonFiado, Button buttonPago, TextView buttonProductos, TextView buttonProvisorio,
                                       TextView buttonRecargo, TextView buttonScargo, Button buttonTotal,
                                       LinearLayout containerActionVenta, LinearLayout containerActions,
                                       RelativeLayout containerItemACobrar, LinearLayout containerItemCobrado,
                                       RelativeLayout containerItemResumen, RelativeLayout containerItemTotalPago,
                                       RelativeLayout containerItemTotalSaldo, LinearLayout containerPago,
                                       RelativeLayout containerResumenVisita, LinearLayout containerSaldo,
                                       RelativeLayout containerTransp, LinearLayout containerVendido,
                                       ImageView iconPago, ImageView iconSaldo, RecyclerView rvVenta, TextView titleEmpty,
                                       TextView titleTotalACobrar, TextView titleTotalPago, TextView titleTotalSaldo,
                                       TextView valuePago, TextView valueSaldo, TextView valueVenta) {
        this.rootView = rootView;
        this.actionDescuento = actionDescuento;
        this.actionProducto = actionProducto;
        this.actionProv = actionProv;
        this.actionRecargo = actionRecargo;
        this.actionScargo = actionScargo;
        this.buttonDescuento = buttonDescuento;
        this.buttonFiado = buttonFiado;
        this.buttonPago = buttonPago;
        this.buttonProductos = buttonProductos;
        this.buttonProvisorio = buttonProvisorio;
        this.buttonRecargo = buttonRecargo;
        this.buttonScargo = buttonScargo;
        this.buttonTotal = buttonTotal;
        this.containerActionVenta = containerActionVenta;
        this.containerActions = containerActions;
        this.containerItemACobrar = containerItemACobrar;
        this.containerItemCobrado = containerItemCobrado;
        this.containerItemResumen = containerItemResumen;
        this.containerItemTotalPago = containerItemTotalPago;
        this.containerItemTotalSaldo = containerItemTotalSaldo;
        this.containerPago = containerPago;
        this.containerResumenVisita = containerResumenVisita;
        this.containerSaldo = containerSaldo;
        this.containerTransp = containerTransp;
        this.containerVendido = containerVendido;
        this.iconPago = iconPago;
        this.iconSaldo = iconSaldo;
        this.rvVenta = rvVenta;
        this.titleEmpty = titleEmpty;
        this.titleTotalACobrar = titleTotalACobrar;
        this.titleTotalPago = titleTotalPago;
        this.titleTotalSaldo = titleTotalSaldo;
        this.valuePago = valuePago;
        this.valueSaldo = valueSaldo;
        this.valueVenta = valueVenta;
    }

    /**
     * Returns the exact view bind was given, narrowed from ViewBinding's View to RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: no parent supplies layout params and nothing is attached, so the
     * caller must add getRoot to a container.
     */
    @NonNull
    public static FragmentVisitaPage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static FragmentVisitaPage1Binding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachment is wanted, so the inflater returns the layout's own
        // root rather than parent; a non-null parent still provides the root's layout params.
        View root = inflater.inflate(R.layout.fragment_visita_page1, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout root, which bind needs; because
            // this runs before bind, a missing view leaves root already added to parent when the
            // exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere, as long as it holds every id below; lookups run in
     * field order and stop at the first one missing.
     */
    @NonNull
    public static FragmentVisitaPage1Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and the message
        // after the block can name the view that failed.
        int id;
        // A break skips the return and falls through to the throw; the block never completes
        // normally, because it ends in a return.
        missing: {
            // id is set before each lookup, so on a break it names the resource that failed: if
            // only value_venta is absent, every earlier lookup succeeds, id ends as
            // R.id.value_venta, and the message shows that entry's name.
            id = R.id.action_descuento;
            // findViewById checks rootView and then its descendants and returns the first match,
            // so only the first view carrying an id is ever bound.
            LinearLayout actionDescuento = rootView.findViewById(id);
            if (actionDescuento == null) break missing;

            id = R.id.action_producto;
            LinearLayout actionProducto = rootView.findViewById(id);
            if (actionProducto == null) break missing;

            id = R.id.action_prov;
            LinearLayout actionProv = rootView.findViewById(id);
            if (actionProv == null) break missing;

            id = R.id.action_recargo;
            LinearLayout actionRecargo = rootView.findViewById(id);
            if (actionRecargo == null) break missing;

            id = R.id.action_scargo;
            LinearLayout actionScargo = rootView.findViewById(id);
            if (actionScargo == null) break missing;

            id = R.id.button_descuento;
            TextView buttonDescuento = rootView.findViewById(id);
            if (buttonDescuento == null) break missing;

            id = R.id.button_fiado;
            Button buttonFiado = rootView.findViewById(id);
            if (buttonFiado == null) break missing;

            id = R.id.button_pago;
            Button buttonPago = rootView.findViewById(id);
            if (buttonPago == null) break missing;

            id = R.id.button_productos;
            TextView buttonProductos = rootView.findViewById(id);
            if (buttonProductos == null) break missing;

            id = R.id.button_provisorio;
            TextView buttonProvisorio = rootView.findViewById(id);
            if (buttonProvisorio == null) break missing;

            id = R.id.button_recargo;
            TextView buttonRecargo = rootView.findViewById(id);
            if (buttonRecargo == null) break missing;

            id = R.id.button_scargo;
            TextView buttonScargo = rootView.findViewById(id);
            if (buttonScargo == null) break missing;

            id = R.id.button_total;
            Button buttonTotal = rootView.findViewById(id);
            if (buttonTotal == null) break missing;

            id = R.id.container_action_venta;
            LinearLayout containerActionVenta = rootView.findViewById(id);
            if (containerActionVenta == null) break missing;

            id = R.id.container_actions;
            LinearLayout containerActions = rootView.findViewById(id);
            if (containerActions == null) break missing;

            id = R.id.container_item_a_cobrar;
            RelativeLayout containerItemACobrar = rootView.findViewById(id);
            if (containerItemACobrar == null) break missing;

            id = R.id.container_item_cobrado;
            LinearLayout containerItemCobrado = rootView.findViewById(id);
            if (containerItemCobrado == null) break missing;

            id = R.id.container_item_resumen;
            RelativeLayout containerItemResumen = rootView.findViewById(id);
            if (containerItemResumen == null) break missing;

            // These two ids are spelled with a double underscore while the fields drop it, so
            // searches of the layout need this spelling.
            id = R.id.container_item__total_pago;
            RelativeLayout containerItemTotalPago = rootView.findViewById(id);
            if (containerItemTotalPago == null) break missing;

            id = R.id.container_item__total_saldo;
            RelativeLayout containerItemTotalSaldo = rootView.findViewById(id);
            if (containerItemTotalSaldo == null) break missing;

            id = R.id.container_pago;
            LinearLayout containerPago = rootView.findViewById(id);
            if (containerPago == null) break missing;

            id = R.id.container_resumen_visita;
            RelativeLayout containerResumenVisita = rootView.findViewById(id);
            if (containerResumenVisita == null) break missing;

            id = R.id.container_saldo;
            LinearLayout containerSaldo = rootView.findViewById(id);
            if (containerSaldo == null) break missing;

            id = R.id.container_transp;
            RelativeLayout containerTransp = rootView.findViewById(id);
            if (containerTransp == null) break missing;

            id = R.id.container_vendido;
            LinearLayout containerVendido = rootView.findViewById(id);
            if (containerVendido == null) break missing;

            id = R.id.icon_pago;
            ImageView iconPago = rootView.findViewById(id);
            if (iconPago == null) break missing;

            id = R.id.icon_saldo;
            ImageView iconSaldo = rootView.findViewById(id);
            if (iconSaldo == null) break missing;

            // The element with this id must be a RecyclerView or a subclass; anything else throws
            // ClassCastException here rather than the missing-view error.
            id = R.id.rv_venta;
            RecyclerView rvVenta = rootView.findViewById(id);
            if (rvVenta == null) break missing;

            id = R.id.title_empty;
            TextView titleEmpty = rootView.findViewById(id);
            if (titleEmpty == null) break missing;

            id = R.id.title_total_a_cobrar;
            TextView titleTotalACobrar = rootView.findViewById(id);
            if (titleTotalACobrar == null) break missing;

            id = R.id.title_total_pago;
            TextView titleTotalPago = rootView.findViewById(id);
            if (titleTotalPago == null) break missing;

            id = R.id.title_total_saldo;
            TextView titleTotalSaldo = rootView.findViewById(id);
            if (titleTotalSaldo == null) break missing;

            id = R.id.value_pago;
            TextView valuePago = rootView.findViewById(id);
            if (valuePago == null) break missing;

            id = R.id.value_saldo;
            TextView valueSaldo = rootView.findViewById(id);
            if (valueSaldo == null) break missing;

            id = R.id.value_venta;
            TextView valueVenta = rootView.findViewById(id);
            if (valueVenta == null) break missing;

            // The cast runs only after all 35 lookups pass; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new FragmentVisitaPage1Binding((RelativeLayout) rootView, actionDescuento,
                    actionProducto, actionProv, actionRecargo, actionScargo, buttonDescuento, buttonFiado,
                    buttonPago, buttonProductos, buttonProvisorio, buttonRecargo, buttonScargo, buttonTotal,
                    containerActionVenta, containerActions, containerItemACobrar, containerItemCobrado,
                    containerItemResumen, containerItemTotalPago, containerItemTotalSaldo, containerPago,
                    containerResumenVisita, containerSaldo, containerTransp, containerVendido, iconPago,
                    iconSaldo, rvVenta, titleEmpty, titleTotalACobrar, titleTotalPago, titleTotalSaldo,
                    valuePago, valueSaldo, valueVenta);
        }
        // Reached only when a required view is absent; id holds the missing one
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
