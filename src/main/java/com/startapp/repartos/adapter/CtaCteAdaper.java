/*
 * Lists per-product quantities in a RecyclerView. Tapping a row opens DetalleDashActivity for that
 * product, using the adapter's type, date and filter. setFecha and setFiltro only store their
 * values, which are read when a row is tapped.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.DetalleDashActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.Date;
import java.util.List;

public class CtaCteAdaper extends RecyclerView.Adapter<CtaCteAdaper.ItemCtaHolder> {

    private List<UtilsVenta> items;
    private Activity activity;
    private Date fecha;
    private String filtro;
    private String tipo;

    public void setItems(List<UtilsVenta> items) {
        // The previous list is emptied before it is replaced. Passing the same list object the
        // adapter already holds would clear it first and leave zero rows.
        if (this.items != null) {
            this.items.clear();
        }

        this.items = items;
        notifyDataSetChanged();
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public void setFiltro(String f) {
        this.filtro = f;
    }

    /**
     * Public entry point, which uses "cantvcte" as the detail type.
     */
    public CtaCteAdaper(List<UtilsVenta> items, Activity activity) {
        this(items, activity, "cantvcte");
    }

    /**
     * tipo is the DetalleDashActivity type a tapped row opens.
     */
    protected CtaCteAdaper(List<UtilsVenta> items, Activity activity, String tipo) {
        this.items = items;
        this.activity = activity;
        this.tipo = tipo;
    }

    @Override
    public ItemCtaHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cantidadesv_cta, viewGroup, false);
        return new ItemCtaHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemCtaHolder holder, int i) {
        // item is final so the click listener below can capture it. Each bind installs a fresh
        // listener, replacing the one left from the holder's previous row.
        final UtilsVenta item = items.get(i);
        holder.productos.setText(item.getNombre());
        // For example, a quantity of 12 shows "Cantidad: 12".
        holder.cantidads.setText("Cantidad: " + String.valueOf(item.getCantidad()));

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fecha goes through Convert.toYMD only when the tap happens, so setFecha must be
                // called before any row is tapped.
                activity.startActivity(DetalleDashActivity.newInstance(activity, tipo, "Detalle", Convert.toYMD(fecha), filtro, item.getIdProducto()));
            }
        });
    }

    public static class ItemCtaHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value_productocta)
        TextView productos;
        @BindView(R.id.value_cantidadcta)
        TextView cantidads;
        @BindView(R.id.containercta)
        RelativeLayout container;

        public ItemCtaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
