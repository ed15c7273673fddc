package com.startapp.repartos.activity.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.AlertasActivity;
import com.startapp.repartos.activity.BaseActivity;
import com.startapp.repartos.activity.DetalleClienteActivity;
import com.startapp.repartos.activity.VisitaTecnicoActivity;
import com.startapp.repartos.adapter.HistorialAdapter;
import com.startapp.repartos.dao2.AbonosDao;
import com.startapp.repartos.dao2.ClienteAbonoDao;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.PrestamosDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.ui.StockClienteActivity;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;

/**
 * Hub of the new-style visit, opened from the client card when RepartosApp.FLAG_NUEVA_VERSION_VISITA
 * is set. Shows the client's name, address and debt and opens the sale (VentaActivity), the no-sale
 * visit (ConfirmacionVentaActivity with no products, for its novedades), stock, abono, expired
 * loans, detail, history and the technician visit. After a sale is saved ConfirmacionVentaActivity
 * brings this screen back with par_venta_fin, and it closes with result code 2 and the updated
 * client under "par_atencion_cliente", as VisitaActivity does.
 */
public class PrincipalVisitaActivity extends BaseActivity implements View.OnClickListener {

    private static final String par_cliente = "par_cliente_principal_v2";
    /**
     * Extra set by ConfirmacionVentaActivity when it brings this screen back after a save.
     */
    public static final String par_venta_fin = "par_venta_fin_v2";

    @BindView(R.id.value_nombre_cliente)
    TextView value_nombre_cliente;
    @BindView(R.id.value_domicilio)
    TextView value_domicilio;
    @BindView(R.id.value_deuda)
    TextView value_deuda;
    @BindView(R.id.btn_venta)
    Button venta;
    @BindView(R.id.btn_stock)
    Button stock;
    @BindView(R.id.btn_abono)
    Button abono;
    @BindView(R.id.btn_alertas)
    Button alertas;
    @BindView(R.id.btn_detalle)
    Button detalle;
    @BindView(R.id.btn_editar_info)
    Button editar_info;
    @BindView(R.id.btn_fc)
    Button fc;
    @BindView(R.id.btn_historial)
    Button historial;
    @BindView(R.id.btn_ncompra)
    Button ncompra;
    @BindView(R.id.btn_reclamofc)
    Button reclamofc;

    private int id_cliente;
    private Clientes cliente;

    public static Intent newInstance(Context context, int idCliente) {
        Intent intent = new Intent(context, PrincipalVisitaActivity.class);
        intent.putExtra(par_cliente, idCliente);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_principal_visita);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        id_cliente = getIntent().getIntExtra(par_cliente, -1);
        for (Button b : new Button[]{venta, stock, abono, alertas, detalle, fc, historial, ncompra, reclamofc})
            b.setOnClickListener(this);
        // Editing the client is not offered from the visit, as in VisitaActivity.
        editar_info.setVisibility(View.GONE);
    }

    /**
     * Reloads the client each time, so the debt shown follows what the other screens saved.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cliente = new ClientesDao(this).get(id_cliente);
        if (cliente == null) {
            MessageBox.showToast(this, getResources().getString(R.string.error_carga));
            finish();
            return;
        }
        value_nombre_cliente.setText(cliente.getId() + " - " + cliente.getNombre());
        value_domicilio.setText(cliente.getCalle() + " " + cliente.getNumero());
        value_deuda.setText("$ " + Convert.formatMoney(cliente.getSaldo()));
        abono.setVisibility(new ClienteAbonoDao(this).get(id_cliente).getId() != -1 ? View.VISIBLE : View.GONE);
        alertas.setVisibility(new PrestamosDao(this).listVencidos(id_cliente).isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(par_venta_fin, false)) {
            Intent result = getIntent();
            result.putExtra("par_atencion_cliente", new ClientesDao(this).get(id_cliente));
            setResult(2, result);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_venta) {
            startActivity(VentaActivity.newInstance(this, id_cliente));
        } else if (id == R.id.btn_ncompra) {
            startActivity(ConfirmacionVentaActivity.newInstance(this, cliente, new ArrayList<Productos>(),
                    new ArrayList<Productos>(), new ArrayList<Productos>()));
        } else if (id == R.id.btn_stock) {
            StockClienteActivity.cliente = cliente;
            StockClienteActivity.eventuales = "N";
            startActivity(new Intent(this, StockClienteActivity.class));
        } else if (id == R.id.btn_abono) {
            ClienteAbono ca = new ClienteAbonoDao(this).get(id_cliente);
            MessageBox.show(this, "Abono", new AbonosDao(this).get(ca.getAbono()).getNombre()
                    + "\nConsumo: " + ca.getConsumo() + " de " + ca.getCantidad());
        } else if (id == R.id.btn_alertas) {
            AlertasActivity.prestamos = new PrestamosDao(this).listVencidos(id_cliente);
            startActivity(new Intent(this, AlertasActivity.class));
        } else if (id == R.id.btn_detalle) {
            startActivity(DetalleClienteActivity.newInstance(this, id_cliente));
        } else if (id == R.id.btn_historial) {
            showHistorial(this, id_cliente);
        } else {
            // FC and claims are the two tabs of the technician visit, which finds the open claim
            // itself when none is given.
            startActivity(VisitaTecnicoActivity.newInstance(this, id_cliente, 0, 0));
        }
    }

    /**
     * Shows the client's past sales (HistorialAdapter) in a dialog; the confirmation screen uses it
     * too.
     */
    static void showHistorial(Context context, int idCliente) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new HistorialAdapter(context, new VentasDao(context).listHistorial(idCliente)));
        new AlertDialog.Builder(context).setTitle("Historial").setView(rv)
                .setPositiveButton("Cerrar", null).show();
    }
}
