/*
 * Shows loans in a RecyclerView, one row per Prestamos. Each row has the product name, the amount
 * still out and the due date, and the date gets a red overdue note when the days past due are
 * positive. The holder keeps the expiry label's original colours so that recycled rows can be
 * reset.
 */
package com.startapp.repartos.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.Prestamos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class AlarmasAdapter extends RecyclerView.Adapter<AlarmasAdapter.AlarmaHolder> {

    public static class AlarmaHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.container_principal)
        FrameLayout container;
        @BindView(R.id.value_producto)
        TextView producto;
        @BindView(R.id.value_cantidad_prov)
        TextView prestado;
        @BindView(R.id.value_cantidad)
        EditText cantidad;
        @BindView(R.id.value_venc)
        TextView vencimiento;
        /**
         * Captured from the freshly inflated layout, before any binding has turned the text red.
         */
        ColorStateList vencimientoColor;

        public AlarmaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            vencimientoColor = vencimiento.getTextColors();
        }
    }

    /**
     * Held by reference; the adapter reads it only when binding rows and counting.
     */
    private List<Prestamos> items;

    public AlarmasAdapter(List<Prestamos> prestamos){
        this.items = prestamos;
    }


    @Override
    public AlarmaHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View alarma = inflater.inflate(R.layout.item_alertas,parent,false);
        return new AlarmaHolder(alarma);
    }

    @Override
    public void onBindViewHolder(AlarmaHolder holder, final int position) {
        final Prestamos prest = items.get(position);
        holder.producto.setText(prest.getNombreProd());
        // The amount still out is the amount lent minus the amount already collected, so 10 lent
        // and 4 collected shows 6.
        holder.prestado.setText(String.valueOf(prest.getCantidad()
                - prest.getRetirados()));
        holder.vencimiento.setText(Convert.toDateDMY(prest.getVencimiento()));
        // Zero or negative days leave the plain date, while 3 days appends the overdue suffix with
        // 3.
        if (prest.getDias_vencidos() > 0){
            holder.vencimiento.setText(holder.vencimiento.getText() + " ( Vencido hace "
                    + String.valueOf(prest.getDias_vencidos())
                    + " días )");
            holder.vencimiento.setTextColor(Color.RED);
        } else {
            // Holders are reused, so without this reset a row that once showed an overdue loan
            // would stay red.
            holder.vencimiento.setTextColor(holder.vencimientoColor);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
