package com.startapp.repartos.ocom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.startapp.repartos.Fixture.insert;
import static com.startapp.repartos.Fixture.mensaje;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.DeviceListActivity;
import com.startapp.repartos.activity.EntregaProductosActivity;
import com.startapp.repartos.activity.InformacionActivity;
import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.PrinterDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.fragment.FragmentVisitaPage4;
import com.startapp.repartos.model.Printer;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;

/**
 * Printing on a stand-in printer: Robolectric's Bluetooth shadows give a bonded device whose
 * socket keeps the bytes written, so the app's own BluetoothService connects and the test reads the ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class OcomPrintTest {

    private static final String MAC = "00:11:22:33:44:55";
    /** The end of every ticket: align, feed 48 dots, cut. */
    public static final String CORTE = "\u001ba\u0000\u001bJ0\u001dVB\u0000";

    @Before
    public void setUp() throws Exception {
        Fixture.licensed();
        insert("empresa", "id", 1, "nombre", "Aguas del Valle", "direccion", "San Martin 1200", "cuit", "30-71234567-8");
        insert("clientes", "id", 1001, "nombre", "Maria Gonzalez", "calle", "Belgrano", "numero", "455", "lista", 1,
                "saldo", 0, "configuraciones", "{}");
        insert("productos", "id", "AGUA20", "nombre", "Bidon agua 20 L", "stock", "N", "orden", 1, "envase", "0");
        insert("productos", "id", "SODA", "nombre", "Sifon soda", "stock", "N", "orden", 2, "envase", "0");
    }

    @After
    public void tearDown() {
        sinImpresora();
    }

    /** Leaves no printer setting or link behind for the next test. */
    public static void sinImpresora() {
        OcomPrint.mService = null;
        RepartosApp.PRINTER = "0";
        RepartoAguaHomeActivity.FLAG_PRINTER = false;
    }

    /** Pairs the stand-in printer and returns its paper: every byte written to its socket. */
    public static ByteArrayOutputStream impresora() throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("Impresora BT");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        final ByteArrayOutputStream papel = new ByteArrayOutputStream();
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(byte[] b, int off, int len) {
                papel.write(b, off, len);
            }
        });
        return papel;
    }

    /** Picking the printer as the user does it: Información, the permissions, DeviceListActivity, a tap on the paired printer. */
    public static InformacionActivity elegirImpresora() {
        String[] permisos = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permisos);
        InformacionActivity info = Robolectric.buildActivity(InformacionActivity.class).setup().get();
        info.doCambiarImpresora(null);
        info.onRequestPermissionsResult(210, permisos, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pedido = shadowOf(info).getNextStartedActivityForResult().intent;
        DeviceListActivity lista = Robolectric.buildActivity(DeviceListActivity.class, pedido).setup().get();
        ((ListView) lista.findViewById(R.id.paired_devices)).performItemClick(null, 0, 0);
        shadowOf(info).receiveResult(pedido, shadowOf(lista).getResultCode(), shadowOf(lista).getResultIntent());
        Fixture.await(OcomPrint::isConnect);
        return info;
    }

    /** A sale to 1001 dated fecha of one line, cantidad producto at precio, paid in full, as the sale screens save it. */
    private static void venta(Date fecha, String producto, int cantidad, double precio) {
        VentasDao dao = new VentasDao(Fixture.ctx());
        Ventas v = Fixture.venta(dao, 1001, cantidad * precio, cantidad * precio, 0);
        v.setFecha(fecha);
        v.setEntrega_retiro("N");
        Fixture.item(v, producto, "E", cantidad, precio);
        dao.save(v, true, false, false, "N");
    }

    /**
     * The picked paired printer is stored and connected; back on the home, FLAG_PRINTER comes from conf
     * imprimir and PRINTER from the stored printer.
     */
    @Test
    public void choosingAPairedPrinterStoresIt() throws Exception {
        insert("conf", "clave", "imprimir", "valor", "t");
        impresora();
        elegirImpresora();
        Printer p = new PrinterDao(Fixture.ctx()).get();
        assertEquals(MAC + " Impresora BT", p.getAddress() + " " + p.getName());
        assertEquals("Impresora configurada", mensaje());

        Robolectric.buildActivity(RepartoAguaHomeActivity.class).setup();
        assertTrue(RepartoAguaHomeActivity.FLAG_PRINTER);
        assertEquals("impresora bt", RepartosApp.PRINTER);
    }

    /**
     * After a sale: paid in full on the visit's page 1, the remito (init, client, each line with its quantity,
     * also in words, and amount, total, cut) and then the recibo print; declining the copy ends the visit.
     */
    @Test
    public void remitoAndReciboPrintAfterASale() throws Exception {
        insert("precios", "producto", "AGUA20", "lista", 1, "precio", 150);
        insert("precios", "producto", "SODA", "lista", 1, "precio", 50);
        insert("talonarios", "id", 3, "tipo", "Remito", "letra", "R", "punto_vta", 3, "actual", 121);
        insert("talonarios", "id", 4, "tipo", "Recibo", "letra", "X", "punto_vta", 2, "actual", 15);
        insert("talonarios_empleados", "talonario", 3);
        insert("talonarios_empleados", "talonario", 4);
        ByteArrayOutputStream papel = impresora();
        elegirImpresora();
        RepartoAguaHomeActivity.FLAG_PRINTER = true;
        RepartosApp.PRINTER = "impresora bt";
        VisitaActivity a = Robolectric.buildActivity(VisitaActivity.class, VisitaActivity.newInstance(Fixture.ctx(), 1001)).setup().get();
        a.findViewById(R.id.action_producto).performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        EntregaProductosActivity e = Robolectric.buildActivity(EntregaProductosActivity.class, pick.intent).setup().get();
        RecyclerView rv = e.findViewById(R.id.rv_productos);
        for (int fila : new int[]{0, 0, 1, 1, 1}) Fixture.fila(rv, fila).findViewById(R.id.btnMas).performClick();
        e.doEntregaProductosSuccess(null);
        shadowOf(a).receiveResult(pick.intent, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        a.findViewById(R.id.button_total).performClick();
        Fixture.await(() -> mensaje().equals(a.getString(R.string.valid_copia2)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Fixture.await(a::isFinishing);

        String t = papel.toString("ISO-8859-1");
        assertTrue(t.startsWith("\u001b@\nAGUAS DEL VALLE\n"));
        assertTrue(t.contains("Remito N R-003 0122\nCopia: Original\nCliente: Maria\nGonzalez(Belgrano 455)"));
        assertTrue(t.contains("\n2(dos) Bidon agua 20 L\n $300.00\n\n3(tres) Sifon soda\n $150.00\n"));
        assertTrue(t.contains("Total venta: $ 450.00\n"));
        assertTrue(t.contains(CORTE + "\u001b@\n") && t.contains("Recibo N X-002 0016\nCopia: Original") && t.endsWith(CORTE));
        assertTrue(t.contains("Son pesos: CUATROCIENTOS\nCINCUENTA CON 00/100"));
    }

    /** For an absent client: a visit saved with only the novedad "No atiende nadie" prints the visit notice. */
    @Test
    public void absentClientGetsTheVisitNotice() throws Exception {
        ByteArrayOutputStream papel = impresora();
        elegirImpresora();
        RepartoAguaHomeActivity.FLAG_PRINTER = true;
        RepartosApp.PRINTER = "impresora bt";
        VisitaActivity a = Robolectric.buildActivity(VisitaActivity.class, VisitaActivity.newInstance(Fixture.ctx(), 1001)).setup().get();
        Fixture.fila(a.findViewById(R.id.rv_novedades), 0).findViewById(R.id.container_principal).performClick();
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_menu_save_visita, 0);
        Fixture.await(() -> mensaje().equals(a.getString(R.string.valid_copia2)));
        String t = papel.toString("ISO-8859-1");
        assertTrue(t.startsWith("\u001b@\n\nAVISO DE VISITA\nAGUAS DEL VALLE\nSan Martin 1200\n") && t.endsWith(CORTE));
        assertTrue(t.contains("Realizo una visita en su") && !t.contains("Remito"));
    }

    /**
     * From the history page: with no printer connected the code's retry question shows; with the printer
     * chosen the ticket lists the client's sales of the month.
     */
    @Test
    public void historyTicketListsTheClientsSales() throws Exception {
        venta(new Date(System.currentTimeMillis() - 3 * 86400000L), "SODA", 3, 50.0);
        venta(new Date(), "AGUA20", 2, 150.0);
        RepartoAguaHomeActivity.FLAG_PRINTER = true;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentVisitaPage4 page = new FragmentVisitaPage4();
        page.setCliente(new ClientesDao(host).get(1001));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        imprimir(host);
        Fixture.await(() -> mensaje().equals(host.getString(R.string.printer_continuar)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        ByteArrayOutputStream papel = impresora();
        elegirImpresora();
        RepartosApp.PRINTER = "impresora bt";
        imprimir(host);
        Fixture.await(() -> papel.toString().endsWith(CORTE));
        String t = papel.toString("ISO-8859-1");
        assertTrue(t.contains("ESTADO DE CUENTA"));
        assertTrue(t.contains("\nMaria Gonzalez(Belgrano 455)\n"));
        int hoy = t.indexOf("Venta: $300.00\nPago: $300.00\n..............................\n2 Bidon agua 20 L\n $300.00\n");
        int antes = t.indexOf("Venta: $150.00\nPago: $150.00\n..............................\n3 Sifon soda\n $150.00\n");
        assertTrue(hoy > 0 && antes > hoy);
    }

    private static void imprimir(Activity host) {
        host.findViewById(R.id.action_print).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
