/*
 * Shows sales history, one row per Ventas with date, sale total, amount paid, observation and,
 * optionally, the balance. An info button on each row expands a nested list of the sale's items.
 * Two settings control the balance: setSaldo turns it on, and a saldo_unidades value of "S" hides
 * both the balance and its title. That value comes from the setter, or is read from ConfDao when
 * it is null. Each tap on info either rebuilds the nested list with a HistorialDetalleAdapter or,
 * when collapsing, swaps in an empty one.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Novedades;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

public class HistorialAdapter extends RecyclerView.Adapter<HistorialAdapter.HistorialHolder> {

    private List<Ventas> items;
    private Context context;
    private boolean saldo;
    /**
     * Null until it is set or found in configuration; while it stays null, each bind queries
     * ConfDao again.
     */
    private String saldo_unidades;
    private List<Novedades> novedades;

    public HistorialAdapter(Context context, List<Ventas> items) {
        this.context = context;
        this.items = items;
    }

    public void setSaldo_unidades(String saldo_unidades) {
        this.saldo_unidades = saldo_unidades;
    }

    public void setSaldo(boolean saldo) {
        this.saldo = saldo;
    }

    public static class HistorialHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.value_fecha)TextView fecha;
        @BindView(R.id.value_venta)TextView venta;
        @BindView(R.id.value_cobros)TextView cobro;
        @BindView(R.id.value_obs)TextView obs;
        @BindView(R.id.value_saldo)TextView saldo;
        @BindView(R.id.title_saldo)TextView tsaldo;
        @BindView(R.id.rv_detalleh)RecyclerView lista;
        @BindView(R.id.title_empty)TextView empty;
        @BindView(R.id.container_detalleh)LinearLayout container;
        @BindView(R.id.btn_info_historial)Button info;

        public HistorialHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public HistorialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historial,parent,false);
        return new HistorialHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistorialHolder holder, final int position) {
        final Ventas venta = items.get(position);
        holder.fecha.setText(Convert.toDMY(venta.getFecha()));
        holder.venta.setText("$ " + Convert.formatMoney(venta.getTotal()));
        holder.cobro.setText("$ " + Convert.formatMoney(venta.getPago()));
        if(saldo) {
            holder.saldo.setVisibility(View.VISIBLE);
            holder.saldo.setText("$ " + Convert.formatMoney(venta.getSaldo()));
        }else{
            holder.saldo.setVisibility(View.GONE);
        }

        // The lookup runs only while saldo_unidades is null. A missing config row (id -1) or a
        // null value leaves it null, so the query repeats on the next bind, while any value found
        // is kept for the adapter's life.
        if(saldo_unidades==null){
            ConfDao adapter = new ConfDao(context);
            Conf c = adapter.get("saldos_unidades");
            if (c.getId() != -1) {
                if (c.getValor() != null)
                    saldo_unidades = c.getValor();
            }
        }

        // This runs after the saldo check, so "S" hides the balance even when setSaldo(true) was
        // called.
        if("S".equals(saldo_unidades)) {
            holder.saldo.setVisibility(View.GONE);
            holder.tsaldo.setVisibility(View.GONE);
        }

        holder.obs.setText(venta.getObservacion());
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state is read from the container's visibility. Expanding creates a
                // new layout manager and detail adapter on each tap, and the empty label replaces
                // the list when the sale has no items.
                if(holder.container.getVisibility()==View.GONE) {
                    holder.lista.setHasFixedSize(true);
                    LinearLayoutManager llm = new LinearLayoutManager(context);
                    llm.setOrientation(LinearLayoutManager.VERTICAL);
                    holder.lista.setLayoutManager(llm);

                    List<Itemsv> detalle = venta.getItemsvs();
                    HistorialDetalleAdapter hAdapter = new HistorialDetalleAdapter(context, detalle);
                    holder.lista.setAdapter(hAdapter);

                    if (detalle.isEmpty()) {
                        holder.empty.setVisibility(View.VISIBLE);
                        holder.lista.setVisibility(View.GONE);
                    } else {
                        holder.empty.setVisibility(View.GONE);
                        holder.lista.setVisibility(View.VISIBLE);
                    }
                    holder.container.setVisibility(View.VISIBLE);
                }else{
                    holder.container.setVisibility(View.GONE);
                    // Collapsing swaps in an adapter over an empty list, so the nested list holds
                    // no rows while it is hidden.
                    List<Itemsv> detalle = new ArrayList<>();
                    HistorialDetalleAdapter hAdapter = new HistorialDetalleAdapter(context,detalle);
                    holder.lista.setAdapter(hAdapter);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the name of the first entry with the given id, or null when none matches; novedades
     * starts null, so setNovedades must fill it first.
     */
    private String getName(int id){
        for(Novedades n:novedades){
            if(n.getId()== id)
                return n.getNombre();
        }
        return null;
    }

    /**
     * Replaces novedades with four fixed entries, ids 1 to 4.
     */
    private void setNovedades(){
        novedades = new ArrayList<>();
        Novedades n = new Novedades();
        n.setId(1);
        n.setNombre("No atiende nadie");
        novedades.add(n);

        n = new Novedades();
        n.setId(2);
        n.setNombre("No necesita comprar");
        novedades.add(n);

        n = new Novedades();
        n.setId(3);
        n.setNombre("Vacaciones");
        novedades.add(n);

        n = new Novedades();
        n.setId(4);
        n.setNombre("Otros");
        novedades.add(n);
    }

    /**
     * Ids are the position itself, so they follow the row's place in items rather than the sale.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position it was built for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
