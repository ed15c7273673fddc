package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.ManoObraSelectAdapter;
import com.startapp.repartos.dao2.EquiposDao;
import com.startapp.repartos.dao2.ManoObraDao;
import com.startapp.repartos.model.EquipoSerie;
import com.startapp.repartos.model.Equipos;
import com.startapp.repartos.model.ItemOt;
import com.startapp.repartos.model.ManoObra;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Labour items of one client equipment. It receives the work order's whole ItemOt list, edits the
 * items of this equipment (added through SelectManoObraActivity, removed from the row) and, on
 * back, returns the whole list again under VisitaTecnicoActivity.par_item_ot with
 * VisitaTecnicoActivity.CODE_SUCCESS_Manobra, since the caller replaces its list with it.
 */
public class ManoObraFcActivity extends BaseActivity {

    @BindView(R.id.rv_mobra)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    @BindView(R.id.value_producto)
    TextView producto;
    @BindView(R.id.value_marca)
    TextView marca;
    @BindView(R.id.value_modelo)
    TextView modelo;
    @BindView(R.id.value_serie)
    TextView serie;
    @BindView(R.id.btn_manoobra)
    Button agregar;

    /**
     * Result code of SelectManoObraActivity.
     */
    public static int CODE_SUCCESS_SELECT_MANO = 534;

    private static final String par_stock = "par_stock_cliente_mobra";
    private static final String par_items = "par_items_ot_mobra";
    private StockCliente stockCliente;
    private Equipos equipos;
    private ArrayList<ItemOt> itemOts;
    private List<ManoObra> manos;
    private ManoObraSelectAdapter adapter;

    /**
     * stockCliente must carry its equipment (FcAdapter asks for it before opening this screen).
     */
    public static Intent newInstance(Context context, StockCliente stockCliente, ArrayList<ItemOt> itemOts) {
        Intent intent = new Intent(context, ManoObraFcActivity.class);
        intent.putExtra(par_stock, stockCliente);
        intent.putExtra(par_items, itemOts);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mano_obra_fc);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        setToolbar("Mano de obra");
        stockCliente = (StockCliente) getIntent().getSerializableExtra(par_stock);
        itemOts = (ArrayList<ItemOt>) getIntent().getSerializableExtra(par_items);
        if (itemOts == null)
            itemOts = new ArrayList<>();

        EquipoSerie equipoSerie = stockCliente.getEquipoSerie();
        equipos = new EquiposDao(this).get(equipoSerie.getEquipo());
        producto.setText(stockCliente.getDesp());
        marca.setText(equipos.getMarca_des());
        modelo.setText(equipos.getModelo());
        serie.setText(equipoSerie.getSerie());

        // This equipment's items as ManoObra rows, keeping the price the order already holds.
        ManoObraDao dao = new ManoObraDao(this);
        manos = new ArrayList<>();
        for (ItemOt item : itemOts) {
            if (item.getEquiposerie() == equipoSerie.getId()) {
                ManoObra mano = new ManoObra();
                mano.setId(item.getMano_obra());
                ManoObra catalogo = dao.get(item.getMano_obra());
                mano.setNombre(item.getMano_obra_desc() != null ? item.getMano_obra_desc() : catalogo != null ? catalogo.getNombre() : "");
                mano.setPrecio(item.getPrecio() != null ? item.getPrecio() : 0d);
                manos.add(mano);
            }
        }

        lista.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManoObraSelectAdapter(manos, this);
        lista.setAdapter(adapter);
        setEmpty();

        agregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ManoObraFcActivity.this, SelectManoObraActivity.class), CODE_SUCCESS_SELECT_MANO);
            }
        });
    }

    private void setEmpty() {
        empty.setVisibility(manos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CODE_SUCCESS_SELECT_MANO && data != null) {
            ManoObra mano = (ManoObra) data.getSerializableExtra("select_manoobra_equipo");
            if (mano != null) {
                if (mano.getPrecio() == null)
                    mano.setPrecio(0d);
                adapter.addMano(mano);
                setEmpty();
            }
        }
    }

    /**
     * The other equipment's items unchanged, then one item per row of this equipment; an item
     * already in the order is kept as it was.
     */
    private void devolver() {
        EquipoSerie equipoSerie = stockCliente.getEquipoSerie();
        ArrayList<ItemOt> result = new ArrayList<>();
        for (ItemOt item : itemOts) {
            if (item.getEquiposerie() != equipoSerie.getId())
                result.add(item);
        }
        for (ManoObra mano : adapter.getItems()) {
            ItemOt item = null;
            for (ItemOt old : itemOts) {
                if (old.getEquiposerie() == equipoSerie.getId() && old.getMano_obra() == mano.getId())
                    item = old;
            }
            if (item == null) {
                item = new ItemOt();
                item.setMano_obra(mano.getId());
                item.setEquiposerie(equipoSerie.getId());
                item.setPrecio(mano.getPrecio());
            }
            item.setMano_obra_desc(mano.getNombre());
            item.setMarca(equipos.getMarca_des());
            item.setModelo(equipos.getModelo());
            item.setNumero_serie(equipoSerie.getSerie());
            result.add(item);
        }
        Intent intent = new Intent();
        intent.putExtra(VisitaTecnicoActivity.par_item_ot, result);
        setResult(VisitaTecnicoActivity.CODE_SUCCESS_Manobra, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            devolver();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        devolver();
    }
}
