/*
 * Shows one row per StockCliente of a client and lets the user set an amount per row, kept in each
 * item's ingr value. onBindViewHolder fills a row from its item, asks PrestamosDao for provisional
 * counts, shows or hides the editing controls according to retirar, and attaches listeners. The
 * plus button, the minus button and the typed-input dialog all end in calcular, which checks
 * dispenser authorization and clamps the amount unless negatives are allowed. calcular then stores
 * the amount, sets VisitaActivity.FLAG_CHANGE and rebinds every row. The items list comes from the
 * caller and its objects are changed in place.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.ProvisoriosActivity;
import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.PrestamosDao;
import com.startapp.repartos.dao2.ProductoDispenserDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.ProductoDispenser;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;

public class RetiroProductosAdapter extends RecyclerView.Adapter<RetiroProductosAdapter.RetiroHolder> {

    private Activity ctx;
    private ArrayList<StockCliente> items;
    private ProductoDispenserDao productoDispenserDao;
    private ConfDao confDao;
    private PrestamosDao prestamosDao;
    /**
     * When true, calcular stores any amount as given, including negatives or more than
     * getCantidad. Rows with a negative ingr then show a saldo of 0.
     */
    private boolean FLAG_NEGATIVO = false;
    /**
     * Chooses the text of the prov label at bind time ("Prestamos:" or "Provisorios:"); the setter
     * does not notify, so a new value appears only after the next rebind.
     */
    private boolean entrega_retiro;
    /**
     * Starts true in the constructor. When false, bind hides the amount field, the plus, minus and
     * provisorio buttons and both the amount and saldo containers; like entrega_retiro, a change
     * shows after the next rebind.
     */
    private boolean retirar;

    public boolean isEntrega_retiro() {
        return entrega_retiro;
    }

    public void setEntrega_retiro(boolean entrega_retiro) {
        this.entrega_retiro = entrega_retiro;
    }

    public void setRetirar(boolean retirar) {
        this.retirar = retirar;
    }

    /**
     * The three DAOs are built once from the activity and reused for every bind and click.
     */
    public RetiroProductosAdapter(Activity ctx, ArrayList<StockCliente> items, boolean flagneg) {
        this.ctx = ctx;
        this.items = items;
        this.FLAG_NEGATIVO = flagneg;
        productoDispenserDao = new ProductoDispenserDao(ctx);
        confDao = new ConfDao(ctx);
        prestamosDao = new PrestamosDao(ctx);
        this.retirar = true;
    }

    /**
     * Replaces the list and redraws every row; later edits from calcular go into this new list.
     */
    public void setItems(ArrayList<StockCliente> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RetiroHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_retiro_prod, parent, false);
        return new RetiroHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RetiroHolder holder, final int position) {
        // The listeners below capture this item and position, so each bind must set them again;
        // setOnClickListener replaces whatever listener the recycled holder had for its previous
        // row.
        final StockCliente stockCliente = items.get(position);
        holder.producto.setText(stockCliente.getDesp());
        holder.prestado.setText(String.valueOf(stockCliente.getCantidad()));
        holder.cantidad.setText(String.valueOf(stockCliente.getIngr()));
        RepartosApp.setLoge("INg", stockCliente.getIngr());
        RepartosApp.setLoge("ST", stockCliente.getCantidad());
        if(entrega_retiro) holder.prov.setText("Prestamos:");
        else holder.prov.setText("Provisorios:");
        // Saldo is getCantidad minus the entered amount when that amount is positive, otherwise
        // getCantidad itself: cantidad 5 with ingr 2 shows 3, and with ingr 0 shows 5.
        if (stockCliente.getIngr() > 0) {

            int sal = (stockCliente.getCantidad() - stockCliente.getIngr());
            holder.saldo.setText(String.valueOf(sal));
        } else {
            holder.saldo.setText(String.valueOf(stockCliente.getCantidad()));
        }
        // Overrides the saldo set above: with negatives allowed, ingr -3 against cantidad 5 shows
        // 0 rather than 5.
        if (FLAG_NEGATIVO) {
            if (stockCliente.getIngr() < 0) {
                holder.saldo.setText("0");
            }
        }
        // The provisional block is shown only when the client has provisional records and the sum
        // for this client and product is above zero. Both zero cases hide it, so a recycled row
        // never keeps an earlier value visible.
        int cantprov = prestamosDao.getCantProvisorio(stockCliente.getCliente());
        if (cantprov == 0) {
            holder.containerp.setVisibility(View.GONE);
        } else {
            int prov = prestamosDao.getSumProvisorio(stockCliente.getCliente(), stockCliente.getProducto());
            if (prov > 0) {
                holder.prestamo.setText(String.valueOf(prov));
                holder.containerp.setVisibility(View.VISIBLE);
            } else {
                holder.containerp.setVisibility(View.GONE);
            }
        }
        // Every control is set in both branches because holders are reused across rows and keep
        // their last visibility.
        if(!retirar){
            holder.cantidad.setVisibility(View.GONE);
            holder.mas.setVisibility(View.GONE);
            holder.menos.setVisibility(View.GONE);
            holder.provisorio.setVisibility(View.GONE);
            holder.container_cant.setVisibility(View.GONE);
            holder.container_saldo.setVisibility(View.GONE);
        } else {
            holder.cantidad.setVisibility(View.VISIBLE);
            holder.mas.setVisibility(View.VISIBLE);
            holder.menos.setVisibility(View.VISIBLE);
            holder.provisorio.setVisibility(View.VISIBLE);
            holder.container_cant.setVisibility(View.VISIBLE);
            holder.container_saldo.setVisibility(View.VISIBLE);
        }
        holder.cantidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInputCantidad(v, holder, stockCliente, position);
            }
        });
        holder.mas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the amount shown, which the last bind set from ingr, and adds one;
                // calcular then clamps and stores it.
                int cant =  Integer.parseInt(holder.cantidad.getText().toString());
                cant++;
                calcular(cant, holder, stockCliente, position);
            }
        });
        holder.menos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the plus button but subtracts one; below zero, calcular stores 0 unless
                // negatives are allowed.
                int cant =  Integer.parseInt(holder.cantidad.getText().toString());
                cant--;
                calcular(cant, holder, stockCliente, position);
            }
        });
        holder.provisorio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ProvisoriosActivity for this row's client, product and description.
                Intent intent = ProvisoriosActivity.newInstance(ctx, stockCliente.getCliente(), stockCliente.getProducto(), stockCliente.getDesp());
                ctx.startActivity(intent);
            }
        });
    }

    /**
     * Validates, clamps and stores a new amount for one item, then redraws the list. The dispenser
     * check runs first, so a blocked change leaves ingr and FLAG_CHANGE untouched. Without
     * FLAG_NEGATIVO the amount is kept between 0 and getCantidad: with cantidad 5, -1 stores 0, 7
     * stores 5 and 3 stores 3. With the flag set, the value is stored as given. Every storing path
     * sets VisitaActivity.FLAG_CHANGE and calls notifyDataSetChanged, so the amount and saldo
     * texts are redrawn from the new ingr.
     */
    private void calcular(int cant, RetiroHolder holder, StockCliente stockCliente, int position) {
        ProductoDispenser productoDispenser = productoDispenserDao.get(stockCliente.getProducto());
        // Blocks only products whose ProductoDispenser has dispenser "S" while the "dispenser"
        // Conf exists (id not -1) with valor "N"; products without a ProductoDispenser skip this
        // check.
        if (productoDispenser != null && productoDispenser.getDispenser().equals("S")) {
            Conf  conf = confDao.get("dispenser");
            if (conf.getId() != -1 && conf.getValor().equals("N")) {
                MessageBox.show(ctx, "Informe", "El vendedor no esta autorizado para realizar movimientos del producto seleccionado. Consulte con su Supervisor");
                return;
            }
        }
        if (!FLAG_NEGATIVO && cant < 0) {
            VisitaActivity.FLAG_CHANGE = true;
            stockCliente.setIngr(0);
            // Writes the item back at the position captured when the row was bound; the redraw
            // then shows the clamped value, which may differ from the amount the user asked for.
            items.set(position, stockCliente);
            notifyDataSetChanged();
            return;
        } else {
            if (!FLAG_NEGATIVO && cant > stockCliente.getCantidad()) {
                VisitaActivity.FLAG_CHANGE = true;
                stockCliente.setIngr(stockCliente.getCantidad());
                items.set(position, stockCliente);
                notifyDataSetChanged();
                return;
            } else {
                VisitaActivity.FLAG_CHANGE = true;
                stockCliente.setIngr(cant);
                items.set(position, stockCliente);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Prompts for an amount in a dialog with a signed numeric field and passes it to calcular when
     * confirmed. Empty text does nothing. Only a positive button is set, so closing the dialog any
     * other way leaves the amount unchanged.
     */
    private void setInputCantidad(View v, final RetiroHolder holder, final StockCliente stockCliente, final int position) {
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle(ctx.getResources().getString(R.string.title_prompt));
        alert.setMessage(ctx.getResources().getString(R.string.prompt_cant));

        // Set an EditText view to get user input
        final EditText input = new EditText(ctx);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        input.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RepartosApp.showKeyBoard(ctx, input);
        alert.setView(input);
        alert.setPositiveButton(ctx.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String input_cant = input.getText().toString();
                if (input_cant != null && input_cant.length() != 0) {
                    try {
                        calcular(Integer.parseInt(input_cant), holder, stockCliente, position);
                    } catch (NumberFormatException e) {
                        // entrada no numerica (solo "-" o fuera de rango): se ignora
                    }
                }
            }
        });
        alert.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void showRetiro(final StockCliente stockCliente, final int position) {
        final Dialog modal = new Dialog(ctx);
        modal.setTitle("Detalle Prestamo");
        modal.setCancelable(true);
        modal.setContentView(R.layout.content_provisorios);
    }

    /**
     * Row views from item_retiro_prod; the fields have no access modifier so the binding class in
     * this package can assign and clear them.
     */
    public static class RetiroHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value_producto)
        TextView producto;
        @BindView(R.id.value_producto1)
        TextView title;
        @BindView(R.id.value_prestado)
        TextView prestado;
        @BindView(R.id.value_cantidad)
        EditText cantidad;
        @BindView(R.id.value_saldo)
        TextView saldo;
        @BindView(R.id.container_principal)
        FrameLayout container;
        @BindView(R.id.btnMas)
        ImageButton mas;
        @BindView(R.id.btnMenos)
        ImageButton menos;
        @BindView(R.id.container_prov)
        LinearLayout containerp;
        @BindView(R.id.value_prestamos)
        TextView prestamo;
        @BindView(R.id.btn_prov)
        Button provisorio;
        @BindView(R.id.container_cantidad)
        RelativeLayout container_cant;
        @BindView(R.id.container_saldo)
        RelativeLayout container_saldo;
        @BindView(R.id.value_prov)
        TextView prov;

        public RetiroHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
