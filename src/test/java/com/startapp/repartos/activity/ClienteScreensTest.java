/*
 * Exercises the client screens and the newer visit flow under Robolectric, checking what they
 * write to the database through SQL read back with Fixture.filas and what they start or show.
 * Every test begins in ruta, which writes the licence, downloads employee 100's route and sets the
 * current user; visitaAnterior turns the static visit flag off again after each test. Screens are
 * built directly by abrir and driven by performClick, menu clicks and dialog buttons. Results come
 * either from tables or from the activity shadow's next started intent. The assertions rely on the
 * route's data: clients 1001 and 1002, product AGUA20 and its price.
 */
package com.startapp.repartos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.v2.ConfirmacionVentaActivity;
import com.startapp.repartos.activity.v2.PrincipalVisitaActivity;
import com.startapp.repartos.activity.v2.VentaActivity;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.Dao;
import com.startapp.repartos.dao2.ProductoDispenserDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.ProductoDispenser;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/** Client screens and the new-style visit, on the route the stand-in serves to employee 100. */
@RunWith(RobolectricTestRunner.class)
public class ClienteScreensTest {

    /**
     * Runs before every test, so each starts on a licensed device with the route downloaded.
     */
    @Before
    public void ruta() throws Exception {
        Fixture.licensed();
        Fixture.ruta();
        // No test here signs in, so the current user id is set directly to the route's employee.
        RepartosApp.idUsuario = "100";
    }

    /**
     * The flag is static and outlives a test in the same process;
     * clienteNuevoSeGuardaYApareceEnElHome sets it, so it is reset after every test to keep it
     * from reaching the next.
     */
    @After
    public void visitaAnterior() {
        RepartosApp.FLAG_NUEVA_VERSION_VISITA = false;
    }

    /**
     * The intent may be null for screens that need no extras.
     */
    private static <T extends Activity> T abrir(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Lays the list out and returns the row whose view id shows a text starting with texto. */
    private static View fila(RecyclerView rv, int id, String texto) {
        // measure(0, 0) leaves both directions unspecified; laying out 1000 x 10000 px then gives
        // room for every row to be bound, so getChildAt reaches them all.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            // The first row whose text starts with texto wins, so "1001" matches a row reading
            // "1001 - ..."; a row lacking the id throws a NullPointerException.
            if (t.getText().toString().startsWith(texto)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + texto);
    }

    /**
     * The v2 sale of two 20 L bottles to 1001 with a 10% discount, paid "contado", as the hub's
     * Venta button leads to it; VentaActivity's tabs don't build under Robolectric, so the
     * confirmation gets the products its pages hand on.
     */
    private static PrincipalVisitaActivity venderV2() {
        PrincipalVisitaActivity hub = abrir(PrincipalVisitaActivity.class,
                PrincipalVisitaActivity.newInstance(Fixture.ctx(), 1001));
        hub.findViewById(R.id.btn_venta).performClick();
        // Only checks that Venta starts VentaActivity; that activity is never built.
        assertEquals(VentaActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        Clientes c = new ClientesDao(hub).get(1001);
        // The first product of the client's price list; with quantity 2 and a price of 2500 the
        // importe is 5000, as the itemsv assertion below expects.
        Productos p = new ProductosDao(hub).list(c.getListaprecio()).get(0);
        p.setCantidad(2);
        p.setImporte(2 * p.getPrecio());
        // Only the first list carries a product; the two others are passed empty.
        ConfirmacionVentaActivity conf = abrir(ConfirmacionVentaActivity.class, ConfirmacionVentaActivity.newInstance(
                hub, c, new ArrayList<>(Arrays.asList(p)), new ArrayList<Productos>(), new ArrayList<Productos>()));
        // A 10 % discount on 5000 yields the -500 line that itemsv records.
        conf.findViewById(R.id.btn_descuento).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_por)).setText("10");
        d.findViewById(R.id.btnRep).performClick();
        shadowOf(conf).clickMenuItem(R.id.item_menu_save_visita);
        // Saving offers payment choices; contado is picked, and the confirmation then starts the
        // hub again.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_contado).performClick();
        Intent vuelta = shadowOf(conf).getNextStartedActivity();
        // The returned hub lets the detail test continue from the same state.
        assertTrue(vuelta.getBooleanExtra(PrincipalVisitaActivity.par_venta_fin, false));
        return hub;
    }

    @Test
    public void ventaV2DelHubALaConfirmacionSeGuardaConSuDescuento() {
        venderV2();
        // Total 5000 - 500 = 4500, all of it paid; the saldo 1200 is the same figure the detail
        // screen shows as debt in the next test.
        assertEquals(Arrays.asList("1001 4500 4500 1200 R-003 0121 X-003 0046"),
                Fixture.filas("select cliente, total, pago, saldo, numero_remito, numero_recibo from ventas"));
        // The discount is stored as its own item line with a negative importe.
        assertEquals(Arrays.asList("AGUA20 2 5000 E", "-6 1 -500 E"),
                Fixture.filas("select producto, cantidad, importe, tipo from itemsv order by id"));
    }

