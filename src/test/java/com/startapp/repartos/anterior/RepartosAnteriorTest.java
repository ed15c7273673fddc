package com.startapp.repartos.anterior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.async.Download;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao2.GastosDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.ItemVentaActivity;
import com.startapp.repartos.ui.LoginActivity;
import com.startapp.repartos.ui.MenuInformesActivity;
import com.startapp.repartos.ui.MenuSincroActivity;
import com.startapp.repartos.ui.NovedadesActivity;
import com.startapp.repartos.ui.NuevoClienteActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosActivity;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.ui.SeleccionarProductoAcivity;
import com.startapp.repartos.ui.VentasActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The older screens (J11b, J26, J31, J22 and the older drawer) on the route the stand-in downloads
 * for user 100, entered as the app does: login, then the home's drawer item "Repartos (anterior)".
 */
@RunWith(RobolectricTestRunner.class)
public class RepartosAnteriorTest {

    private RepartosActivity rep;
    private ListView lista;

    @Before
    public void setUp() throws Exception {
        Fixture.licensed();
        RepartosApp.saldon = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.txtUser)).setText("100");
        ((TextView) login.findViewById(R.id.txtPwd)).setText("1234");
        login.loginOnClick(login.findViewById(R.id.btnLogin));
        Intent inicio = Fixture.nextStarted(login);
        new Download().getData(login, "100", "1234", "n", new Dialog(login), false);
        Fixture.await(() -> !new GastosDao(login).list().isEmpty());

        RepartoAguaHomeActivity home = Robolectric.buildActivity(RepartoAguaHomeActivity.class, inicio).setup().get();
        RecyclerView menu = home.findViewById(R.id.nav_recycler);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 5000);
        menu.findViewHolderForAdapterPosition(9).itemView.performClick();
        rep = Robolectric.buildActivity(RepartosActivity.class, Fixture.nextStarted(home)).setup().get();
        lista = rep.findViewById(R.id.LstRepartos);
        Fixture.await(() -> lista.getAdapter() != null && lista.getCount() > 0);
    }

    private List<String> nombres() {
        List<String> n = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) n.add(((Clientes) lista.getItemAtPosition(i)).getNombre());
        return n;
    }

    /** Taps the client in the list, then the selector's button. */
    private void elegir(String nombre, int boton) {
        int pos = nombres().indexOf(nombre);
        lista.performItemClick(lista.getAdapter().getView(pos, null, lista), pos, 0);
        ShadowDialog.getLatestDialog().findViewById(boton).performClick();
    }

    /** Presses the latest alert's positive button; its click runs on the main looper. */
    private void aceptar() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String mensaje() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private String fila(String sql) {
        Cursor c = new ClientesDao(rep).getReadableDatabase().rawQuery(sql, null);
        StringBuilder sb = new StringBuilder();
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) {
                boolean num = c.getType(i) == Cursor.FIELD_TYPE_FLOAT || c.getType(i) == Cursor.FIELD_TYPE_INTEGER;
                sb.append(i > 0 ? " " : sb.length() > 0 ? "|" : "").append(num ? new DecimalFormat("0.##").format(c.getDouble(i)) : c.getString(i));
            }
        }
        c.close();
        return sb.toString();
    }

    /** Adds cant of producto to the sale the way the user does: Nuevo, pick it, quantity, Aceptar, back. */
    private void agregar(VentasActivity venta, String producto, int cant) {
        venta.findViewById(R.id.btnNuevo).performClick();
        Intent pedido = Fixture.nextStarted(venta);
        ItemVentaActivity items = Robolectric.buildActivity(ItemVentaActivity.class, pedido).setup().get();
        ListView productos = items.findViewById(R.id.LstProductos);
        for (int i = 0; i < productos.getCount(); i++) {
            if (((Productos) productos.getItemAtPosition(i)).getId().equals(producto)) {
                productos.performItemClick(productos.getAdapter().getView(i, null, productos), i, 0);
            }
        }
        SeleccionarProductoAcivity sel = Robolectric.buildActivity(SeleccionarProductoAcivity.class, Fixture.nextStarted(items)).setup().get();
        ((EditText) sel.findViewById(R.id.txtCantidad)).setText(String.valueOf(cant));
        sel.findViewById(R.id.btnAceptar).performClick();
        assertTrue(sel.isFinishing());
        items.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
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
        if (dia == Calendar.MONDAY || dia == Calendar.WEDNESDAY || dia == Calendar.FRIDAY) esperados.add("Almacén El Sol");
        if (dia == Calendar.TUESDAY || dia == Calendar.THURSDAY || dia == Calendar.SATURDAY) esperados.add("Carlos Ruiz");
        assertEquals(esperados, nombres());

        ((EditText) rep.findViewById(R.id.txtBuscar)).setText("gonz");
        assertEquals(Arrays.asList("María González"), nombres());
    }

    @Test
    public void aSaleOfTwoItemsIsSavedWithItsStockAndBalance() {
        VentasActivity venta = venta("María González");
        agregar(venta, "AGUA20", 2);
        agregar(venta, "SODA", 1);
        venta.findViewById(R.id.btnAceptarVta).performClick();

        assertTrue(venta.isFinishing());
        assertEquals("5900 0 FIN", fila("select total, pago, estado from ventas where cliente=1001"));
        assertEquals("AGUA20 2 E|SODA 1 E", fila("select producto, cantidad, tipo from itemsv order by producto"));
        assertEquals("AGUA20 4|SODA 1", fila("select producto, cantidad from stockCliente where cliente=1001 order by producto"));
        assertEquals("7100", fila("select saldo from clientes where id=1001"));
    }

    @Test
    public void aSaleOverTheCreditLimitIsRefused() {
        VentasActivity venta = venta("María González");
        agregar(venta, "AGUA20", 4);
        venta.findViewById(R.id.btnAceptarVta).performClick();

        assertFalse(venta.isFinishing());
        assertTrue(mensaje().contains("supera el limite"));
        assertEquals("", fila("select id from ventas"));
    }

    @Test
    public void aPaymentUpdatesTheBalanceAndASecondOneTheSameDayIsRefused() {
        for (String pago : new String[]{"500", "100"}) {
            elegir("María González", R.id.btnCobro);
            Dialog prompt = ShadowDialog.getLatestDialog();
            ((EditText) prompt.findViewById(R.id.txtPago)).setText(pago);
            prompt.findViewById(R.id.btnRp).performClick();
            aceptar();
        }
        assertTrue(mensaje().contains("Ya existe un registro de pago"));
        assertEquals("0 500 PAG", fila("select total, pago, observacion from ventas where cliente=1001"));
        assertEquals("700", fila("select saldo from clientes where id=1001"));
    }

    @Test
    public void aNovedadWritesItsVisitRow() {
        elegir("María González", R.id.btnNovedad);
        NovedadesActivity nov = Robolectric.buildActivity(NovedadesActivity.class, Fixture.nextStarted(rep)).setup().get();
        nov.findViewById(R.id.btnNov2).performClick();

        assertEquals(40, shadowOf(nov).getResultCode());
        assertEquals("2", fila("select v.novedad from visitas v join ventas s on s.id=v.venta where s.cliente=1001"));
    }

    @Test
    public void theOlderDrawersItemsOpenTheirScreens() {
        shadowOf(rep.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ListView drawer = rep.findViewById(R.id.ListDrawer);
        Object[] esperado = {MenuSincroActivity.class, MenuInformesActivity.class, "Se enviará la información",
                "ya fue cargada", NuevoClienteActivity.class, "Espere un momento", "Al cerrar sesión"};
        for (int i = 0; i < esperado.length; i++) {
            drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, 0);
            if (esperado[i] instanceof Class) {
                assertEquals(((Class<?>) esperado[i]).getName(), Fixture.nextStarted(rep).getComponent().getClassName());
            } else {
                assertTrue(mensaje(), mensaje().contains((String) esperado[i]));
            }
        }
        aceptar();
        assertEquals(LoginActivity.class.getName(), Fixture.nextStarted(rep).getComponent().getClassName());
    }
}
