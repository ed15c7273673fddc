/*
 * Exercises the older sales screens through a real login and the home drawer, checking database
 * rows after each flow. setUp logs in as user 100 and calls Fixture.ruta() before the home is
 * built. It then opens drawer position 10 and waits until RepartosActivity's client list has rows;
 * rep and lista are shared by every helper afterwards. elegir taps a client and a button in the
 * selector dialog, while venta and agregar build a sale item by item. The tests read back ventas,
 * itemsv, stockCliente, clientes or visitas.
 */
package com.startapp.repartos.anterior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.DetalleClienteActivity;
import com.startapp.repartos.ui.ItemVentaActivity;
import com.startapp.repartos.ui.LoginActivity;
import com.startapp.repartos.ui.MenuInformesActivity;
import com.startapp.repartos.ui.MenuSincroActivity;
import com.startapp.repartos.ui.NovedadesActivity;
import com.startapp.repartos.ui.NuevoClienteActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosActivity;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.ui.RetirarProductoActivity;
import com.startapp.repartos.ui.SeleccionarProductoAcivity;
import com.startapp.repartos.ui.VentasActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The older screens (client list, sales, payments, novedades and the older drawer) on the route the stand-in downloads
 * for user 100, entered as the app does: login, then the home's drawer item "Repartos (anterior)".
 */
@RunWith(RobolectricTestRunner.class)
public class RepartosAnteriorTest {

    /**
     * The older client list screen and its ListView, built fresh in setUp for each test.
     */
    private RepartosActivity rep;
    private ListView lista;

