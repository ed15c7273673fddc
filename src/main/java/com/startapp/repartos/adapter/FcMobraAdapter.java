/*
 * Sizes a RecyclerView to a list of ManoObra items and inflates an item_mobra_fc row with four
 * bound views for each. onBindViewHolder writes nothing into the holder, so every row shows the
 * layout exactly as inflated. The row count follows the list handed to the constructor.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.ManoObra;
import com.startapp.repartos.ui.R;

import java.util.List;

public class FcMobraAdapter extends RecyclerView.Adapter<FcMobraAdapter.MobraHolder> {

    private List<ManoObra> items;
    private Activity ctx;

    public FcMobraAdapter(List<ManoObra> lista, Activity ctx){
        this.items=lista;
        this.ctx=ctx;
    }

    @Override
    public MobraHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobra_fc,parent,false);
        return new MobraHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MobraHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw when the RecyclerView asks for
        // the count.
        return items.size();
    }

    public static class MobraHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.value_nov)
        TextView novedad;

        @BindView(R.id.title_obs)
        TextView obs;

        @BindView(R.id.image_nov)
        ImageButton image;

        @BindView(R.id.container_principal)
        FrameLayout container;

        public MobraHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
