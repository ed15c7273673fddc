/*
 * Shows the lines of a past delivery in a RecyclerView, one Itemsv per row with product, quantity,
 * unit price, amount and kind of operation. onCreateViewHolder inflates the row layout, the
 * holder's constructor binds its TextViews, and onBindViewHolder fills them from the list entry at
 * the row's position. The constructor keeps the caller's list itself rather than a copy, so
 * getItemCount follows its current size.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class HistorialDetalleAdapter extends RecyclerView.Adapter<HistorialDetalleAdapter.HistorialDetalleHolder> {
    private Context context;
    private List<Itemsv> items;

    public HistorialDetalleAdapter (Context ctx, List<Itemsv> list) {
        this.context = ctx;
        this.items = list;
    }

    @Override
    public HistorialDetalleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detalle_historial, parent, false);
        return new HistorialDetalleHolder(view);
    }

    @Override
    public void onBindViewHolder(HistorialDetalleHolder holder, final int position) {
        Itemsv items = this.items.get(position);
        holder.producto.setText(items.getProducto());
        holder.cantidad.setText(String.valueOf(items.getCantidad()));
        holder.precio.setText("$ " + Convert.formatMoney(items.getPrecio()));
        holder.importe.setText("$ " + Convert.formatMoney(items.getImporte()));
        // Only tipo "E" is labelled Entrega; every other value, lower-case "e" included, is shown
        // as Retiro, and each label gets its own text color.
        if (items.getTipo().equals("E")) {
            holder.operacion.setText("Entrega");
            holder.operacion.setTextColor(Color.parseColor("#2E6F99"));
        } else {
            holder.operacion.setText("Retiro");
            holder.operacion.setTextColor(Color.parseColor("#007F46"));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class HistorialDetalleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.value_precio)
        TextView precio;
        @BindView(R.id.value_importe)
        TextView importe;
        @BindView(R.id.value_cantidad)
        TextView cantidad;
        @BindView(R.id.value_producto)
        TextView producto;
        @BindView(R.id.value_operacion)
        TextView operacion;


        public HistorialDetalleHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they stay null until this call returns.
            ButterKnife.bind(this, itemView);
        }

    }


}
