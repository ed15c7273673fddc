/*
 * Binds the nineteen views of FragmentVisitaPage1 into that fragment's fields when ButterKnife
 * binds it, from the sale list and totals to the action containers and buttons. It nulls each one
 * on unbind. The fragment may read these fields only between binding and unbind.
 */
package com.startapp.repartos.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FragmentVisitaPage1_ViewBinding implements Unbinder {
    /**
     * Null after the first unbind, which is what makes a second unbind throw.
     */
    private FragmentVisitaPage1 target;

    /**
     * Each lookup is required and typed. A missing id, or a view of a different class, throws
     * IllegalStateException with the field quoted in its message, so the fragment's field types
     * and the layout must agree.
     */
    public FragmentVisitaPage1_ViewBinding(FragmentVisitaPage1 target, View source) {
        this.target = target;

        target.lista = Utils.findRequiredViewAsType(source, R.id.rv_venta, "field 'lista'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
        target.value_venta = Utils.findRequiredViewAsType(source, R.id.value_venta, "field 'value_venta'", TextView.class);
        target.value_saldo = Utils.findRequiredViewAsType(source, R.id.value_saldo, "field 'value_saldo'", TextView.class);
        // Several names differ from their ids: title_saldo reads title_total_saldo and title_pago
        // reads title_total_pago. When editing the layout, search by id, not by field name.
        target.title_saldo = Utils.findRequiredViewAsType(source, R.id.title_total_saldo, "field 'title_saldo'", TextView.class);
        target.title_pago = Utils.findRequiredViewAsType(source, R.id.title_total_pago, "field 'title_pago'", TextView.class);
        target.value_pago = Utils.findRequiredViewAsType(source, R.id.value_pago, "field 'value_pago'", TextView.class);
        // productos, container_sincargo, container_prov, descuento and recargo are LinearLayouts
        // read from action_ ids. The layout must keep those ids on LinearLayout elements.
        target.productos = Utils.findRequiredViewAsType(source, R.id.action_producto, "field 'productos'", LinearLayout.class);
        target.btntotal = Utils.findRequiredViewAsType(source, R.id.button_total, "field 'btntotal'", Button.class);
        target.btnfiado = Utils.findRequiredViewAsType(source, R.id.button_fiado, "field 'btnfiado'", Button.class);
        target.btnpago = Utils.findRequiredViewAsType(source, R.id.button_pago, "field 'btnpago'", Button.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container_item_cobrado, "field 'container'", LinearLayout.class);
        target.container_sincargo = Utils.findRequiredViewAsType(source, R.id.action_scargo, "field 'container_sincargo'", LinearLayout.class);
        target.container_prov = Utils.findRequiredViewAsType(source, R.id.action_prov, "field 'container_prov'", LinearLayout.class);
        target.descuento = Utils.findRequiredViewAsType(source, R.id.action_descuento, "field 'descuento'", LinearLayout.class);
        target.recargo = Utils.findRequiredViewAsType(source, R.id.action_recargo, "field 'recargo'", LinearLayout.class);
        // This id has a double underscore, container_item__total_saldo, and must be written
        // exactly that way.
        target.containerd = Utils.findRequiredViewAsType(source, R.id.container_item__total_saldo, "field 'containerd'", RelativeLayout.class);
        target.icon_saldo = Utils.findRequiredViewAsType(source, R.id.icon_saldo, "field 'icon_saldo'", ImageView.class);
        // icon_saldo and icon_pago must be ImageViews in the layout.
        target.icon_pago = Utils.findRequiredViewAsType(source, R.id.icon_pago, "field 'icon_pago'", ImageView.class);
    }

    @Override
    public void unbind() {
        FragmentVisitaPage1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lista = null;
        target.empty = null;
        target.value_venta = null;
        target.value_saldo = null;
        target.title_saldo = null;
        target.title_pago = null;
        target.value_pago = null;
        target.productos = null;
        target.btntotal = null;
        target.btnfiado = null;
        target.btnpago = null;
        target.container = null;
        target.container_sincargo = null;
        target.container_prov = null;
        target.descuento = null;
        target.recargo = null;
        target.containerd = null;
        target.icon_saldo = null;
        target.icon_pago = null;
    }
}
