/*
 * Lists a customer's stock items in a RecyclerView. Each row shows the product description and,
 * when the item has customer equipment, its brand, model, serial and sanitized mark. Brand and
 * model are read through EquiposDao using the equipment id from the item's EquipoSerie. The row's
 * two buttons send a broadcast with action com.startapp.reparto.agua.refresh.item.fc, with
 * "opcion" set to "fc" or "manobra" and the StockCliente under "par_stock_cliente". The receiver,
 * not this adapter, acts on the choice.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.dao2.EquiposDao;
import com.startapp.repartos.model.EquipoSerie;
import com.startapp.repartos.model.Equipos;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;

public class FcAdapter extends RecyclerView.Adapter<FcAdapter.FcHolder> {

    private ArrayList<StockCliente> items;
    private Activity ctx;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Starts true. When false, rows bound afterwards hide both action buttons.
     */
    private boolean enabled;

    public FcAdapter(ArrayList<StockCliente> lista, Activity ctx){
        this.items=lista;
        this.ctx=ctx;
        enabled = true;
    }


    @NonNull
    @Override
    public FcHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fc,parent,false);
        return new FcHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FcHolder holder, int position) {
        final StockCliente stockCliente = items.get(position);
        holder.producto.setText(stockCliente.getDesp());
        // Without customer equipment the three fields are blanked and drawn red, and the sanitized
        // label is hidden.
        if(stockCliente.getEquipoCliente()==null){
            holder.marca.setTextColor(Color.RED);
            holder.modelo.setTextColor(Color.RED);
            holder.serie.setTextColor(Color.RED);
            holder.marca.setText("");
            holder.modelo.setText("");
            holder.serie.setText("");
            holder.sanitizado.setVisibility(View.GONE);
        }else{
            holder.marca.setTextColor(Color.BLACK);
            holder.modelo.setTextColor(Color.BLACK);
            holder.serie.setTextColor(Color.BLACK);
            EquipoSerie equipoSerie = stockCliente.getEquipoSerie();
            // Creates a DAO and queries it for each bound row that has equipment.
            EquiposDao equiposDao = new EquiposDao(ctx);
            Equipos equipo = equiposDao.get(equipoSerie.getEquipo());

            holder.marca.setText(equipo.getMarca_des());
            holder.modelo.setText(equipo.getModelo());
            holder.serie.setText(equipoSerie.getSerie());
            if (stockCliente.getEquipoCliente().isSanitizado()){
                holder.sanitizado.setVisibility(View.VISIBLE);
            }else{
                holder.sanitizado.setVisibility(View.GONE);
            }
        }
        // This branch only hides the buttons. It never sets them visible.
        if(enabled==false){
            holder.mobra.setVisibility(View.GONE);
            holder.fc.setVisibility(View.GONE);
        }

        holder.fc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiver must register for this exact action string to get the choice.
                Intent intent = new Intent("com.startapp.reparto.agua.refresh.item.fc");
                intent.putExtra("opcion", "fc");
                // Passing stockCliente as an extra requires StockCliente to be Serializable or
                // Parcelable for this to compile.
                intent.putExtra("par_stock_cliente", stockCliente);
                ctx.sendBroadcast(intent);
            }
        });
        holder.mobra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labor is blocked until equipment data exists. Instead of broadcasting, it shows
                // a message asking the user to complete the equipment data.
                if(stockCliente.getEquipoCliente()==null){
                    MessageBox.show(ctx, "Atención", "Debe completar los datos del equipo para continuar");
                }else{
                    Intent intent = new Intent("com.startapp.reparto.agua.refresh.item.fc");
                    intent.putExtra("opcion", "manobra");
                    intent.putExtra("par_stock_cliente", stockCliente);
                    ctx.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setItems(ArrayList<StockCliente> lista){
        this.items=lista;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FcHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.value_producto)
        TextView producto;

        @BindView(R.id.value_producto1)
        TextView title;

        @BindView(R.id.value_marca)
        TextView marca;

        @BindView(R.id.value_modelo)
        TextView modelo;

        @BindView(R.id.value_serie)
        TextView serie;

        @BindView(R.id.btn_fc)
        Button fc;

        @BindView(R.id.btn_manoobra)
        Button mobra;

        @BindView(R.id.title_san)
        TextView sanitizado;

        public FcHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
