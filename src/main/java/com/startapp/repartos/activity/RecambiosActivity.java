package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.RecambiosAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ItemsvDao;
import com.startapp.repartos.dao2.RecambiosDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.ItemRecambios;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Recambios;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.Date;
import java.util.List;

/**
 * Recambios of a client: the products delivered to the client in the last 30 days, each with the
 * quantity to replace and its motivo. The toolbar's save stores a Recambios with one
 * ItemRecambios per product with a quantity.
 */
public class RecambiosActivity extends BaseActivity {

    private static final String par_cliente = "par_cliente_recambio";

    @BindView(R.id.rv_recambios)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    @BindView(R.id.value_nombre_cliente)
    TextView nombre;

    private RecambiosAdapter adapter;
    private List<Itemsv> items;
    private int cliente;

    public static Intent newInstance(Context context, int cliente) {
        Intent intent = new Intent(context, RecambiosActivity.class);
        intent.putExtra(par_cliente, cliente);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recambios);
        setToolbar("Recambios");
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        cliente = getIntent().getIntExtra(par_cliente, -1);
        Clientes c = new ClientesDao(this).get(cliente);
        if (c != null)
            nombre.setText(c.getId() + " - " + c.getNombre());
        items = new ItemsvDao(this).getRecambios(String.valueOf(cliente),
                Convert.toYMD(Convert.addDays(new Date(), -30)), Convert.toYMD(new Date()));
        lista.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecambiosAdapter(items, this);
        lista.setAdapter(adapter);
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visita, menu);
        menu.findItem(R.id.item_menu_print).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.item_menu_save_visita) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        if (!adapter.isSave()) {
            MessageBox.show(this, "Informe", "Debe ingresar la cantidad a recambiar");
            return;
        }
        if (!adapter.isValid()) {
            MessageBox.show(this, "Informe", "Debe seleccionar el motivo del recambio");
            return;
        }
        RecambiosDao dao = new RecambiosDao(this);
        int id = dao.nextId();
        Recambios recambio = new Recambios();
        recambio.setId(id);
        recambio.setCliente(cliente);
        recambio.setSync("N");
        recambio.setFecha(Convert.toYMD(new Date()));
        for (Itemsv i : items) {
            if (i.getCantidad() > 0) {
                ItemRecambios item = new ItemRecambios();
                item.setRecambio(id);
                item.setProducto(i.getIdProducto());
                item.setCantidad(i.getCantidad());
                item.setMotivo(i.getMotivo());
                recambio.getItems().add(item);
            }
        }
        dao.insert(recambio);
        MessageBox.showToast(this, "Recambio registrado");
        finish();
    }
}
