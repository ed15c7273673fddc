/*
 * Shows the host's list of strings, one per row, and passes each row's delete tap to the host's
 * Listener as a position. The adapter never removes anything itself. The host must change its data
 * and then call setTextos, or notify the adapter, for the row to go. setTextos swaps the list
 * reference and redraws every row.
 */
package com.startapp.repartos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.ui.R;

import java.util.List;

/**
 * Rows of item_cheque showing one text each, for the cheques and retenciones entered as payment
 * forms. The delete button hands the row's position to the host, which owns the data.
 */
public class ItemPagoAdapter extends RecyclerView.Adapter<ItemPagoAdapter.ItemPagoHolder> {

    public interface Listener {
        void onDelete(int position);
    }

    private List<String> textos;
    private Listener listener;

    public ItemPagoAdapter(List<String> textos, Listener listener) {
        this.textos = textos;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws all rows, since which ones changed is not known.
     */
    public void setTextos(List<String> textos) {
        this.textos = textos;
        notifyDataSetChanged();
    }

    @Override
    public ItemPagoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemPagoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheque, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemPagoHolder holder, int position) {
        holder.texto.setText(textos.get(position));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so earlier deletions are accounted for.
                // During a pending layout update, getAdapterPosition can return NO_POSITION (-1),
                // which is passed on unchanged.
                listener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return textos.size();
    }

    public static class ItemPagoHolder extends RecyclerView.ViewHolder {
        TextView texto;
        Button delete;

        public ItemPagoHolder(View itemView) {
            super(itemView);
            texto = itemView.findViewById(R.id.text_gasto);
            delete = itemView.findViewById(R.id.btn_delete);
        }
    }
}
