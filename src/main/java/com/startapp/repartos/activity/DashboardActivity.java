package com.startapp.repartos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.DashAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.dao2.OtDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Turnos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The day's dashboard: one card per figure (sold, collected, visited, non-buyers, expenses, ...)
 * and per product delivered or withdrawn. Each card's type is the one DetalleDashActivity expects.
 * filtro follows the DAO convention: "0" the whole day, "nenv" unsent sales only, anything else a
 * turno. The cards are read again in onResume.
 */
public class DashboardActivity extends BaseActivity {

    @BindView(R.id.btn_filter)
    ImageButton filter;
    @BindView(R.id.rvList)
    RecyclerView lista;
    @BindView(R.id.container_turno)
    RelativeLayout container;
    @BindView(R.id.value_turno)
    TextView value_turno;
    @BindView(R.id.btn_cantidades)
    Button cantidades;
    @BindView(R.id.btn_controlt)
    Button control;

    /**
     * Result code of SeleccionarTurnoActivity. CantidadesVendidasActivity tests the same value.
     */
    public static int CODE_SUCCESS_SELECT_TURNO = 350;

    private Date fecha;
    private String filtro = "0";
    private DashAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informe);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        fecha = new Date();
        setToolbar("Resumen " + Convert.toDMY(fecha));
        lista.setLayoutManager(new LinearLayoutManager(this));

        // As in CantidadesVendidasActivity, the turno picker shows only with conf turnero = "S".
        Conf turnero = new ConfDao(this).get("turnero");
        if (turnero.getId() != -1 && "S".equalsIgnoreCase(turnero.getValor())) {
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
        value_turno.setFocusable(false);
        value_turno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(DashboardActivity.this, SeleccionarTurnoActivity.class), CODE_SUCCESS_SELECT_TURNO);
            }
        });
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doFilter(view);
            }
        });
        cantidades.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardActivity.this, CantidadesVendidasActivity.class));
            }
        });
        control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardActivity.this, ControlDiarioActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        cargar();
    }

    private void cargar() {
        String f = Convert.toYMD(fecha);
        VentasDao ventas = new VentasDao(this);
        OtDao ot = new OtDao(this);
        ClientesDao clientes = new ClientesDao(this);
        List<Dash> items = new ArrayList<>();

        // One row of sum(total), sum(pago).
        List<Double> totales = ventas.getTotales(f, filtro);
        items.add(card("Vendido", "$ " + Convert.formatMoney(totales.get(0)), "vend"));
        items.add(card("Cobrado", "$ " + Convert.formatMoney(totales.get(1)), "cob"));
        // The card totals the rows its list (getCobrosEf) shows.
        double contraEntrega = 0;
        for (Dash d : ventas.getCobrosEf(f, filtro)) contraEntrega += Double.parseDouble(d.getValue().substring(2));
        items.add(card("Cobrado contra entrega", "$ " + Convert.formatMoney(contraEntrega), "cobef"));
        items.add(card("Cobrado cuenta corriente", "$ " + Convert.formatMoney(ventas.getCobradoCta(f, filtro)), "cobcta"));
        items.add(card("Clientes visitados", String.valueOf(clientes.getCantVisitados(fecha, filtro)), "clvis"));
        items.add(card("No compradores", String.valueOf(ventas.getNoCompradores(fecha, filtro)), "ncomp"));
        items.add(card("Clientes nuevos", String.valueOf(clientes.getClientesNuevos(fecha, filtro)), "clnu"));
        items.add(card("Comprobantes", String.valueOf(ventas.getComprobantes(fecha, filtro)), "comp"));
        items.add(card("Gastos", "$ " + Convert.formatMoney(new MovGastosDao(this).sum(f)), "gas"));
        // The OT lists of DetalleDashActivity ignore the turno, so the counts take the whole day;
        // the work orders card counts the rows of its list (listOt).
        items.add(card("Ordenes de trabajo", String.valueOf(ot.listOt(f, "0").size()), "ot"));
        items.add(card("Reclamos", String.valueOf(ot.getCantidadReclamo(f, "0")), "reclamos"));
        addProductos(items, ventas);
        items.add(card("Stock", "", "stock"));

        if (adapter == null) {
            adapter = new DashAdapter(this, items, f, filtro);
            lista.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            adapter.setTurno(filtro);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered ("vprod") and withdrawn ("rprod") cards of each product sold, with the product id
     * that DetalleDashActivity queries. With conf envase_entrega_retiro other than "N" the
     * delivery/withdrawal queries are used, as in DetalleDashActivity.
     */
    private void addProductos(List<Dash> items, VentasDao ventas) {
        Conf conf = new ConfDao(this).get("envase_entrega_retiro");
        boolean entregaRetiro = conf.getId() != -1 && conf.getValor() != null && !conf.getValor().equals("N");
        ProductosDao dao = new ProductosDao(this);
        List<Productos> productos;
        if (filtro.equals("0")) {
            productos = dao.listVenta(fecha);
        } else if (filtro.equals("nenv")) {
            productos = dao.listVentaNoEnviados(fecha);
        } else {
            productos = dao.listVenta(filtro);
        }
        for (Productos p : productos) {
            Dash venta = entregaRetiro ? ventas.getVentaEntregaRetiro(fecha, p, filtro, p.getStockProd()) : ventas.getVenta(fecha, p, filtro);
            if (venta != null) {
                venta.setType("vprod");
                venta.setId(p.getId());
                items.add(venta);
            }
            Dash retiro = entregaRetiro ? ventas.getRetiradoEntregaRetiro(fecha, p, filtro) : ventas.getRetirado(fecha, p, filtro);
            if (retiro != null) {
                retiro.setType("rprod");
                retiro.setId(p.getId());
                items.add(retiro);
            }
        }
    }

    private Dash card(String title, String value, String type) {
        Dash dash = new Dash(title, value);
        dash.setType(type);
        return dash;
    }

    /**
     * Popup of menu_cantidadesv: the whole day or unsent sales; either clears the turno.
     */
    private void doFilter(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.menu_cantidadesv, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                filtro = item.getItemId() == R.id.item_menu_no_envi ? "nenv" : "0";
                value_turno.setText("");
                cargar();
                return true;
            }
        });
        popup.show();
    }

    /**
     * SeleccionarTurnoActivity returns a null Turnos on back, and id 0 stands for all turnos.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CODE_SUCCESS_SELECT_TURNO && data != null) {
            Turnos turno = (Turnos) data.getSerializableExtra("select_zona_turno");
            if (turno == null || turno.getId() == 0) {
                filtro = "0";
                value_turno.setText("");
            } else {
                filtro = turno.getValor();
                value_turno.setText(turno.getValor());
            }
        }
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
