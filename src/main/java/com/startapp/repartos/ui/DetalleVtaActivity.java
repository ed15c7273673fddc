/*
 * Shows today's sale lines for the client in the static cliente field, with the sale total, the
 * amount paid and the resulting balance. onCreate binds the views and fonts, prints the client's
 * name and debt, then calls actualizarLista. actualizarLista reloads the items from VentasDao for
 * today's date, rebuilds the adapter and recomputes the totals through calcularTotal. The caller
 * must assign cliente before the activity starts. When there are no lines, a placeholder row with
 * product id "-1" is shown so the list is never empty.
 */
package com.startapp.repartos.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.ItemVentaAdapter;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetalleVtaActivity extends BasedActivity {
    public static Clientes cliente;

    private EditText venta, pago, saldo;
    private TextView lbCliente,lbDeuda;
    private ListView lista;

    /**
     * Filled by calcularTotal: totalVta is the sum of the line amounts and totalgral is the
     * balance after this sale and payment.
     */
    private Double totalVta =0.0, totalgral =0.0;
    private VentasDao daov;
    private List<UtilsVenta> items;
    private ItemVentaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_detalle_venta);
        setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_de_venta));
        setTextMenu("Detalle de Ventas");
        ((ImageButton) findViewById(R.id.imageBack)).setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        lbCliente = (TextView) findViewById(R.id.LbCliente);
        lbDeuda = (TextView) findViewById(R.id.LbDeuda);
        pago = (EditText) findViewById(R.id.txtPago);
        venta = (EditText) findViewById(R.id.txtVenta);
        saldo = (EditText) findViewById(R.id.txtSaldo);

        lista = (ListView) findViewById(R.id.LstItems);


        lbCliente.setTypeface(fontHelveticaNeueThin);
        lbDeuda.setTypeface(fontHelveticaNeueThin);
        ((TextView) findViewById(R.id.LbVenta)).setTypeface(fontHelveticaNeueThin);
        ((TextView) findViewById(R.id.LbPago)).setTypeface(fontHelveticaNeueThin);
        ((TextView) findViewById(R.id.LbSaldo)).setTypeface(fontHelveticaNeueThin);
        ((TextView) findViewById(R.id.textDetalle)).setTypeface(fontHelveticaNeueThin);
        venta.setTypeface(fontHelveticaNeueThin);
        pago.setTypeface(fontHelveticaNeueThin);
        saldo.setTypeface(fontHelveticaNeueThin);

        daov = new VentasDao(this);

        ((TextView) findViewById(R.id.textDetalle)).getBackground().setAlpha(30);

        lbCliente.setText("Cliente: " + cliente.getNombre());
        // Convert.anexar is called with 2 to format the previous debt for display.
        lbDeuda.setText("Deuda: $"+ Convert.anexar(String.valueOf(cliente.getSaldo()),2));

        items = new ArrayList<>();

        if (items.isEmpty()) {
            UtilsVenta item = new UtilsVenta();
            item.setIdProducto("-1");
            item.setNombre("A\u00fan Sin Items");
            items.add(item);
        }
        actualizarLista();

        // The list sits inside a scrolling parent, so the parent is told not to intercept touches
        // and the ListView can scroll on its own; returning false keeps the normal touch handling.
        lista.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    private void setAdapter(){
        adapter = new ItemVentaAdapter(this,items,R.layout.item_venta,fontHelveticaNeueThin);
        lista.setAdapter(adapter);
    }

    /**
     * Replaces items with a fresh load for today, which discards the placeholder set in onCreate.
     * The adapter is then rebuilt instead of notified, and the totals are recomputed from the new
     * list.
     */
    public void actualizarLista(){
        if(items != null){
            items.clear();
        }
        // Copying into a new ArrayList gives this activity a list of its own, to which the
        // placeholder row can be added.
        items = new ArrayList<>(daov.getVenta(cliente.getId(),new Date()));
        if (items.isEmpty()) {
            UtilsVenta item = new UtilsVenta();
            item.setIdProducto("-1");
            item.setNombre("A\u00fan Sin Items");
            items.add(item);
        }
        setAdapter();
        calcularTotal();
    }

    /**
     * Sums the line amounts and skips null ones, then sets balance = previous debt + (sale total −
     * payment). For example, a debt of 100, a sale of 50 and a payment of 30 give 120.
     */
    private void calcularTotal(){
        Double total = 0.0;
        for (UtilsVenta item : items) {
            if(item.getImporte()!=null)
             total = total+item.getImporte();
        }
        totalVta = total;
        venta.setText(Convert.anexar(String.valueOf(totalVta),2));

        Double pag = 0.0;
        // An empty payment field counts as zero; otherwise its text must parse as a double.
        if(pago.getText().toString().length()>0) pag = Double.parseDouble(pago.getText().toString());
        totalgral = cliente.getSaldo() + (totalVta-pag);

        saldo.setText(Convert.anexar(String.valueOf(totalgral),2));
    }
}
