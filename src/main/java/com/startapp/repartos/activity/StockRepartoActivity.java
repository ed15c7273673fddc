/*
 * Shows today's stock in a vertical RecyclerView and picks the query from the stored configuration
 * key "envase_entrega_retiro". onCreate reads that Conf through ConfDao, keeping "N" when no row
 * is found (id -1) or its value is null. It then calls StockDao.get or StockDao.getEntregaRetiro
 * with the current date. An empty result shows the title_empty text and leaves the list without an
 * adapter.
 */
package com.startapp.repartos.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.StockRepartoAdapter;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.StockDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.StockReparto;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockRepartoActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    private List<StockReparto> data;
    /**
     * Defaults to "N", meaning the plain stock query, whenever the configuration does not override
     * it.
     */
    private String envase_entrega_retiro = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_reparto);
        RepartosApp.setColorStatusBar(this);
        setToolbar();
        ButterKnife.bind(this);

        Conf conf = new ConfDao(this).get("envase_entrega_retiro");
        // Both checks must pass to override the default. For example, a row with id 3 and value
        // "S" sets "S" and leads to getEntregaRetiro.
        if (conf.getId() != -1 && conf.getValor() != null) {
            envase_entrega_retiro = conf.getValor();
        }

        data = new ArrayList<>();
        RepartosApp.setLoge("EntregaRetiro", envase_entrega_retiro);
        // Only the exact string "N" chooses StockDao.get; any other value, such as "S" or
        // lowercase "n", uses getEntregaRetiro.
        if (envase_entrega_retiro.equals("N")) {
            data = new StockDao(this).get(new Date());
        } else {

            data = new StockDao(this).getEntregaRetiro(new Date());
        }
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions,
        // which saves layout passes.
        lista.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(llm);
        // With no rows the adapter is never set, so only the empty message is visible.
        if (data.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
            StockRepartoAdapter adapter = new StockRepartoAdapter(data, this);
            lista.setAdapter(adapter);
        }

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
