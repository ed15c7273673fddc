/*
 * Lists NoCompra records in a RecyclerView, showing the client name, the last purchase date and a
 * day count. Tapping a row opens VisitaActivity for that row's client. The Activity held in ctx is
 * used both to build the Intent and to start it.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.model.NoCompra;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class NoCompraAdapter extends RecyclerView.Adapter<NoCompraAdapter.ItemNcompraHolder>{

    private List<NoCompra> items;
    private Activity ctx;

    public NoCompraAdapter(List<NoCompra> items, Activity contexy) {
        this.items = items;
        this.ctx = contexy;
    }

    @Override
    public ItemNcompraHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nocompra, parent,false);

        return new ItemNcompraHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemNcompraHolder holder, int position) {
        // Declared final so the click listener below can capture this row's record.
        final NoCompra nc = items.get(position);
        holder.cliente.setText(nc.getNcliente());
        // The fecha is shown after formatting by Convert.toDateDMY.
        holder.fecha.setText(Convert.toDateDMY(nc.getFecha()));
        // String.valueOf keeps setText from treating the count as a string resource ID.
        holder.dias.setText(String.valueOf(nc.getDias()));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VisitaActivity.newInstance builds the Intent from the Activity and the record's
                // cliente value; taps are caught by the row's container.
                Intent vIntent = VisitaActivity.newInstance(ctx, nc.getCliente());
                ctx.startActivity(vIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemNcompraHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_nocompra)
        LinearLayout container;

        @BindView(R.id.value_cliente)
        TextView cliente;

        @BindView(R.id.value_ultima_compra)
        TextView fecha;

        @BindView(R.id.value_d)
        TextView dias;


        public ItemNcompraHolder(View itemView) {
            super(itemView);

            // Fills the four @BindView fields from the item_nocompra layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
