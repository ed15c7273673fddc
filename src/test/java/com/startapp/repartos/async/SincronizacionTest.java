package com.startapp.repartos.async;

import static com.startapp.repartos.Fixture.fila;
import static com.startapp.repartos.Fixture.filas;
import static com.startapp.repartos.Fixture.mensaje;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.EnviarInfoActivity;
import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.activity.SincronizacionActivity;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.LicenciasDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.services.SyncRequest;
import com.startapp.repartos.ui.MenuSincroActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import org.json.JSONObject;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import server.RestServer;

/** Sync with the REST stand-in: download, step-by-step upload, older screens, real-time sync. */
@RunWith(RobolectricTestRunner.class)
public class SincronizacionTest {

    private final Context ctx = Fixture.ctx();

    /** Logged in as 100 the way LoginActivity leaves the device, with a token the stand-in no longer knows. */
    @Before
    public void setUp() throws Exception {
        Fixture.licensed();
        new UsuarioDao(ctx).insert(usuario("vencido"));
        Empleados e = new Empleados();
        e.setLegajo("100");
        e.setClave("1234");
        e.setNombre("Juan Pérez");
        e.setAutologin(1);
        new EmpleadosDao(ctx).insert(e);
        RepartosApp.idUsuario = "100";
        RepartosApp.pwdUsuario = "1234";
        RepartosApp.nombreUsuario = "Juan Pérez";
    }

    @After
    public void tearDown() {
        RepartosApp.stopSyncRealTime();
        RestServer.stop();
    }

    /** Runs "Recibir Información" on the sync screen until its result shows; returns the screen. */
    private SincronizacionActivity descargar() {
        SincronizacionActivity s = Robolectric.buildActivity(SincronizacionActivity.class).setup().get();
        ((ListView) s.findViewById(R.id.LstSincro)).performItemClick(null, 0, 0);
        Fixture.await(() -> "Informacion recibida con exito".equals(mensaje()));
        return s;
    }

    /** A sale of two bottles to 1001 paid in cash, saved as the visit saves it. */
    private Ventas vender() {
        VentasDao dao = new VentasDao(ctx);
        Ventas v = Fixture.venta(dao, 1001, 5000, 5000, 1200, Fixture.pago(1, 5000));
        Fixture.item(v, "AGUA20", "E", 2, 2500);
        dao.save(v, true, false, false, "N");
        return v;
    }

    /** Opens "Enviar Información" from the sync screen and presses Enviar. */
    private EnviarInfoActivity enviar(SincronizacionActivity s) {
        ((ListView) s.findViewById(R.id.LstSincro)).performItemClick(null, 1, 1);
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(EnviarInfoActivity.class.getName(), i.getComponent().getClassName());
        EnviarInfoActivity e = Robolectric.buildActivity(EnviarInfoActivity.class, i).setup().get();
        e.findViewById(R.id.button_enviar).performClick();
        return e;
    }

