/*
 * Lists stock orders as RecyclerView rows, each showing a formatted remote number, a status label
 * and a button that expands or collapses the order's products. Expanding reads the order's lines
 * from ItemPedidoStockDao, turns them into Productos objects and shows them in a nested list
 * through an ItemProductoPedidoAdapter. When the order has no lines, an empty label is shown
 * instead. The lines are read again on every expansion, and every bind starts with the detail
 * collapsed.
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

import com.startapp.repartos.dao2.ItemPedidoStockDao;
import com.startapp.repartos.model.ItemPedidoStock;
import com.startapp.repartos.model.PedidosStock;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class PedidoStockAdapter extends RecyclerView.Adapter<PedidoStockAdapter.ItemPedidoStockHolder>{

    private List<PedidosStock> items;
    private Context context;

    public PedidoStockAdapter(List<PedidosStock> items,Context context) {
        this.items = items;
        this.context=context;
    }

    /**
     * Replaces the list without notifying the adapter, so the caller has to trigger a refresh for
     * the rows to change.
     */
    public void setItems(List<PedidosStock> items) {
        this.items = items;
    }

    @Override
    public ItemPedidoStockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_pedidostock, parent, false);
        return new ItemPedidoStockHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemPedidoStockHolder holder, int position) {
        final PedidosStock ob = items.get(position);
        holder.pedido.setText(RepartosApp.formatNumero(String.valueOf(ob.getIdremote()),8));
        // Only the codes PEN, ANU and FIN set a label. Any other code leaves the text the view
        // already had, which in a recycled row is the previous order's label.
        if (ob.getEstado().equals("PEN")){
            holder.estado.setText("Pendiente");
        }
        if (ob.getEstado().equals("ANU")){
            holder.estado.setText("Anulado");
        }
        if (ob.getEstado().equals("FIN")){
            holder.estado.setText("Entregado");
        }
        // Collapsing on every bind keeps a recycled row from showing the detail of the order it
        // displayed before.
        holder.container.setVisibility(View.GONE);
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.container.getVisibility() == View.GONE){
                    holder.container.setVisibility(View.VISIBLE);
                    holder.lista.setHasFixedSize(true);
                    LinearLayoutManager lm = new LinearLayoutManager(context);
                    lm.setOrientation(LinearLayoutManager.VERTICAL);
                    holder.lista.setLayoutManager(lm);
                    // Lines are looked up by the local id, not by the remote number shown in the
                    // row.
                    ItemPedidoStockDao dao= new ItemPedidoStockDao(context);
                    List<ItemPedidoStock> itemprods=dao.list(ob.getId());
                    List<Productos> prods=new ArrayList<>();
                    for (ItemPedidoStock i:itemprods){
                        Productos p=new Productos();
                        p.setId(i.getProducto());
                        // The quantity is narrowed to int by the cast.
                        p.setCantidad((int) i.getCantidad());
                        p.setNombre(i.getNombrep());
                        prods.add(p);
                    }
                    // A new nested adapter is built on each expansion, so the list shows the rows
                    // the DAO returns at that moment.
                    ItemProductoPedidoAdapter adapter = new ItemProductoPedidoAdapter(prods);
                    holder.lista.setAdapter(adapter);
                    if (prods.isEmpty()){
                        holder.empty.setVisibility(View.VISIBLE);
                        holder.lista.setVisibility(View.GONE);
                    }else{
                        holder.empty.setVisibility(View.GONE);
                        holder.lista.setVisibility(View.VISIBLE);
                    }
                }else {
                    holder.container.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemPedidoStockHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pedidoid)
        TextView pedido;
        @BindView(R.id.status)
        TextView estado;
        @BindView(R.id.rv_detalleped)
        RecyclerView lista;
        @BindView(R.id.container_detalleped)
        LinearLayout container;
        @BindView(R.id.title_empty)
        TextView empty;
        @BindView(R.id.btn_det)
        Button info;

        public ItemPedidoStockHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
