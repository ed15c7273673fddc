package com.startapp.repartos.dao2;

import static com.startapp.repartos.Fixture.filas;
import static com.startapp.repartos.Fixture.insert;
import static com.startapp.repartos.Fixture.item;
import static com.startapp.repartos.Fixture.venta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Retiros;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

/** dao2.VentasDao: what save writes, and the sums the dashboard shows. */
@RunWith(RobolectricTestRunner.class)
public class VentasDaoTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final String hoy = Convert.toYMD(new Date());
    private VentasDao dao;

    @Before
    public void setUp() {
        // As at start: the splash opens dao.LicenciasDao first, so DaoBase makes the file.
        new com.startapp.repartos.dao.LicenciasDao(ctx).get();
        dao = new VentasDao(ctx);
        for (int id = 7; id <= 9; id++) {
            insert("clientes", "id", id, "nombre", "C" + id, "lista", 1, "saldo", 50.0, "repaso", "S", "turno", id == 8 ? "T" : "M");
        }
        insert("productos", "id", "AGUA", "nombre", "Agua", "stock", "N", "orden", 1, "envase", "BID");
        insert("productos", "id", "BID", "nombre", "Bidon", "stock", "S", "orden", 2, "envase", "0");
        insert("productos", "id", "SODA", "nombre", "Soda", "stock", "S", "orden", 3, "envase", "0");
        insert("turnos", "fecha", hoy, "valor", "T1", "estado", "AB");
        VisitaActivity.retirados.clear();
    }

    private void retiro(int cliente, String producto, int cantidad) {
        Retiros r = new Retiros();
        r.setProducto(producto);
        r.setCantidad(cantidad);
        r.setFecha(hoy);
        r.setVencimiento(hoy);
        r.setCliente(cliente);
        r.setSync("N");
        VisitaActivity.retirados.add(r);
    }

    /** A stored sale row, as the totals queries read it. */
    private static void fila(int id, String fecha, int cliente, String sinc, String device, String turno,
                       double total, double pago, double ctacte, double efectivo) {
        insert("ventas", "id", id, "fecha", fecha, "cliente", cliente, "sincronizado", sinc, "estado", "FIN",
                "idventadevice", device, "turno", turno, "total", total, "pago", pago, "ctacte", ctacte,
                "efectivo", efectivo);
    }

    @Test
    public void saveWritesSaleItemsBalanceAndWithdrawals() {
        Ventas v = venta(dao, 7, 300.0, 300.0, 0.0);
        item(v, "AGUA", "E", 2, 150.0);
        item(v, "BID", "R", 1, 0.0);
        retiro(7, "BID", 3);

        dao.save(v, true, false, false, "N");

        assertEquals(Arrays.asList("V " + hoy + " T1"),
                filas("select tipo, fechapedido, turno from ventas where id=?", "" + v.getId()));
        assertEquals(Arrays.asList("0 N"), filas("select saldo, repaso from clientes where id=7"));
        assertEquals(Arrays.asList("AGUA E 2 s/o", "BID R 1 s/o", "BID R 3 ENVASE_PROV"),
                filas("select producto, tipo, cantidad, obs from itemsv where venta=? order by id", "" + v.getId()));
        assertEquals(Arrays.asList("AGUA 2"), filas("select producto, consumo from producto_consumo where cliente=7"));
        assertEquals(Arrays.asList("BID 3 N"), filas("select producto, cantidad, sync from retiros where cliente=7"));
        assertTrue(VisitaActivity.retirados.isEmpty());
    }

    /** Saving the day's sale again (insert false) replaces its items and unsynced withdrawals. */
    @Test
    public void savingAgainRewritesItemsAndWithdrawals() {
        Ventas v = venta(dao, 7, 300.0, 300.0, 0.0);
        item(v, "AGUA", "E", 2, 150.0);
        retiro(7, "BID", 3);
        dao.save(v, true, false, false, "N");

        Ventas otra = venta(dao, 7, 450.0, 450.0, 0.0);
        otra.setId(v.getId());
        otra.setObservacion("x");
        item(otra, "AGUA", "E", 3, 150.0);
        retiro(7, "BID", 1);
        dao.save(otra, false, false, false, "N");

        assertEquals(Arrays.asList("450 N FIN "),
                filas("select total, sincronizado, estado, observacion from ventas"));
        assertEquals(Arrays.asList("AGUA E 3", "BID R 1"),
                filas("select producto, tipo, cantidad from itemsv where venta=? order by id", "" + v.getId()));
        assertEquals(Arrays.asList("BID 1"), filas("select producto, cantidad from retiros"));
    }

    /** A second new sale for a client with an unsynced one today is dropped; once synced it is not. */
    @Test
    public void newSaleIsDroppedWhileTheClientHasAnUnsyncedOneToday() {
        dao.save(venta(dao, 7, 100.0, 100.0, 0.0), true, false, false, "N");
        dao.save(venta(dao, 7, 200.0, 0.0, 250.0), true, false, false, "N");
        assertEquals(Arrays.asList("100"), filas("select total from ventas"));
        assertEquals(Arrays.asList("0"), filas("select saldo from clientes where id=7"));

        dao.getWritableDatabase().execSQL("update ventas set sincronizado='S'");
        dao.save(venta(dao, 7, 200.0, 0.0, 250.0), true, false, false, "N");
        assertEquals(Arrays.asList("100", "200"), filas("select total from ventas order by id"));
    }

    /**
     * With no previous balance on the sale: a full payment is cash, a partial one goes to the
     * account, and what exceeds the total goes to the account while the total is cash.
     */
    @Test
    public void paymentSplitsIntoCashAndAccount() {
        dao.save(venta(dao, 7, 300.0, 300.0, 0.0), true, false, false, "N");
        dao.save(venta(dao, 8, 300.0, 100.0, 200.0), true, false, false, "N");
        dao.save(venta(dao, 9, 300.0, 500.0, -200.0), true, false, false, "N");
        assertEquals(Arrays.asList("7 300 0", "8 0 100", "9 300 200"),
                filas("select cliente, efectivo, ctacte from ventas order by cliente"));
    }

    /** A pre-sale is stored as tipo P and leaves the client's balance alone. */
    @Test
    public void preSaleLeavesTheClientBalance() {
        dao.save(venta(dao, 7, 300.0, 0.0, 350.0), true, false, true, "N");
        assertEquals(Arrays.asList("P"), filas("select tipo from ventas"));
        assertEquals(Arrays.asList("50 S"), filas("select saldo, repaso from clientes where id=7"));
    }

    /**
     * In provisional mode a delivery of a product with a container adds a zero-priced container
     * row, plus a container pick-up row when the client holds one (its stock stays); a stock
     * product without container opens the client's stock row.
     */
    @Test
    public void provisionalModeSwapsContainersAndOpensStock() {
        insert("stockCliente", "cliente", 7, "producto", "BID", "cantidad", 4, "ant", 4);
        Ventas v = venta(dao, 7, 350.0, 350.0, 0.0);
        item(v, "AGUA", "E", 2, 150.0);
        item(v, "SODA", "E", 1, 50.0);

        dao.save(v, true, true, false, "N");

        assertEquals(Arrays.asList("AGUA E 2 150 PRODUCTO", "BID E 2 0 ENVASE", "BID R 2 0 ENVASE",
                        "SODA E 1 50 PRODUCTO"),
                filas("select producto, tipo, cantidad, precio, obs from itemsv order by id"));
        assertEquals(Arrays.asList("BID 4", "SODA 1"),
                filas("select producto, cantidad from stockCliente where cliente=7 order by producto"));
    }

    /**
     * Collected on account and on delivery sum ctacte and efectivo of the date's sales of known
     * clients, leaving out history rows; "nenv" keeps unsynced ones, another value the clients'
     * turno. getTotales sums total and pago, and with a turno matches the sale's turno at any date.
     */
    @Test
    public void collectedTotalsSumTheRightSales() {
        String ayer = Convert.toYMD(Convert.addDays(new Date(), -1));
        fila(1, hoy, 7, "N", "dev1", "t1", 200, 110, 10, 100);
        fila(2, hoy, 8, "S", "dev2", "t1", 300, 220, 20, 200);
        fila(3, hoy, 7, "N", "dev-history", "t1", 1000, 1000, 1000, 1000);
        fila(4, ayer, 7, "N", "dev4", "t1", 4000, 4000, 4000, 4000);
        fila(5, hoy, 99, "N", "dev5", "t2", 5000, 5000, 5000, 5000);

        assertEquals(30.0, dao.getCobradoCta(hoy, "0"), 0);
        assertEquals(300.0, dao.getCobradoContraEntrega(hoy, "0"), 0);
        assertEquals(10.0, dao.getCobradoCta(hoy, "nenv"), 0);
        assertEquals(100.0, dao.getCobradoContraEntrega(hoy, "nenv"), 0);
        assertEquals(20.0, dao.getCobradoCta(hoy, "T"), 0);
        assertEquals(200.0, dao.getCobradoContraEntrega(hoy, "T"), 0);
        assertEquals(Arrays.asList(5500.0, 5330.0), dao.getTotales(hoy, "0"));
        assertEquals(Arrays.asList(4500.0, 4330.0), dao.getTotales(hoy, "t1"));
    }

    /**
     * Quantities on the dashboard: deliveries (E) and pick-ups (R) of a product in the date's
     * finished sales, without history rows; null when nothing matches.
     */
    @Test
    public void quantitiesSoldSumDeliveriesAndPickUpsOfFinishedSales() {
        String ayer = Convert.toYMD(Convert.addDays(new Date(), -1));
        fila(1, hoy, 7, "N", "dev1", "t1", 0, 0, 0, 0);
        fila(2, hoy, 8, "N", "dev2", "t1", 0, 0, 0, 0);
        fila(3, hoy, 9, "N", "dev-history", "t1", 0, 0, 0, 0);
        fila(4, ayer, 7, "N", "dev4", "t1", 0, 0, 0, 0);
        fila(5, hoy, 7, "N", "dev5", "t1", 0, 0, 0, 0);
        dao.getWritableDatabase().execSQL("update ventas set estado='PEN' where id=5");
        int[][] items = {{1, 2, 'E'}, {1, 1, 'R'}, {2, 3, 'E'}, {2, 6, 'R'}, {3, 50, 'E'}, {4, 70, 'E'}, {5, 90, 'E'}};
        for (int[] it : items) {
            insert("itemsv", "venta", it[0], "producto", "BID", "cantidad", it[1], "tipo", String.valueOf((char) it[2]));
        }
        Productos bid = new Productos();
        bid.setId("BID");
        bid.setStockProd("S");
        Productos soda = new Productos();
        soda.setId("SODA");
        soda.setStockProd("S");

        Dash vendido = dao.getVenta(new Date(), bid, "0");
        assertEquals("Bidon\n(Prestado) ", vendido.getTitle());
        assertEquals("5", vendido.getValue());
        assertEquals("7", dao.getRetirado(new Date(), bid, "0").getValue());
        assertNull(dao.getVenta(new Date(), soda, "0"));
    }

    /**
     * Dashboard pick-ups with deliveries and pick-ups shown apart: for a product with stock "N"
     * the R quantities of the date's finished sales are summed, as getRetirado does.
     */
    @Test
    public void pickUpsOfAProductWithoutStockSumInDeliveryAndPickUpMode() {
        fila(1, hoy, 7, "N", "dev1", "t1", 0, 0, 0, 0);
        fila(2, hoy, 8, "N", "dev2", "t1", 0, 0, 0, 0);
        insert("itemsv", "venta", 1, "producto", "AGUA", "cantidad", 2, "tipo", "R");
        insert("itemsv", "venta", 2, "producto", "AGUA", "cantidad", 3, "tipo", "R");
        Productos agua = new Productos();
        agua.setId("AGUA");
        agua.setStockProd("N");

        Dash retirado = dao.getRetiradoEntregaRetiro(new Date(), agua, "0");
        assertEquals("Agua\n(Retirado) ", retirado.getTitle());
        assertEquals("5", retirado.getValue());
    }
}