    /** The home's "Sincronización" fills an empty device; back home the day's route is listed. */
    @Test
    public void downloadFillsTheTablesAndTheHomeListsTheRoute() {
        Conf version = new Conf();
        version.setClave("versiondb");
        version.setValor("99");
        new ConfDao(ctx).insert(version);
        ActivityController<RepartoAguaHomeActivity> home =
                Robolectric.buildActivity(RepartoAguaHomeActivity.class).setup();
        fila(home.get().findViewById(R.id.nav_recycler), 0).findViewById(R.id.flItem).performClick();
        assertEquals(SincronizacionActivity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        descargar();

        assertEquals("[1001, 1002, 1003]", filas("select id from clientes order by id").toString());
        assertEquals("[repartidor]", filas("select valor from conf where clave='perfil'").toString());
        // conf rows the device wrote itself stay.
        assertEquals("[99]", filas("select valor from conf where clave='versiondb'").toString());

        home.pause().resume();
        TextView primero = fila(home.get().findViewById(R.id.rvList), 0).findViewById(R.id.text_nombre_cliente);
        assertEquals("1001 - María González", primero.getText().toString());
    }

    /**
     * A saved sale goes up with its items and payment and is marked sent; the stale token is
     * renewed on the 401 and the post retried.
     */
    @Test
    public void uploadSendsTheSaleAndMarksItSynced() throws Exception {
        SincronizacionActivity s = descargar();
        new UsuarioDao(ctx).update(usuario("vencido"));
        Ventas v = vender();

        enviar(s);
        Fixture.await(() -> "Informacion enviada con exito".equals(mensaje()));

        assertEquals("[S]", filas("select sincronizado from ventas where id=?", "" + v.getId()).toString());
        List<JSONObject> subidas = RestServer.recibidos("ventas");
        assertEquals(1, subidas.size());
        assertEquals("AGUA20", subidas.get(0).getJSONArray("item").getJSONObject(0).getString("id"));
        assertEquals(5000.0, subidas.get(0).getJSONArray("formapago").getJSONObject(0).getDouble("importe"), 0);
        assertNotEquals("vencido", new UsuarioDao(ctx).get().getToken());
    }

    /** A sale to an eventual client, kept only in clientesall, goes up and is marked sent as well. */
    @Test
    public void uploadSendsTheSaleOfAnEventualClient() throws Exception {
        SincronizacionActivity s = descargar();
        Fixture.insert("clientesall", "id", 2001, "nombre", "Kiosco Norte", "lista", 1, "zona", "1", "saldo", 0, "nuevo", "N");
        VentasDao dao = new VentasDao(ctx);
        Ventas v = Fixture.venta(dao, 2001, 2500, 2500, 0, Fixture.pago(1, 2500));
        Fixture.item(v, "AGUA20", "E", 1, 2500);
        dao.save(v, true, false, false, "N");

        enviar(s);
        Fixture.await(() -> "Informacion enviada con exito".equals(mensaje()));

        assertEquals("[S]", filas("select sincronizado from ventas where id=?", "" + v.getId()).toString());
        assertEquals(1, RestServer.recibidos("ventas").size());
    }

    /** An answer other than ok stops the run: the step's row is ERROR with its message, the sale stays pending. */
    @Test
    public void anErrorAnswerMarksTheRowError() throws Exception {
        SincronizacionActivity s = descargar();
        vender();
        RestServer.datos().getJSONArray("devices").getJSONObject(0).put("habilitado", false);

        EnviarInfoActivity e = enviar(s);
        Fixture.await(() -> ctx.getString(R.string.error_envio_data).equals(mensaje()));

        RecyclerView lista = e.findViewById(R.id.rv_list);
        fila(lista, 3).findViewById(R.id.image_sinc).performClick();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals(ctx.getString(R.string.error_envio_data), msg.getText().toString());
        assertEquals("[N]", filas("select sincronizado from ventas").toString());
        assertTrue(RestServer.recibidos("ventas").isEmpty());
    }

    /** In the sync steps: with the server gone a step tries the licence-server repair once, then ERROR. */
    @Test
    public void lostServerEndsInErrorAfterOneRepair() {
        SincronizacionActivity s = descargar();
        vender();
        String ip = new LicenciasDao(ctx).get().getIp();
        RestServer.stop();

        enviar(s);
        Fixture.await(() -> ctx.getString(R.string.error_server).equals(mensaje()));
        assertEquals("[N]", filas("select sincronizado from ventas").toString());
        assertEquals(ip, new LicenciasDao(ctx).get().getIp());
    }

    /** With nothing pending the upload screen does not open. */
    @Test
    public void nothingToSend() {
        SincronizacionActivity s = Robolectric.buildActivity(SincronizacionActivity.class).setup().get();
        ((ListView) s.findViewById(R.id.LstSincro)).performItemClick(null, 1, 1);
        assertEquals("No hay Informacion para enviar", mensaje());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    /**
     * The older screen refuses as it says, downloads the 12-part route (DescargarAsync) into an
     * empty device and, after its warning, uploads the sale.
     */
    @Test
    public void olderScreenRefusesThenSyncs() throws Exception {
        MenuSincroActivity m = Robolectric.buildActivity(MenuSincroActivity.class).setup().get();
        ListView l = m.findViewById(R.id.LstSincro);
        l.performItemClick(null, 1, 1);
        assertEquals("No hay Informacion para enviar", mensaje());
        l.performItemClick(null, 0, 0);
        Fixture.await(() -> "Informacion recibida con exito".equals(mensaje()));
        assertEquals("[1001, 1002, 1003]", filas("select id from clientes order by id").toString());

        Ventas v = vender();
        l.performItemClick(null, 0, 0);
        assertEquals("Debe enviar la información pendiente para volver a descargar información", mensaje());
        RepartosApp.nombreUsuario = "Demo";
        l.performItemClick(null, 1, 1);
        assertEquals("No disponible en versión Demo", mensaje());
        RepartosApp.nombreUsuario = "Juan Pérez";
        l.performItemClick(null, 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixture.await(() -> "Informacion enviada con exito".equals(mensaje()));
        assertEquals("[S]", filas("select sincronizado from ventas where id=?", "" + v.getId()).toString());
        assertEquals(1, RestServer.recibidos("ventas").size());
    }

    /** The older screen's download keeps a client whose limit comes empty, and the clients after it. */
    @Test
    public void olderScreenDownloadKeepsTheClientsAfterAnEmptyLimit() throws Exception {
        RestServer.datos().getJSONObject("tables").getJSONArray("cliente_limite").getJSONObject(0).put("limite", "");
        MenuSincroActivity m = Robolectric.buildActivity(MenuSincroActivity.class).setup().get();
        ((ListView) m.findViewById(R.id.LstSincro)).performItemClick(null, 0, 0);
        Fixture.await(() -> "Informacion recibida con exito".equals(mensaje()));
        assertEquals("[1001, 1002, 1003]", filas("select id from clientes order by id").toString());
    }

    /** With conf sincro_online "S" the home starts the real-time loop; it sends the pending sale and logs it. */
    @Test
    public void realTimeSyncSendsThePendingSale() {
        descargar();
        Conf online = new ConfDao(ctx).get("sincro_online");
        online.setValor("S");
        new ConfDao(ctx).update(online);
        vender();

        Robolectric.buildActivity(RepartoAguaHomeActivity.class).setup();
        Fixture.await(() -> filas("select sincronizado from ventas").toString().equals("[S]"));
        assertEquals(1, RestServer.recibidos("ventas").size());
        assertEquals("[ventas]", filas("select tipo from log_real_time where error is null").toString());
    }

    /** The older screen's download from a server that takes the connection and never answers gives up with its message. */
    @Test
    public void olderScreenDownloadGivesUpOnASilentServer() throws Exception {
        try (ServerSocket mudo = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Fixture.urls("http://127.0.0.1:" + mudo.getLocalPort() + RestServer.BASE);
            MenuSincroActivity m = Robolectric.buildActivity(MenuSincroActivity.class).setup().get();
            ((ListView) m.findViewById(R.id.LstSincro)).performItemClick(null, 0, 0);
            // The request's own timeout is 30 s; without one it waits forever. Closing the socket
            // at the end resets the connection, so the queue's one network thread is free again.
            long fin = System.currentTimeMillis() + 40000;
            while (!"No hay conexion con el servidor".equals(mensaje())) {
                assertTrue("no answer after 40 s", System.currentTimeMillis() < fin);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
    }

    /** The older server's new-client XML carries the stored GPS fix time in fechagps. */
    @Test
    public void olderUploadSendsTheNewClientsGpsDate() {
        Fixture.insert("clientes", "id", -2, "nombre", "Kiosco Sur", "lista", 1, "zona", "1", "saldo", 0,
                "nuevo", "S", "sincronizado", "N", "altitud", 0, "fechagps", 1765036800000L, "proveedor", "gps");
        Clientes c = new ClientesDao(ctx).getClientesNuevos(1).get(0);
        String xml = SyncRequest.getDataClientesNuevos(c, ctx);
        assertTrue(xml, xml.contains("<fechagps>1.7650368E12</fechagps>"));
    }

    private static Usuario usuario(String token) {
        Usuario u = new Usuario();
        u.setUsuario("100");
        u.setClave("1234");
        u.setToken(token);
        return u;
    }
}
