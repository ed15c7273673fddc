/*
 * Each bound row's container gets a listener that opens pedirImporte for that row's Gastos. The
 * dialog's positive button checks the typed amount and only then calls guardar, which builds a
 * MovGastos and inserts it through MovGastosDao. Nothing is stored when the field is empty or not
 * a number, and Cancel just closes. The activity gives the dialog its context, the strings, the
 * device id and the DAO's context.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.model.Gastos;
import com.startapp.repartos.model.MovGastos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Lists the expense types. Tapping one asks for the amount and records today's expense of that
 * type in mov_gastos, pending sync.
 */
public class GastosAdapter extends RecyclerView.Adapter<GastosAdapter.GastoHolder> {

    private List<Gastos> items;
    private Activity activity;

    public GastosAdapter(List<Gastos> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public GastoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gasto, viewGroup, false);
        return new GastoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GastoHolder holder, int i) {
        // Final so the click listener captures the Gastos of this binding.
        final Gastos item = items.get(i);
        holder.gasto.setText(item.getNombre());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pedirImporte(item);
            }
        });
    }

    private void pedirImporte(final Gastos gasto) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(gasto.getNombre());
        builder.setMessage(activity.getResources().getString(R.string.prompt_importe));

        final EditText input = new EditText(activity);
        // The decimal flag lets the keyboard offer a point, e.g. "12.50". The parse below still
        // catches what the keyboard lets through, such as a lone ".".
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(input);

        builder.setPositiveButton(activity.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Trimmed so an amount of only spaces counts as empty and gets the same message.
                String importe = input.getText().toString().trim();
                if (importe.length() == 0) {
                    MessageBox.showMessage("Debe ingresar el importe", activity);
                    return;
                }
                double monto;
                try {
                    // Accepts forms such as "12.5" (12.5) or "3" (3.0); anything Double.valueOf
                    // rejects ends the click without saving.
                    monto = Double.valueOf(importe);
                } catch (NumberFormatException e) {
                    MessageBox.showMessage("Debe ingresar el importe", activity);
                    return;
                }
                // Reached only with a parsed amount; the insert runs right here in the dialog's
                // click callback.
                guardar(gasto, monto);
            }
        });
        builder.setNegativeButton("Cancelar", null);
        builder.show();
    }

    /**
     * fecha is today's yyyy-MM-dd, as the daily queries expect. idcajadevice is built like the
     * repaso code (device id followed by epoch milliseconds) so each row is unique on the server.
     */
    private void guardar(Gastos gasto, double importe) {
        MovGastos mov = new MovGastos();
        mov.setGasto(gasto.getId());
        mov.setNombre(gasto.getNombre());
        mov.setFecha(Convert.toYMD(new Date()));
        mov.setMonto(importe);
        mov.setSync("N");
        // Device id and milliseconds are joined with no separator, e.g. device "D7" at 123456 ms
        // gives "D7123456".
        mov.setIdcajadevice(RepartosApp.getDevice(activity) + String.valueOf(new Date().getTime()));
        // The calendar uses the fixed GMT-3 offset, whatever time zone the device is set to.
        mov.setFechaHora(Convert.getFechaYMDHM(Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"))));
        new MovGastosDao(activity).insert(mov);
        // The confirmation shows only after insert has returned.
        MessageBox.showMessage("Gasto registrado", activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class GastoHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView gasto;

        public GastoHolder(View itemView) {
            super(itemView);
            // The whole container is the click target, not just the text.
            container = itemView.findViewById(R.id.container);
            gasto = itemView.findViewById(R.id.text_gasto);
        }
    }
}
