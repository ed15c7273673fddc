/*
 * Lists Rubros by name; tapping a row starts EntregaProductosRubrosActivity for that rubro with
 * the price list number and the current selected Productos list. The result comes back under
 * request code 600. setSelected can swap the list between taps without rebinding, because the
 * click handler reads the field only when it fires. Rows reuse the item_rubros layout.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.EntregaProductosRubrosActivity;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Rubros;
import com.startapp.repartos.ui.R;

import java.util.ArrayList;
import java.util.List;

public class RubrosAdapter extends RecyclerView.Adapter<RubrosAdapter.RubrossHolder> {

    private List<Rubros> items;
    private Activity ctx;
    private int listaprecio;
    private ArrayList<Productos> selected;

    public RubrosAdapter( Activity ctx, List<Rubros> items, int lista, ArrayList<Productos> prod) {
        this.ctx = ctx;
        this.items = items;
        this.listaprecio = lista;
        this.selected = prod;
    }

    /**
     * No redraw is needed: click listeners read this field at click time, so the next tap sends
     * the new list.
     */
    public void setSelected(ArrayList<Productos> selected) {
        this.selected = selected;
    }

    @NonNull
    @Override
    public RubrossHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rubros, parent, false);
        return new RubrossHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RubrossHolder rubroHolder, int i) {
        final Rubros rubro = items.get(i);
        rubroHolder.rubro.setText(rubro.getNombre());
        rubroHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selected is read here when the row is tapped, not when it was bound, so the
                // latest list from setSelected is passed; this adapter makes no copy of it.
                Intent intent = EntregaProductosRubrosActivity.newInstance(ctx, rubro.getId(), listaprecio, selected);
                ctx.startActivityForResult(intent, 600);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RubrossHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title_rubro)
        TextView rubro;
        @BindView(R.id.container_principal)
        FrameLayout container;
        public RubrossHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
