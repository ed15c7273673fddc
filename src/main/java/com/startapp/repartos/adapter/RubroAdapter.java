/*
 * Lists Rubros by name; tapping a row opens EntregaProductosActivity for that rubro's id. Every
 * launch also passes the listap value, client id and carga_prov flag given to the constructor, a
 * new empty Productos list and the value 1. The activity is started for result with request code
 * 1021, so the outcome returns to ctx's result handling under that code.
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

import com.startapp.repartos.activity.EntregaProductosActivity;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Rubros;
import com.startapp.repartos.ui.R;

import java.util.ArrayList;
import java.util.List;

public class RubroAdapter extends RecyclerView.Adapter<RubroAdapter.RubroHolder> {

    private List<Rubros> items;
    private Activity ctx;
    private int idcliente;
    private int listap;
    private boolean carga_prov = false;
    private ArrayList<Productos> selected;

    /**
     * Keeps the given list by reference; the caller's later changes to it show only after the
     * adapter is notified.
     */
    public RubroAdapter(List<Rubros> items, Activity ctx, int listap, int idcliente, boolean carga_prov, ArrayList<Productos> selected) {
        this.items = items;
        this.ctx = ctx;
        this.listap = listap;
        this.idcliente = idcliente;
        this.carga_prov = carga_prov;
        this.selected = selected;
    }

    @NonNull
    @Override
    public RubroHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rubros, parent, false);
        return new RubroHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RubroHolder rubroHolder, int i) {
        final Rubros rubro = items.get(i);
        rubroHolder.rubro.setText(rubro.getNombre());
        // Set again on every bind so a recycled row opens the rubro it currently shows.
        rubroHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds its own empty list, so launches never share a list object
                // through this call.
                Intent intent = EntregaProductosActivity.newInstance(ctx, listap, new ArrayList<Productos>(), idcliente, carga_prov, rubro.getId(), 1);
                ctx.startActivityForResult(intent, 1021);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RubroHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title_rubro)
        TextView rubro;
        @BindView(R.id.container_principal)
        FrameLayout container;
        public RubroHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
