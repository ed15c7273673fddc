package com.startapp.repartos.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.startapp.repartos.adapter.Clientes_cardAdapter;
import com.startapp.repartos.adapter.MenuItemsAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.Dao;
import com.startapp.repartos.dao2.PrinterDao;
import com.startapp.repartos.dao2.RepartoDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Printer;
import com.startapp.repartos.model.Reparto;
import com.startapp.repartos.ui.MenuInformesActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosActivity;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RowView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.pelsavan.client.TrackingService;

/**
 * Home of the current screens: the clients of the route day (daily, remaining or orders), the
 * filters chosen in FiltroHomeActivity, the day's totals and the drawer menu that opens the other
 * screens. The daily and remaining lists without search or filter are read in pages of PAGE rows.
 */
public class RepartoAguaHomeActivity extends BaseActivity {

    /**
     * Conf "imprimir" is "t": the sale and technician screens print their tickets.
     */
    public static boolean FLAG_PRINTER;
    /**
     * Whether GPS tracking was started in this session; the splash clears it at every start.
     */
    public static boolean FLAG_TRACKING;
    /**
     * Result code of FiltroHomeActivity (new filters) and of VisitaTecnicoActivity (a saved claim,
     * extra "ped"); it is also the request code of the filter screen.
     */
    public static int CODE_SUCCESS_FILTRO = 301;

    /**
     * Request code of the visit screens (Clientes_cardAdapter) and of the drawer screens.
     */
    private static final int REQUEST_VISITA = 2, REQUEST_MENU = 400;
    private static final int PAGE = 20;
    private static final String[] DIAS = {"dom", "lun", "mar", "mie", "jue", "vie", "sab"};

