package com.startapp.repartos.dao2;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Retornables;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MonitorSincro;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads sales and their item lines from the local SQLite store. Each method opens its own
 * connection and closes it before returning, except the exist overloads, which use the caller's.
 * Date filters compare fecha with Convert.toYMD text, so stored dates must use that same format to
 * match.
 */
public class VentasDao extends Dao implements ActionDao<Ventas> {

    public static final String TABLE = "ventas";
    public static final String KEY_ID = "id";
    public static final String KEY_FECHA = "fecha";
    public static final String KEY_FECHA_PEDIDO = "fechapedido";
    public static final String KEY_LISTA = "lista";
    public static final String KEY_CLIENTE = "cliente";
    public static final String KEY_TOTAL = "total";
    public static final String KEY_PAGO = "pago";
    public static final String KEY_VUELTO = "vuelto";
    public static final String KEY_OBS = "observacion";
    public static final String KEY_SINCRO = "sincronizado";
    public static final String KEY_ESTADO = "estado";
    public static final String KEY_SALDO = "saldo";
    public static final String KEY_VENDEDOR = "vendedor";
    public static final String KEY_SALDO_ANTERIOR = "saldo_ant";
    public static final String KEY_EFECTIVO = "efectivo";
    public static final String KEY_CTA_CTE = "ctacte";
    public static final String KEY_TIPO = "tipo";
    public static final String KEY_IDVTA_DEVICE = "idventadevice";
    public static final String KEY_RECIBE = "recibe";
    public static final String KEY_RECIBO = "numero_recibo";
    public static final String KEY_HISTORIAL = "historial";
    public static final String KEY_REMITO = "numero_remito";
    public static final String KEY_CONCEPTO = "concepto";
    public static final String KEY_FORMAPAGO = "formapago";
    public static final String KEY_TURNO = "turno";
    public static final String KEY_HORA = "hora";
    public static final String KEY_FIRMA = "firma";
    public static final String KEY_ID_SERVER = "id_server";
    public static final String KEY_PEDIDO = "pedido";
    public static final String KEY_LATITUD = "latitud";
    public static final String KEY_LONGITUD = "longitud";
    private Context context;