    @Test
    public void detalleMuestraSaldoYConsumoYElGpsQuedaParaSubir() {
        PrincipalVisitaActivity hub = venderV2();
        hub.findViewById(R.id.btn_detalle).performClick();
        DetalleClienteActivity det = abrir(DetalleClienteActivity.class, shadowOf(hub).getNextStartedActivity());
        // The debt is shown with two decimals after a dollar sign.
        assertEquals("$ 1200.00", ((TextView) det.findViewById(R.id.value_deuda)).getText().toString());
        ListView consumos = det.findViewById(R.id.list_consumos);
        assertEquals(1, consumos.getAdapter().getCount());

        // GPS on and network off, so the fix must arrive through GPS_PROVIDER.
        LocationManager lm = capturarGps(det, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(-32.89);
        l.setLongitude(-68.84);
        l.setTime(System.currentTimeMillis());
        // The fix goes to the registered listeners; await keeps idling the main looper until the
        // latitude reaches the clients table.
        shadowOf(lm).simulateLocation(l);
        Fixture.await(() -> !Fixture.filas("select id from clientes where latitud<>0").isEmpty());

        // The row holds the fix with editar 'S' and sincronizado 'N', and getClientesUpdate
        // returns just this one client.
        assertEquals(Arrays.asList("-32.89 -68.84 S N"),
                Fixture.filas("select latitud, longitud, editar, sincronizado from clientes where id=1001"));
        assertEquals(1, new ClientesDao(det).getClientesUpdate().size());
    }

    /** The detail of a client that is not stored opens; a GPS capture with no provider ends with its notice. */
    @Test
    public void detalleDeUnClienteQueNoEstaNoSeCaeYSinProveedoresElGpsAvisa() {
        // Client 999999 is not in the route; setup finishing without an exception is the whole
        // check for it.
        abrir(DetalleClienteActivity.class, DetalleClienteActivity.newInstance(Fixture.ctx(), 999999));

        DetalleClienteActivity det = abrir(DetalleClienteActivity.class, DetalleClienteActivity.newInstance(Fixture.ctx(), 1001));
        capturarGps(det, false);
        // Two seconds of looper time let the capture's delayed steps run before the wait for the
        // notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Fixture.await(() -> "Sin señal GPS".equals(Fixture.mensaje()));
        // Every dialog other than an AlertDialog must have been dismissed by the end.
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertTrue(d instanceof AlertDialog || !d.isShowing());
    }

    /** Starts the detail's GPS capture, location granted, with the GPS provider on or off (network off). */
    private static LocationManager capturarGps(DetalleClienteActivity det, boolean gps) {
        // The permission is granted before the click, but Robolectric does not answer
        // requestPermissions, so the result is delivered by hand below.
        shadowOf(det.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = det.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        det.findViewById(R.id.button_gps).performClick();
        // Confirms the question the GPS button asks before the capture starts.
        Fixture.si();
        ShadowActivity.PermissionsRequest r = shadowOf(det).getLastRequestedPermission();
        // The first requested permission is answered as granted, the second as denied.
        det.onRequestPermissionsResult(r.requestCode, r.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        return lm;
    }

    @Test
    public void clienteNuevoSeGuardaYApareceEnElHome() {
        NuevoClienteActivity a = abrir(NuevoClienteActivity.class, null);
        // Saving the empty form stops at the name check.
        shadowOf(a).clickMenuItem(R.id.item_menu_save_visita);
        assertEquals("Debe ingresar el Nombre del Cliente",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ((EditText) a.findViewById(R.id.edit_nombre)).setText("Kiosco La Esquina");
        ((EditText) a.findViewById(R.id.edit_direccion)).setText("Colón");
        ((EditText) a.findViewById(R.id.edit_altura)).setText("12");
        ((EditText) a.findViewById(R.id.edit_telefono)).setText("2614440000");
        ((EditText) a.findViewById(R.id.edit_cuit)).setText("20-11222333-4");
        a.findViewById(R.id.edit_zona).performClick();
        // The zona field opens a list dialog; choosing index 1 shows up as zona 2 in the stored
        // row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        String[] dias = {"Domingo", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado"};
        // Names are indexed by DAY_OF_WEEK - 1, Sunday being 1, so today's weekday row is picked;
        // on a Wednesday DAY_OF_WEEK is 4 and the row is Miércoles.
        fila(a.findViewById(R.id.rv_frecuencia), R.id.item, dias[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1])
                .performClick();
        shadowOf(a).clickMenuItem(R.id.item_menu_save_visita);
        // The question after saving is answered with its negative button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The new client is stored with id -100, price list 1, nuevo 'S', sincronizado 'N' and
        // vendedor 100, the user set in ruta.
        assertEquals(Arrays.asList("-100 Kiosco La Esquina Colón 12 2614440000 20-11222333-4 2 1 S N 100"),
                Fixture.filas("select id, nombre, calle, numero, tel, cuit, zona, lista, nuevo, sincronizado, vendedor "
                        + "from clientes where nuevo='S'"));

        // The home lists it today; with the v2 switch on (conf nueva_version_visita) its card opens the hub.
        RepartosApp.FLAG_NUEVA_VERSION_VISITA = true;
        RepartoAguaHomeActivity home = abrir(RepartoAguaHomeActivity.class, null);
        fila(home.findViewById(R.id.rvList), R.id.text_nombre_cliente, "-100 - Kiosco La Esquina")
                .findViewById(R.id.container).performClick();
        assertEquals(PrincipalVisitaActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void repasosDeDosClientesSeEscriben() {
        // Marks client 1002 with four more day columns so the repasos list holds a row for it
        // alongside 1001.
        new Dao(Fixture.ctx()).genericSql("update clientes set mar='s', jue='s', sab='s', dom='s' where id=1002");
        RepasosActivity a = abrir(RepasosActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_repasos);
        fila(rv, R.id.text_nombre_cliente, "1001").findViewById(R.id.container).performClick();
        fila(rv, R.id.text_nombre_cliente, "1002").findViewById(R.id.container).performClick();
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_menu_save_visita, 0);
        // The save opens a dialog whose btnRep button leads to a question that Fixture.si
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRep).performClick();
        Fixture.si();

        // Convert.toYMD gives the date as the table stores it, so the rows compare on whatever day
        // the test runs.
        String hoy = Convert.toYMD(new Date());
        assertEquals(Arrays.asList("1001 " + hoy + " N", "1002 " + hoy + " N"),
                Fixture.filas("select id_cliente, fecha, sincronizado from repasos order by id_cliente"));
        // Both clients are also flagged repaso 'S'.
        assertEquals(Arrays.asList("1001", "1002"), Fixture.filas("select id from clientes where repaso='S' order by id"));
    }

    @Test
    public void noCompraListaLosClientesDeLaRuta() {
        RecyclerView rv = abrir(NoCompraActivity.class, null).findViewById(R.id.rv_list);
        // Two rows are listed, the one longest without a purchase first.
        assertEquals(2, rv.getAdapter().getItemCount());
        // Longest without buying first; 1004 is another employee's client.
        assertEquals("15-03-2024", ((TextView) fila(rv, R.id.value_cliente, "Carlos Ruiz")
                .findViewById(R.id.value_ultima_compra)).getText().toString());
        // The second laid-out row is the other client, which confirms the order.
        assertEquals(rv.getChildAt(1), fila(rv, R.id.value_cliente, "María González"));
    }

    @Test
    public void resetDeStockEscribeSusFilas() {
        for (String p : new String[]{"AGUA20", "AGUA12"}) {
            // Each product gets a ProductoDispenser row with dispenser 'N' before the screen
            // opens.
            ProductoDispenser d = new ProductoDispenser();
            d.setProducto(p);
            d.setDispenser("N");
            new ProductoDispenserDao(Fixture.ctx()).insert(d);
        }
        ResetStockActivity a = abrir(ResetStockActivity.class,
                ResetStockActivity.newInstance(Fixture.ctx(), 1002, "Almacén El Sol"));
        RecyclerView rv = a.findViewById(R.id.rv_reset);
        // Two taps on btnMas take the 20 L row to a quantity of 2; the other product stays at 0.
        fila(rv, R.id.value_producto, "Bidón agua 20").findViewById(R.id.btnMas).performClick();
        fila(rv, R.id.value_producto, "Bidón agua 20").findViewById(R.id.btnMas).performClick();
        // The screen's button (android:onClick doReset) follows the list; the rows carry a btn_prov of their own.
        ViewGroup g = (ViewGroup) rv.getParent();
        g.getChildAt(g.getChildCount() - 1).performClick();
        Fixture.si();

        // Both products get a row, the untouched one with quantity 0, ordered by product code.
        assertEquals(Arrays.asList("1002 AGUA12 0 N", "1002 AGUA20 2 N"),
                Fixture.filas("select cliente, producto, cantidad, sincro from reset_stock order by producto"));
        // The client is marked reset, editar 'S' and sincronizado 'N', and the screen finishes
        // after the confirmation.
        assertEquals(Arrays.asList("S S N"), Fixture.filas("select reset, editar, sincronizado from clientes where id=1002"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void losClientesDeUnPedidoSeListan() {
        PedidosActivity a = abrir(PedidosActivity.class, PedidosActivity.newInstance(Fixture.ctx(), "1", 0));
        RecyclerView rv = a.findViewById(R.id.rv_mensajes);
        // The pedido lists one client; its message text and the value_cantidad count of 1 are
        // checked.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Pedido 1: 4 bidones", ((TextView) fila(rv, R.id.text_nombre_cliente, "1002")
                .findViewById(R.id.text_mensaje)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.value_cantidad)).getText().toString());
    }
}