    @BindView(R.id.rvList) RecyclerView lista;
    @BindView(R.id.title_empty) TextView empty;
    @BindView(R.id.txtBuscar) EditText txtbuscar;
    @BindView(R.id.text_busqueda) TextView msg;
    @BindView(R.id.navview) NavigationView nav;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.lbNombre) TextView username;
    @BindView(R.id.txtVersion) TextView version;
    @BindView(R.id.value_venta) TextView total_venta;
    @BindView(R.id.value_cobrado) TextView total_cobrado;
    @BindView(R.id.value_cantidad) TextView total_cliente;
    @BindView(R.id.title_cantidad) TextView title_cantidad;
    @BindView(R.id.nav_recycler) RecyclerView rvMenu;
    @BindView(R.id.container_home) FrameLayout container;
    @BindView(R.id.container_resumen_home) RelativeLayout container_resumen;
    @BindView(R.id.action_filter) LinearLayout group;
    @BindView(R.id.tittle) TextView title;
    @BindView(R.id.container_busqueda) RelativeLayout container_busqueda;
    @BindView(R.id.btn_diarios) Button diarios;
    @BindView(R.id.btn_resantes) Button restantes;
    @BindView(R.id.btn_pedidos) Button pedidos;
    @BindView(R.id.container_item_resumen) RelativeLayout container_totales;
    @BindView(R.id.txtporcentaje) TextView porcentaje;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.containers) RelativeLayout containers;
    @BindView(R.id.container_app) LinearLayout container_content;
    @BindView(R.id.text_filter) TextView textfilter;
    @BindView(R.id.btn_limpiar) Button limpiar;
    @BindView(R.id.imgCont) ImageView image_drawer;
    @BindView(R.id.container_item_menu) RelativeLayout container_demo;
    @BindView(R.id.container_item_a_cobrar) RelativeLayout container_vendido;
    @BindView(R.id.container_item_cobrado) RelativeLayout container_cobrado;
    @BindView(R.id.btn_cerrar_r) Button cerrarr;

    private ClientesDao dao;
    private Clientes_cardAdapter adapter;
    private LinearLayoutManager llm;
    /**
     * "D" daily route, "R" clients not on today's route, "P" today's orders.
     */
    private String modo = "D";
    private boolean tm, tt, rep, vis, cln, sync, deu, ndeu, ped, tecnico;
    private Date date = new Date();
    private int idzona;
    private String nzona = "", estadop = "", nestadop = "", turnop = "";
    private boolean paginar, cargando;

    /**
     * Screens of the drawer, in the order of menuTitulos and menuIconos.
     */
    private final Class<?>[] menuPantallas = {SincronizacionActivity.class, InformacionActivity.class,
            ListGastosActivity.class, RepasosActivity.class, NoCompraActivity.class, CantidadesVendidasActivity.class,
            DashboardActivity.class, StockRepartoActivity.class, ListPedidoStockActivity.class, NuevoClienteActivity.class,
            RepartosActivity.class, MenuInformesActivity.class};
    private final String[] menuTitulos = {"Sincronización", "Información", "Gastos", "Repasos", "No compra",
            "Cantidades vendidas", "Informes", "Stock reparto", "Pedidos de stock", "Nuevo cliente", "Repartos (anterior)",
            "Informes (anterior)"};
    private final int[] menuIconos = {R.mipmap.ic_sincro, R.mipmap.ic_licencia, R.mipmap.ic_money,
            R.mipmap.ic_visita, R.mipmap.ic_close, R.mipmap.ic_note, R.mipmap.ic_ojo, R.mipmap.ic_download,
            R.mipmap.ic_upload, R.mipmap.ic_nuevoc, R.mipmap.ic_visita, R.mipmap.ic_note};

    /**
     * Each entry of extras becomes a Bundle extra; the splash passes its launch extras under
     * "bundle", and a pushed order code in them ("code") opens PedidosActivity.
     */
    public static Intent newInstance(Context context, HashMap<String, Bundle> extras) {
        Intent intent = new Intent(context, RepartoAguaHomeActivity.class);
        for (Map.Entry<String, Bundle> e : extras.entrySet())
            intent.putExtra(e.getKey(), e.getValue());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reparto_agua_home);
        ButterKnife.bind(this);
        RepartosApp.setColorStatusBar(this);
        setToolbarHome();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu);

        username.setText(RepartosApp.nombreUsuario);
        version.setText("Versión " + RepartosApp.getVersionApp(this));
        container_demo.setVisibility(RepartosApp.FLAG_DEMO ? View.VISIBLE : View.GONE);
        Conf abrir = new ConfDao(this).get("abrir_reparto");
        cerrarr.setVisibility(abrir.getId() != -1 && "S".equals(abrir.getValor()) ? View.VISIBLE : View.GONE);
        setMenu();

        dao = new ClientesDao(this);
        llm = new LinearLayoutManager(this);
        lista.setLayoutManager(llm);
        adapter = new Clientes_cardAdapter(this, new ArrayList<Clientes>());
        lista.setAdapter(adapter);
        lista.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!paginar || cargando || dy <= 0) return;
                if (llm.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    cargando = true;
                    // Outside the scroll callback, where the adapter may not change.
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            cargarPagina();
                        }
                    });
                }
            }
        });
        txtbuscar.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                getClientes();
            }
        });
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(FiltroHomeActivity.newInstance(RepartoAguaHomeActivity.this, tm, tt, rep, vis,
                        cln, sync, date.getTime(), idzona, nzona, deu, ndeu, ped, tecnico, estadop, nestadop, turnop),
                        CODE_SUCCESS_FILTRO);
            }
        });
        limpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tm = tt = rep = vis = cln = sync = deu = ndeu = ped = false;
                date = new Date();
                idzona = 0;
                nzona = estadop = nestadop = turnop = "";
                getClientes();
            }
        });
        View.OnClickListener modos = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modo = v == restantes ? "R" : v == pedidos ? "P" : "D";
                getClientes();
            }
        };
        diarios.setOnClickListener(modos);
        restantes.setOnClickListener(modos);
        pedidos.setOnClickListener(modos);
        cerrarr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerrarReparto();
            }
        });

        // The splash clears the flag, so a start straight into the home also starts the tracking.
        if (!FLAG_TRACKING) {
            FLAG_TRACKING = true;
            TrackingService.startTracking(this);
        }
        Bundle launch = getIntent().getBundleExtra("bundle");
        if (savedInstanceState == null && launch != null && launch.getString("code") != null)
            startActivity(PedidosActivity.newInstance(this, launch.getString("code"), 0));
    }

    /**
     * Re-reads the settings other screens may have changed (the download writes conf): the
     * technician's profile, the Pedidos button and the real-time sync follow them; then the list and totals.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RepartosApp.conf.clear();
        for (Conf c : new ConfDao(this).get()) RepartosApp.conf.put(c.getClave(), c);
        Conf imprimir = RepartosApp.conf.get("imprimir");
        FLAG_PRINTER = imprimir != null && "t".equals(imprimir.getValor());
        // The printer picked in InformacionActivity: "0" with none, its name (lower case) otherwise.
        Printer printer = new PrinterDao(this).get();
        RepartosApp.PRINTER = printer.getId() == -1 ? "0" : String.valueOf(printer.getName()).toLowerCase();
        Conf turnero = RepartosApp.conf.get("turnero");
        RepartosApp.turnero = turnero != null && "S".equalsIgnoreCase(turnero.getValor()) ? "S" : "N";
        // The route download brings perfil: a technician's cards open his visit from then on.
        Conf perfil = new ConfDao(this).get("perfil");
        tecnico = perfil.getId() != -1 && "tecnico".equalsIgnoreCase(perfil.getValor());
        adapter.setTecnico(tecnico);
        Conf api = new ConfDao(this).get("versionapi");
        boolean conPedidos = api.getId() != -1 && !TextUtils.isEmpty(api.getValor()) && TextUtils.isDigitsOnly(api.getValor())
                && Integer.parseInt(api.getValor()) >= 21 && new Dao(this).isTable("pedidos_clientes");
        pedidos.setVisibility(conPedidos && !tecnico ? View.VISIBLE : View.GONE);
        // Once conf sincro_online has arrived (the route download writes it), the real-time sync starts.
        if (!RepartosApp.FLAG_SYNC_ONLINE) RepartosApp.doSincro(this);
        if (adapter.getItemCount() == 0) getClientes();
        else setTotales();
    }

    private void setMenu() {
        List<RowView> items = new ArrayList<>();
        for (int i = 0; i < menuTitulos.length; i++) {
            RowView row = new RowView();
            row.setId(i);
            row.setText(menuTitulos[i]);
            row.setIdDrawlable(RepartosApp.getDrawlable(this, menuIconos[i]));
            items.add(row);
        }
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(new MenuItemsAdapter(this, items, new MenuItemsAdapter.AdapterListener() {
            @Override
            public void onClicked(int op) {
                if (op < 0) return;
                drawerLayout.closeDrawer(GravityCompat.START);
                // The legacy rule: demo users cannot add clients.
                if (menuPantallas[op] == NuevoClienteActivity.class && RepartosApp.FLAG_DEMO) {
                    MessageBox.show(RepartoAguaHomeActivity.this, "Informe", "Opción no disponible en modo demo");
                    return;
                }
                startActivityForResult(new Intent(RepartoAguaHomeActivity.this, menuPantallas[op]), REQUEST_MENU);
            }

            @Override
            public void onLongClicked(int op) {
            }
        }));
    }

    /**
     * Fills the list for the mode, filters and search text. The daily and remaining lists with no
     * search or filter are paged instead.
     */
    private void getClientes() {
        String buscar = txtbuscar.getText().toString().trim();
        String tipo = TextUtils.isDigitsOnly(buscar) ? "codigo" : "nombre";
        String turno = tm ? "tm" : tt ? "tt" : "";
        String dia = getDia();
        List<Clientes> list = new ArrayList<>();
        paginar = false;
        if (tecnico) {
            if (ped) list = dao.getTecnicoReclamo("", date, "", buscar, tipo, turno, idzona);
            else if (vis) list = dao.getTecnicoVisitados("", date, "", buscar, tipo, turno, idzona);
            else if (sync) list = dao.getTecnicoSincro("", date, "", buscar, tipo, turno, idzona);
            else if (buscar.length() == 0) list = dao.getTecnico(date, turno, idzona);
            else if (tipo.equals("codigo")) list = dao.getTecnicoCodigo(buscar, date, turno, idzona);
            else list = dao.getTecnicoNombre(buscar, date, turno, idzona);
        } else if (ped || modo.equals("P"))
            list = dao.getPedidos(buscar, tipo, turno, idzona, Convert.toYMD(date), turnop, estadop);
        else if (rep) list = dao.getRepasos("", date, "", buscar, tipo, turno, idzona);
        else if (vis) list = dao.getVisitados("", date, "", buscar, tipo, turno, idzona);
        else if (cln) list = dao.getClientesNuevos("", date, "", buscar, tipo, turno, idzona);
        else if (sync) list = dao.getSincronizados(dia, date, "", buscar, tipo, turno, idzona);
        else if (deu) list = dao.getDeudores(buscar, tipo, turno, idzona);
        else if (ndeu) list = dao.getNoDeudores(buscar, tipo, turno, idzona);
        else if (buscar.length() > 0) {
            boolean r = modo.equals("R");
            if (tipo.equals("codigo"))
                list = r ? dao.getNotVisitaCodigo(dia, buscar, date, turno, idzona, false, false, false)
                        : dao.getVisitaCodigo(dia, buscar, date, turno, idzona, false, false, false);
            else
                list = r ? dao.getNotVisita(dia, buscar, date, turno, idzona, false, false, false)
                        : dao.getVisita(dia, buscar, date, turno, idzona, false, false, false);
        } else paginar = true;

        adapter.setFecha_data(date);
        adapter.setRepaso(rep);
        adapter.setVisitados(vis);
        adapter.setItems(list);
        if (paginar) cargarPagina();
        showEmpty();

        title.setText(Convert.getDateString(date));
        container_busqueda.setVisibility(buscar.length() > 0 ? View.VISIBLE : View.GONE);
        msg.setText(adapter.getItemCount() + " clientes encontrados");
        marcar(diarios, modo.equals("D"));
        marcar(restantes, modo.equals("R"));
        marcar(pedidos, modo.equals("P"));
        setTextoFiltro();
        setTotales();
    }

    /**
     * Appends the next page of the daily or remaining list. The offset is the number of rows
     * shown, since a visited client leaves both the list and the query.
     */
    private void cargarPagina() {
        int offset = adapter.getItemCount();
        String turno = tm ? "tm" : tt ? "tt" : "";
        String dia = getDia();
        adapter.addLoading();
        List<Clientes> page = modo.equals("R") ? dao.getNotVisita(dia, date, turno, idzona, PAGE, offset)
                : dao.getVisita(dia, date, turno, idzona, PAGE, offset);
        adapter.removeLoading();
        adapter.addAll(page);
        adapter.notifyDataSetChanged();
        paginar = page.size() == PAGE;
        cargando = false;
        showEmpty();
    }

    /**
     * Weekday column of the route date: "lun" … "dom".
     */
    private String getDia() {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return DIAS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private void showEmpty() {
        boolean vacio = adapter.getItemCount() == 0;
        empty.setVisibility(vacio ? View.VISIBLE : View.GONE);
        lista.setVisibility(vacio ? View.GONE : View.VISIBLE);
    }

    private void marcar(Button b, boolean activo) {
        b.setTextColor(activo ? Color.WHITE : Color.BLACK);
        b.setBackground(RepartosApp.getDrawlable(this, activo ? R.drawable.background_tm : R.drawable.background_filter_normal));
    }

    private void setTextoFiltro() {
        List<String> f = new ArrayList<>();
        if (tm) f.add("Mañana");
        if (tt) f.add("Tarde");
        if (rep) f.add("Repasos");
        if (vis) f.add("Visitados");
        if (cln) f.add("Clientes nuevos");
        if (sync) f.add("Sincronizados");
        if (deu) f.add("Deudores");
        if (ndeu) f.add("No deudores");
        if (ped) f.add(tecnico ? "Reclamos" : "Pedidos");
        if (idzona != 0) f.add("Zona " + nzona);
        if (estadop.length() > 0) f.add(nestadop);
        if (turnop.length() > 0) f.add(turnop);
        if (!Convert.toYMD(date).equals(Convert.toYMD(new Date()))) f.add(Convert.toDMY(date));
        textfilter.setText(f.isEmpty() ? "Filtrar" : "Filtros: " + TextUtils.join(", ", f));
        limpiar.setVisibility(f.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Sold and collected today (cash on delivery plus current account), and clients visited of the
     * clients of the shown route.
     */
    private void setTotales() {
        String hoy = Convert.toYMD(new Date());
        VentasDao ventas = new VentasDao(this);
        List<Double> totales = ventas.getTotales(hoy, "0");
        total_venta.setText("$ " + Convert.formatMoney(totales.isEmpty() ? 0.0 : totales.get(0)));
        total_cobrado.setText("$ " + Convert.formatMoney(ventas.getCobradoContraEntrega(hoy, "0") + ventas.getCobradoCta(hoy, "0")));
        String dia = getDia();
        int visitados = dao.getCantVisitados(date, "0");
        int total = modo.equals("R") ? dao.getCantidadNotVisita(dia, date, "") : dao.getCantidadVisita(dia, date, "");
        title_cantidad.setText("Visitados");
        total_cliente.setText(visitados + " de " + total);
        porcentaje.setText((total == 0 ? 0 : visitados * 100 / total) + "%");
    }

    /**
     * Ends today's authorisation: a reparto row with accion "C" valid until now, so
     * Utils.isValidReparto fails and AbrirRepartoActivity must authorise again.
     */
    private void cerrarReparto() {
        new AlertDialog.Builder(this).setTitle("Confirmar").setMessage("¿Desea cerrar el reparto?")
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Reparto reparto = new Reparto();
                        reparto.setFecha(Convert.toYMDHMSS(new Date()));
                        reparto.setAccion("C");
                        reparto.setHora(new SimpleDateFormat("HH:mm", Locale.US).format(new Date()));
                        new RepartoDao(RepartoAguaHomeActivity.this).insert(reparto);
                        RepartosApp.startIntent(RepartoAguaHomeActivity.this, AbrirRepartoActivity.class, true);
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle b = data != null ? data.getExtras() : null;
        if (resultCode == CODE_SUCCESS_FILTRO && b != null) {
            if (requestCode == CODE_SUCCESS_FILTRO) {
                tm = b.getBoolean("tm");
                tt = b.getBoolean("tt");
                rep = b.getBoolean("rep");
                vis = b.getBoolean("vis");
                cln = b.getBoolean("cln");
                sync = b.getBoolean("sync");
                deu = b.getBoolean("deu");
                ndeu = b.getBoolean("ndeu");
                ped = b.getBoolean("ped");
                date = new Date(b.getLong("date", new Date().getTime()));
                idzona = b.getInt("idzona");
                nzona = b.getString("nzona", "");
                estadop = b.getString("estadop", "");
                nestadop = b.getString("nestadop", "");
                turnop = b.getString("turnop", "");
            } else {
                // A technician saved a claim: show the claims.
                ped = b.getBoolean("ped");
            }
            getClientes();
        } else if (requestCode == REQUEST_VISITA && resultCode == REQUEST_VISITA) {
            Clientes cliente = b != null ? (Clientes) b.getSerializable("par_atencion_cliente") : null;
            boolean sale = !tecnico && !(vis || cln || sync || deu || ndeu || ped || modo.equals("P"));
            if (cliente == null) getClientes();
            else if (sale) adapter.update(adapter.getPos_sel());
            else adapter.update(cliente, adapter.getPos_sel());
            showEmpty();
            setTotales();
        } else if (requestCode == REQUEST_MENU) {
            getClientes();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(GravityCompat.START);
        else super.onBackPressed();
    }
}
