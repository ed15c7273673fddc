/*
 * Shows Dash entries as colored cards in a RecyclerView and opens a screen when a card is tapped.
 * ButterKnife binds each holder's views when the holder is created, and onBindViewHolder fills
 * them from the item at that position. The click listener reads the date and shift fields when the
 * tap happens, so a shift set later through setTurno reaches the next tap without rebinding.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.DetalleDashActivity;
import com.startapp.repartos.activity.StockRepartoActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Dash;

import java.util.List;

public class DashAdapter extends RecyclerView.Adapter<DashAdapter.DashHolder>{

    private Activity ctx;
    private List<Dash> items;
    private String fecha = "";
    private String turno = "";

    public DashAdapter(Activity ctx, List<Dash> items, String fecha, String turno) {
        this.ctx = ctx;
        this.items = items;
        this.fecha = fecha;
        this.turno = turno;
    }

    /**
     * Replaces the list that getItemCount and onBindViewHolder read. No change notification is
     * sent here, so rows redraw only when the adapter is notified elsewhere.
     */
    public void setItems(List<Dash> items) {
        this.items = items;
    }

    @Override
    public DashHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dash, viewGroup, false);
        return new DashHolder(view);
    }

    public void setTurno(String Turno) {
        this.turno = Turno;
    }

    @Override
    public void onBindViewHolder(DashHolder dashHolder, int i) {
        final Dash ob = items.get(i);
        dashHolder.title.setText(ob.getTitle());
        dashHolder.value.setText(ob.getValue());

        // Only a non-null background takes this path, and both strings go through
        // Color.parseColor, as in "#FF0000". Items without one get a white card and black text.
        if(ob.getBackground()!=null) {
            dashHolder.cardView.setCardBackgroundColor(Color.parseColor(ob.getBackground()));
            dashHolder.title.setTextColor(Color.parseColor(ob.getColor()));
            dashHolder.value.setTextColor(Color.parseColor(ob.getColor()));
        }else{
            dashHolder.cardView.setCardBackgroundColor(Color.WHITE);
            dashHolder.title.setTextColor(Color.BLACK);
            dashHolder.value.setTextColor(Color.BLACK);
        }

        dashHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any type other than "stock", compared ignoring case, opens the detail screen
                // with the item's type, title and id plus the date and shift. "stock" or "STOCK"
                // opens the stock screen with no extras.
                if(!ob.getType().equalsIgnoreCase("stock")) {
                    ctx.startActivity(DetalleDashActivity.newInstance(ctx, ob.getType(), ob.getTitle(), fecha, turno, ob.getId()));
                }else{
                    Intent intent = new Intent(ctx, StockRepartoActivity.class);
                    ctx.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DashHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_title) TextView  title;
        @BindView(R.id.text_value) TextView  value;
        @BindView(R.id.card_view_dash)
        CardView cardView;

        public DashHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
