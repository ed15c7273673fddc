/*
 * Renders a list of OpcionesVisita as cards, each with a title and a drawable, inside a
 * VisitaActivity. The list is only read, in onBindViewHolder and getItemCount, and is never
 * modified here.
 */
package com.startapp.repartos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.OpcionesVisita;

import java.util.List;

public class OpcionesVisitaAdapter extends RecyclerView.Adapter<OpcionesVisitaAdapter.OpcionesHolder> {

    public static class OpcionesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_value)
        TextView titile;
        /**
         * The id is taken from androidx.preference's R class, matching the lookup in the binding
         * class.
         */
        @BindView(androidx.preference.R.id.image)
        ImageView image;
        @BindView(R.id.card_view_dash)
        CardView cardView;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they are usable once the
         * constructor returns.
         */
        public OpcionesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Kept by reference; item count and content follow the caller's list.
     */
    private List<OpcionesVisita> items;
    private VisitaActivity activity;


    public OpcionesVisitaAdapter(List<OpcionesVisita> items, VisitaActivity activity) {
        this.items = items;
        this.activity = activity;

    }

    @Override
    public OpcionesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_opciones_visita, parent, false);
        return new OpcionesHolder(v);
    }

    @Override
    public void onBindViewHolder(OpcionesHolder holder, int position) {

        final OpcionesVisita opciones = items.get(position);
        holder.titile.setText(opciones.getTitle());
        // getIdDrawlable yields a Drawable object rather than a resource id, because it is passed
        // to setImageDrawable.
        holder.image.setImageDrawable(opciones.getIdDrawlable());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