    @Before
    public void setUp() throws Exception {
        Fixture.licensed();
        // The static saldon survives between tests in one JVM, so it is cleared before the login.
        RepartosApp.saldon = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.txtUser)).setText("100");
        ((TextView) login.findViewById(R.id.txtPwd)).setText("1234");
        login.loginOnClick(login.findViewById(R.id.btnLogin));
        // The intent the login started is the one the home is built from.
        Intent inicio = Fixture.nextStarted(login);
        Fixture.ruta();

        RepartoAguaHomeActivity home = Robolectric.buildActivity(RepartoAguaHomeActivity.class, inicio).setup().get();
        Fixture.fila(home.findViewById(R.id.nav_recycler), 10).performClick();
        Intent anterior = Fixture.nextStarted(home);
        // Drawer position 10 must start RepartosActivity; this check fails early if the drawer
        // order changes.
        assertEquals(RepartosActivity.class.getName(), anterior.getComponent().getClassName());
        rep = Robolectric.buildActivity(RepartosActivity.class, anterior).setup().get();
        lista = rep.findViewById(R.id.LstRepartos);
        // The list fills asynchronously, so the wait ends only when there is an adapter with at
        // least one row.
        Fixture.await(() -> lista.getAdapter() != null && lista.getCount() > 0);
    }

    private List<String> nombres() {
        List<String> n = new ArrayList<>();
        // Names are returned in list order, and the tests compare them in that order.
        for (int i = 0; i < lista.getCount(); i++) n.add(((Clientes) lista.getItemAtPosition(i)).getNombre());
        return n;
    }

    /** Taps the client in the list, then the selector's button. */
    private void elegir(String nombre, int boton) {
        // An absent name gives -1 and the getView call would then fail, so names must match
        // exactly, accents included. The tap opens the selector dialog, whose button starts the
        // chosen flow.
        int pos = nombres().indexOf(nombre);
        lista.performItemClick(lista.getAdapter().getView(pos, null, lista), pos, 0);
        ShadowDialog.getLatestDialog().findViewById(boton).performClick();
    }

    /** Adds cant of producto to the sale the way the user does: Nuevo, pick it, quantity, Aceptar, back. */
    private void agregar(VentasActivity venta, String producto, int cant) {
        venta.findViewById(R.id.btnNuevo).performClick();
        Intent pedido = Fixture.nextStarted(venta);
        ItemVentaActivity items = Robolectric.buildActivity(ItemVentaActivity.class, pedido).setup().get();
        ListView productos = items.findViewById(R.id.LstProductos);
        for (int i = 0; i < productos.getCount(); i++) {
            // Rows are matched by product id rather than by position.
            if (((Productos) productos.getItemAtPosition(i)).getId().equals(producto)) {
                productos.performItemClick(productos.getAdapter().getView(i, null, productos), i, 0);
            }
        }
        SeleccionarProductoAcivity sel = Robolectric.buildActivity(SeleccionarProductoAcivity.class, Fixture.nextStarted(items)).setup().get();
        ((EditText) sel.findViewById(R.id.txtCantidad)).setText(String.valueOf(cant));
        sel.findViewById(R.id.btnAceptar).performClick();
        // The picker finishes only once it has accepted the typed quantity.
        assertTrue(sel.isFinishing());
        items.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Result code 1 with no data is delivered to the sale under the original request, as
        // returning from the item list would.
        shadowOf(venta).receiveResult(pedido, 1, null);
    }

    private VentasActivity venta(String nombre) {
        elegir(nombre, R.id.btnVenta);
        return Robolectric.buildActivity(VentasActivity.class, Fixture.nextStarted(rep)).setup().get();
    }

    @Test
    public void theListShowsTheWeekdaysClientsAndSearchNarrowsIt() {
        int dia = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        List<String> esperados = new ArrayList<>(Arrays.asList("María González"));
        // Besides the client listed every day, one client appears Monday, Wednesday and Friday and
        // another Tuesday, Thursday and Saturday. On a Wednesday the expected list is the everyday
        // client followed by the Monday/Wednesday/Friday one; on Sunday only the first appears.
        if (dia == Calendar.MONDAY || dia == Calendar.WEDNESDAY || dia == Calendar.FRIDAY) esperados.add("Almacén El Sol");
        if (dia == Calendar.TUESDAY || dia == Calendar.THURSDAY || dia == Calendar.SATURDAY) esperados.add("Carlos Ruiz");
        assertEquals(esperados, nombres());

        ((EditText) rep.findViewById(R.id.txtBuscar)).setText("gonz");
        // Lowercase gonz matches a capitalised name, so the search ignores case here.
        assertEquals(Arrays.asList("María González"), nombres());
    }

    /** On the repasos item the search narrows the repaso clients, not the day's visits. */
    @Test
    public void searchOnRepasosNarrowsTheRepasoClients() {
        // Client 1005 is a repaso client visiting every day, so it qualifies under the repasos
        // filter.
        Fixture.insert("clientes", "id", 1005, "nombre", "Mario Paz", "calle", "Salta", "numero", "10", "piso", "", "depto", "",
                "lista", 1, "repaso", "S", "lun", "s", "mar", "s", "mie", "s", "jue", "s", "vier", "s", "sab", "s", "dom", "s");
        ((Spinner) rep.findViewById(R.id.cmbFiltro)).setSelection(2);
        // Spinner position 2 is the repasos filter; the list reloads asynchronously, hence the
        // await.
        Fixture.await(() -> nombres().equals(Arrays.asList("Mario Paz")));

        ((EditText) rep.findViewById(R.id.txtBuscar)).setText("mar");
        // mar would also match the everyday client's name case-insensitively, so getting only the
        // repaso client shows the search ran over repasos.
        assertEquals(Arrays.asList("Mario Paz"), nombres());
    }

    /** The client's detail sends the message to its phone with the "+549" prefix. */
    @Test
    public void theDetailsMessageGoesToTheClientsPhone() {
        elegir("María González", R.id.btnDetalle);
        DetalleClienteActivity det = Robolectric.buildActivity(DetalleClienteActivity.class, Fixture.nextStarted(rep)).setup().get();
        det.findViewById(R.id.btn_wsap).performClick();

        // The detail starts a wrapper intent, and the smsto URI with the prefixed number is in the
        // intent carried in EXTRA_INTENT.
        Intent envio = Fixture.nextStarted(det).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("smsto:+5492615550101", envio.getDataString());
    }

    @Test
    public void aSaleOfTwoItemsIsSavedWithItsStockAndBalance() {
        VentasActivity venta = venta("María González");
        agregar(venta, "AGUA20", 2);
        agregar(venta, "SODA", 1);
        venta.findViewById(R.id.btnAceptarVta).performClick();

        assertTrue(venta.isFinishing());
        // Two AGUA20 plus one SODA total 5900, with pago 0, so all of it goes on account. The
        // expected balance 7100 means a starting balance of 1200. AGUA20 stock 4 is 2 held plus 2
        // delivered.
        assertEquals(Arrays.asList("5900 0 FIN"), Fixture.filas("select total, pago, estado from ventas where cliente=1001"));
        assertEquals(Arrays.asList("AGUA20 2 E", "SODA 1 E"), Fixture.filas("select producto, cantidad, tipo from itemsv order by producto"));
        assertEquals(Arrays.asList("AGUA20 4", "SODA 1"), Fixture.filas("select producto, cantidad from stockCliente where cliente=1001 order by producto"));
        assertEquals(Arrays.asList("7100"), Fixture.filas("select saldo from clientes where id=1001"));

        // Modificar, take one AGUA20 back and save again: the client keeps 2 held + 2 delivered - 1.
        venta = venta("María González");
        // On the reopened sale, one Aceptar press comes before Retirar. The press after the
        // withdrawal saves the edited sale.
        venta.findViewById(R.id.btnAceptarVta).performClick();
        venta.findViewById(R.id.btnRetirar).performClick();
        Intent retiro = Fixture.nextStarted(venta);
        RetirarProductoActivity retirar = Robolectric.buildActivity(RetirarProductoActivity.class, retiro).setup().get();
        ListView stock = retirar.findViewById(R.id.LstRet);
        // Row 0 of the stock list is the AGUA20 the asserted R row refers to.
        stock.performItemClick(stock.getAdapter().getView(0, null, stock), 0, 0);
        SeleccionarProductoAcivity sel = Robolectric.buildActivity(SeleccionarProductoAcivity.class, Fixture.nextStarted(retirar)).setup().get();
        ((EditText) sel.findViewById(R.id.txtCantidad)).setText("1");
        sel.findViewById(R.id.btnAceptar).performClick();
        shadowOf(venta).receiveResult(retiro, 1, null);
        venta.findViewById(R.id.btnAceptarVta).performClick();
        // The delivery rows stay, and a separate R row records the withdrawal of one, taking
        // AGUA20 stock from 4 to 3.
        assertEquals(Arrays.asList("AGUA20 2 E", "AGUA20 1 R", "SODA 1 E"), Fixture.filas("select producto, cantidad, tipo from itemsv order by producto, tipo"));
        assertEquals(Arrays.asList("AGUA20 3", "SODA 1"), Fixture.filas("select producto, cantidad from stockCliente where cliente=1001 order by producto"));
    }

    @Test
    public void aSaleOverTheCreditLimitIsRefused() {
        VentasActivity venta = venta("María González");
        // From 2×A+S=5900 and 3×A+S=8400 one AGUA20 is 2500, so four make 10000. 1200 + 10000 =
        // 11200 is over 10000, so nothing is saved and the screen stays open.
        agregar(venta, "AGUA20", 4);
        venta.findViewById(R.id.btnAceptarVta).performClick();

        assertFalse(venta.isFinishing());
        assertTrue(Fixture.mensaje().contains("supera el limite"));
        assertTrue(Fixture.filas("select id from ventas").isEmpty());
    }

    /** Balance 1200 + sale 8400 = 9600 stays within the limit of 10000: the sale is saved. */
    @Test
    public void aSaleWithinTheCreditLimitIsSaved() {
        VentasActivity venta = venta("María González");
        agregar(venta, "AGUA20", 3);
        agregar(venta, "SODA", 1);
        venta.findViewById(R.id.btnAceptarVta).performClick();

        assertTrue(venta.isFinishing());
        assertEquals(Arrays.asList("9600"), Fixture.filas("select saldo from clientes where id=1001"));
    }

    /** A client in a group carries no running balance: a sale on account leaves it at zero. */
    @Test
    public void aSaleToAGroupMemberLeavesItsBalanceAtZero() {
        // Membership in grupo_cliente is the only thing this test changes relative to a plain sale
        // on account.
        Fixture.insert("grupo_cliente", "id", 1, "cliente", 1001);
        VentasActivity venta = venta("María González");
        agregar(venta, "AGUA20", 2);
        venta.findViewById(R.id.btnAceptarVta).performClick();

        assertTrue(venta.isFinishing());
        assertEquals(Arrays.asList("0"), Fixture.filas("select saldo from clientes where id=1001"));
    }

    @Test
    public void aPaymentUpdatesTheBalanceAndASecondOneTheSameDayIsRefused() {
        // Both payments go to the same client on the same day: 500 is accepted and lowers 1200 to
        // 700, while 100 is refused. A payment row has total 0 and observacion PAG.
        for (String pago : new String[]{"500", "100"}) {
            elegir("María González", R.id.btnCobro);
            Dialog prompt = ShadowDialog.getLatestDialog();
            ((EditText) prompt.findViewById(R.id.txtPago)).setText(pago);
            prompt.findViewById(R.id.btnRp).performClick();
            Fixture.si();
        }
        assertTrue(Fixture.mensaje().contains("Ya existe un registro de pago"));
        assertEquals(Arrays.asList("0 500 PAG"), Fixture.filas("select total, pago, observacion from ventas where cliente=1001"));
        assertEquals(Arrays.asList("700"), Fixture.filas("select saldo from clientes where id=1001"));
    }

    @Test
    public void aNovedadWritesItsVisitRow() {
        elegir("María González", R.id.btnNovedad);
        NovedadesActivity nov = Robolectric.buildActivity(NovedadesActivity.class, Fixture.nextStarted(rep)).setup().get();
        nov.findViewById(R.id.btnNov2).performClick();

        // btnNov2 ends the screen with result code 40, and its novedad 2 is stored on a visitas
        // row joined to a ventas row of the client.
        assertEquals(40, shadowOf(nov).getResultCode());
        assertEquals(Arrays.asList("2"), Fixture.filas("select v.novedad from visitas v join ventas s on s.id=v.venta where s.cliente=1001"));
    }

    @Test
    public void theOlderDrawersItemsOpenTheirScreens() {
        // The storage permission is granted before the loop, so drawer items that check it can
        // proceed.
        shadowOf(rep.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ListView drawer = rep.findViewById(R.id.ListDrawer);
        // One expectation per drawer position from 0 to 6. A Class must be the started activity,
        // and a String must appear in the latest message.
        Object[] esperado = {MenuSincroActivity.class, MenuInformesActivity.class, "Se enviará la información",
                "ya fue cargada", NuevoClienteActivity.class, "Espere un momento", "Al cerrar sesión"};
        for (int i = 0; i < esperado.length; i++) {
            drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, 0);
            if (esperado[i] instanceof Class) {
                assertEquals(((Class<?>) esperado[i]).getName(), Fixture.nextStarted(rep).getComponent().getClassName());
            } else {
                assertTrue(Fixture.mensaje(), Fixture.mensaje().contains((String) esperado[i]));
            }
        }
        // After Fixture.si() following the last item's message, the screen must start
        // LoginActivity.
        Fixture.si();
        assertEquals(LoginActivity.class.getName(), Fixture.nextStarted(rep).getComponent().getClassName());
    }
}
