/*
 * Lists a customer's stock items as editable rows whose quantity can be raised, lowered or typed
 * into a dialog. Every change path ends in calcular. It clamps the value to zero or more, writes
 * it into the StockCliente held in the shared list and redraws the list, so the list itself holds
 * the edited quantities. The Activity is needed to build the dialog and its input field.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;

public class ResetAdapter extends RecyclerView.Adapter<ResetAdapter.ResetHolder> {
    private ArrayList<StockCliente> items;
    private Activity ctx;

    public ResetAdapter(ArrayList<StockCliente> items, Activity ctx) {
        this.items = items;
        this.ctx = ctx;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ResetAdapter.ResetHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reset, parent, false);
        return new ResetHolder(view);
    }


    /**
     * The listeners capture this row's holder, item and position, so each click acts on the row
     * that was bound here.
     */
    public void onBindViewHolder(final ResetHolder holder, final int position) {
        final StockCliente stockCliente = items.get(position);

        holder.producto.setText(stockCliente.getDesp());
        holder.cantidad.setText(String.valueOf(stockCliente.getCantidad()));

        holder.cantidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setInputCantidad(view, holder, stockCliente, position);


            }
        });

        holder.mas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new value is read from the text shown in the field, which onBindViewHolder
                // set from the item's quantity. For example, 3 becomes 4.
                final int cant = Integer.parseInt(holder.cantidad.getText().toString()) + 1;
                calcular(cant, stockCliente, position);
            }
        });

        holder.menos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int cant = (Integer.parseInt(holder.cantidad.getText().toString()) - 1);
                // Stops at zero: 0 minus one gives -1, which is raised back to 0.
                if (cant < 0) {
                    cant = 0;
                }
                calcular(cant, stockCliente, position);
            }
        });
    }


    private void setInputCantidad(final View view, final ResetHolder holder, final StockCliente stockCliente, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(ctx.getResources().getString(R.string.title_prompt));
        builder.setMessage(ctx.getResources().getString(R.string.prompt_cant));

        // The field accepts signed numbers. A negative entry is passed to calcular, which stores
        // it as 0.
        final EditText input = new EditText(ctx);

        // Set up the input
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        input.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RepartosApp.showKeyBoard(ctx, input);
        builder.setView(input);


        builder.setPositiveButton(ctx.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String cantidad = input.getText().toString();
                // An empty entry closes the dialog and leaves the quantity unchanged.
                if (cantidad != null && cantidad.length() != 0) {
                    int cant;
                    try {
                        cant = Integer.parseInt(cantidad);
                    } catch (NumberFormatException e) {
                        // Not a valid number (e.g. a lone "-" or too many digits): ignore
                        return;
                    }
                    calcular(cant, stockCliente, position);
                }
            }
        });


        builder.show();
    }

    /**
     * This is the only place where quantities change. A negative cant is stored as 0, the item is
     * written back to its slot and the whole list is redrawn. For example, cant -5 stores 0 and
     * cant 7 stores 7.
     */
    private void calcular(int cant, StockCliente stockCliente, int position) {
        stockCliente.setCantidad((cant < 0) ? 0 : cant);
        items.set(position, stockCliente);
        notifyDataSetChanged();
    }

    public static class ResetHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value_producto)
        TextView producto;
        @BindView(R.id.value_cantidadd)
        EditText cantidad;
        @BindView(R.id.btnMas)
        ImageButton mas;
        @BindView(R.id.btnMenos)
        ImageButton menos;

        public ResetHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
