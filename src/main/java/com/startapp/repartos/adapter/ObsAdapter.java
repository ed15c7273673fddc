/*
 * Displays a read-only list of ReclamosObs rows in a RecyclerView, each showing a date, an
 * employee and an observation text. Nothing here reacts to taps or changes the list.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.ReclamosObs;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class ObsAdapter extends RecyclerView.Adapter<ObsAdapter.ObsHolder> {

    public static class ObsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.value_fecha)
        TextView fecha;
        @BindView(R.id.value_venta)
        TextView obs;
        @BindView(R.id.value_saldo)
        TextView empleado;

        public ObsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Held by reference, so after changing the list the caller must call one of this adapter's
     * notify methods for rows to update.
     */
    private List<ReclamosObs> items;
    private Context context;

    public ObsAdapter(List<ReclamosObs> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ObsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_obs_reclamo, parent, false);
        return new ObsHolder(v);
    }

    @Override
    public void onBindViewHolder(final ObsHolder holder, int position) {
        final ReclamosObs item = items.get(position);

        // Only the date is transformed, through Convert.toDateDMY; employee and observation are
        // shown as stored.
        holder.fecha.setText(Convert.toDateDMY(item.getFecha()));
        holder.empleado.setText(item.getEmpleado());
        holder.obs.setText(item.getObs());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
