/*
 * Lists invoices (Facturas) for payment and lets the user tick them on and off. A tap flips the
 * item's selected flag, calls PagoFacturaActivity.doPago and redraws the list. getItemsPagados and
 * getItemsNoPagados then split that same list by the flag. Calling setView(true) makes taps do
 * nothing, leaving the list read-only.
 */
package com.startapp.repartos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.PagoFacturaActivity;
import com.startapp.repartos.model.Facturas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

public class PagoFacturaAdapter extends RecyclerView.Adapter<PagoFacturaAdapter.PagoItemHolder> {

    public static class PagoItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.value_comprobante)
        TextView comproante;
        @BindView(R.id.value_numerof)
        TextView numero;
        @BindView(R.id.value_importe_fact)
        TextView importe;
        @BindView(R.id.container_principal)
        FrameLayout container;
        @BindView(R.id.container_linear)
        LinearLayout containerl;
        @BindView(R.id.value_fecha)
        TextView fecha;
        @BindView(R.id.check)
        ImageView check;
        @BindView(R.id.container_obs)
        RelativeLayout container_obs;
        @BindView(R.id.value_obs)
        TextView obs;
        @BindView(R.id.title_precio)
        TextView title_importe;
        @BindView(R.id.title_obs)
        TextView titleobs;

        public PagoItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private PagoFacturaActivity ctx;
    /**
     * When true, row taps are ignored; it starts false, so rows are selectable until setView(true)
     * is called.
     */
    private boolean view;
    private List<Facturas> items;

    public PagoFacturaAdapter(List<Facturas> items, PagoFacturaActivity ctx) {
        this.items = items;
        this.ctx = ctx;

    }

    public void setView(boolean view) {
        this.view = view;
    }

    @Override
    public PagoItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pago_factura, parent, false);
        return new PagoItemHolder(v);
    }


    /**
     * Builds a new list of the selected items in list order; the Facturas objects themselves are
     * the same ones the adapter holds.
     */
    public List<Facturas> getItemsPagados() {

        List<Facturas> temp = new ArrayList<>();

        for (Facturas e : items) {
            if (e.isSelected()) {
                temp.add(e);
            }
        }
        return temp;
    }

    /**
     * Complement of getItemsPagados: together the two results contain every item exactly once.
     */
    public List<Facturas> getItemsNoPagados() {

        List<Facturas> temp = new ArrayList<>();

        for (Facturas e : items) {
            if (!e.isSelected()) {
                temp.add(e);
            }
        }
        return temp;
    }

    @Override
    public void onBindViewHolder(final PagoItemHolder holder, int position) {
        final Facturas item = items.get(position);

        holder.comproante.setText(item.getComprobante());
        holder.numero.setText(String.valueOf(item.getNumero()));
        holder.fecha.setText(Convert.toDMY(item.getFecha()));
        // The main amount is importe minus descuento; importe 1000 with descuento 100 shows the
        // formatted 900.
        holder.importe.setText(Convert.formatMoney(item.getImporte() - item.getDescuento()));

        // With a discount, the row shows two due-date lines: the net amount labelled with
        // vencimiento1 and the full importe with vencimiento2. Otherwise only the net amount
        // shows, which equals importe when descuento is 0.
        if (item.getDescuento() > 0) {

            holder.container_obs.setVisibility(View.VISIBLE);
            holder.title_importe.setText("Importe 1" + "\u00B0" + " Vto. (" + item.getVencimiento1() + "):");
            holder.titleobs.setText("Importe 2" + "\u00B0" + " Vto. (" + item.getVencimiento2() + "):");
            holder.obs.setText(Convert.formatMoney(item.getImporte()));

        } else {
            // Holders are recycled, so each branch must reset the views it relies on; here
            // titleobs and obs keep old text but are hidden.
            holder.container_obs.setVisibility(View.GONE);
            holder.title_importe.setText("Importe:");
        }

        // The check mark is set from isSelected on every bind, so a recycled row never keeps a
        // stale mark.
        if (!item.isSelected()) {
            holder.check.setVisibility(View.GONE);
        } else {
            holder.check.setVisibility(View.VISIBLE);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!view) {

                    if (item.isSelected()) {
                        item.setSelected(false);

                    } else {

                        item.setSelected(true);
                    }
                    // doPago runs after the flag flips, so it sees the new selection.
                    // notifyDataSetChanged then redraws every row, including the check marks.
                    ctx.doPago();

                    notifyDataSetChanged();

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
