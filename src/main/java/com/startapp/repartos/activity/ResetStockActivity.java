/*
 * Shows the stock rows StockClienteDao.selectEnvases returns for one client and, after
 * confirmation, records a reset of each of them. Callers build the Intent with newInstance,
 * passing the client id and name. onCreate reads these, loads the rows into items and a
 * ResetAdapter, and shows the name. doReset turns each loaded row into a ResetStock entry, stores
 * them all through ResetStockDao in one call and closes the screen.
 */
package com.startapp.repartos.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.ResetAdapter;
import com.startapp.repartos.dao2.ResetStockDao;
import com.startapp.repartos.dao2.StockClienteDao;
import com.startapp.repartos.model.ResetStock;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResetStockActivity extends BaseActivity {
    /**
     * Extra keys shared by newInstance and onCreate; both sides must use the same constants.
     */
    public static final String par_cliente = "select_cliente_reset";
    public static final String par_cliente_n = "select_cliente_reset_nombre";
    private int id_cliente;
    private ArrayList<StockCliente> items;
    private ResetAdapter adapter;
    @BindView(R.id.rv_reset)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    @BindView(R.id.value_cliente)
    TextView cliente;

    public static Intent newInstance(Context context, int cliente, String nombre) {
        Intent i = new Intent(context, ResetStockActivity.class);
        i.putExtra(par_cliente, cliente);
        i.putExtra(par_cliente_n, nombre);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_stock);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        this.lista.setHasFixedSize(true);
        LinearLayoutManager llm_lista = new LinearLayoutManager(this);
        llm_lista.setOrientation(LinearLayoutManager.VERTICAL);
        this.lista.setLayoutManager(llm_lista);

        // With no extras at all nothing is loaded and the client label keeps its layout text.
        if (getIntent().getExtras() != null) {
            // Falls back to -1 when the id extra is absent.
            this.id_cliente = getIntent().getIntExtra(par_cliente, -1);
            String cliente_nombre = getIntent().getStringExtra(par_cliente_n);

            this.cliente.setText(cliente_nombre);

            StockClienteDao dao = new StockClienteDao(this);
            this.items = dao.selectEnvases(this.id_cliente);
            this.adapter = new ResetAdapter(items, this);
            lista.setAdapter(adapter);

        }

    }

    /**
     * Public with a single View parameter, the form that a layout's android:onClick attribute
     * calls.
     */
    public void doReset(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.dialog_reset_title));
        builder.setMessage(getResources().getString(R.string.dialog_reset))
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog is closed first and the rows are built and inserted
                        // afterwards, on the UI thread.
                        dialog.cancel();
                        List<ResetStock> list = new ArrayList<>();
                        // One ResetStock per loaded row, copying quantity and product; each gets
                        // its own timestamp from a new Date and the client id from the Intent.
                        for (StockCliente sc : items) {
                            ResetStock rs = new ResetStock();
                            rs.setFecha(Convert.toYMDHMSS(new Date()));
                            rs.setCantidad(sc.getCantidad());
                            rs.setProducto(sc.getProducto());
                            rs.setCliente(id_cliente);
                            rs.setSincro("N");
                            list.add(rs);
                        }
                        ResetStockDao dao = new ResetStockDao(ResetStockActivity.this);
                        // All entries go to the DAO in a single insert, then the activity finishes
                        // and returns to the caller.
                        dao.insert(list);
                        finish();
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home arrow closes the screen and returns true; other items go to the superclass.
            case android.R.id.home:
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }

}
