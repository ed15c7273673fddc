/*
 * Lists FormaPago rows, each a name with an amount, and lets the user set an amount on each row. A
 * tap on a row picks the input path by the row's id: 1 opens a cash dialog, -1 and -2 start the
 * cheque and withholding list screens, and ids above 1 open a generic amount dialog. Cheques and
 * withholdings live in static lists, and the list screens receive those lists and this adapter
 * through their own static fields. updateCheques and updateRetenciones write the list totals onto
 * the rows with id -1 and -2, and get hands back only the rows with a nonzero amount.
 */
package com.startapp.repartos.adapter;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.ChequesListActivity;
import com.startapp.repartos.activity.RetencionesListActivity;
import com.startapp.repartos.model.Cheques;
import com.startapp.repartos.model.FormaPago;
import com.startapp.repartos.model.Retenciones;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FpAdapter extends RecyclerView.Adapter<FpAdapter.ItemFp> {

    /**
     * Static, so it is shared by every FpAdapter and survives across instances; a cheque-row tap
     * gives ChequesListActivity this same list object.
     */
    public static List<Cheques> cheques = new ArrayList<>();
    private List<FormaPago>items;
    /**
     * Rows from an earlier entry; the constructor copies their amounts onto items by matching id.
     */
    private List<FormaPago>old;
    private Context context;
    private int cliente;
    public static Double total_pago;
    public static boolean valida_total = false;
    /**
     * Like cheques, one static list, shared with RetencionesListActivity and summed into the row
     * with id -2.
     */
    public static List<Retenciones> retencionesList = new ArrayList<>();

    /**
     * Last cash amount parsed in setEfectivo; when it is above zero it seeds the cash dialog's
     * input the next time the dialog opens.
     */
    private double importe;
    private double importeot;
    /**
     * Set by the withholding dialog and reset to null when the row with id -2 is deleted.
     */
    private Retenciones retenciones;

    /* Dialogo Retenciones */
    private TextView text_fecha;
    /**
     * Date chosen in the withholding dialog; setRetenciones resets it to now and
     * datePickerListener replaces it.
     */
    private Date fecha;

    public FpAdapter(List<FormaPago> items, Context context, int cliente,List<FormaPago>old) {
        this.items = items;
        this.context = context;
        this.cliente = cliente;
        this.old = old;
        // Cheque and withholding totals are written first, so a matching old entry copied below
        // overrides them. For example, an old row with id -1 and amount 500 replaces the cheque
        // sum on that row with 500.
        updateCheques();
        updateRetenciones();

        List<FormaPago>formaPagoList= new ArrayList<>();
        if(!old.isEmpty()){
            for(FormaPago formaPago_old:items){
                for(FormaPago formaPago:old){
                    // Every old entry is compared, so if old holds the same id twice the later
                    // amount wins; rows with no match keep their own amount.
                    if(formaPago_old.getId()== formaPago.getId()){
                        formaPago_old.setImporte(formaPago.getImporte());
                    }
                }
                formaPagoList.add(formaPago_old);
            }
        }
    }

    /**
     * Sums every row's amount, zero rows included, as a boxed Double; an empty list gives 0.0.
     */
    public Double getTotal(){
        Double total = 0.0;

        for(FormaPago i:items){
            total += i.getImporte();
        }
        return total;
    }

    /**
     * Recomputes the cheque row from the shared list: with cheques of 100 and 250 the row with id
     * -1 becomes 350, and with an empty list it becomes 0. Only the first row with id -1 is
     * updated, and if there is no such row nothing is redrawn.
     */
    public void updateCheques() {
        double total = 0;
        for (Cheques i : cheques) {
            total = total + i.getImporte();
        }

        for (int i = 0; i < items.size(); i++) {
            FormaPago item = items.get(i);
            if (item.getId() == -1) {
                item.setImporte(total);
                items.set(i, item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Same as updateCheques, but for the withholding list and the first row with id -2.
     */
    public void updateRetenciones() {
        Double importe = 0.0;
        for (Retenciones i : retencionesList) {
            importe = importe + i.getImporte();
        }

        for (int i = 0; i < items.size(); i++) {
            FormaPago d = items.get(i);
            if (d.getId() == -2) {
                d.setImporte(importe);
                items.set(i, d);
                notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * Row views, filled by FpAdapter$ItemFp_ViewBinding when ButterKnife.bind runs.
     */
    public static class ItemFp extends RecyclerView.ViewHolder {
        @BindView(R.id.text_fp)
        TextView nombre;
        @BindView(R.id.text_valor)
        TextView monto;
        @BindView(R.id.btn_deletefp)
        Button delete;
        @BindView(R.id.container)
        RelativeLayout container;
        public ItemFp(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public FpAdapter.ItemFp onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fp,parent,false);
        return new ItemFp(view);
    }

    @Override
    public void onBindViewHolder(FpAdapter.ItemFp holder, final int position) {
        final FormaPago fp = items.get(position);
        holder.nombre.setText(fp.getNombre());
        holder.monto.setText(Convert.anexar(fp.getImporte(),2));
        // The delete button appears only for a positive amount, so rows at zero or below cannot be
        // cleared from here.
        if(fp.getImporte()>0){
            holder.delete.setVisibility(View.VISIBLE);
        }else{
            holder.delete.setVisibility(View.GONE);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id ranges do not overlap, so at most one branch runs; ids 0 and below -2 do
                // nothing on tap.
                if(fp.getId()==1) {
                    setEfectivo(position);
                }
                if(fp.getId()==-1) {
                    // The list screen receives this adapter and the shared list through static
                    // fields before it starts, so any change it makes lands in the same objects
                    // this adapter sums.
                    ChequesListActivity.adapterfp = FpAdapter.this;
                    ChequesListActivity.item = cheques;
                    Intent intent = new Intent(context, ChequesListActivity.class);
                    context.startActivity(intent);
                }
                if(fp.getId()==-2){
                    RetencionesListActivity.adapterfp = FpAdapter.this;
                    RetencionesListActivity.item = retencionesList;
                    Intent intent = new Intent(context, RetencionesListActivity.class);
                    context.startActivity(intent);
                }
                if(fp.getId()>1){
                    setOtros(position);
                }
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle(v.getContext().getResources().getString(R.string.dialog_confirmar));
                builder.setMessage(v.getContext().getResources().getString(R.string.dialog_delete_item))
                        .setCancelable(false)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Clearing sets the amount to 0. For the cheque row, the shared
                                // list is also emptied and updateCheques recomputes the row, which
                                // gives 0 again. For the withholding row, the list is emptied but
                                // the row is only zeroed here.
                                fp.setImporte(0);
                                if(fp.getId()==-2) {
                                    retenciones = null;
                                    retencionesList.clear();
                                }
                                if(fp.getId()==-1) {
                                    cheques.clear();
                                    updateCheques();
                                }
                                items.set(position,fp);
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * Applies the picked day, month and year to the current moment in GMT-3, so the time of day is
     * kept. DatePicker months are zero-based, so March arrives as 2. The listener writes into
     * text_fecha, which setRetenciones must have set first.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener(){
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            Calendar date = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
            date.set(Calendar.DAY_OF_MONTH, selectedDay);
            date.set(Calendar.MONTH, selectedMonth);
            date.set(Calendar.YEAR, selectedYear);
            text_fecha.setText(Convert.toDMY(date.getTime()));
            fecha = date.getTime();
        }
    };

    /**
     * Opens the withholding dialog for the row at pos. Each opening resets fecha to now and points
     * text_fecha at this dialog's label, which the shared date listener then updates.
     */
    private void setRetenciones(final int pos){
        final Dialog prompt = new Dialog(context);
        prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.dialog_retenciones);

        ImageButton btnfecha = (ImageButton)prompt.findViewById(R.id.switch_report);
        final EditText numeror = (EditText)prompt.findViewById(R.id.value_numero);
        final EditText importe = (EditText)prompt.findViewById(R.id.value_importe);
        Button btnretencion = (Button)prompt.findViewById(R.id.button_retenciones);
        text_fecha = (TextView)prompt.findViewById(R.id.title_date);
        fecha = new Date();
        text_fecha.setText(Convert.toDMY(fecha));

        btnfecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar date = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
                // The picker opens on the date currently held in fecha, read in the same GMT-3
                // zone the listener uses.
                date.setTime(FpAdapter.this.fecha);
                int day = date.get(Calendar.DAY_OF_MONTH);
                int month = date.get(Calendar.MONTH);
                int year = date.get(Calendar.YEAR);

                DatePickerDialog _date = new DatePickerDialog(context, datePickerListener, year, month, day) {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        super.onDateChanged(view, year, month, day);
                    }
                };
                _date.show();

            }
        });

        btnretencion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, the entered number, the client, the amount and the date form a new
                // Retenciones kept in the retenciones field, and the same amount is written to the
                // row at pos.
                retenciones = new Retenciones();
                retenciones.setNumero(numeror.getText().toString());
                retenciones.setCliente(cliente);
                retenciones.setImporte(Double.valueOf(importe.getText().toString()));
                retenciones.setFecha(Convert.toYMD(FpAdapter.this.fecha));
                FormaPago d = items.get(pos);
                d.setImporte(Double.valueOf(importe.getText().toString()));
                items.set(pos,d);
                notifyDataSetChanged();
                prompt.dismiss();
            }
        });

        prompt.show();
    }

    /**
     * Asks for an amount for the row at pos, prefilling the row's current amount when it is above
     * zero. On Aceptar, text that is empty, unparseable or exactly zero shows a message and leaves
     * the row unchanged; any other value, negative ones included, becomes the row's amount.
     */
    private void setOtros(final int pos){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.dialog_confirmar));
        builder.setMessage(context.getResources().getString(R.string.dialog_importe));
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);

        FormaPago d = items.get(pos);

        if(d.getImporte()>0)
            input.setText(String.valueOf(d.getImporte()));

        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        builder.setView(input);
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String text = input.getText().toString();
                if (text == null) {
                    MessageBox.show(context, "Informe", "Debe ingresar el efectivo");
                    return;
                }
                if (text.length() == 0) {
                    MessageBox.show(context, "Informe", "Debe ingresar el efectivo");
                    return;
                }
                if (text.equals("")) {
                    MessageBox.show(context, "Informe", "Debe ingresar el efectivo");
                    return;
                }
                // Text such as "." passes the emptiness checks and, like a zero, is rejected and
                // leaves the old amount in place.
                double efectivo;
                try {
                    efectivo = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    MessageBox.show(context, "Informe", "Debe ingresar el importe");
                    return;
                }
                if(efectivo==0){
                    MessageBox.show(context, "Informe", "Debe ingresar el importe");
                    return;
                }

                FormaPago d = items.get(pos);
                d.setImporte(Double.parseDouble(text));
                items.set(pos,d);
                notifyDataSetChanged();
            }
        });
        builder.show();
    }

    /**
     * Cash version of setOtros: the prefill comes from the importe field rather than the row. The
     * parsed value is written to importe before the zero check, so entering 0 leaves the row as it
     * was but clears the prefill for the next opening. An unparseable entry leaves importe
     * untouched.
     */
    private void setEfectivo(final int pos){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.dialog_confirmar));
        builder.setMessage(context.getResources().getString(R.string.dialog_efectivo));
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if(importe>0)
            input.setText(String.valueOf(importe));
        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        builder.setView(input);
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String text = input.getText().toString();
                if (text == null) {
                    MessageBox.show(context, "Informe", "Debe ingresar el efectivo");
                    return;
                }
                if (text.length() == 0) {
                    MessageBox.show(context, "Informe", "Debe ingresar el efectivo");
                    return;
                }
                if (text.equals("")) {
                    MessageBox.show(context, "Informe", "Debe ingresar el efectivo");
                    return;
                }
                try {
                    importe = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    MessageBox.show(context, "Informe", "Debe ingresar el efectivo");
                    return;
                }
                if(importe==0){
                    MessageBox.show(context, "Informe", "Debe ingresar el efectivo");
                    return;
                }

                FormaPago d = items.get(pos);
                d.setImporte(importe);
                items.set(pos,d);
                notifyDataSetChanged();
            }
        });
        builder.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a new list of the rows whose amount is not zero, in display order, negative amounts
     * included; the row objects themselves go into it, not copies.
     */
    public List<FormaPago> get() {
        List<FormaPago> items = new ArrayList<>();

        for(int i=0; i<this.items.size();i++){
            FormaPago d = this.items.get(i);
            if(d.getImporte()!=0)
                items.add(d);
        }
        return items;
    }
}
