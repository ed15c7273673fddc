/*
 * Lets the user choose which of a client's invoices a sale pays, or in view mode only shows the
 * client's balance. onCreate builds rows from the sale passed through newInstance and from
 * FacturasDao, applies early-payment discounts from each row's JSON settings, and hands the rows
 * to PagoFacturaAdapter. doPago turns the adapter's paid and unpaid rows into the two on-screen
 * totals, and doSuccess returns them to the caller. The static FLAG_VIEW picks the mode for every
 * instance.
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

import com.startapp.repartos.adapter.PagoFacturaAdapter;
import com.startapp.repartos.dao2.FacturasDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Facturas;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PagoFacturaActivity extends BaseActivity {
    /**
     * CODE_SUCCESS comes with the extras from doSuccess; CODE_NO_SUCCESS is set when the user
     * leaves with the home button.
     */
    public static final int CODE_SUCCESS = 540;
    public static final int CODE_NO_SUCCESS = 541;
    /**
     * Keys under which doSuccess returns the paid rows, the gross paid amount and the remaining
     * balance.
     */
    public static final String par_item_pago = "par_item_pagof_item";
    public static  final String par_value_pago = "par_value_pagof_item";
    public static  final String par_value_saldo = "par_value_saldof_item";

    private static final String par_venta = "par_venta_pagof_item";

    /**
     * Static, so it keeps its value across launches until changed; when true, the screen is a
     * read-only balance with no save action.
     */
    public static boolean FLAG_VIEW = false;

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

    private Ventas venta;
    private List<Facturas> items;
    private FacturasDao dao;
    private PagoFacturaAdapter adapter;

    private Double pago = 0.0;
    private Double saldo = 0.0;
    private Double descuentos = 0.0;

    public static Intent newInstance(Context context, Ventas venta) {
        Intent intent = new Intent(context, PagoFacturaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(par_venta, venta);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pago_factura);
        setToolbar();
        RepartosApp.setColorStatusBar(this);

        ButterKnife.bind(this);

        dao = new FacturasDao(this);
        pago = 0.0;
        saldo = 0.0;
        descuentos = 0.0;
        items = new ArrayList<>();

        // Without extras there is no sale: the list stays empty, the toolbar menu is not wired and
        // the empty-state text is shown.
        if (getIntent().getExtras() != null) {
            venta = (Ventas) getIntent().getSerializableExtra(par_venta);
            // An id of 0 marks a sale not yet stored. The first row is a placeholder for its
            // total, kept only if the total is above zero, and is followed by the client's rows
            // from dao.get(cliente).
            if (venta.getId() == 0) {
                Facturas item = new Facturas();
                item.setSelected(false);
                item.setCliente(venta.getCliente());
                item.setComprobante("Comprobante sin generar");
                item.setTipo_comprobante(-1);
                item.setNumero(0);
                item.setVenta(venta.getId());
                item.setImporte(venta.getTotal());
                item.setFecha(new Date());
                if (item.getImporte() > 0)
                    items.add(item);
                items.addAll(dao.get(venta.getCliente()));
            }
            else {
                VentasDao daov = new VentasDao(this);
                boolean flag = true;
                // A stored sale is reloaded by id, so its saved observacion JSON decides whether
                // an amount was already paid.
                Ventas v = daov.get(venta.getId());
                if (v.getObservacion() != null && v.getObservacion().length() > 0) {
                    JSONObject json;
                    try {
                        // If observacion is not valid JSON, the exception is caught, flag stays
                        // true and the pending-total branch below runs.
                        json = new JSONObject(v.getObservacion());
                        if (!json.isNull("pagado")) {
                            // an amount already paid replaces the pending total, even if it cannot be read
                            flag = false;
                            Facturas item = new Facturas();
                            item.setSelected(false);
                            item.setCliente(venta.getCliente());
                            item.setComprobante("Comprobante sin generar");
                            item.setTipo_comprobante(-1);
                            item.setNumero(0);
                            item.setVenta(venta.getId());
                            item.setImporte(json.getDouble("pagado"));
                            item.setFecha(new Date());
                            // The paid row starts selected, so the first doPago counts it in the
                            // paid total.
                            item.setSelected(true);
                            items.add(item);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Only after a paid row, so the invoices follow it; otherwise the branch
                        // below adds them.
                        if (!flag) {
                            items.addAll(dao.get(venta.getCliente(), venta.getId()));
                            items.addAll(dao.get(venta.getCliente()));
                        }
                    }
                }
                if (flag) {
                    // Same placeholder as for an unsaved sale but unselected, so doPago first
                    // counts it in the balance.
                    Facturas item = new Facturas();
                    item.setSelected(false);
                    item.setCliente(venta.getCliente());
                    item.setComprobante("Comprobante sin generar");
                    item.setTipo_comprobante(-1);
                    item.setNumero(0);
                    item.setVenta(venta.getId());
                    item.setImporte(venta.getTotal());
                    item.setFecha(new Date());
                    item.setSelected(false);
                    if (item.getImporte() > 0)
                        items.add(item);
                    items.addAll(dao.get(venta.getCliente(), venta.getId()));
                    items.addAll(dao.get(venta.getCliente()));
                }
            }
            // In edit mode, the toolbar's save item ends the screen through doSuccess.
            if (!FLAG_VIEW) {
                toolbar.inflateMenu(R.menu.menu_visita);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.item_menu_save_visita) {
                            doSuccess(item.getActionView());
                        }
                        return false;
                    }
                });
            }
            else {
                // In view mode, the title shows the client's name and number, and the paid total,
                // its label and its icon are hidden.
                title.setText("Saldo Cliente " + venta.getNombre_cliente() +
                        " (" + venta.getCliente() + " )");
                value_pago.setVisibility(View.GONE);
                title_pago.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            }
        }
        // Every row goes into fechas exactly once, from the finally or the else branch, so the
        // order is kept and rows with unreadable settings are still listed.
        List<Facturas> fechas = new ArrayList<>();
        for (Facturas f : items) {
            if (f.getConfiguraciones() != null) {
                try {
                    JSONObject json = new JSONObject(f.getConfiguraciones());
                    Date d1 = null, d2 = null;
                    Double i = 0.0;
                    if (!json.isNull("vencimiento1")) {
                        d1 = Convert.toDate(json.optString("vencimiento1"));
                    }
                    if (!json.isNull("vencimiento2")) {
                        d2 = Convert.toDate(json.optString("vencimiento2"));
                    }
                    // Throws if descuento is missing or not numeric; the row is then kept without
                    // dates or discount.
                    i = json.getDouble("descuento");

                    Date actual = new Date();
                    // Both due dates are required. The discount applies only while now is before
                    // vencimiento1: with a due date of tomorrow and descuento 50, the row gets
                    // descuento 50, while on or after that date it keeps its own value.
                    if (d1 != null && d2 != null) {
                        f.setVencimiento1(Convert.toDMY(d1));
                        f.setVencimiento2(Convert.toDMY(d2));
                        int    c = actual.compareTo(d1);
                        if (c < 0) {
                            f.setDescuento(i);
                        }
                        c = actual.compareTo(d1);
                        if (c > 0) {
                            c = actual.compareTo(d2);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    fechas.add(f);
                }
            }
            else {
                fechas.add(f);
            }
        }
        items.clear();
        items.addAll(fechas);

        adapter = new PagoFacturaAdapter(items, this);
        adapter.setView(FLAG_VIEW);
        adapter.notifyDataSetChanged();

        lista.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setAdapter(adapter);
        lista.setLayoutManager(manager);

        // Runs after the adapter exists because it reads the initial selection, so a paid row from
        // observacion is already counted.
        doPago();

        if (adapter.getItemCount() == 0) {
            lista.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
        else {
            lista.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }

    }

    /**
     * Paid rows add importe minus descuento to pago and their discount to descuentos, while unpaid
     * rows add their net amount to saldo. Example: paid rows of 1000 with descuento 100 and 500
     * with none, plus an unpaid 300, give pago 1400, descuentos 100 and saldo 300.
     */
    public void doPago() {
        List<Facturas> list = adapter.getItemsPagados();
        pago = 0.0; descuentos = 0.0;
        for (Facturas f : list) {
            pago += (f.getImporte() - f.getDescuento());
            descuentos += f.getDescuento();
        }
        list = adapter.getItemsNoPagados();
        saldo = 0.0;
        for (Facturas f : list) {
            saldo += (f.getImporte() - f.getDescuento());
        }
        RepartosApp.setLoge("Descuento", descuentos.toString());
        value_pago.setText("$" + Convert.formatMoney(pago));
        value_saldo.setText("$" + Convert.formatMoney(saldo));
    }

    /**
     * Puts a new list of the paid rows, the gross amount pago+descuentos (1500 in the doPago
     * example) and saldo into the launching intent, so the sale extra returns too, then finishes
     * with CODE_SUCCESS.
     */
    public void doSuccess (View view) {
        Bundle bundle = new Bundle();
        List<Facturas> items = new ArrayList<>();
        items.addAll(adapter.getItemsPagados());
        bundle.putSerializable(par_item_pago, (Serializable) items);
        bundle.putDouble(par_value_pago, pago+descuentos);
        bundle.putDouble(par_value_saldo, saldo);
        Intent data = getIntent();
        data.putExtras(bundle);
        setResult(CODE_SUCCESS, data);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so repeated calls don't stack a second copy of the menu; in view mode the
        // save item is hidden.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_visita, menu);
        MenuItem miitem = menu.findItem(R.id.item_menu_save_visita);
        if (FLAG_VIEW) {
            miitem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            // Leaving by the home button reports CODE_NO_SUCCESS with no extras, so the caller can
            // tell a cancel from a save.
            setResult(CODE_NO_SUCCESS);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
