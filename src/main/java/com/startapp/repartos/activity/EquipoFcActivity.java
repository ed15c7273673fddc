/*
 * Edits or creates the equipment record for one client stock line and saves it as three linked
 * rows. onCreate reads the StockCliente from the intent. When that already carries an
 * EquipoCliente, it loads the Equipos row by the serie's equipo id and fills the form. Tapping the
 * marca field opens a picker that sets idMarca. guardar validates the form, builds the three
 * objects or marks them, copies the form into them and passes all three to a single EquiposDao
 * insert or update.
 */
package com.startapp.repartos.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.MarcasAdapter;
import com.startapp.repartos.dao2.EquipoClienteDao;
import com.startapp.repartos.dao2.EquipoSerieDao;
import com.startapp.repartos.dao2.EquiposDao;
import com.startapp.repartos.dao2.MarcasDao;
import com.startapp.repartos.fragment.FragmentVisitaTecnicoPage1;
import com.startapp.repartos.model.EquipoCliente;
import com.startapp.repartos.model.EquipoSerie;
import com.startapp.repartos.model.Equipos;
import com.startapp.repartos.model.Marcas;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.Date;
import java.util.List;

/**
 * Form of one client equipment (marca, modelo, serie, contrato, comodato). A StockCliente without
 * equipment gets new equipos, equiposerie and equipo_cliente rows; otherwise the three rows are
 * updated. The rows are left with sincro "N" and accion "I" (new) or "U" (changed) for the OT
 * upload, and the screen finishes with FragmentVisitaTecnicoPage1.CODE_SUCCESS.
 */
public class EquipoFcActivity extends BaseActivity {

    @BindView(R.id.edit_serie)
    EditText serie;
    @BindView(R.id.edit_marca)
    EditText marca;
    @BindView(R.id.edit_modelo)
    EditText modelo;
    @BindView(R.id.edit_contrato)
    EditText contrato;
    @BindView(R.id.edit_comodato)
    EditText comodato;
    @BindView(R.id.image1)
    ImageButton guardar;

    /**
     * Extra key shared by newInstance and onCreate; the StockCliente is passed as a Serializable
     * extra.
     */
    private static final String par_stock = "par_stock_cliente_fc";
    private StockCliente stockCliente;
    private Equipos equipos;
    private EquipoSerie equipoSerie;
    private EquipoCliente equipoCliente;
    /**
     * Id of the chosen marcas row; 0 while none is chosen.
     */
    private int idMarca;

    public static Intent newInstance(Activity context, StockCliente stockCliente) {
        Intent intent = new Intent(context, EquipoFcActivity.class);
        intent.putExtra(par_stock, stockCliente);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipo_fc);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        stockCliente = (StockCliente) getIntent().getSerializableExtra(par_stock);
        setToolbar(stockCliente.getDesp());

        // For existing equipment the serie row points to the equipos row through its equipo id.
        // The marca id is loaded here too, so saving without reopening the picker keeps the same
        // marca.
        if (stockCliente.getEquipoCliente() != null) {
            equipoCliente = stockCliente.getEquipoCliente();
            equipoSerie = stockCliente.getEquipoSerie();
            equipos = new EquiposDao(this).get(equipoSerie.getEquipo());
            idMarca = equipos.getMarca();
            marca.setText(equipos.getMarca_des());
            modelo.setText(equipos.getModelo());
            serie.setText(equipoSerie.getSerie());
            contrato.setText(equipoCliente.getContrato());
            comodato.setText(equipoCliente.getComodato());
        }

        // The marca is picked from the marcas table, not typed.
        marca.setFocusable(false);
        marca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doMarcas();
            }
        });
        guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guardar();
            }
        });
    }

    private void doMarcas() {
        // The list is final so the click handler can reach it. Position i in the dialog is
        // marcas.get(i) because MarcasAdapter is built on this same list.
        final List<Marcas> marcas = new MarcasDao(this).list();
        new AlertDialog.Builder(this)
                .setTitle("Marca")
                .setAdapter(new MarcasAdapter(this, marcas, R.layout.item_zona), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        idMarca = marcas.get(i).getId();
                        marca.setText(marcas.get(i).getNombre());
                    }
                })
                .show();
    }

    /**
     * Marca, modelo and serie are required: the printed remito joins the equipment on all three.
     */
    private void guardar() {
        // Text is trimmed before the check, so a modelo of only spaces counts as empty. idMarca is
        // 0 only when no marca was loaded or picked.
        if (idMarca == 0 || modelo.getText().toString().trim().isEmpty() || serie.getText().toString().trim().isEmpty()) {
            MessageBox.showMessage("Debe completar marca, modelo y serie", this);
            return;
        }
        EquiposDao dao = new EquiposDao(this);
        // onCreate sets equipoCliente only when the stock line already had equipment, so null here
        // selects the insert path.
        boolean insert = equipoCliente == null;
        if (insert) {
            equipos = new Equipos();
            // Each id comes from its own table's nextId, and the rows are chained: equipoSerie
            // points to the new equipos id and equipoCliente to the new serie id. That is why the
            // ids are assigned in this order.
            equipos.setId(dao.nextId());
            equipos.setAccion("I");
            equipoSerie = new EquipoSerie();
            equipoSerie.setId(new EquipoSerieDao(this).nextId());
            equipoSerie.setEquipo(equipos.getId());
            equipoSerie.setFechaAlta(Convert.toYMD(new Date()));
            equipoSerie.setIdProducto(stockCliente.getProducto());
            equipoSerie.setAccion("I");
            equipoCliente = new EquipoCliente();
            equipoCliente.setId(new EquipoClienteDao(this).nextId());
            equipoCliente.setCliente(stockCliente.getCliente());
            equipoCliente.setEquiposerie(equipoSerie.getId());
            equipoCliente.setAccion("I");
        } else {
            // A row still unsent as new stays new.
            if (!"I".equals(equipos.getAccion())) equipos.setAccion("U");
            if (!"I".equals(equipoSerie.getAccion())) equipoSerie.setAccion("U");
            if (!"I".equals(equipoCliente.getAccion())) equipoCliente.setAccion("U");
        }
        // The form values are copied on both paths. Sincro "N" on all three rows queues them for
        // sending again, even when only contrato or comodato changed.
        equipos.setMarca(idMarca);
        equipos.setModelo(modelo.getText().toString().trim());
        equipos.setSincro("N");
        equipoSerie.setSerie(serie.getText().toString().trim());
        equipoSerie.setSincro("N");
        equipoCliente.setContrato(contrato.getText().toString().trim());
        equipoCliente.setComodato(comodato.getText().toString().trim());
        equipoCliente.setSincro("N");
        // All three rows go to one DAO call, in the order equipos, serie, cliente.
        if (insert) {
            dao.insert(equipos, equipoSerie, equipoCliente);
        } else {
            dao.update(equipos, equipoSerie, equipoCliente);
        }
        // Only a successful save sets this code; Back and the home button finish without it.
        setResult(FragmentVisitaTecnicoPage1.CODE_SUCCESS);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
