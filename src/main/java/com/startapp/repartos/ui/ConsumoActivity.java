/*
 * Shows the monthly consumption of the client held in the static field cliente, which the caller
 * must set before starting this screen. The rows come from ProductoConsumoDao for that client's id
 * and are shown through a ConsumoAdapter. A button forwards the same client to
 * DetalleVentasActivity through that activity's static field.
 */
package com.startapp.repartos.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.ConsumoAdapter;
import com.startapp.repartos.dao.ProductoConsumoDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.ProductoConsumo;

import java.util.List;

public class ConsumoActivity extends BasedActivity {
    private ListView lista;
    /**
     * Read directly in onCreate for its name and id, so it must hold a client before the activity
     * starts.
     */
    public static Clientes cliente;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_consumos);
        DrawerLayout drawer = findViewById(R.id.drawer_layout_consumo);
        setDrawer(drawer);
        setTextMenu("Consumo Mensual");
        ImageButton btnBack = findViewById(R.id.imageBack);
        btnBack.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        ((TextView) findViewById(R.id.lbItemCon)).setTypeface(fontHelveticaNeueThin);
        ((TextView) findViewById(R.id.lbItemCon)).setText("Cliente: "+cliente.getNombre());
        lista = findViewById(R.id.LstCon);
        ProductoConsumoDao dao = new ProductoConsumoDao(this);
        List<ProductoConsumo> rendiciones = dao.get(cliente.getId());
        // An empty result replaces the client header with "Sin Consumo", while the adapter is
        // still set with the empty list.
        if(rendiciones.isEmpty()){
            ((TextView) findViewById(R.id.lbItemCon)).setText("Sin Consumo");
        }
        ConsumoAdapter adapter = new ConsumoAdapter(this, rendiciones, R.layout.item_rendicion ,fontHelveticaNeueThin);
        lista.setAdapter(adapter);
        ((Button) findViewById(R.id.btnDetalle)).getBackground().setAlpha(40);


    }

    /**
     * Passes the client through the static field before starting the detail screen, because that
     * screen reads it from there.
     */
    public void onDetalleVta(View view) {
        DetalleVentasActivity.cliente = cliente;
        startActivity(new Intent(this, DetalleVentasActivity.class));
    }
}
