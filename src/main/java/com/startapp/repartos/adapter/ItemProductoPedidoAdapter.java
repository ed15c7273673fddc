/*
 * Binds each Productos of the given list, kept by reference, to an item_producto_pedido row
 * showing its name and quantity. Rows get no listeners, so the list is display only. The caller
 * must notify the adapter after changing the list.
 */
package com.startapp.repartos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;

import java.util.List;

/**
 * Lines of a stock order: product name and quantity.
 */
public class ItemProductoPedidoAdapter extends RecyclerView.Adapter<ItemProductoPedidoAdapter.ItemHolder> {

    private List<Productos> items;

    public ItemProductoPedidoAdapter(List<Productos> items) {
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params apply.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_producto_pedido, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int i) {
        Productos item = items.get(i);
        holder.producto.setText(item.getNombre());
        // String.valueOf turns the quantity into text, e.g. 3 gives "3"; an int passed straight to
        // setText would be taken as a resource id.
        holder.cantidad.setText(String.valueOf(item.getCantidad()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView producto;
        TextView cantidad;

        public ItemHolder(View itemView) {
            super(itemView);
            producto = itemView.findViewById(R.id.value_producto);
            cantidad = itemView.findViewById(R.id.value_cantidad);
        }
    }
}
