/*
 * Builds a per-item payment screen for one sale (Ventas) passed in the intent, lets the user enter
 * payments, and returns the paid rows with the totals to the caller. onCreate turns the sale's
 * items, its stored payments and the client's payment history into one list of
 * HistorialPagosItemVenta rows. That list feeds both PagoItemAdapter and getSaldoActual, which
 * sums it into the payment and balance labels. doSuccess sends the adapter's paid rows back with
 * CODE_SUCCESS, and the home button cancels with CODE_NO_SUCCESS. The static FLAG_VIEW switches
 * the screen to read-only, hiding the payment fields and the save action.
 */
package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.PagoItemAdapter;
import com.startapp.repartos.dao2.HistorialPagosItemVentaDao;
import com.startapp.repartos.dao2.PagosItemVentaDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.HistorialPagosItemVenta;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.PagosItemVenta;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PagoItemActivity extends BaseActivity {
    /**
     * The view fields below are filled by ButterKnife.bind(this) in onCreate, so they are null
     * before that call.
     */
    @BindView(R.id.lista)
    RecyclerView lista;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.value_saldo)
    TextView value_saldo;

    @BindView(R.id.value_pago)
    TextView value_pago;

    @BindView(R.id.title_total_pago)
    TextView title_pago;

    @BindView(R.id.icon_pago)
    ImageView icon;

    @BindView(R.id.tittle)
    TextView title;

    @BindView(R.id.title_empty)
    TextView empty;

    /**
     * daop reads the stored per-item payments of a saved sale, and daov reads that sale's stored
     * items.
     */
    private PagosItemVentaDao daop;
    private VentasDao daov;

    /**
     * dao reads the client's earlier payment history, and items is the one list the adapter shows
     * and getSaldoActual sums.
     */
    private HistorialPagosItemVentaDao dao;
    private List<HistorialPagosItemVenta> items;

    /**
     * Balance still owed after this screen's payment, set by getSaldoActual.
     */
    private Double saldo;

    /**
     * Total entered on this screen: the sum of ingresado × precio over all rows.
     */
    private Double pago;

    private PagoItemAdapter adapter;

    /**
     * par_venta is private, so the sale can only arrive through newInstance; the three public keys
     * carry the result that doSuccess sets.
     */
    private static final String par_venta="par_venta_pago_item";
    public static final String par_item_pago="par_item_pago_item";
    public static final String par_value_pago="par_value_pago_item";
    public static final String par_value_saldo="par_value_saldo_item";

    /**
     * CODE_SUCCESS comes from doSuccess and CODE_NO_SUCCESS from the home button.
     */
    public static final int  CODE_SUCCESS=530;
    public static final int  CODE_NO_SUCCESS=531;
    /**
     * Static and read only in onCreate, so the caller must set it before starting the activity; it
     * stays set for every later instance until changed.
     */
    public static boolean FLAG_VIEW=false;

    private Ventas venta;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pago_item);

        setToolbar();
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        // Totals start at zero so the labels are valid before getSaldoActual runs.
        pago=saldo=0.00;

        dao = new HistorialPagosItemVentaDao(this);
        daop = new PagosItemVentaDao(this);
        daov = new VentasDao(this);

        items=new ArrayList<>();

        // Building the rows and creating the adapter happen only when the intent carries extras.
        if (getIntent().getExtras() != null) {
            venta=(Ventas) getIntent().getSerializableExtra(par_venta);

            List<Itemsv> itemsvs=venta.getItemsvs();

            // An id of 0 means the sale is not stored yet, so rows come straight from its
            // in-memory items.
            if(venta.getId()==0){
                for (Itemsv item:itemsvs)
                {
                    HistorialPagosItemVenta itemVenta=new HistorialPagosItemVenta();

                    itemVenta.setFecha_venta(Convert.toYMD(new Date()));

                    // Items priced at 0 or below get no row; each priced item starts fully owed,
                    // with 0 paid.
                    if(item.getPrecio()>0) {
                        itemVenta.setProducto(item.getIdProducto());
                        itemVenta.setNombre_producto(item.getProducto());
                        itemVenta.setItemventa(item.getId());
                        itemVenta.setPrecio(item.getPrecio());
                        itemVenta.setImporte(item.getImporte());
                        itemVenta.setCantidad(item.getCantidad());
                        itemVenta.setCantidad_pagada(0);
                        itemVenta.setHoy(true);
                        itemVenta.setCode(item.getCode());
                        itemVenta.setCantidad_adeudada(itemVenta.getCantidad());

                        RepartosApp.setLoge("code_item_pago", itemVenta.getCode());

                        items.add(itemVenta);

                    }
                }

                // The client's history rows are appended after today's rows.
                items.addAll(dao.select(venta.getCliente()));

            }
            else{

                // For a stored sale, itemsv is the stored item list, used below to find in-memory
                // items that have no stored match.
                List<Itemsv> itemsv=daov.list(venta);
                // Stored payments are converted with ingresado set to the quantity already paid,
                // so getSaldoActual counts them in pago.
                List<PagosItemVenta> listPagos=daop.getPagosItemVenta(venta.getId(),venta.getItem_delete());

                for (PagosItemVenta pagos:listPagos)
                {
                    HistorialPagosItemVenta itemVenta=new HistorialPagosItemVenta();

                    itemVenta.setFecha_venta(pagos.getFecha_venta());
                    itemVenta.setProducto(pagos.getProducto());
                    itemVenta.setNombre_producto(pagos.getNombre_producto());
                    itemVenta.setItemventa(pagos.getItemventa());
                    itemVenta.setPrecio(pagos.getPrecio());
                    itemVenta.setImporte(pagos.getImporte());
                    itemVenta.setCantidad(pagos.getCantidad_vendida());
                    itemVenta.setCantidad_pagada(pagos.getCantidad());
                    itemVenta.setHoy(true);
                    itemVenta.setCode(pagos.getCode_item());
                    itemVenta.setIngresado(itemVenta.getCantidad_pagada());

                    // When the sale still has an in-memory item for this product, its quantity
                    // replaces the stored cantidad_vendida.
                    Itemsv item=venta.getItem(pagos.getProducto(),venta.getItemsvs());

                    if(item!=null)
                        itemVenta.setCantidad(item.getCantidad());

                    items.add(itemVenta);


                }

                // Rows from this second payment query are converted the same way.
                List<PagosItemVenta> listPagosNot=daop.getPagosNotItemVenta(venta.getId(),venta.getItem_delete());


                for (PagosItemVenta pagos:listPagosNot)
                {
                    HistorialPagosItemVenta itemVenta=new HistorialPagosItemVenta();

                    itemVenta.setFecha_venta(pagos.getFecha_venta());
                    itemVenta.setProducto(pagos.getProducto());
                    itemVenta.setNombre_producto(pagos.getNombre_producto());
                    itemVenta.setItemventa(pagos.getItemventa());
                    itemVenta.setPrecio(pagos.getPrecio());
                    itemVenta.setImporte(pagos.getImporte());
                    itemVenta.setCantidad(pagos.getCantidad_vendida());
                    itemVenta.setCantidad_pagada(pagos.getCantidad());
                    itemVenta.setHoy(true);
                    itemVenta.setCode(pagos.getCode_item());
                    itemVenta.setIngresado(itemVenta.getCantidad_pagada());

                    Itemsv item=venta.getItem(pagos.getProducto(),venta.getItemsvs());

                    if(item!=null)
                        itemVenta.setCantidad(item.getCantidad());

                items.add(itemVenta);

                }





                // In-memory items that venta.isItem does not match against the stored list become
                // fresh unpaid rows. Unlike the id 0 branch, no price filter is applied here.
                for (Itemsv item:itemsvs)
                {
                    HistorialPagosItemVenta itemVenta=new HistorialPagosItemVenta();

                    itemVenta.setFecha_venta(Convert.toYMD(new Date()));

                    RepartosApp.setLoge("Producto",item.getIdProducto());

                    if(!venta.isItem(itemsv,item)){
                        itemVenta.setProducto(item.getIdProducto());
                        itemVenta.setNombre_producto(item.getProducto());
                        itemVenta.setItemventa(item.getId());
                        itemVenta.setPrecio(item.getPrecio());
                        itemVenta.setImporte(item.getImporte());
                        itemVenta.setCantidad(item.getCantidad());
                        itemVenta.setCantidad_pagada(0);
                        itemVenta.setHoy(true);
                        itemVenta.setCode(item.getCode());
                        itemVenta.setCantidad_adeudada(itemVenta.getCantidad());

                        items.add(itemVenta);
                    }



                }

                // The client's history comes last, after this sale's rows.
                items.addAll(dao.getHistorialPagosClienteVenta(venta.getCliente()));

            }

            // In edit mode the totals are shown and the save action is placed on the toolbar.
            if(!FLAG_VIEW) {

                getSaldoActual();

                toolbar.inflateMenu(R.menu.menu_visita);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();

                        // Save returns the result through doSuccess; the listener returns false in
                        // either case.
                        if (id == R.id.item_menu_save_visita) {

                           doSuccess(item.getActionView());
                        }
                        return false;
                    }
                });
            }
            else {
                // In read-only mode the header shows the client's name and id, and only the
                // balance stays visible.
                title.setText("Saldo Cliente "+venta.getNombre_cliente()+" ("+venta.getCliente()+" )");
                getSaldoActual();
                value_pago.setVisibility(View.GONE);
                title_pago.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            }

            // The adapter gets the same list object that getSaldoActual sums.
            adapter=new PagoItemAdapter(items,this);
            adapter.setView(FLAG_VIEW);
            adapter.notifyDataSetChanged();
        }

        lista.setHasFixedSize(true);
        LinearLayoutManager m=new LinearLayoutManager(this);
        m.setOrientation(LinearLayoutManager.VERTICAL);

        lista.setAdapter(adapter);
        lista.setLayoutManager(m);

        // With no rows, the list is swapped for the empty-state text.
        if(adapter.getItemCount()==0){
            lista.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
        else {
            lista.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }

    }

    /**
     * Returns each row whose product equals a payment's product. A row is added once per matching
     * payment, so two payments for one product add that row twice.
     */
    private List<HistorialPagosItemVenta> setListNotPagos(List<PagosItemVenta> pagos ) {
        List<HistorialPagosItemVenta> lista=new ArrayList<>();

        for(HistorialPagosItemVenta ite: items){
            for(PagosItemVenta item: pagos){
                  if(item.getProducto().equals(ite.getProducto())){
                      lista.add(ite);
                  }
            }
        }
        return lista;
    }


    /**
     * Recomputes pago and saldo from items and writes both labels, so the views must already be
     * bound. Example with cantidad 5, precio 10, ingresado 2, cantidad_pagada 1 and a null code:
     * pago = 20, purchases = 50, paid = 10, saldo = 50 − 10 − 20 = 20.
     */
    public void getSaldoActual(){


        pago =saldo=0.00;
        double total_compra=0.0;
        double total_pagos=0.0;


        for (HistorialPagosItemVenta item:items)
        {
            pago+=item.getIngresado()*item.getPrecio();
            total_compra+=(item.getCantidad()*item.getPrecio());

            // Only rows with a null code count their already-paid quantity.
            if(item.getCode()==null)
                total_pagos+=(item.getCantidad_pagada()*item.getPrecio());

        }

        saldo=total_compra-total_pagos;

        // The amount being entered now is also taken off the balance.
        saldo=saldo-pago;

        value_pago.setText(Convert.formatMoney(pago));
        value_saldo.setText(Convert.formatMoney(saldo));

    }

    /**
     * Copies the adapter's paid rows into an ArrayList so the bundle can store them as
     * Serializable, then finishes with CODE_SUCCESS.
     */
    public void doSuccess(View view) {
        Bundle bundle = new Bundle();

        ArrayList<HistorialPagosItemVenta> pagadas = new ArrayList<>();

        pagadas.addAll(adapter.getItemsPagados());

        bundle.putSerializable(par_item_pago, pagadas);
        bundle.putDouble(par_value_pago, pago);
        bundle.putDouble(par_value_saldo, saldo);

        // Because the incoming intent is reused, the result also still carries the original
        // par_venta extra.
        Intent intent = getIntent();
        intent.putExtras(bundle);

        setResult(CODE_SUCCESS, intent);
        finish();
    }

    /**
     * The save item is hidden in read-only mode.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_visita, menu);
        MenuItem item=menu.findItem(R.id.item_menu_save_visita);
        if(FLAG_VIEW)
            item.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Maneja los clics de elemento de la barra de acción
        switch (item.getItemId()) {
            // Going back cancels with CODE_NO_SUCCESS and sends no data.
            case android.R.id.home:
                setResult(CODE_NO_SUCCESS);
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


    /**
     * Builds the launch intent with the sale under the private par_venta key that onCreate reads.
     */
    public static Intent newInstance(Context ventas, Ventas venta) {
        //Preparamos el activity
        Intent intent = new Intent(ventas, PagoItemActivity.class);
        // Mandamos los parametros
        Bundle bundle = new Bundle();

        bundle.putSerializable(par_venta,venta);

        intent.putExtras(bundle);

        return intent;
    }

}
