/*
 * Robolectric tests of the route home screen and the screens it reaches. Each test starts from the
 * seed in setUp, opens the home through home(), then reads its views or the database rows that
 * Fixture.filas returns. An activity the home starts is only recorded by Robolectric, not run. So
 * a test takes the started intent from the shadow, builds that activity itself and hands its
 * result back with receiveResult, innermost screen first. Conf rows are inserted before home() is
 * called, because the behaviour the test asserts depends on them.
 */
package com.startapp.repartos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.dao2.ZonasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.EstadoPedidos;
import com.startapp.repartos.model.Zonas;
import com.startapp.repartos.ui.LoginActivity;
import com.startapp.repartos.ui.MenuInformesActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosActivity;
import com.startapp.repartos.utils.Convert;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The home: the day's clients and totals, search, filter, card actions and menu; shift and logout. */
@RunWith(RobolectricTestRunner.class)
public class RepartoAguaHomeActivityTest {

    /** Three clients on every weekday's route, zones Centro and Norte; client 3 bought 300 today and paid 200. */
    @Before
    public void setUp() throws Exception {
        Fixture.licensed();
        String[] nombres = {"Ana Diaz", "Bar Sol", "Carla Ruiz"};
        // Ids 1 to 3 index nombres as id - 1, so client 1 is Ana Diaz and client 3 is Carla Ruiz;
        // later tests rely on row 0 of the list being client 1.
        for (int id = 1; id <= 3; id++) {
            Clientes c = new Clientes();
            c.setId(id);
            c.setNombre(nombres[id - 1]);
            c.setCalle("Mitre");
            c.setNumero("" + id);
            c.setPiso("");
            c.setDepto("");
            c.setRuteo("");
            c.setNuevo("N");
            c.setRepaso("N");
            // Only client 2 gets zone "2", which the loop below names Norte, so choosing Norte in
            // the filter test leaves exactly one row.
            c.setZona(id == 2 ? "2" : "1");
            c.setSaldo(0.0);
            // Every weekday flag is "s", so all three clients are on the day's route whichever day
            // the tests run.
            c.setLun("s"); c.setMar("s"); c.setMie("s"); c.setJue("s"); c.setVie("s"); c.setSab("s"); c.setDom("s");
            c.setIdAbono(-1);
            new ClientesDao(Fixture.ctx()).insert(c);
        }
        for (int id = 1; id <= 2; id++) {
            Zonas z = new Zonas();
            z.setId(id);
            z.setNombre(id == 1 ? "Centro" : "Norte");
            new ZonasDao(Fixture.ctx()).insert(z);
        }
        VentasDao ventas = new VentasDao(Fixture.ctx());
        // Only client 3 gets a sale; the count, percentage and totals asserted in the first test
        // all come from this one row.
        ventas.save(Fixture.venta(ventas, 3, 300.0, 200.0, 100.0), true, false, false, "N");
    }

    private static RepartoAguaHomeActivity home() {
        // setup() takes the activity through create, start and resume, so the list and totals are
        // filled when it returns.
        return Robolectric.buildActivity(RepartoAguaHomeActivity.class).setup().get();
    }

    private static RecyclerView lista(Activity a) {
        return a.findViewById(R.id.rvList);
    }

