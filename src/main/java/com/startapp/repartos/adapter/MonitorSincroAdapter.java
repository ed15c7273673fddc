/*
 * Lists MonitorSincro records in a RecyclerView. Each row shows four pairs of counts, one pending
 * and one synced, for general records, clients, repasos and gastos. ButterKnife locates the views
 * once per holder, and binding only writes the numbers as text.
 */
package com.startapp.repartos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.MonitorSincro;

import java.util.List;

public class MonitorSincroAdapter extends RecyclerView.Adapter<MonitorSincroAdapter.MonitorHolder>{

    private List<MonitorSincro> items;

    public MonitorSincroAdapter(List<MonitorSincro> items) {
        this.items = items;
    }

    @Override
    public MonitorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_sincro, parent, false);

        return new MonitorHolder(v);
    }

    @Override
    public void onBindViewHolder(MonitorHolder holder, int position) {
        MonitorSincro sincro = items.get(position);

        // String.valueOf turns each count into text; an int passed straight to TextView.setText
        // would be read as a string resource ID instead.
        holder.pen.setText(String.valueOf(sincro.getPendientes()));
        holder.sincro.setText(String.valueOf(sincro.getSincronizados()));

        holder.pen_cl.setText(String.valueOf(sincro.getClientes_pen()));
        holder.sincro_cl.setText(String.valueOf(sincro.getClientes_sin()));

        holder.pen_repasos.setText(String.valueOf(sincro.getRepasos_pen()));
        holder.sincro_repasos.setText(String.valueOf(sincro.getRepasos_sin()));

        holder.pen_gastos.setText(String.valueOf(sincro.getGastos_pen()));
        holder.sincro_gastos.setText(String.valueOf(sincro.getGastos_sin()));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A static holder whose fields stay visible within the package, so the ViewBinding class can
     * assign them.
     */
    public static class MonitorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.value_sincro)
        TextView sincro;

        @BindView(R.id.value_pen)
        TextView pen;

        @BindView(R.id.value_sincro_cl)
        TextView sincro_cl;

        @BindView(R.id.value_pen_cl)
        TextView pen_cl;

        @BindView(R.id.value_sincro_r)
        TextView sincro_repasos;

        @BindView(R.id.value_pen_r)
        TextView pen_repasos;

        @BindView(R.id.value_sincro_g)
        TextView sincro_gastos;

        @BindView(R.id.value_pen_g)
        TextView pen_gastos;


        public MonitorHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields; every ID listed here must exist in item_monitor_sincro.
            ButterKnife.bind(this, itemView);
        }

    }
}
