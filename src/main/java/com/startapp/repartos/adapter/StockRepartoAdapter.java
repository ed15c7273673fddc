/*
 * RecyclerView adapter that shows one row per StockReparto from the list it was given, and it
 * keeps that list by reference. Each row inflates item_stock_reparto, and ItemStockHolder binds
 * the row's views through Butter Knife. onBindViewHolder then fills in the name and the taken,
 * sold and returned counts, plus a computed balance.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.StockReparto;
import com.startapp.repartos.ui.R;

import java.util.List;

public class StockRepartoAdapter extends RecyclerView.Adapter<StockRepartoAdapter.ItemStockHolder> {

    private List<StockReparto> items;
    private Context context;

    public StockRepartoAdapter(List<StockReparto> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ItemStockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself, while
        // parent still supplies the layout params.
        View  v =LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_reparto,parent,false);
        return new ItemStockHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemStockHolder holder, int position) {
        StockReparto stockReparto=items.get(position);

        holder.producto.setText(stockReparto.getNombre());
        holder.salida.setText(String.valueOf(stockReparto.getLlevado()));
        holder.venta.setText(String.valueOf(stockReparto.getVendido()));


        // Rows with nothing returned hide the whole returned container; otherwise vacios shows the
        // count.
        if(stockReparto.getRetirado()==0){
            holder.container.setVisibility(View.GONE);
        }else{
            // recycled holders may have the container hidden
            holder.container.setVisibility(View.VISIBLE);
            holder.vacios.setText(String.valueOf(stockReparto.getRetirado()));
        }

        // Balance is taken minus sold plus returned: llevado 10, vendido 4 and retirado 2 give 10
        // - 4 + 2 = 8.
        int saldo=stockReparto.getLlevado()-stockReparto.getVendido()+stockReparto.getRetirado();

        holder.saldo.setText(String.valueOf(saldo));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemStockHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.value_producto) TextView producto;
        @BindView(R.id.value_salida) TextView salida;
        @BindView(R.id.value_venta) TextView venta;
        @BindView(R.id.value_vacios) TextView vacios;
        @BindView(R.id.value_saldo) TextView saldo;

        @BindView(R.id.container_retirado) RelativeLayout container;


        public ItemStockHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor so every field is set before onBindViewHolder
            // reads it.
            ButterKnife.bind(this,itemView);
        }
    }
}