    private static String text(Activity a, int id) {
        // Reads the current text of a TextView; a view of any other type under that id would throw
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheDayClientsWithCountAndTotals() {
        RepartoAguaHomeActivity a = home();
        // Client 3, already sold to, is left out of the list but still counted: one of three
        // clients, 1/3 shown as 33%.
        assertEquals(2, lista(a).getAdapter().getItemCount());
        assertEquals("1 de 3", text(a, R.id.value_cantidad));
        assertEquals("33%", text(a, R.id.txtporcentaje));
        // The expected text is built with Convert.formatMoney behind "$ ", so the check follows
        // that method's formatting rather than a fixed string.
        assertEquals("$ " + Convert.formatMoney(300.0), text(a, R.id.value_venta));
        assertEquals("$ " + Convert.formatMoney(200.0), text(a, R.id.value_cobrado));
    }

    /** A versionapi setting stored empty leaves the Pedidos button hidden; the home still opens. */
    @Test
    public void emptyApiVersionHidesPedidos() {
        // Inserted before home() because the asserted visibility is read from the screen as it
        // opens.
        Fixture.insert("conf", "clave", "versionapi", "valor", "");
        RepartoAguaHomeActivity a = home();
        assertEquals(View.GONE, a.findViewById(R.id.btn_pedidos).getVisibility());
    }

    @Test
    public void searchNarrowsTheList() {
        RepartoAguaHomeActivity a = home();
        ((EditText) a.findViewById(R.id.txtBuscar)).setText("ana");
        assertEquals(1, lista(a).getAdapter().getItemCount());
        assertEquals("1 clientes encontrados", text(a, R.id.text_busqueda));
    }

    @Test
    public void zonePickedInFiltroHomeNarrowsTheList() {
        RepartoAguaHomeActivity a = home();
        a.findViewById(R.id.action_filter).performClick();
        // The filter screen's intent is only recorded, so it is built here and its result is
        // delivered by hand at the end.
        Intent toFiltro = shadowOf(a).getNextStartedActivity();
        FiltroHomeActivity f = Robolectric.buildActivity(FiltroHomeActivity.class, toFiltro).setup().get();
        // The click handler is called directly, with a null view.
        f.doSelectZona(null);
        Intent toZonas = shadowOf(f).getNextStartedActivity();
        ZonasActivity z = Robolectric.buildActivity(ZonasActivity.class, toZonas).setup().get();
        ((ListView) z.findViewById(R.id.listzonas)).performItemClick(null, 2, 0);
        shadowOf(f).receiveResult(toZonas, shadowOf(z).getResultCode(), shadowOf(z).getResultIntent());
        f.doAplicarFiltros(null);
        shadowOf(a).receiveResult(toFiltro, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        assertEquals(1, lista(a).getAdapter().getItemCount());
        assertTrue(text(a, R.id.text_filter).contains("Norte"));
    }

    /** The order pickers offer "Todos" first, which FiltroHome takes as no filter. */
    @Test
    public void orderPickersOfferTodosFirst() {
        // Both pickers are built without an intent; the state picker's adapter holds EstadoPedidos
        // objects while the shift picker's holds plain strings.
        ListView estados = Robolectric.buildActivity(EstadoPedidosActivity.class).setup().get().findViewById(R.id.lista);
        assertEquals("Todos", ((EstadoPedidos) estados.getAdapter().getItem(0)).getNombre());
        ListView turnos = Robolectric.buildActivity(TurnoPedidosActivity.class).setup().get().findViewById(R.id.lista);
        assertEquals("Todos", turnos.getAdapter().getItem(0));
    }

    @Test
    public void tappingAClientOpensItsVisit() {
        RepartoAguaHomeActivity a = home();
        // Row 0 is client 1, so the visit intent carries 1 under par_cliente_visita; the default 0
        // in getIntExtra would reveal a missing extra.
        Fixture.fila(lista(a), 0).findViewById(R.id.container).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitaActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("par_cliente_visita", 0));
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        RepartoAguaHomeActivity a = home();
        RecyclerView menu = a.findViewById(R.id.nav_recycler);
        // The list must follow the drawer's item order, since position i is paired with class i;
        // the size check fails if an item is added or removed.
        List<Class<?>> pantallas = Arrays.asList(SincronizacionActivity.class, InformacionActivity.class,
                ListGastosActivity.class, RepasosActivity.class, NoCompraActivity.class, CantidadesVendidasActivity.class,
                DashboardActivity.class, StockRepartoActivity.class, ListPedidoStockActivity.class, NuevoClienteActivity.class,
                RepartosActivity.class,
                MenuInformesActivity.class);
        assertEquals(pantallas.size(), menu.getAdapter().getItemCount());
        for (int i = 0; i < pantallas.size(); i++) {
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // screen its own click started.
            Fixture.fila(menu, i).findViewById(R.id.flItem).performClick();
            assertEquals(pantallas.get(i).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void schedulingARepasoWritesTheRow() {
        RepartoAguaHomeActivity a = home();
        RecyclerView rv = lista(a);
        // The repaso button of row 0 acts on client 1 and opens a dialog whose observation is
        // typed below.
        Fixture.fila(rv, 0).findViewById(R.id.btn_rep).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.txtObs)).setText("volver");
        d.findViewById(R.id.btnRep).performClick();
        // One repasos row: client 1, today's date in Convert.toYMD form, the typed observation and
        // sincronizado N.
        assertEquals(Arrays.asList("1|" + Convert.toYMD(new Date()) + "|volver|N"),
                Fixture.filas("select id_cliente||'|'||fecha||'|'||obs||'|'||sincronizado from repasos"));
        assertEquals(Arrays.asList("S"), Fixture.filas("select repaso from clientes where id=1"));
        // Client 1, now marked with repaso S, leaves the day's list, so two rows become one.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** With turnero S the card asks to open a shift before the visit; InformacionActivity closes it. */
    @Test
    public void openingThenClosingAShiftWritesABThenCE() {
        Conf turnero = new Conf();
        turnero.setClave("turnero");
        turnero.setValor("S");
        // Stored before home() opens, so the card tap asks about the shift instead of going
        // straight to the visit.
        new ConfDao(Fixture.ctx()).insert(turnero);
        RepartoAguaHomeActivity a = home();
        Fixture.fila(lista(a), 0).findViewById(R.id.container).performClick();
        Fixture.si();
        // After the answer there is one shift row in state AB, and the visit is started next.
        assertEquals(Arrays.asList("AB"), Fixture.filas("select estado from turnos"));
        assertEquals(VisitaActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        InformacionActivity info = Robolectric.buildActivity(InformacionActivity.class).setup().get();
        // InformacionActivity reads that same row and shows it as Abierto.
        assertEquals("Abierto", text(info, R.id.value_turno));
        info.findViewById(R.id.btn_turno).performClick();
        Fixture.si();
        // The query still returns one row, so closing changes the existing shift to CE rather than
        // adding another.
        assertEquals(Arrays.asList("CE"), Fixture.filas("select estado from turnos"));
    }

    /** Cerrar sesión writes and shares the backup, then clears the session's tables (the licence stays) and opens the login. */
    @Test
    public void logoutClearsTheTablesAndReturnsToLogin() {
        // The backup is written under external storage, so both storage permissions are granted
        // and the storage is reported as mounted before logout.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        InformacionActivity info = Robolectric.buildActivity(InformacionActivity.class).setup().get();
        info.findViewById(R.id.button_cerrars).performClick();
        Fixture.si();
        // One query joins three counts into one row; 0|0|0 means that clients, sales and zones are
        // all empty.
        assertEquals(Arrays.asList("0|0|0"), Fixture.filas("select (select count(*) from clientes)||'|'||(select count(*) from ventas)"
                + "||'|'||(select count(*) from zonas)"));
        assertEquals(Arrays.asList("1"), Fixture.filas("select count(*) from licencias"));
        // Started intents come back in the order they were started: the login first, then the
        // share of the backup.
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        Intent compartir = shadowOf(info).getNextStartedActivity();
        // Fixture.mensaje() is passed as the failure text of this check.
        assertNotNull(Fixture.mensaje(), compartir);
        assertEquals(Intent.ACTION_SEND, compartir.getAction());
        // The backup file is reached through the share's stream Uri and must sit in
        // repartos/backups under the external storage directory.
        File copia = new File(((Uri) compartir.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "repartos/backups"), copia.getParentFile());
        // The file name is the failure text; the copy must end in .aur and hold data.
        assertTrue(copia.getName(), copia.getName().endsWith(".aur") && copia.length() > 0);
    }
}
