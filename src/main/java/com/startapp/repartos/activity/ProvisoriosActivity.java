package com.startapp.repartos.activity;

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

import com.startapp.repartos.adapter.ProvisorioAdapter;
import com.startapp.repartos.dao2.PrestamosDao;
import com.startapp.repartos.model.Prestamos;
import com.startapp.repartos.model.Retiros;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Open provisional loans of one product for a client, oldest due date first. The units chosen to
 * withdraw replace this product's entries in VisitaActivity.retirados, which the visit's save
 * stores as retiros.
 */
public class ProvisoriosActivity extends BaseActivity {

    private static final String par_cliente = "par_cliente_prov";
    private static final String par_producto = "par_producto_prov";
    private static final String par_desp = "par_desp_prov";

    @BindView(R.id.rv_provisorios)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    @BindView(R.id.value_producto)
    TextView producto;
    @BindView(R.id.btn_prov)
    Button retirar;

    private ProvisorioAdapter adapter;
    private int cliente;

    public static Intent newInstance(Context context, int cliente, String producto, String desp) {
        Intent intent = new Intent(context, ProvisoriosActivity.class);
        intent.putExtra(par_cliente, cliente);
        intent.putExtra(par_producto, producto);
        intent.putExtra(par_desp, desp);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_provisorios);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        cliente = getIntent().getIntExtra(par_cliente, -1);
        String desp = getIntent().getStringExtra(par_desp);
        producto.setText(desp);
        List<Prestamos> items = new PrestamosDao(this).list(cliente, getIntent().getStringExtra(par_producto), true);
        // Reopening shows what this visit already chose to withdraw.
        for (Prestamos p : items) {
            p.setNombreProd(desp);
            for (Retiros r : VisitaActivity.retirados) {
                if (r.getPrestamo() == p.getId())
                    p.setRetirado(r.getCantidad());
            }
        }
        lista.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProvisorioAdapter(items, this);
        lista.setAdapter(adapter);
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        retirar.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        retirar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRetirar();
            }
        });
    }

    private void doRetirar() {
        if (!adapter.valid()) {
            MessageBox.show(this, "Informe", "Solo puede retirar en parte un préstamo cuando es el único que retira");
            return;
        }
        if (!adapter.validVencido()) {
            MessageBox.show(this, "Informe", "Para retirar un préstamo no vencido debe retirar también los demás");
            return;
        }
        List<Prestamos> items = adapter.getItems();
        for (Iterator<Retiros> it = VisitaActivity.retirados.iterator(); it.hasNext(); ) {
            Retiros r = it.next();
            for (Prestamos p : items) {
                if (r.getPrestamo() == p.getId()) {
                    it.remove();
                    break;
                }
            }
        }
        for (Prestamos p : items) {
            if (p.getRetirado() > 0) {
                Retiros r = new Retiros();
                r.setProducto(p.getProducto());
                r.setCantidad(p.getRetirado());
                r.setFecha(Convert.toYMD(new Date()));
                r.setVencimiento(p.getVencimiento());
                r.setCliente(cliente);
                r.setPrestamo(p.getId());
                r.setSync("N");
                VisitaActivity.retirados.add(r);
            }
        }
        VisitaActivity.FLAG_CHANGE = true;
        finish();
    }
}