    public VentasDao(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Reads a row from "select * from ventas" by position, so the indexes follow the table's
     * physical column order, not the order of the KEY_ constants. Adding or reordering columns
     * shifts every index from there on.
     */
    @Override
    public Ventas get(Cursor cursor) {
        Ventas model = new Ventas();
        model.setId(cursor.getInt(0));
        model.setFecha(Convert.toDate(cursor.getString(1)));
        model.setLista(cursor.getInt(2));
        model.setFormapago(cursor.getInt(3));
        model.setCliente(cursor.getInt(4));
        model.setTotal(cursor.getDouble(5));
        model.setPago(cursor.getDouble(6));
        model.setVuelto(cursor.getDouble(7));
        model.setObservacion(cursor.getString(8));
        model.setSincronizado(cursor.getString(9));
        model.setEstado(cursor.getString(10));
        model.setSaldo(cursor.getDouble(11));
        model.setVendedor(cursor.getString(12));
        model.setIdventadevice(cursor.getString(13));
        model.setNumero_recibo(cursor.getString(14));
        model.setNumero_remito(cursor.getString(15));
        model.setConcepto(cursor.getString(16));
        model.setHora(cursor.getString(17));
        model.setPedido(cursor.getInt(18));
        model.setLatitud(cursor.getDouble(19));
        model.setLongitud(cursor.getDouble(20));
        model.setTurno(cursor.getString(21));
        model.setFirma(cursor.getString(22));
        model.setIdServer(cursor.getInt(23));
        model.setEfectivo(cursor.getDouble(24));
        model.setCtacte(cursor.getDouble(25));
        model.setRecibe(cursor.getString(26));
        model.setTipo(cursor.getString(27));
        // A null order date falls back to the current time instead of staying null.
        if (cursor.getString(28) != null) {
            model.setFechapedido(Convert.toDate(cursor.getString(28)));
        } else {
            model.setFechapedido(new Date());
        }
        model.setSaldo_anterior(cursor.getDouble(29));
        model.setHistorial(cursor.getString(30));
        return model;
    }

    public List<Ventas> listprintHistorial(int cliente) {

        List<Ventas> ventas = new ArrayList<Ventas>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Keeps finished sales at most 32 whole days old, because the cast truncates the day
        // difference. julianday('now') is UTC, so near midnight the cut-off can be a day off local
        // time.
        Cursor c = db.rawQuery("select * from " + TABLE + " where " + KEY_CLIENTE + "=" + cliente + " and " + KEY_ESTADO + "='FIN'and cast((julianday(\'now\') - julianday(" + KEY_FECHA + ")) as integer)<=32 order by  Date(" + KEY_FECHA + ") desc", null);

        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Ventas venta = get(c);
                    ventas.add(venta);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        db.close();
        return ventas;
    }

    /**
     * Today's sales split into synced ('S') and pending ('N') for the sync monitor. Rows with any
     * other sincronizado value are in neither count.
     */
    public MonitorSincro get() {

        MonitorSincro m = new MonitorSincro();
        String fecha = Convert.toYMD(new Date());
        SQLiteDatabase db = this.getReadableDatabase();
        // The outer count(*) always yields exactly one row, so the loop runs once. The date is set
        // even when both counts are 0.
        Cursor c = db.rawQuery("select count(*) as sincronizado, (select count(*) from ventas where fecha='" + fecha + "' and sincronizado='N') as pen from ventas where fecha='" + fecha + "'" + " and sincronizado='S'", null);

        try {
            if (c != null && c.moveToFirst()) {
                do {
                    m.setFecha(fecha);
                    m.setSincronizados(c.getInt(0));
                    m.setPendientes(c.getInt(1));
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return m;
    }


    /**
     * Every finished sale of the client, newest date first, with no age limit.
     */
    public List<Ventas> listHistorial(int cliente) {

        List<Ventas> ventas = new ArrayList<Ventas>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select * from " + TABLE + " where " + KEY_CLIENTE + "=" + cliente + " and " + KEY_ESTADO + "='FIN' order by  Date(" + KEY_FECHA + ") desc", null);

        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Ventas venta = get(c);
                    ventas.add(venta);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        db.close();
        return ventas;
    }

    /**
     * Finished sales of one date, in insertion (id) order, optionally narrowed by turno or sync
     * state.
     */
    public List<Ventas> listControl(String fecha, String turno) {

        List<Ventas> ventas = new ArrayList<Ventas>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "select * from " + TABLE + " where " + KEY_FECHA + "=?" + " and " + KEY_ESTADO + "='FIN' order by " + KEY_ID + " asc";
        String[] args = new String[]{fecha};

        // Turno "0" or "nenv" means no turno filter. "nenv" also narrows the list to unsynced
        // sales. The checks ignore case, and a null turno throws.
        if (!turno.equalsIgnoreCase("nenv") && !(turno.equalsIgnoreCase("0"))) {
            query = "select * from " + TABLE + " where " + KEY_FECHA + "=?" + " and " + KEY_ESTADO + "='FIN' " + "and " + KEY_TURNO + "=? order by " + KEY_ID + " asc";
            args = new String[]{fecha, turno};
        }

        // "nenv" lists the finished sales not yet sent
        if (turno.equalsIgnoreCase("nenv")) {
            query = "select * from " + TABLE + " where " + KEY_FECHA + "=?" + " and " + KEY_ESTADO + "='FIN' and " + KEY_SINCRO + "='N' order by " + KEY_ID + " asc";
            args = new String[]{fecha};
        }


        Cursor c = db.rawQuery(query, args);

        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Ventas venta = get(c);
                    ventas.add(venta);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        db.close();
        return ventas;
    }

    /**
     * Item lines of one sale with marcar='N', read straight from itemsv by position. Columns 7 and
     * 8 are skipped.
     */
    public List<Itemsv> getVenta(int key) {
        final SQLiteDatabase readableDatabase = this.getReadableDatabase();
        List<Itemsv> action = new ArrayList<>();

        String sql = "select * from itemsv where venta=" + key + " and marcar='N'";

        RepartosApp.setLoge("sqlItem", sql);

        Cursor cursor = readableDatabase.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {

                Itemsv itemsv = new Itemsv();
                itemsv.setId(cursor.getInt(0));
                itemsv.setVenta(cursor.getInt(1));
                itemsv.setProducto(cursor.getString(2));
                itemsv.setCantidad(cursor.getInt(3));
                itemsv.setPrecio(cursor.getDouble(4));
                itemsv.setImporte(cursor.getDouble(5));
                itemsv.setTipo(cursor.getString(6));
                itemsv.setListaprecio(cursor.getInt(9));
                itemsv.setObs(cursor.getString(10));
                itemsv.setCode(cursor.getString(11));

                action.add(itemsv);
            } while (cursor.moveToNext());
        }
        readableDatabase.close();
        return action;
    }

    public List<Itemsv> list(Ventas action) {
        List<Itemsv> p = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();
        // "distinct" collapses item lines whose selected columns are all equal, so two identical
        // lines of one product come back as one. Column 8 (p.stock) goes into prestado.
        String sql = "select distinct p.id,p.nombre ,it.cantidad, it.tipo,it.precio,it.importe,it.lista," +
                "it.obs,p.stock,p.envase" +
                " from Ventas v inner join itemsv it on (v.id=it.venta)  and v.id=" + action.getId() +
                " inner join productos p on(it.producto=p.id)";

        Cursor c = db.rawQuery(sql, null);
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Itemsv o = new Itemsv();

                    o.setIdProducto(c.getString(0));
                    o.setProducto(c.getString(1));
                    o.setCantidad(c.getInt(2));
                    o.setTipo(c.getString(3));
                    o.setPrecio(c.getDouble(4));
                    o.setImporte(c.getDouble(5));
                    o.setListaprecio(c.getInt(6));
                    o.setObs(c.getString(7));
                    o.setPrestado(c.getString(8));
                    o.setEnvase(c.getString(9));

                    p.add(o);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return p;
    }

    public List<Itemsv> listEntregaRetiro(Ventas action) {
        List<Itemsv> p = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The scalar subquery yields null when the product has no producto_dis row, and a single
        // value when it has several.
        String sql = "select distinct p.id,p.nombre ,it.cantidad, it.tipo,it.precio,it.importe,it.lista,it.obs,p.stock,p.envase," +
                "(select dispenser from producto_dis where producto=p.id) as dispenser" +
                " from Ventas v inner join itemsv it on (v.id=it.venta)  and v.id=" + action.getId() +
                " inner join productos p on(it.producto=p.id)";

        Cursor c = db.rawQuery(sql, null);

        RepartosApp.setLoge("sql-envase", sql);

        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Itemsv o = new Itemsv();

                    o.setIdProducto(c.getString(0));
                    o.setProducto(c.getString(1));
                    o.setCantidad(c.getInt(2));
                    o.setTipo(c.getString(3));
                    o.setPrecio(c.getDouble(4));
                    o.setImporte(c.getDouble(5));
                    o.setListaprecio(c.getInt(6));
                    o.setObs(c.getString(7));
                    o.setPrestado(c.getString(8));
                    o.setEnvase(c.getString(9));
                    o.setDispenser(c.getString(10));


                    p.add(o);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return p;
    }

    /**
     * Builds the delivered and collected quantities of one returnable product in this sale. It
     * counts only products with stock='S' that are not dispensers. Both quantities stay 0 when no
     * row matches.
     */
    public Retornables getRetornale(Ventas action, String pedido) {
        Retornables retornables = new Retornables();
        retornables.setProducto(pedido);
        retornables.setEntrega(0);
        retornables.setRetiro(0);
        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "select  p.id,p.nombre ,it.cantidad, it.tipo,it.precio,it.importe,\n" +
                " it.lista,it.obs,p.stock,p.envase\n" +
                " from Ventas v inner join itemsv it on (v.id=it.venta) \n" +
                " inner join productos p on(it.producto=p.id)\n" +
                " inner join producto_dis pd on(pd.producto=it.producto)\n" +
                " and v.id=" + action.getId() + " " +
                " and pd.dispenser='N' and p.stock='S' and p.id=?";

        Cursor c = db.rawQuery(sql, new String[]{pedido});
        try {
            if (c != null && c.moveToFirst()) {
                do {

                    // Only tipo "E" (entrega) and "R" (retiro) rows count, and any other tipo is
                    // ignored. If several rows share a tipo, the last one read overwrites the
                    // earlier ones rather than adding to them.
                    if (c.getString(3).equals("E")) {
                        retornables.setEntrega(c.getInt(2));
                        RepartosApp.setLoge("retornable entrega", c.getInt(2));
                    }

                    if (c.getString(3).equals("R")) {
                        retornables.setRetiro(c.getInt(2));
                        RepartosApp.setLoge("retornable retiro", c.getInt(2));
                    }
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        db.close();


        return retornables;
    }

    public List<Itemsv> getRetiros(Ventas action) {
        List<Itemsv> p = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Retiro lines for returnable products that have no entrega line in the same sale, so a
        // product both delivered and collected is left out.
        String sql = "select  p.id,p.nombre ,it.cantidad, it.tipo,it.precio,it.importe, " +
                "it.lista,it.obs,p.stock,p.envase " +
                " from Ventas v inner join itemsv it on (v.id=it.venta) " +
                "inner join productos p on(it.producto=p.id) " +
                "inner join producto_dis pd on(pd.producto=it.producto)" +
                " and v.id=" + action.getId() + " and pd.dispenser='N' and p.stock='S' and it.tipo='R' and it.producto not in( " +
                "select p.id from Ventas v inner join itemsv it on (v.id=it.venta) " +
                "inner join productos p on(it.producto=p.id) " +
                "inner join producto_dis pd on(pd.producto=it.producto)" +
                " and v.id=" + action.getId() + " and pd.dispenser='N' and p.stock='S' and it.tipo='E')";

        Cursor c = db.rawQuery(sql, null);
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Itemsv o = new Itemsv();

                    o.setIdProducto(c.getString(0));
                    o.setProducto(c.getString(1));
                    o.setCantidad(c.getInt(2));
                    o.setTipo(c.getString(3));
                    o.setPrecio(c.getDouble(4));
                    o.setImporte(c.getDouble(5));
                    o.setListaprecio(c.getInt(6));
                    o.setObs(c.getString(7));
                    o.setPrestado(c.getString(8));
                    o.setEnvase(c.getString(9));

                    p.add(o);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return p;
    }


    /**
     * Reduced item list for printing, with six columns and no list, observation or stock data.
     */
    public List<Itemsv> listprint(Ventas action) {
        List<Itemsv> p = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select distinct p.id,p.nombre ,it.cantidad, it.tipo,it.precio,it.importe " +
                " from Ventas v inner join itemsv it on (v.id=it.venta)  and v.id=" + action.getId() +
                " inner join productos p on(it.producto=p.id)";

        Cursor c = db.rawQuery(sql, null);
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Itemsv o = new Itemsv();

                    o.setIdProducto(c.getString(0));
                    o.setProducto(c.getString(0));
                    o.setCantidad(c.getInt(2));
                    o.setTipo(c.getString(3));
                    o.setPrecio(c.getDouble(4));
                    o.setImporte(c.getDouble(5));


                    p.add(o);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return p;
    }


    /**
     * Uses the caller's database and leaves it open. True when any sale already carries this
     * server id.
     */
    public boolean exist(int key, SQLiteDatabase db) {
        Cursor c = db.rawQuery("select * from ventas where id_server=" + key, null);
        boolean booResult = false;
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    booResult = true;
                } while (c.moveToNext());
            }
        } catch (Throwable e) {
            // a failing cursor answers with what was found so far
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return booResult;
    }

    /**
     * Same as above, matched on the id generated on the device. The value is bound as an argument,
     * so quotes in it need no escaping.
     */
    public boolean exist(String idventa, SQLiteDatabase db) {
        Cursor c = db.rawQuery("select * from ventas where idventadevice=?", new String[]{idventa});
        boolean booResult = false;
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    booResult = true;
                } while (c.moveToNext());
            }
        } catch (Throwable e) {
            // a failing cursor answers with what was found so far
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return booResult;
    }


    /**
     * Today's synced sale of the client. If there are several, the last row read wins. Returns
     * null when there is none.
     */
    public Ventas get(Clientes clientes) {
        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "select * from ventas where cliente=" + clientes.getId() + " and fecha='" + Convert.toYMD(new Date()) + "' and sincronizado='S'";
        Ventas v = null;
        Cursor c = db.rawQuery(sql, null);
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    v = get(c);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return v;
    }

    /**
     * The client's unsynced sale on the given date, with its payment forms, cheques and
     * retentions. If there are several, the last row read wins. Returns null when there is none.
     */
    public Ventas get(int key, Date fecha) {
        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "select * from ventas where cliente=" + key + " and fecha='" + Convert.toYMD(fecha) + "' and sincronizado='N'";
        Ventas v = null;
        Cursor c = db.rawQuery(sql, null);
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    v = get(c);

                    // The child DAOs are given this open connection, so they must run before it is
                    // closed below.
                    VentasFormaPagoDao ventasFormaPagoDao = new VentasFormaPagoDao(context);
                    v.setFormaPagos(ventasFormaPagoDao.list(v.getId(), db));

                    VentasChequesDao ventasChequesDao = new VentasChequesDao(context);
                    v.setCheques(ventasChequesDao.list(v.getId(), db));


                    VentasRetencionesDao ventasRetencionesDao = new VentasRetencionesDao(context);
                    v.setRetenciones(ventasRetencionesDao.list(v.getId(), db));

                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return v;
    }
}
