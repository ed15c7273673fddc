/*
 * Shows the selected ManoObra items in a RecyclerView, each row with its name and precio, and lets
 * the user remove an item after confirming in a dialog. addMano appends new items but skips any
 * whose id is already present. getItems returns this same live list, so callers see every addition
 * and removal. Both kinds of change redraw the whole list through notifyDataSetChanged.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.ManoObra;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class ManoObraSelectAdapter extends RecyclerView.Adapter<ManoObraSelectAdapter.IteMobraSelHolder>{

    private List<ManoObra> items;

    private Activity context;

    public ManoObraSelectAdapter(List<ManoObra> items, Activity context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public IteMobraSelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobra_select, parent, false);

        return new IteMobraSelHolder(v);
    }

    /**
     * Returns the list the adapter holds, not a copy.
     */
    public List<ManoObra> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final IteMobraSelHolder holder, final int position) {
        final ManoObra obra = items.get(position);

        holder.info.setText(obra.getNombre());
        // The precio is converted to a double and passed through Convert.anexar with 2.
        holder.precio.setText(Convert.anexar(obra.getPrecio().doubleValue(),2));

        // A new listener is set on every bind, so the dialog acts on the position this row was
        // bound with.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle(v.getContext().getResources().getString(R.string.dialog_confirmar));
                // The dialog is not cancelable: pressing back or tapping outside does not close
                // it, so the user must choose Si or No.
                builder.setMessage(v.getContext().getResources()
                        .getString(R.string.dialog_delete_item))
                        .setCancelable(false)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Removes the item at the position captured at bind time, then
                                // redraws every row.
                                items.remove(position);
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog uccDialog = builder.create();

                uccDialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * For example, with ids 3 and 5 held, adding id 5 returns with no change, while adding id 7
     * appends it last and refreshes the list.
     */
    public void addMano(ManoObra ob){

        for(ManoObra o:items){
            // Ids are compared with ==.
            if(o.getId()==ob.getId()){
                return;
            }
        }

        items.add(ob);
        notifyDataSetChanged();
    }

    public static class IteMobraSelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_info)
        TextView info;

        @BindView(R.id.text_precio)
        TextView precio;

        @BindView(R.id.container)
        RelativeLayout container;

        @BindView(R.id.btn_borrar)
        Button delete;



        public IteMobraSelHolder(View itemView) {
            super(itemView);

            // ButterKnife fills the @BindView fields from itemView through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

    }
}
