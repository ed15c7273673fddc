/*
 * Lists the sales recorded this month for the client held in the static cliente field, and opens a
 * tapped sale in VentasActivity in view mode. The caller must set cliente before starting this
 * activity, because onCreate reads its name and id at once. Sales are loaded once from VentasDao,
 * their count and ids are logged, and they are bound to the list through DetalleVtaAdapter.
 */
package com.startapp.repartos.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.repartos.adapter.DetalleVtaAdapter;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class DetalleVentasActivity extends BasedActivity implements AdapterView.OnItemClickListener{

    public static Clientes cliente;
    private ListView lista;
    private DetalleVtaAdapter adapter;
    private List<Ventas> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_ventas);
        lista = (ListView) findViewById(R.id.lista_ventas);
        setTextMenu("Detalle de Ventas");
        ((ImageButton)findViewById(R.id.imageBack)).setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        ((TextView)findViewById(R.id.text_cliente)).setTypeface(fontHelveticaNeueThin);
        ((TextView)findViewById(R.id.text_cliente)).setText("Cliente: "+cliente.getNombre());
        VentasDao daov = new VentasDao(this);
        // The range runs from Convert's first day to its last day of the current month, so only
        // this month's sales for this client id are shown.
        items = daov.getVentas(Convert.getPrimerDiaDelMes(),Convert.getUltimoDiaDelMes(),cliente.getId());
        RepartosApp.setLoge("Ventas",items.size());
        for (Ventas item: items
             ) {
            RepartosApp.setLoge("id",item.getId());
        }
        adapter = new DetalleVtaAdapter(this,items,R.layout.item_detalle_vta,fontHelveticaNeueThin);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);

        // With no sales, the client label is reused for an empty-state message that replaces the
        // name set above.
        if(items.isEmpty()){
            ((TextView)findViewById(R.id.text_cliente)).setText("No hay informacion a mostrar...");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Ventas item = (Ventas) parent.getItemAtPosition(position);
        // VentasActivity is set up through its static fields rather than Intent extras, so they
        // must be assigned before startActivity; view set to true together with venta_view shows
        // an existing sale.
        VentasActivity.cliente = cliente;
        VentasActivity.view = true;
        VentasActivity.venta_view = item;
        startActivity(new Intent(this,VentasActivity.class));

    }
}
