package com.startapp.repartos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.repartos.async.Download;
import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.Dao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.FormaPago;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.BooleanSupplier;

import server.RestServer;

/**
 * Shared set-up of the tests: the REST stand-in in-process on loopback, and a device that already holds
 * a licence row as the licence server would have written it, its ip pointing at the stand-in.
 */
public final class Fixture {

    /** The device id the stand-in's seed enables. */
    public static final String DEVICE = "robolectric-device";

    private Fixture() {
    }

    public static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in on a free port with its seed data; returns its base URL. */
    public static String server() throws Exception {
        RestServer.stop();
        return "http://127.0.0.1:" + RestServer.start(0) + RestServer.BASE;
    }

    /** Starts the stand-in, sets this device's id and writes the licence row pointing at the stand-in. */
    public static String licensed() throws Exception {
        String base = server();
        Settings.Secure.putString(ctx().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        Licencias l = new Licencias();
        l.setCodigo(DEVICE);
        l.setValor("");
        l.setIp(base);
        l.setEmpresa("Aguas del Sur");
        l.setFecha(System.currentTimeMillis());
        new LicenciasDao(ctx()).insert(l);
        urls(base);
        return base;
    }

    /** The server URLs the app derives from the licence's ip at start (SplashActivity). */
    public static void urls(String base) {
        RepartosApp.URL_BASE = base;
        RepartosApp.URL_LOGIN_USER = base + "Login";
        RepartosApp.URL_GET = base + "GetRepartos";
        RepartosApp.URL_SINC = base + "PutRepartos";
        RepartosApp.URL_AUTH = base + "AuthenticationEndpointServlet";
        RepartosApp.URL_ENVIO = base + "addDeviceInfoServlet";
        RepartosApp.URL_REPASO = base + "addRepasoServlet";
        RepartosApp.URL_GET_INFO = base + "get";
        RepartosApp.URL_UPDATE_CLIENTE = base + "updatecliente";
        RepartosApp.URL_ADDPEDIDO = base + "addPedidoStockRepartidor";
        RepartosApp.URL_GASTOS = base + "addGastosService";
        RepartosApp.URL_OT = base + "ot";
        RepartosApp.URL_SINCRO_REAL_TIME = base + "sincroTiempoRealVenta";
    }

    /** On a licensed device, downloads the route the stand-in serves to employee 100 through async.Download. */
    public static void ruta() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Download().getData(host, "100", "1234", "n", new Dialog(host), false);
        await(() -> new ClientesDao(host).get(1001) != null);
    }

    /** A row as the route download writes it: column, value pairs. */
    public static void insert(String tabla, Object... pares) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i < pares.length; i += 2) cv.put((String) pares[i], String.valueOf(pares[i + 1]));
        Dao dao = new Dao(ctx());
        dao.getWritableDatabase().insertOrThrow(tabla, null, cv);
        dao.close();
    }

    /** Rows of a query, each as its columns joined by a space; numbers without trailing zeros. */
    public static List<String> filas(String sql, String... args) {
        List<String> filas = new ArrayList<>();
        Dao dao = new Dao(ctx());
        Cursor c = dao.getReadableDatabase().rawQuery(sql, args);
        while (c.moveToNext()) {
            StringJoiner fila = new StringJoiner(" ");
            for (int i = 0; i < c.getColumnCount(); i++) {
                boolean num = c.getType(i) == Cursor.FIELD_TYPE_FLOAT || c.getType(i) == Cursor.FIELD_TYPE_INTEGER;
                fila.add(num ? new DecimalFormat("0.##").format(c.getDouble(i)) : c.getString(i));
            }
            filas.add(fila.toString());
        }
        c.close();
        dao.close();
        return filas;
    }

    /** Each row of a list once laid out, as the texts of the given views joined by a space. */
    public static List<String> filas(View lista, int... ids) {
        List<String> filas = new ArrayList<>();
        for (int i = 0; i < desplegada(lista).getChildCount(); i++) {
            StringJoiner fila = new StringJoiner(" ");
            for (int id : ids) fila.add(((TextView) ((ViewGroup) lista).getChildAt(i).findViewById(id)).getText());
            filas.add(fila.toString());
        }
        return filas;
    }

    /** The row at pos of a RecyclerView, laid out first so its rows exist. */
    public static View fila(View lista, int pos) {
        return ((RecyclerView) desplegada(lista)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Lays the list out tall enough for every row to exist. */
    private static ViewGroup desplegada(View lista) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 20000);
        return (ViewGroup) lista;
    }

    /** The message of the latest alert dialog, or null when none was shown. */
    public static String mensaje() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** Answers "Si" to the latest alert dialog; its listener runs through the main looper. */
    public static void si() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds: Volley and the app's threads answer on it. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        await(() -> (found[0] = app.getNextStartedActivity()) != null);
        return found[0];
    }

    /** Waits for the next activity an activity starts and returns its intent. */
    public static Intent nextStarted(Activity a) {
        Intent[] found = new Intent[1];
        await(() -> (found[0] = shadowOf(a).getNextStartedActivity()) != null);
        return found[0];
    }

    /** A finished sale of today by employee 100, as FragmentVisitaPage1.saveVisita builds it. */
    public static Ventas venta(VentasDao dao, int cliente, double total, double pago, double saldo, FormaPago... formas) {
        Ventas v = new Ventas();
        v.setId(dao.nextId());
        v.setFecha(new Date());
        v.setVendedor("100");
        v.setVuelto(0.0);
        v.setCliente(cliente);
        v.setLista(1);
        v.setSincronizado("N");
        v.setEstado("FIN");
        v.setObservacion("-");
        v.setIdventadevice("dev" + cliente + "-" + v.getId());
        v.setTotal(total);
        v.setPago(pago);
        v.setSaldo(saldo);
        v.setItemsvs(new ArrayList<Itemsv>());
        v.setFormaPagos(new ArrayList<>(Arrays.asList(formas)));
        return v;
    }

    /** A payment form of a sale. */
    public static FormaPago pago(int id, double importe) {
        FormaPago fp = new FormaPago();
        fp.setId(id);
        fp.setImporte(importe);
        return fp;
    }

    /** Adds a line to the sale: tipo "E" delivered, "R" returned. */
    public static void item(Ventas v, String producto, String tipo, int cantidad, double precio) {
        Itemsv it = new Itemsv();
        it.setVenta(v.getId());
        it.setProducto(producto);
        it.setPrecio(precio);
        it.setImporte(precio * cantidad);
        it.setMarcar("N");
        it.setCantidad(cantidad);
        it.setBorrarn("N");
        it.setListaprecio(1);
        it.setTipo(tipo);
        v.getItemsvs().add(it);
    }
}
