/*
 * Lists Dash entries in a RecyclerView as rows of two texts with an optional count column.
 * onBindViewHolder fills each row from the item at its position, hides the second text when it is
 * null or empty, and shows the count while the value flag is on. Tapping a row of type "cob"
 * copies the date, shift, item id and title into CobrosFpActivity's static fields before starting
 * that activity, so those fields are set before it runs.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.CobrosFpActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Dash;

import java.util.List;

public class DetalleDashAdapter extends RecyclerView.Adapter<DetalleDashAdapter.ItemDetalledashHolder> {

    private List<Dash> items;
    private Context context;
    private String fecha = "";
    private String turno = "";
    /**
     * Whether rows show the count column. It is false by default and after the four-argument
     * constructor.
     */
    private boolean value;

    /**
     * Leaves the context, date and shift unset. Only the four-argument constructor supplies the
     * context that the "cob" click uses to start an activity.
     */
    public DetalleDashAdapter(List<Dash> items) {
        this.items = items;
    }

    public DetalleDashAdapter(List<Dash> items, String turno, String fecha, Context ctx) {
        this.items = items;
        this.fecha = fecha;
        this.turno = turno;
        this.context = ctx;
        value = false;
    }

    /**
     * Takes effect only on rows bound afterwards, since no notification is sent here.
     */
    public void setValue(boolean show){
        value = show;
    }

    public void setItems(List<Dash> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemDetalledashHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detalle_dash, viewGroup, false);
        return new ItemDetalledashHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemDetalledashHolder holder, int position) {

        final Dash dash = items.get(position);

        holder.item1.setText(dash.getTitle());
        holder.item2.setText(dash.getValue());

        // With the flag on, a count view that is gone is made visible and shows the item's count
        // as text, so a count of 3 shows as "3".
        if(value) {
            if(holder.suma.getVisibility()==View.GONE)
                holder.suma.setVisibility(View.VISIBLE);

            holder.suma.setText( String.valueOf(dash.getCant()));
        }

        // A null or zero-length value hides the second text. Any other value, even a single space,
        // keeps it visible.
        if(dash.getValue()!=null) {
            if (dash.getValue().length() == 0)
                holder.item2.setVisibility(View.GONE);
            else
                holder.item2.setVisibility(View.VISIBLE);
        }else {
            holder.item2.setVisibility(View.GONE);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(dash.getType()!=null) {

                    // The type is compared case-sensitively. A null type or any other type does
                    // nothing on tap.
                    if (dash.getType().equals("cob")) {
                        CobrosFpActivity.fecha = fecha;
                        CobrosFpActivity.turno = turno;
                        CobrosFpActivity.fpagoid = dash.getId();
                        CobrosFpActivity.fpago = dash.getTitle();
                        context.startActivity(new Intent(context, CobrosFpActivity.class));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemDetalledashHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_item1)
        TextView item1;
        @BindView(R.id.text_item2)
        TextView item2;
        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.value_suma)
        TextView suma;

        private Double total;

        public ItemDetalledashHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            total = 0.0;
        }
    }
}
