/*
 * Lists expense records in a RecyclerView with their date and amount, and lets the user delete an
 * unsynced one after a yes/no dialog. The constructor builds a MovGastosDao from the context. A
 * confirmed delete removes the record through that DAO, then drops the entry from the list the
 * caller passed in and redraws the whole list.
 */
package com.startapp.repartos.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.model.MovGastos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class DetalleGastosAdapter extends RecyclerView.Adapter<DetalleGastosAdapter.ItemDetallegHolder>{

    private List<MovGastos> items;
    private Context context;
    private MovGastosDao dao;

    public DetalleGastosAdapter(List<MovGastos> items, Context context) {
        this.items = items;
        this.context = context;
        dao = new MovGastosDao(context);
    }

    @Override
    public ItemDetallegHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detalleg, viewGroup, false);
        return new ItemDetallegHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemDetallegHolder holder, final int position) {

        final MovGastos ob = items.get(position);

        // A sync value of "S" hides the delete button, and any other value shows it. A null sync
        // leaves the button as the reused holder last had it.
        if(ob.getSync()!=null) {
            if (ob.getSync().equals("S"))
                holder.delete.setVisibility(View.GONE);
            else
                holder.delete.setVisibility(View.VISIBLE);
        }

        holder.fecha.setText(ob.getFecha());
        holder.monto.setText("$ "+ Convert.formatMoney(ob.getMonto()));

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog uses the clicked view's context rather than the adapter's. Because of
                // setCancelable(false), only Si or No closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle(view.getContext().getResources().getString(R.string.dialog_confirmar));
                builder.setMessage(view.getContext().getResources().getString(R.string.dialog_delete_item))
                        .setCancelable(false)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The database row is deleted first, then the list entry at the
                                // position this holder was bound with. notifyDataSetChanged
                                // rebinds every row, so later rows pick up their new positions.
                                dao.delete(ob);
                                items.remove(position);
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemDetallegHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_fecha) TextView fecha;
        @BindView(R.id.text_valor) TextView monto;
        @BindView(R.id.btn_deleteg) Button delete;

        public ItemDetallegHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
