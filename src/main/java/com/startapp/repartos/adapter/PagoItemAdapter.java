/*
 * Shows the lines of a sale that are pending payment as RecyclerView rows and lets the user choose
 * how many units of each line are paid now. Each row shows the product, sale date, unit price,
 * remaining units and their amount. The plus and minus buttons and a numeric dialog change the
 * chosen count stored on the item through setIngresado. Every accepted change writes the item back
 * into the shared list, rebinds all rows with notifyDataSetChanged and calls getSaldoActual on the
 * owning PagoItemActivity. getItemsPagados then returns the items whose chosen count is above
 * zero.
 */
package com.startapp.repartos.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.PagoItemActivity;
import com.startapp.repartos.model.HistorialPagosItemVenta;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.List;

public class PagoItemAdapter extends RecyclerView.Adapter<PagoItemAdapter.PagoItemHolder> {

    private List<HistorialPagosItemVenta> items;
    /**
     * When true, every bound row hides its quantity container. setView does not refresh any rows,
     * so a change shows only on the next bind.
     */
    private boolean view;
    private PagoItemActivity ctx;

    public PagoItemAdapter(List<HistorialPagosItemVenta> items, PagoItemActivity context) {
        this.items = items;
        this.ctx = context;
    }

    public void setView(boolean view) {
        this.view = view;
    }

    @Override
    public PagoItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_pago_item, parent, false);
        return new PagoItemHolder(view);
    }

    /**
     * Keeps list order and adds the same item objects to the new list, so editing them also
     * changes the adapter's items. The result is empty when no item has a count above zero.
     */
    public List<HistorialPagosItemVenta> getItemsPagados() {
        List<HistorialPagosItemVenta> pagados = new ArrayList<>();
        for (HistorialPagosItemVenta item : items) {
            if (item.getIngresado() > 0) {
                pagados.add(item);
            }
        }
        return pagados;
    }

    @Override
    public void onBindViewHolder(final PagoItemHolder holder, final int position) {
        final HistorialPagosItemVenta ob = items.get(position);
        holder.producto.setText(ob.getNombre_producto());
        holder.fecha.setText(Convert.toDateDMY((ob.getFecha_venta())));
        holder.precio.setText(Convert.formatMoney(ob.getPrecio()));
        // Remaining units times unit price. For example, cantidad 5, cantidad_pagada 2 and precio
        // 10.0 give 3 units and 30.0.
        double importe = (ob.getCantidad() - ob.getCantidad_pagada()) * ob.getPrecio();
        holder.importe.setText(Convert.formatMoney(importe));
        holder.deuda.setText(String.valueOf(ob.getCantidad() - ob.getCantidad_pagada()));
        holder.cantidad.setText(String.valueOf(ob.getIngresado()));
        // A recycled holder may still carry the highlight from another item, so the else branch
        // restores the background saved in the holder's constructor.
        if (ob.isHoy()) {
            holder.container.setBackgroundColor(Color.parseColor("#FBEFEF"));
        } else {
            holder.container.setBackground(holder.fondo);
        }
        holder.cantidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the cursor after the current text before the dialog opens.
                holder.cantidad.setSelection(holder.cantidad.length()); 
                setInputCantidad(v, holder, ob, position);
            }
        });
        holder.mas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound is the remaining units, getCantidad minus getCantidad_pagada.
                // At that bound the tap does nothing.
                int ingreso = ob.getIngresado() + 1;
                // With 3 remaining units and a count of 3, ingreso becomes 4, fails this check and
                // nothing changes.
                if (ingreso <= ob.getCantidad() - ob.getCantidad_pagada()) {
                    ob.setIngresado(ingreso);
                    items.set(position, ob);
                    notifyDataSetChanged();
                    ctx.getSaldoActual();
                }
            }
        });
        holder.menos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ingreso = 0;
                // Starts from the text shown in the field rather than from getIngresado. An empty
                // field leaves everything unchanged.
                if (holder.cantidad.getText().toString().length() > 0) {
                    ingreso = Integer.parseInt(holder.cantidad.getText().toString()) - 1;
                    // Clamps at zero, so pressing minus on 0 computes -1 and stores 0.
                    ingreso = ingreso < 0 ? 0 : ingreso;
                    ob.setIngresado(ingreso);
                    items.set(position, ob);
                    notifyDataSetChanged();
                    ctx.getSaldoActual();
                }
            }
        });


        if (view) {
            holder.container_cantidad.setVisibility(View.GONE);
        } else {
            holder.container_cantidad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for the paid quantity in a numeric dialog. Text that does not parse shows an error
     * message. A value above the remaining units is dropped without any message.
     */
    private void setInputCantidad(final View view, final PagoItemHolder holder, final HistorialPagosItemVenta ob, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(ctx.getResources().getString(R.string.title_prompt));
        builder.setMessage(ctx.getResources().getString(R.string.prompt_cant));
        final EditText input = new EditText(ctx);
        input.setMaxLines(1);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        RepartosApp.showKeyBoard(ctx, input);
        builder.setView(input);
        builder.setPositiveButton(ctx.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String cantidad = input.getText().toString();
                // Empty text also fails this parse, so it gets the same error message.
                try {
                    Integer.parseInt(cantidad);
                } catch (NumberFormatException e) {
                    MessageBox.showMessage("El valor ingresado no es correcto", ctx);
                    return;
                }
                if (cantidad == null || cantidad.length() == 0)
                    return;
                // Parses the trimmed text. Any count from 0 up to the remaining units is stored,
                // so entering 0 clears the row's payment.
                int cantidadPago = Integer.parseInt(cantidad.trim());
                if (cantidadPago <= ob.getCantidad() - ob.getCantidad_pagada()) {
                    ob.setIngresado(cantidadPago);
                    items.set(position, ob);
                    notifyDataSetChanged();
                    ctx.getSaldoActual();
                }
            }
        });
        builder.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PagoItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value_producto)
        TextView producto;
        @BindView(R.id.value_precio)
        TextView precio;
        @BindView(R.id.value_importe)
        TextView importe;
        @BindView(R.id.value_cantidad)
        EditText cantidad;
        @BindView(R.id.container_principal)
        FrameLayout container;
        @BindView(R.id.container_linear)
        LinearLayout containerl;
        @BindView(R.id.btnMas)
        ImageButton mas;
        @BindView(R.id.btnMenos)
        ImageButton menos;
        @BindView(R.id.container_deuda)
        RelativeLayout containerdeuda;
        @BindView(R.id.value_deuda)
        TextView deuda;
        @BindView(R.id.title_deuda)
        TextView title_deuda;
        @BindView(R.id.value_fecha)
        TextView fecha;
        @BindView(R.id.value_entrega)
        EditText pago;
        @BindView(R.id.container_producto)
        RelativeLayout container_producto;
        @BindView(R.id.container_precio)
        RelativeLayout container_precio;
        @BindView(R.id.container_cantidad)
        RelativeLayout container_cantidad;
        @BindView(R.id.container_importe)
        RelativeLayout container_importe;
        @BindView(R.id.container_producto_head)
        RelativeLayout container_producto_head;
        Drawable fondo;

        public PagoItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            fondo = container.getBackground();
        }
    }
}
