/*
 * Lists the clients due a visit today and lets the user schedule a batch of follow-up records
 * (Repasos) for the clients selected in the list. onCreate sets up the list and toolbar, then get
 * queries ClientesDao with today's weekday code and feeds the result to a RepasoAdapter, switching
 * between the list and the empty message. The toolbar's save item opens a dialog in which a date
 * is chosen into the shared selected_repaso field. Confirming runs saveRepasos, which writes one
 * Repasos row per selected client and then reloads the list.
 */
package com.startapp.repartos.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.RepasoAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.RepasosDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Repasos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RepasosActivity extends BaseActivity {
    @BindView(R.id.rv_repasos)
    RecyclerView lista;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_empty)
    TextView empty;
    private int zona;
    private String filtro, dia;
    private boolean orden_visita, orden_visita_mapa, orden;
    private Date date;
    private RepasoAdapter adapter;
    private List<Clientes> items;
    private ClientesDao dao;
    /**
     * Date the batch is scheduled for: set to now when the dialog opens, replaced by the date
     * picker, and read by saveRepasos for every record.
     */
    private Date selected_repaso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_repasos);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        // Binding must follow setContentView because ButterKnife looks the ids up in the content
        // that was just set.
        ButterKnife.bind(this);

        lista.setHasFixedSize(true);
        LinearLayoutManager llm_lista = new LinearLayoutManager(this);
        llm_lista.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(llm_lista);
        dao = new ClientesDao(this);

        // The save item in this menu is handled by the listener below, which passes the item's
        // action view to doRepasos.
        toolbar.inflateMenu(R.menu.menu_visita);

        // Query inputs for getVisita: no text filter, no ordering by visit or map order, and
        // today's date.
        filtro = "";
        orden_visita = false;
        orden_visita_mapa = false;
        date = new Date();

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.item_menu_save_visita) {
                    doRepasos(item.getActionView());
                }
                return false;
            }
        });

        // Starting state until get runs; get then sets both views from the query result.
        lista.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);


        get();

    }

    private void get() {
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so a Wednesday gives 4 and
        // maps to "mie"; all seven values are covered, so dia is always set before the query. The
        // device's default time zone decides the day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        if (day == 2)
            dia = "lun";
        if (day == 3)
            dia = "mar";
        if (day == 4)
            dia = "mie";
        if (day == 5)
            dia = "jue";
        if (day == 6)
            dia = "vie";
        if (day == 7)
            dia = "sab";
        if (day == 1)
            dia = "dom";

        // Each call runs the query again; saveRepasos calls get after inserting to refresh the
        // list.
        items = dao.getVisita(dia, date, filtro, zona, orden_visita, orden_visita_mapa, false);

        // The adapter is created on the first load only; later loads give it the new items and
        // notify it, so the RecyclerView keeps the same adapter.
        if (adapter == null) {
            adapter = new RepasoAdapter(items);
            lista.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        // The list shows when there are clients. An empty result hides it and shows the empty
        // message.
        if (!items.isEmpty()) {
            lista.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            lista.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    private void doRepasos(View view){
        // With nothing selected, nothing is saved and only an information box is shown.
        if (this.adapter.getSelected().isEmpty()) {
            MessageBox.show(this, "Informe", "No se han seleccionado clientes a repasar");
        } else {

            final Dialog prompt = new Dialog(this);
            prompt.setTitle("Agendar Repaso");
            prompt.setCancelable(true);
            prompt.setContentView(R.layout.dialog_repaso);
            Button btnRep = (Button) prompt.findViewById(R.id.btnRep);
            ImageButton imgFecha = (ImageButton) prompt.findViewById(R.id.imgFecha);
            EditText txtFecha = (EditText) prompt.findViewById(R.id.txtFecha);
            TextView cliente = (TextView) prompt.findViewById(R.id.cliente);
            EditText obs = (EditText) prompt.findViewById(R.id.txtObs);
            View sepObs = (View) prompt.findViewById(R.id.separtor_obs);

            // The dialog layout also has an observation field and its separator, both hidden here
            // because batch records are saved with an empty observation.
            sepObs.setVisibility(View.GONE);
            obs.setVisibility(View.GONE);
            cliente.setText("Confirmar selección");
            // Sets the date to now in both the text box and selected_repaso, so confirming without
            // opening the picker schedules the batch for today.
            txtFecha.setText(Convert.toDMY(selected_repaso = new Date()));

            imgFecha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker is rebuilt on every tap, and building it first resets the text
                    // and selected_repaso to today in GMT-3.
                    getSelectFecha(txtFecha).show();
                }
            });

            btnRep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RepasosActivity.this);
                    builder.setTitle("Confirmar");
                    // The confirmation cannot be dismissed by back or outside touch, so only Si or
                    // No closes it; Si saves before closing.
                    builder.setMessage("¿Desea aplicar el lote de repasos?")
                            .setCancelable(false)
                            .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    saveRepasos();
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                    // The scheduling dialog closes as soon as the confirmation appears, so
                    // answering No drops the chosen date and the user has to start again from the
                    // toolbar.
                    prompt.dismiss();
                }
            });
            prompt.show();
        }
    }

    private void saveRepasos() {
        // Walks the adapter's current selection, giving each client its own record with the same
        // selected_repaso date converted to year-month-day form.
        for (Clientes c : this.adapter.getSelected()) {
            Repasos repaso = new Repasos();
            repaso.setId_cliente(c.getId());
            repaso.setFecha(Convert.toYMD(this.selected_repaso));
            repaso.setObs("");
            repaso.setSincronizado("N");
            repaso.setDireccion("");
            repaso.setSaldo(0.0);
            // The record's timestamp is taken fresh for each client from a GMT-3 calendar.
            repaso.setFechaHora(Convert.getFechaYMDHM(Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"))));
            // The code joins the device identifier with the current epoch milliseconds.
            repaso.setCodigo(RepartosApp.getDevice(this) + String.valueOf(new Date().getTime()));

            RepasosDao dao = new RepasosDao(this);
            dao.insert(repaso, c);
        }

        MessageBox.show(this, "Informe", "Repasos asignados");

        // recargar lista
        get();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Clearing first keeps the items from being added twice when the menu is created again.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_visita, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home arrow closes the screen and returns true as handled; all other items go to
            // the superclass.
            case android.R.id.home:
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }

    private Dialog getSelectFecha(final TextView date) {
        // The picker opens on today in GMT-3, and building it also resets the text and
        // selected_repaso to today, discarding any earlier pick.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));

        int day_select = calendar.get(Calendar.DAY_OF_MONTH);
        int month_select = calendar.get(Calendar.MONTH);
        int year_select = calendar.get(Calendar.YEAR);

        date.setText(Convert.toDMY(calendar.getTime()));
        this.selected_repaso = calendar.getTime();

        return new DatePickerDialog(RepasosActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Only day, month and year are replaced, so the stored date keeps the current time
                // of day; DatePicker's 0-based month matches Calendar.MONTH and is set unchanged.
                // The date is also logged under fecha_sel.
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
                c.set(Calendar.DAY_OF_MONTH, day);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.YEAR, year);
                RepartosApp.setLoge("fecha_sel", Convert.toYMD(c.getTime()));
                date.setText(Convert.toDMY(c.getTime()));
                selected_repaso = c.getTime();
            }
        }, year_select, month_select, day_select) {
            @Override
            public void onDateChanged( DatePicker view, int year, int month, int day) {
                super.onDateChanged( view, year, month, day);
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
                c.set(Calendar.DAY_OF_MONTH, day);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.YEAR, year);
                RepartosApp.setLoge("fecha_sel", Convert.toYMD(c.getTime()));
                date.setText(Convert.toDMY(c.getTime()));
                selected_repaso = c.getTime();
            }
        };
    }

}
