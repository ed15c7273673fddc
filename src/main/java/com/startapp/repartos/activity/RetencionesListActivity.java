package com.startapp.repartos.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.FpAdapter;
import com.startapp.repartos.adapter.ItemPagoAdapter;
import com.startapp.repartos.model.Retenciones;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Retenciones given as a payment form, entered in dialog_retenciones. FpAdapter sets adapterfp
 * and item (its own retenciones list) before starting this screen; each change here is written
 * into that list and its retenciones row updated.
 */
public class RetencionesListActivity extends BaseActivity implements ItemPagoAdapter.Listener {

    public static FpAdapter adapterfp;
    public static List<Retenciones> item;
    private static final int MENU_AGREGAR = 1;

    @BindView(R.id.rv_retenciones)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;

    private ItemPagoAdapter adapter;
    private Date fecha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (item == null || adapterfp == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_retenciones_list);
        setToolbar("Retenciones");
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        lista.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemPagoAdapter(new ArrayList<String>(), this);
        lista.setAdapter(adapter);
        refresh();
    }

    private void refresh() {
        List<String> textos = new ArrayList<>();
        for (Retenciones r : item) {
            textos.add("N° " + r.getNumero() + "  $ " + Convert.formatMoney(r.getImporte())
                    + "  " + Convert.toDateDMY(r.getFecha()));
        }
        adapter.setTextos(textos);
        empty.setVisibility(item.isEmpty() ? View.VISIBLE : View.GONE);
        adapterfp.updateRetenciones();
    }

    @Override
    public void onDelete(int position) {
        item.remove(position);
        refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_AGREGAR, Menu.NONE, "Agregar").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (menuItem.getItemId() == MENU_AGREGAR) {
            setRetencion();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Número and a non-zero importe are required; the date defaults to today.
     */
    private void setRetencion() {
        final Dialog prompt = new Dialog(this);
        prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prompt.setContentView(R.layout.dialog_retenciones);
        final EditText numero = (EditText) prompt.findViewById(R.id.value_numero);
        final EditText importe = (EditText) prompt.findViewById(R.id.value_importe);
        final TextView textFecha = (TextView) prompt.findViewById(R.id.title_date);
        prompt.findViewById(R.id.value_retenciones).setVisibility(View.GONE);
        fecha = new Date();
        textFecha.setText(Convert.toDMY(fecha));
        prompt.findViewById(R.id.switch_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(fecha);
                new DatePickerDialog(RetencionesListActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar sel = Calendar.getInstance();
                        sel.set(year, month, day);
                        fecha = sel.getTime();
                        textFecha.setText(Convert.toDMY(fecha));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        prompt.findViewById(R.id.button_retenciones).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numero.getText().length() == 0) {
                    MessageBox.show(RetencionesListActivity.this, "Informe", "Debe ingresar el número de la retención");
                    return;
                }
                double valor = 0;
                try {
                    valor = Double.parseDouble(importe.getText().toString());
                } catch (NumberFormatException e) {
                    // empty or not a number: refused below
                }
                if (valor == 0) {
                    MessageBox.show(RetencionesListActivity.this, "Informe", "Debe ingresar el importe");
                    return;
                }
                Retenciones r = new Retenciones();
                r.setNumero(numero.getText().toString());
                r.setImporte(valor);
                r.setFecha(Convert.toYMD(fecha));
                item.add(r);
                refresh();
                prompt.dismiss();
            }
        });
        prompt.show();
    }
}
