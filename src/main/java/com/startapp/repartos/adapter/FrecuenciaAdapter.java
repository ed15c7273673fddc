/*
 * Binds each Frecuencia of the caller's list to an item_frecuencia row. A tap flips that object's
 * selected flag in place, then asks RecyclerView to rebind only that row, so the check mark
 * follows the model. The adapter keeps no selection state of its own: the Frecuencia objects carry
 * it.
 */
package com.startapp.repartos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.model.Frecuencia;
import com.startapp.repartos.ui.R;

import java.util.List;

/**
 * Visit days of a client (item_frecuencia): tapping a row toggles its selected flag, shown by the
 * check mark. The list is kept by reference, so the caller reads the choice from its own list.
 */
public class FrecuenciaAdapter extends RecyclerView.Adapter<FrecuenciaAdapter.FrecuenciaHolder> {

    private final List<Frecuencia> items;

    public FrecuenciaAdapter(List<Frecuencia> items) {
        this.items = items;
    }

    static class FrecuenciaHolder extends RecyclerView.ViewHolder {
        final ImageView check;
        final TextView item;

        FrecuenciaHolder(View itemView) {
            super(itemView);
            // Views are looked up once when the holder is created, so binding a recycled row does
            // not search the view tree again.
            check = itemView.findViewById(R.id.check);
            item = itemView.findViewById(R.id.item);
        }
    }

    @Override
    public FrecuenciaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrecuenciaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frecuencia, parent, false));
    }

    @Override
    public void onBindViewHolder(final FrecuenciaHolder holder, int position) {
        final Frecuencia f = items.get(position);
        holder.item.setText(f.getDia());
        // INVISIBLE rather than GONE keeps the check's space in the layout whether it shows or
        // not.
        holder.check.setVisibility(f.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f.setSelected(!f.isSelected());
                // The click uses the holder's position at click time, not the bind position, so
                // the right row is redrawn even after rows shift.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
