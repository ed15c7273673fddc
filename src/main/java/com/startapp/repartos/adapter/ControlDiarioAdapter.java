/*
 * Drives a RecyclerView of the day's sales. Each row shows a client label, the sale total, the
 * payment, the time and a note, plus a nested vertical list of the sale's detail lines. setItems
 * replaces the list and redraws. setNovedades can build four fixed Novedades entries, which
 * getName searches by id.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Novedades;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

public class ControlDiarioAdapter extends RecyclerView.Adapter<ControlDiarioAdapter.ControlDiarioHolder> {

    private List<Ventas> items;
    private Context context;
    private List<Novedades> novedades;

    public void setItems(List<Ventas> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ControlDiarioAdapter(List<Ventas> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ControlDiarioHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the item_control_diario layout, and the view type argument is ignored.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_control_diario, viewGroup, false);
        return new ControlDiarioHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ControlDiarioHolder holder, int i) {
        Ventas venta = items.get(i);
        // getClienteob must not return null, because only the client's individual string fields
        // are null-checked below.
        Clientes clienteob = venta.getClienteob();

        // A null field becomes an empty string, so the label logic never calls length() on null.
        // Example: nombre "Kiosco", calle "Mitre", numero "" gives "Kiosco (Mitre )".
        String calle = clienteob.getCalle() != null ? clienteob.getCalle() : "";
        String numero = clienteob.getNumero() != null ? clienteob.getNumero() : "";
        String nombre = clienteob.getNombre() != null ? clienteob.getNombre() : "";

        if (calle.length() > 0 && numero.length() > 0) {
            nombre += " (" + calle + " " + numero + " )";
        }
        if (calle.length() > 0 && numero.length() == 0) {
            nombre += " (" + calle + " )";
        }

        holder.cliente.setText(nombre);
        holder.venta.setText("$ " + Convert.formatMoney(venta.getTotal()));
        holder.cobro.setText("$ " + Convert.formatMoney(venta.getPago()));
        holder.hora.setText(venta.getHora());
        holder.obs.setText(venta.getObservacion());

        // A new LinearLayoutManager and HistorialDetalleAdapter are created on every bind, so a
        // recycled holder's nested list is fully replaced by this sale's getItemsvs lines.
        holder.lista.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.lista.setLayoutManager(manager);

        HistorialDetalleAdapter ventaD = new HistorialDetalleAdapter(context, venta.getItemsvs());
        holder.lista.setAdapter(ventaD);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Runs a linear search of novedades for the id and returns null when no entry matches.
     * setNovedades must run first, because novedades stays null until then.
     */
    private String getName(int id) {
        for (Novedades n : novedades) {
            if (n.getId() == id) {
                return n.getNombre();
            }
        }
        return null;
    }

    /**
     * Builds a fresh list with ids 1 to 4 each time, so a repeated call replaces the entries
     * instead of duplicating them.
     */
    private void setNovedades() {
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
     * ButterKnife.bind fills these fields through
     * ControlDiarioAdapter$ControlDiarioHolder_ViewBinding, which assigns them directly, so they
     * cannot be private.
     */
    public static class ControlDiarioHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.value_cliente)
        TextView cliente;
        @BindView(R.id.value_venta)
        TextView venta;
        @BindView(R.id.value_cobros)
        TextView cobro;
        @BindView(R.id.value_obs)
        TextView obs;
        @BindView(R.id.value_horario)
        TextView hora;
        @BindView(R.id.rv_detalleh)
        RecyclerView lista;
        @BindView(R.id.title_empty)
        TextView empty;
        @BindView(R.id.container_detalleh)
        LinearLayout container;

        public ControlDiarioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
