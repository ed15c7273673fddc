/*
 * Lists Itemsv rows so the user can pick a quantity to return for each one, along with a motivo
 * chosen from a Spinner. The plus and minus buttons and the numeric dialog all pass the new value
 * to calcular. calcular keeps it between 0 and vendido, writes it into the item and redraws every
 * row. Spinner choices are stored on the item as the motivo id in text form. isSave reports
 * whether any row has a quantity above 0, and isValid whether each of those rows has a real
 * motivo.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.dao2.MotivosRecambiosDao;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.MotivoRecambios;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.RowView;

import java.util.ArrayList;
import java.util.List;

public class RecambiosAdapter extends RecyclerView.Adapter<RecambiosAdapter.RecambioHolder> {

    private List<Itemsv> items;
    private Activity ctx;


    public RecambiosAdapter(List<Itemsv> items, Activity ctx){
        this.items = items;
        this.ctx = ctx;
    }


    @Override
    public RecambioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recambio, parent, false);
        return new RecambioHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecambioHolder holder, final int position) {
        final Itemsv itemsv = items.get(position);
        holder.producto.setText(itemsv.getProducto());
        holder.vendido.setText(String.valueOf(itemsv.getVendido()));
        holder.cantidad.setText(String.valueOf(itemsv.getCantidad()));

        holder.mas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new value is read from the field, not from the item. calcular then applies
                // the limits, so pressing plus at the vendido amount leaves the quantity
                // unchanged.
                int cantidad = Integer.parseInt(holder.cantidad.getText().toString());
                cantidad = cantidad + 1;
                calcular(cantidad, holder, itemsv, position);
            }
        });

        holder.menos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int cantidad = Integer.parseInt(holder.cantidad.getText().toString());
                cantidad = cantidad - 1;
                // At 0 this gives -1, which calcular turns back into 0.
                calcular(cantidad, holder, itemsv, position);
            }
        });

        holder.cantidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setInputCantidad(view, holder, itemsv, position);
            }
        });


        // Motivos are loaded from the database on every bind, and the spinner shows the motivo
        // stored in the item, since a recycled holder may come from another row.
        setMotivos(holder, position, itemsv);
        // The item keeps a reference to the row's Spinner. isValid reads the chosen motivo from
        // the item itself.
        itemsv.setSpinner(holder.motivo);
        items.set(position, itemsv);

        holder.motivo.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){

            public void onItemSelected(AdapterView<?> parent, View view, int posicion, long arg3) {
                RowView rowView = (RowView) parent.getItemAtPosition(posicion);
                // Logs the motivo stored before this selection overwrites it.
                RepartosApp.setLoge("motivoSel", itemsv.getMotivo());
                // Every selection is stored in the item, the placeholder (id 0) too. The placeholder
                // does not re-store the spinner.
                itemsv.setMotivo(String.valueOf(rowView.getId()));
                if (rowView.getId() != 0) {
                    itemsv.setSpinner(holder.motivo);
                    items.set(position, itemsv);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Returns true at the first row whose quantity is above 0. With an empty list, or every row at
     * 0, it stays false.
     */
    public boolean isSave() {
        boolean save = false;
        for (Itemsv i : items) {
            if (i.getCantidad() > 0) return true;
        }
        return save;
    }

    /**
     * Every row with a quantity above 0 needs a motivo stored in the item that is not the
     * placeholder. Rows at 0 are not checked.
     */
    public boolean isValid() {
        boolean save = true;
        for (Itemsv i : items) {
            if (i.getCantidad() > 0) {
                RepartosApp.setLoge("select", i.getMotivo());
                // Motivos are compared as text, and "0" is the id of the placeholder entry built
                // in setMotivos.
                if (i.getMotivo() == null || i.getMotivo().equals("0")) return false;
            }
        }
        return save;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class RecambioHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.value_producto) TextView producto;
        @BindView(R.id.value_prestado) TextView vendido;
        @BindView(R.id.value_cantidad) EditText cantidad;
        @BindView(R.id.spinner_motivos) Spinner motivo;
        @BindView(R.id.container_principal)  FrameLayout container;
        @BindView(R.id.btnMas)  ImageButton mas;
        @BindView(R.id.btnMenos)  ImageButton menos;

        public RecambioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private void setMotivos(RecambioHolder holder, final int position, final Itemsv itemsv) {
        // The first entry, id 0, is the placeholder that isValid rejects. The entry whose id is the
        // item's motivo is selected.
        int seleccion = 0;
        List<RowView> rowViewText = new ArrayList<>();
        RowView rowSel = new RowView();
        rowSel.setId(0);
        rowSel.setText("Seleccionar");
        rowViewText.add(rowSel);

        // A new DAO is created and the motivo list is queried again each time a row is bound.
        MotivosRecambiosDao motivosRecambioDao = new MotivosRecambiosDao(ctx);
        List<MotivoRecambios> list = motivosRecambioDao.list();

        for (MotivoRecambios item : list) {
            RowView rowView = new RowView();
            rowView.setId(item.getId());
            rowView.setText(item.getNombre());
            if (String.valueOf(item.getId()).equals(itemsv.getMotivo())) {
                // The size before adding is the index this entry will have. The placeholder is at
                // 0, so with motivo ids 3 and 7 and an item motivo of "7", seleccion becomes 2. If
                // no id matches, the placeholder stays selected.
                seleccion = rowViewText.size();
            }
            rowViewText.add(rowView);
        }

        SpinnerAdapter adapter = new SpinnerAdapter(ctx, rowViewText, R.layout.item_combo, RepartosApp.fontOpenSansRegular);
        holder.motivo.setAdapter(adapter);
        holder.motivo.setSelection(seleccion);
    }

    /**
     * Keeps cant within 0 to vendido: with vendido 4, -1 stores 0, 5 stores 4 and 2 stores 2.
     * Every path ends in notifyDataSetChanged so that the field is rebound from the stored value.
     */
    private void calcular(int cant, RecambioHolder holder, Itemsv itemsv, int position) {
        if (cant < 0) {
            itemsv.setCantidad(0);
            items.set(position, itemsv);
            notifyDataSetChanged();
            return;
        } else if (cant > itemsv.getVendido()){
            itemsv.setCantidad(itemsv.getVendido());
            items.set(position, itemsv);
            notifyDataSetChanged();
            return;
        }

        itemsv.setCantidad(cant);
        items.set(position, itemsv);
        notifyDataSetChanged();
    }


    private void setInputCantidad(final View view, final RecambioHolder holder, final Itemsv itemsv, final int position){
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle(ctx.getResources().getString(R.string.title_prompt));
        alert.setMessage(ctx.getResources().getString(R.string.prompt_cant));
        final EditText input = new EditText(ctx);
        // Negative input is accepted here and calcular stores 0 for it.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        RepartosApp.showKeyBoard(ctx,input);
        alert.setView(input);


        alert.setPositiveButton(ctx.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {
                String value = input.getText().toString();
                // Empty input, or text that does not parse as an int, closes the dialog and leaves
                // the quantity unchanged.
                if(value == null || value.length() == 0){
                    return;
                }
                int cantidad;
                try {
                    cantidad = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return;
                }

                calcular(cantidad, holder, itemsv, position);
            }
        });
        alert.show();
    }



}
