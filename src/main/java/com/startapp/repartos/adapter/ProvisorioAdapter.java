/*
 * Shows a list of Prestamos in a RecyclerView and lets the user choose, for each row, how many
 * units to take back (retirado). The plus and minus buttons and a numeric dialog write into the
 * Prestamos object held in items. They keep retirado between 0 and the pending amount, cantidad
 * minus retirados. The constructor stores the given list itself, so edits land on the caller's
 * objects. The caller reads them through getItems and checks them with valid and validVencido.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.Prestamos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

public class ProvisorioAdapter extends RecyclerView.Adapter<ProvisorioAdapter.ProvisorioHolder> {

    public static class ProvisorioHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.value_producto) TextView producto;
        @BindView(R.id.value_cantidad) EditText cantidad;
        @BindView(R.id.value_venc) TextView vencimiento;
        @BindView(R.id.value_fecha) TextView fecha;
        @BindView(R.id.container_principal)  FrameLayout container;
        @BindView(R.id.btnMas)  ImageButton mas;
        @BindView(R.id.btnMenos)  ImageButton menos;
        @BindView(R.id.value_cantidad_prov) TextView prestado;
        /**
         * Captured once, while the view still has its layout colors, so a recycled holder that a
         * previous row turned red can be reset on a later bind.
         */
        final ColorStateList vencimientoColor;

        public ProvisorioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            vencimientoColor = vencimiento.getTextColors();
        }
    }

    private List<Prestamos> items;
    private Activity context;

    public ProvisorioAdapter(List<Prestamos> items, Activity context){
        this.items = items;
        this.context = context;
    }

    @Override
    public ProvisorioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_provisorios, parent, false);
        return new ProvisorioHolder(v);
    }

    @Override
    public void onBindViewHolder(final ProvisorioHolder holder, final int position) {
        final Prestamos prestamo = items.get(position);
        holder.producto.setText(prestamo.getNombreProd());
        // Pending amount: for example, cantidad 10 with retirados 4 shows 6.
        holder.prestado.setText(String.valueOf(prestamo.getCantidad() - prestamo.getRetirados()));
        holder.vencimiento.setText(Convert.toDateDMY(prestamo.getVencimiento()));
        // The editable field shows retirado, the amount chosen now, which is separate from
        // retirados, the amount already taken back.
        holder.cantidad.setText( String.valueOf(prestamo.getRetirado()));
        holder.fecha.setText(Convert.toDateDMY(prestamo.getFecha()));

        // A row with a positive dias_vencidos gets the day count appended and red text. Any other
        // row gets the saved colors back, because the holder may still be red from a row it showed
        // earlier.
        if(prestamo.getDias_vencidos() > 0){
            holder.vencimiento.setText(holder.vencimiento.getText()+" ( Vencido hace "
                    +String.valueOf(prestamo.getDias_vencidos())+" días )");
            holder.vencimiento.setTextColor(Color.RED);
        } else {
            holder.vencimiento.setTextColor(holder.vencimientoColor);
        }

        // Listeners are replaced on every bind so that they capture this row's prestamo and
        // holder, not those of a row the holder showed before.
        holder.mas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int cantidad = Integer.parseInt(holder.cantidad.getText().toString());
                cantidad = cantidad + 1;
                // Any increase past the pending amount is undone: with 6 pending and the field at
                // 6, 7 becomes 6 again.
                cantidad = cantidad > prestamo.getCantidad() - prestamo.getRetirados() ? cantidad - 1 : cantidad;
                prestamo.setRetirado(cantidad);
                holder.cantidad.setText(String.valueOf(prestamo.getRetirado()));
            }
        });

        holder.menos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int cantidad = Integer.parseInt(holder.cantidad.getText().toString());
                cantidad = cantidad - 1;
                // Floors at zero: a field at 0 gives -1, which becomes 0.
                cantidad = cantidad < 1 ? 0 : cantidad;
                prestamo.setRetirado(cantidad);
                holder.cantidad.setText(String.valueOf(prestamo.getRetirado()));
            }
        });

        holder.cantidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the position captured at bind time and later writes the
                // result back to that index of items.
                setInputCantidad(view, holder, prestamo, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public List<Prestamos> getItems(){
        return items;
    }

    /**
     * Returns false when a row has retirado above 0 but below its pending amount while another row
     * with a different id also has retirado above 0. For example, row A with 5 pending and 3
     * chosen, plus row B with 1 chosen, gives false. If A had 5 chosen instead, the result would
     * be true. Rows at 0 are never checked.
     */
    public boolean valid(){
        // The copy holds the same objects. The id comparison below keeps a row from being counted
        // against itself.
        List<Prestamos> copia = new ArrayList<>();
        copia.addAll(items);
        for(Prestamos actual : items){
            if(actual.getRetirado() > 0){
                if(actual.getCantidad() - actual.getRetirados() > actual.getRetirado()){
                    for(Prestamos prestamos : copia){
                        if( prestamos.getId() != actual.getId() && prestamos.getRetirado() > 0){
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns false when a row that is not overdue (dias_vencidos of 0 or less) has retirado above
     * 0 while another row still has a positive pending amount and retirado 0. For example, a
     * current row with 2 chosen next to a row with 3 pending and 0 chosen gives false.
     */
    public boolean validVencido(){
        List<Prestamos> copia = new ArrayList<>();
        copia.addAll(items);
        for(Prestamos actual : items){
            if(actual.getRetirado() > 0) {
                if (actual.getDias_vencidos() <= 0) {
                    for (Prestamos prestamos : copia) {
                        if (prestamos.getId() != actual.getId()
                                && prestamos.getRetirado() == 0
                                && (prestamos.getCantidad() - prestamos.getRetirados()) > 0
                                ) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private void setInputCantidad(final View view, final ProvisorioHolder holder, final Prestamos prestamo, final int position){
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(context.getResources().getString(R.string.title_prompt));
        alert.setMessage(context.getResources().getString(R.string.prompt_cant));
        final EditText input = new EditText(context);
        // The signed flag lets negative numbers be typed. They are raised to 0 further down.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        RepartosApp.showKeyBoard(context,input);
        alert.setView(input);


        alert.setPositiveButton(context.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int whichButton) {
                String value = input.getText().toString();
                // Empty input closes the dialog and leaves retirado as it was. Text that does not
                // parse as an int returns at the catch in the same way.
                if(value == null || value.length() == 0){
                    return;
                }
                int cantidad;
                try {
                    cantidad = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return;
                }
                // Negative values become 0 and values above the pending amount become that amount:
                // with 6 pending, -3 gives 0 and 9 gives 6.
                cantidad = cantidad < 1 ? 0 : cantidad;
                // Limit to the quantity still pending
                int pendiente = prestamo.getCantidad() - prestamo.getRetirados();
                cantidad = cantidad > pendiente ? pendiente : cantidad;
                prestamo.setRetirado(cantidad);
                items.set(position,prestamo);
                // Rebinding every row makes this row's field show the value just stored on
                // prestamo.
                ProvisorioAdapter.this.notifyDataSetChanged();
            }
        });
        alert.show();
    }

}
