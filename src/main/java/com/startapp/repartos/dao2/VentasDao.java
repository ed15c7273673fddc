/*
 * Reads and writes the local SQLite ventas table and the tables that hang off a sale: item lines,
 * payment forms, cheques, retentions, client container stock, loans, visits, item payments and
 * invoice payments. Reads map rows to Ventas through get(Cursor) or build Dash and UtilsVenta
 * lists for report screens. Most report queries take a turno string: "0" filters by date, "nenv"
 * by date and unsynchronized rows, and any other value by that turno. save writes a whole sale in
 * one transaction and consumes the static VisitaActivity.retirados list, clearing it afterwards.
 * Methods that take a SQLiteDatabase run on the caller's connection and leave it open.
 */
package com.startapp.repartos.dao2;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.model.Cheques;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Facturas;
import com.startapp.repartos.model.FormaPago;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Novedades;
import com.startapp.repartos.model.PagosItemVenta;
import com.startapp.repartos.model.Prestamos;
import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.model.ProductoDispenser;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Retenciones;
import com.startapp.repartos.model.Retiros;
import com.startapp.repartos.model.Retornables;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.Talonarios;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.model.VentasCheques;
import com.startapp.repartos.model.VentasFormaPago;
import com.startapp.repartos.model.VentasRetenciones;
import com.startapp.repartos.model.Visita;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;
import com.startapp.repartos.utils.MonitorSincro;
import com.startapp.repartos.utils.UtilsVenta;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONObject;

/**
 * Implements ActionDao<Ventas> over ventas. Methods that open their own connection with
 * getReadableDatabase or getWritableDatabase close it before returning normally. Overloads that
 * receive a SQLiteDatabase never close it, so they can take part in a transaction the caller owns;
 * save relies on this for its duplicate check and for the child DAOs it creates.
 */
public class VentasDao extends Dao implements ActionDao<Ventas> {

    /**
     * The table name and column names of ventas; the string values must match the columns created
     * by getTable. Only some of these constants appear in the queries below, and the other queries
     * spell the names out literally.
     */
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
    /**
     * Held so that methods can build the other DAOs they need (clientes, productos, forma pago,
     * cheques, retenciones, stock and more) on demand, each with the same context.
     */
    private Context context;

    /**
     * Passes the context to the Dao base and keeps it for building sibling DAOs. No database is
     * opened at construction; each method opens its own connection or uses the one it is given.
     */
    public VentasDao(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Maps the current row of a select * on ventas to a Ventas by column position, so it depends
     * on the column order in getTable: id at 0 through historial at 30. A column added anywhere
     * but the end would shift every later index. The cursor must already be on a row, and this
     * method neither moves it nor closes it.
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
        // A NULL fechapedido is replaced with the current date, so Ventas objects built here never
        // carry a null order date even for rows saved without one.
        if (cursor.getString(28) != null) {
            model.setFechapedido(Convert.toDate(cursor.getString(28)));
        } else {
            model.setFechapedido(new Date());
        }
        model.setSaldo_anterior(cursor.getDouble(29));
        model.setHistorial(cursor.getString(30));
        return model;
    }

    /**
     * Lists the client's finished sales (estado FIN) from roughly the last month, newest day
     * first. It opens its own connection and closes it, and it returns an empty list when nothing
     * matches.
     */
    public List<Ventas> listprintHistorial(int cliente) {

        List<Ventas> ventas = new ArrayList<Ventas>();
        SQLiteDatabase db = this.getReadableDatabase();

        // julianday('now') minus julianday(fecha) is a fractional day count, and the cast to
        // integer truncates it. A sale 32.9 days old therefore counts as 32 and is kept, while one
        // 33 days old is dropped. Only Date(fecha) is sorted, so sales on the same day come back
        // in no set order. cliente is an int, so concatenating it yields a plain number.
        Cursor c = db.rawQuery("select * from " + TABLE + " where " + KEY_CLIENTE + "=" + cliente + " and " + KEY_ESTADO + "='FIN'and cast((julianday(\'now\') - julianday(" + KEY_FECHA + ")) as integer)<=32 order by  Date(" + KEY_FECHA + ") desc", null);

        try {
            // moveToFirst returns false on an empty result and the list stays empty. Otherwise the
            // do-while maps each row once, from the first row to the last.
            if (c != null && c.moveToFirst()) {
                do {
                    Ventas venta = get(c);
                    ventas.add(venta);
                } while (c.moveToNext());
            }
        } finally {
            // The cursor is closed in the finally block, so it is released even when mapping a row
            // throws partway through the result.
            if (c != null) {
                c.close();
            }
        }

        db.close();
        return ventas;
    }

    /**
     * Builds the synchronization monitor for today. A single query counts today's sales with
     * sincronizado S in the outer count and those with N in the scalar subquery, both compared
     * against today's Convert.toYMD string.
     */
    public MonitorSincro get() {

        MonitorSincro m = new MonitorSincro();
        String fecha = Convert.toYMD(new Date());
        SQLiteDatabase db = this.getReadableDatabase();
        // count(*) always produces exactly one row, so the loop body runs once. With no sales
        // today both counts are 0. With three synced and one pending, sincronizados is 3 and
        // pendientes is 1. fecha is compared as a string, so stored dates must use the same format
        // Convert.toYMD produces.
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
     * Same filter as listprintHistorial without the 32-day window: every finished sale of the
     * client, newest day first, with same-day sales in no set order.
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
     * Finished sales of one fecha for the control screen, oldest id first. The turno argument
     * selects the filter and is compared ignoring case.
     */
    public List<Ventas> listControl(String fecha, String turno) {

        List<Ventas> ventas = new ArrayList<Ventas>();
        SQLiteDatabase db = this.getReadableDatabase();

        // This is the default for turno "0": all FIN sales of the date, with the date bound as a
        // parameter. It stays in effect only when neither of the checks below replaces it.
        String query = "select * from " + TABLE + " where " + KEY_FECHA + "=?" + " and " + KEY_ESTADO + "='FIN' order by " + KEY_ID + " asc";
        String[] args = new String[]{fecha};

        // Any turno other than "nenv" and "0" adds a match on the sale's turno column. For
        // example, turno "2" and fecha d run with args {d, "2"} and return only that turno's
        // finished sales of d.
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
     * Loads the item lines of one sale straight from itemsv, keeping only rows whose marcar flag
     * is N, and maps them by column position.
     */
    public List<Itemsv> getVenta(int key) {
        final SQLiteDatabase readableDatabase = this.getReadableDatabase();
        List<Itemsv> action = new ArrayList<>();

        // key is an int, so concatenating it gives a bare number. The SQL text is passed to
        // RepartosApp.setLoge before it runs.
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
                // Columns 7 and 8 of itemsv are skipped. The list price, observation and code are
                // read from columns 9, 10 and 11, so this mapping depends on the column order of
                // itemsv.
                itemsv.setListaprecio(cursor.getInt(9));
                itemsv.setObs(cursor.getString(10));
                itemsv.setCode(cursor.getString(11));

                action.add(itemsv);
            } while (cursor.moveToNext());
        }
        cursor.close();
        readableDatabase.close();
        return action;
    }

    /**
     * Lists the items of a sale joined to their products. This gives screens the product id and
     * name together with the quantity, type, price, amount, list, observation and two product
     * flags.
     */
    public List<Itemsv> list(Ventas action) {
        List<Itemsv> p = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();
        // select distinct collapses rows that match in every selected column, so two identical
        // lines of the same product in one sale come back as one. The sale id sits in the join
        // condition, which for an inner join filters the same way a where clause would.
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
                    // prestado receives the product's stock column (p.stock), not a value from the
                    // item. envase receives the product's envase column.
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
     * Same as list(Ventas) plus the product's dispenser flag, read into setDispenser from an
     * eleventh column.
     */
    public List<Itemsv> listEntregaRetiro(Ventas action) {
        List<Itemsv> p = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The dispenser scalar subquery yields NULL when the product has no producto_dis row. When
        // the product has several rows, it yields the value of the first row SQLite returns.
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
     * Returns the delivered and picked-up quantities of one product, whose id is passed in pedido,
     * within one sale. Both quantities start at 0 and keep that value when no line matches.
     */
    public Retornables getRetornale(Ventas action, String pedido) {
        Retornables retornables = new Retornables();
        retornables.setProducto(pedido);
        retornables.setEntrega(0);
        retornables.setRetiro(0);
        SQLiteDatabase db = this.getReadableDatabase();

        // The producto_dis join requires dispenser N, and the p.stock filter requires S. Only
        // products that are not dispensers and are tracked in client stock are counted, and any
        // other product returns the zeros set above.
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

                    // Each E row overwrites entrega and each R row overwrites retiro, so the last
                    // row of each type read by the cursor wins. Two E lines of 3 and 2 give the
                    // value of whichever comes last, not their sum of 5.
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

    /**
     * Finds pickup lines (tipo R) in a sale, limited to stock products that are not dispensers,
     * for which the same sale has no delivery line (tipo E) of that product.
     */
    public List<Itemsv> getRetiros(Ventas action) {
        List<Itemsv> p = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The not in subquery repeats the same joins restricted to tipo E and collects the
        // delivered product ids. For example, a sale with E and R lines for product 10 and only an
        // R line for product 12 returns just the product 12 row.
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
     * producto holds the product id, as in idProducto: the printing code looks the name up by it.
     */
    public List<Itemsv> listprint(Ventas action) {
        List<Itemsv> p = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();
        // As in list(Ventas), distinct merges lines that are identical in all six selected columns
        // into one row.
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
     * Returns true when any ventas row has this id_server. It runs on the caller's database,
     * leaves that connection open, and closes only its own cursor.
     */
    public boolean exist(int key, SQLiteDatabase db) {
        Cursor c = db.rawQuery("select * from ventas where id_server=" + key, null);
        boolean booResult = false;
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    // The first row already decides the answer; the loop keeps stepping only until
                    // the cursor is exhausted.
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
     * Returns true when a sale with this idventadevice exists; the value is bound as a parameter.
     * The caller owns db and closes it.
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
     * Returns today's synchronized sale (sincronizado S) for the client, or null when there is
     * none. When several rows match, the last row the cursor returns is kept, and without an order
     * by that follows SQLite's row order.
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
     * Returns the client's unsynchronized sale on fecha with its payment forms, cheques and
     * retentions attached, or null when none exists. When several rows match, the last one read is
     * returned with its own child lists.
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

                    // The child lists are read through the same connection while this method still
                    // holds it open; db is closed only after the cursor loop ends.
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


    /**
     * Returns the client's sale with the highest id, or null when the client has no sales. The
     * subquery takes max(id) among that client's rows, so at most one row matches.
     */
    public Ventas Max(int cliente) {
        Ventas ventas = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from ventas where cliente=" + cliente + " and id=(select max(id) from ventas where cliente=" + cliente + ")", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return ventas;
    }

    /**
     * Same lookup as get(int, Date) without the child lists, running on the caller's connection
     * and leaving it open. save uses it inside its own writable connection to find an
     * unsynchronized sale already recorded for the client that day.
     */
    public Ventas get(int cliente, Date fecha, SQLiteDatabase db) {
        Ventas ventas = null;
        Cursor cursor = db.rawQuery("select * from ventas where cliente=" + cliente + " and fecha='" + Convert.toYMD(fecha) + "' and sincronizado='N'", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        return ventas;
    }


    /**
     * Returns all finished sales still waiting for synchronization, newest id first.
     */
    @Override
    public List<Ventas> list() {
        List<Ventas> lista = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * from ventas where sincronizado='N' and estado='FIN' order by id desc";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        lista.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return lista;
    }

    /**
     * Counts finished sales with sincronizado N. count(*) always returns one row, so the result is
     * 0 when nothing is pending.
     */
    public int getTotalSync() {
        int val = 0;
        SQLiteDatabase db = getReadableDatabase();
        String query = "select count(*) from ventas where sincronizado='N' and estado='FIN'";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        val = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return val;
    }

    /**
     * Returns one finished, unsynchronized sale. When there is none it returns a new Ventas with
     * id -1, so callers test for -1 rather than for null.
     */
    public Ventas getVentaSync() {
        Ventas ventas = new Ventas();
        ventas.setId(-1);
        SQLiteDatabase db = this.getReadableDatabase();
        // limit 1 without an order by leaves SQLite to choose which pending sale comes back.
        // getVentaSyncRealTime orders by id so that the oldest one is returned.
        String query = "select * from ventas where sincronizado='N' and estado='FIN' limit 1";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return ventas;
    }

    /**
     * Returns the finished, unsynchronized sale with the lowest id, so the oldest pending sale
     * comes first. The id -1 placeholder means nothing is pending.
     */
    public Ventas getVentaSyncRealTime() {
        Ventas ventas = new Ventas();
        ventas.setId(-1);
        SQLiteDatabase dbRead = this.getReadableDatabase();
        // A null database also produces the id -1 placeholder instead of an exception.
        if (dbRead == null) return ventas;

        String query = "select * from ventas where sincronizado='N' and estado='FIN' order by id asc limit 1";
        Cursor cursor = dbRead.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        dbRead.close();
        return ventas;
    }


    /**
     * Loads a sale by primary key. A missing id returns a new Ventas whose id is -1, never null.
     */
    @Override
    public Ventas get(int id) {
        Ventas ventas = new Ventas();
        ventas.setId(-1);
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * from ventas where id=" + id;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return ventas;
    }

    /**
     * Counts every ventas row by mapping each one through get(Cursor) into a list and returning
     * the list's size. The size is also passed to RepartosApp.setLoge under the tag Ventas.
     */
    public int count() {
        List<Ventas> lista = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * from ventas";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        lista.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        RepartosApp.setLoge("Ventas", lista.size());
        return lista.size();
    }

    /**
     * Sums the ctacte amount of the sales of fechaVenta, skipping any row whose idventadevice
     * contains history. turno selects the filter, as in the other report queries.
     */
    public Double getCobradoCta(String fechaVenta, String turno) {
        Double total = 0.0;
        //noinspection StringBufferReplaceableByString
        StringBuilder query = new StringBuilder();
        String[] args;

        // turno "0" takes all sales of the date, "nenv" only the unsynchronized ones, and any
        // other value the sales of that date whose client has clientes.turno equal to it. This
        // filter reads the client's turno, while most turno filters in this class read the sale's
        // own turno column.
        if (turno.equals("0")) {
            query.append("select sum(v.ctacte) ");
            // The inner join to clientes drops sales whose client row no longer exists.
            // date(v.fecha) normalizes the stored value to YYYY-MM-DD before it is compared with
            // the parameter.
            query.append(" from ventas v inner join clientes cl on(v.cliente=cl.id) where date(v.fecha)=? and v.idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta)};
        } else if (turno.equals("nenv")) {
            query.append("select sum(v.ctacte) ");
            query.append(" from ventas v inner join clientes cl on(v.cliente=cl.id) ");
            query.append(" where date(v.fecha)=? and v.sincronizado='N' and v.idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta)};
        } else {
            query.append("select sum(v.ctacte) ");
            query.append(" from ventas v inner join clientes cl on(v.cliente=cl.id) ");
            query.append(" where date(v.fecha)=? and cl.turno=? and idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta), turno};
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query.toString(), args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // sum over no rows is SQL NULL, and the Android cursor's getDouble returns
                        // 0.0 for NULL, so a day with no matching sales yields 0.0.
                        total = cursor.getDouble(0);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }

        if (cursor != null)
            cursor.close();
        db.close();
        return total;
    }

    /**
     * Same three-way filter as getCobradoCta, including the client's turno for the last case, but
     * sums the efectivo column instead of ctacte.
     */
    public Double getCobradoContraEntrega(String fecha, String turno) {
        Double total = 0.0;
        String query = "";
        String[] args;
        if (turno.equals("0")) {
            query = "select sum(v.efectivo) ";
            query += " from ventas v inner join clientes cl on(v.cliente=cl.id) where date(v.fecha)=? and v.idventadevice not like '%history%'";
            args = new String[]{String.valueOf(fecha)};

        } else if (turno.equals("nenv")) {
            query = "select sum(v.efectivo) ";
            query += " from ventas v inner join clientes cl on(v.cliente=cl.id) ";
            query += " where date(v.fecha)=? and v.sincronizado='N' and v.idventadevice not like '%history%'";
            args = new String[]{String.valueOf(fecha)};

        } else {
            query = "select sum(v.efectivo) ";
            query += " from ventas v inner join clientes cl on(v.cliente=cl.id) ";
            query += " where date(v.fecha)=? and cl.turno=? and idventadevice not like '%history%'";
            args = new String[]{String.valueOf(fecha), turno};

        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        total = cursor.getDouble(0);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return total;
    }

    /**
     * Returns a two-element list, the sum of total followed by the sum of pago, for the filter
     * chosen by turno. An aggregate without group by always returns one row, so both entries are
     * always present and each is 0.0 when nothing matches.
     */
    public List<Double> getTotales(String fechaVenta, String turno) {
        List<Double> sumas = new ArrayList<>();
        @SuppressWarnings("StringBufferReplaceableByString")
        StringBuilder query = new StringBuilder();
        String[] args;

        if (turno.equals("0")) {
            query.append("select sum(total),sum(pago) ");
            query.append(" from ventas ");
            query.append("  where date(fecha)=? and idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta)};
        } else if (turno.equals("nenv")) {
            query.append("select sum(v.total),sum(v.pago) ");
            query.append(" from ventas v ");
            query.append("  where date(v.fecha)=? and v.sincronizado='N' and idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta)};
        } else {
            // este caso filtra solo por turno, sin fecha
            query.append("select sum(total),sum(pago) ");
            query.append(" from ventas ");
            query.append("  where ventas.turno=? and idventadevice not like '%history%'");
            args = new String[]{turno};
        }

        RepartosApp.setLoge("totalvendido", query.toString());

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query.toString(), args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        sumas.add(cursor.getDouble(0));
                        sumas.add(cursor.getDouble(1));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return sumas;
    }

    /**
     * Lists the idventadevice of every sale on fechaVenta except history rows. There is one entry
     * per sale, duplicates included, in no set order.
     */
    public List<String> getDevices(String fechaVenta) {
        List<String> devices = new ArrayList<>();
        @SuppressWarnings("StringBufferReplaceableByString")
        StringBuilder query = new StringBuilder();
        query.append("select idventadevice ");
        query.append(" from ventas ");
        query.append(" where date(fecha)=? and idventadevice not like '%history%'");
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query.toString(), new String[]{String.valueOf(fechaVenta)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        devices.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return devices;
    }

    /**
     * Sums total and pago over the unsynchronized, non-history sales of fechaVenta. Like the other
     * overload, it always returns two values.
     */
    public List<Double> getTotales(String fechaVenta) {
        List<Double> sumas = new ArrayList<>();
        String query = "select sum(total),sum(pago) ";

        query += " from ventas ";
        query += " where date(fecha)=? and sincronizado='N' and idventadevice not like '%history%'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fechaVenta)});

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        sumas.add(cursor.getDouble(0));
                        sumas.add(cursor.getDouble(1));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return sumas;
    }

    /**
     * Sums the delivered units (tipo E) of one product on fecha across all sales, using the
     * caller's open database. fecha must equal the stored string exactly, and a NULL sum becomes 0
     * through getInt.
     */
    public int getCantidadVendido(SQLiteDatabase db, String fecha, String producto) {
        int cantidad = 0;

        Cursor cursor = db.rawQuery("select sum(it.cantidad) from ventas v inner join itemsv it  on(v.id=it.venta) and v.fecha=? and it.producto= ? and it.tipo='E'",
                new String[]{String.valueOf(fecha), String.valueOf(producto)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        cantidad = cursor.getInt(0);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();

        return cantidad;
    }

    /**
     * Same sum as getCantidadVendido for picked-up units (tipo R), again on the caller's
     * connection, which stays open.
     */
    public int getCantidadRetirados(SQLiteDatabase db, String fecha, String producto) {
        int cantidad = 0;

        Cursor cursor = db.rawQuery("select sum(it.cantidad) from ventas v inner join itemsv it  on(v.id=it.venta) and v.fecha=? and it.producto= ? and it.tipo='R'",
                new String[]{String.valueOf(fecha), String.valueOf(producto)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        cantidad = cursor.getInt(0);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();

        return cantidad;
    }

    /**
     * For each client with movements of the product on fecha, computes stock on hand plus units
     * delivered minus units picked up. It returns those balances added over all such clients.
     */
    public int getPrestamosEntregaRetiro(SQLiteDatabase db, String fecha, String producto) {
        int total = 0;
        // ventas_info groups the day's E and R quantities per client. sc sums the ant column of
        // stockCliente per client for this product and is left-joined, so a client without a stock
        // row counts 0. For example, client A with ant 3, 2 delivered and 1 picked up gives 4;
        // client B with no stock row and 2 picked up gives -2; the total is 2. Clients holding
        // stock but with no movement that day are not part of the result.
        String query = "SELECT ventas_info.cliente, " +
                "COALESCE(sc.cantidad, 0) AS stock_actual, " +
                "COALESCE(ventas_info.entrega, 0) AS entrega, " +
                "COALESCE(ventas_info.retiro, 0) AS retiro, " +
                "(COALESCE(sc.cantidad, 0) + COALESCE(ventas_info.entrega, 0) - COALESCE(ventas_info.retiro, 0)) AS saldo_general " +
                "FROM ( " +
                "SELECT v.cliente, " +
                "SUM(CASE WHEN it.tipo = 'E' THEN it.cantidad ELSE 0 END) AS entrega, " +
                "SUM(CASE WHEN it.tipo = 'R' THEN it.cantidad ELSE 0 END) AS retiro " +
                "FROM ventas v " +
                "INNER JOIN itemsv it ON v.id = it.venta " +
                "WHERE v.fecha = ? " +
                "AND it.producto = ? " +
                "GROUP BY v.cliente " +
                ") AS ventas_info " +
                "LEFT JOIN ( " +
                "SELECT cliente, SUM(ant) AS cantidad " +
                "FROM stockCliente " +
                "WHERE producto = ? " +
                "GROUP BY cliente " +
                ") AS sc ON ventas_info.cliente = sc.cliente;";

        Cursor cursor = db.rawQuery(query,
                new String[]{String.valueOf(fecha), String.valueOf(producto), String.valueOf(producto)});

        RepartosApp.setLoge("sqlPrestamos", query);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // columna saldo_general
                        total += cursor.getInt(4);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        return total;
    }

    /**
     * Per client, subtracts picked-up units from delivered units of the product on fecha, then
     * adds up the magnitudes of the negative balances. The caller's connection stays open.
     */
    public int getVaciosEntregaRetiro(SQLiteDatabase db, String fecha, String producto) {
        int total = 0;
        String query = "SELECT " +
                "ventas_info.cliente, " +
                "COALESCE(ventas_info.entrega, 0) AS entrega, " +
                "COALESCE(ventas_info.retiro, 0) AS retiro, " +
                "(COALESCE(ventas_info.entrega, 0) - COALESCE(ventas_info.retiro, 0)) as saldo " +
                "FROM ( " +
                "SELECT v.cliente, " +
                "SUM(CASE WHEN it.tipo = 'E' THEN it.cantidad ELSE 0 END) AS entrega, " +
                "SUM(CASE WHEN it.tipo = 'R' THEN it.cantidad ELSE 0 END) AS retiro " +
                "FROM ventas v " +
                "INNER JOIN itemsv it ON v.id = it.venta " +
                "WHERE v.fecha = ? " +
                "AND it.producto = ? " +
                "GROUP BY v.cliente " +
                ") AS ventas_info";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fecha), String.valueOf(producto)});
        RepartosApp.setLoge("sqlRetiros", query);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {

                    do {
                        // solo suma los saldos negativos (mas retirados que entregados)
                        if (cursor.getInt(3) < 0) {
                            // For example, client A delivers 2 and picks up 1, giving 1, which is
                            // skipped. Client B picks up 3 with nothing delivered, giving -3,
                            // which adds 3. The result is 3.
                            total += Math.abs(cursor.getInt(3));
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        return total;
    }


    /**
     * Counts the unsynchronized sales of fecha. No estado or idventadevice filter applies, so
     * sales with or without items and history rows are all included.
     */
    public int getCantidadVisita(String fecha) {
        int cantidad = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) " +
                " from ventas " +
                " where date(fecha)=? " +
                " and sincronizado='N'", new String[]{String.valueOf(fecha)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        cantidad = cursor.getInt(0);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();

        return cantidad;
    }

    /**
     * Counterpart of getTotales(String) for synchronized sales (sincronizado S): the sum of total,
     * then the sum of pago, always as two entries.
     */
    public List<Double> getTotalesSinc(String fecha) {
        List<Double> sumas = new ArrayList<>();
        String query = "select sum(total),sum(pago) ";
        query += " from ventas ";
        query += " where date(fecha)=? and sincronizado='S' and idventadevice not like '%history%'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fecha)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        sumas.add(cursor.getDouble(0));
                        sumas.add(cursor.getDouble(1));
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return sumas;
    }

    /**
     * Rewrites the row whose id equals entity.getId() with the values from getDataUpdate. When the
     * id does not exist no row changes and nothing is reported.
     */
    @Override
    public void update(Ventas entity) {
        SQLiteDatabase db = this.getWritableDatabase();
        new ContentValues();
        db.update("ventas", entity.getDataUpdate(), "id = ?", new String[]{String.valueOf(entity.getId())});
        db.close();
    }

    /**
     * Returns true when some other sale, one whose id differs from venta, already uses remito
     * number nri, so the sale being edited never collides with itself.
     */
    public boolean isNumeroRemito(String nri, int venta) {
        boolean existe = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id from ventas where  numero_remito=? and id!=" + venta + " order by id desc limit 1",
                new String[]{String.valueOf(nri)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        // AUTOINCREMENT ids begin at 1, so any matching row satisfies id > 0 and
                        // sets the flag.
                        if (cursor.getInt(0) > 0) {
                            existe = true;
                        }
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return existe;
    }

    /**
     * Returns true when any sale already carries recibo number nri. Unlike isNumeroRemito, no sale
     * is excluded from the check.
     */
    public boolean isNumeroRecibo(String nri) {
        boolean existe = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id from ventas where  numero_recibo=? order by id desc limit 1",
                new String[]{String.valueOf(nri)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        if (cursor.getInt(0) > 0) {
                            existe = true;
                        }
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return existe;
    }

    /**
     * Saves the sale and advances its talonario counter by one. Both updates run inside one
     * transaction that is marked successful and then ended.
     */
    public void update(Ventas entity, Talonarios talonario) {
        SQLiteDatabase db = this.getWritableDatabase();
        // inicia la transsaccion
        db.beginTransaction();

        new ContentValues();
        db.update("ventas", entity.getDataUpdate(), "id = ?", new String[]{String.valueOf(entity.getId())});


        // The increment is applied to the Talonarios object that was passed in, so the caller sees
        // the new value afterwards. For example, actual 41 becomes 42 both in memory and in the
        // talonarios row.
        talonario.setActual(talonario.getActual() + 1);//incremento del talonario

        db.update("talonarios", talonario.getDataUpdate(), "id = ?", new String[]{String.valueOf(talonario.getId())});

        // confirma la transaccion
        db.setTransactionSuccessful();
        db.endTransaction();

        // se cierra la base de datos
        db.close();
    }

    /**
     * Same as update(Ventas, Talonarios), except that swt true leaves the talonario untouched both
     * in memory and in the database. Only the sale row is rewritten in that case.
     */
    public void update(Ventas entity, Talonarios talonario, boolean swt) {
        SQLiteDatabase db = this.getWritableDatabase();
        // inicia la transsaccion
        db.beginTransaction();
        new ContentValues();
        db.update("ventas", entity.getDataUpdate(), "id = ?", new String[]{String.valueOf(entity.getId())});


        // con swt en true el talonario queda como estaba
        if (!swt)
        {
            talonario.setActual(talonario.getActual() + 1);//incremento del talonario

            db.update("talonarios", talonario.getDataUpdate(), "id = ?", new String[]{String.valueOf(talonario.getId())});
        }
        // confirma la transaccion
        db.setTransactionSuccessful();
        db.endTransaction();
        // se cierra la base de datos
        db.close();
    }

    /**
     * Empties the whole ventas table; the entity argument plays no part in the delete.
     */
    @Override
    public void deleteAll(Ventas entity) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from ventas");
        db.close();
    }



    /**
     * Persists a sale and everything attached to it. insert chooses between inserting a new row
     * and rewriting the row with the same id. provisorio switches item handling to loan mode.
     * preventa records an order instead of a delivery. envase_entrega_retiro equal to X selects
     * the plain item path. Every child row is written with ventas.getId(), so the id must be set
     * before the call.
     */
    public void save(Ventas ventas,boolean insert,boolean provisorio,boolean preventa,String envase_entrega_retiro)
    {
        // The sale is stamped with the turno returned by RepartosApp.getTurno before any value is
        // written.
        ventas.setTurno(RepartosApp.getTurno(context));
        RepartosApp.setLoge("Provisorios",provisorio);

        SQLiteDatabase db =getWritableDatabase();
        // The client is read through the same writable connection. Its listaprecio prices
        // container lines and item payments below, and it stays 0 when the client is not found.
        Clientes clienteDb = new ClientesDao(context).get(ventas.getCliente(),db);
        int listaprecio = 0;
        if(clienteDb!=null)
            listaprecio = clienteDb.getListaprecio();

        // In insert mode, an unsynchronized sale already recorded today for this client ends the
        // call here. The database is closed and nothing is written, so the client never gets two
        // pending sales for the same day.
        if(insert)
        {
            Ventas vDb = get(ventas.getCliente(),new Date(),db);
            if(vDb!=null)
            {
                // get(int, Date, SQLiteDatabase) only returns rows with sincronizado N, so any
                // non-null result leads to this early return.
                if(vDb.getSincronizado().equalsIgnoreCase("N"))
                {
                    db.close();
                    return;
                }
            }
        }

        // A preventa is stored with tipo P and keeps its fechapedido. A delivered sale gets tipo
        // V, with fechapedido set to the current time.
        if(preventa) {
            ventas.setTipo("P");
        }
        else {
            ventas.setTipo("V");
            ventas.setFechapedido(new Date());
        }

        // anterior is the client's previous balance. It is unboxed in the comparisons below, so
        // getSaldo_anterior must not return null. The branches that follow split the payment
        // between ctacte and efectivo.
        Double anterior = ventas.getSaldo_anterior();

        RepartosApp.setLoge("Saldo Ant",anterior);
        // No payment with a negative previous balance. If the total fits within that balance (for
        // example anterior -50 and total 30), ctacte and efectivo are both 0. If the total exceeds
        // it (for example total 80), ctacte becomes 50, the magnitude of anterior, and efectivo
        // stays 0.
        if(ventas.getPago().doubleValue()==0 && anterior < 0) {

            if(ventas.getTotal()<=Math.abs(anterior)) {
                ventas.setCtacte(0.0);
                ventas.setEfectivo(0.0);
            }
            if(ventas.getTotal()>Math.abs(anterior)) {
                ventas.setCtacte(Math.abs(anterior));
                ventas.setEfectivo(0.0);
            }
        } else {


            // Payment above the previous balance, where cc is what remains after covering
            // anterior. With anterior 100 and total 150: pago 250 gives cc 150, equal to the
            // total, so ctacte is 100 and efectivo 150. pago 200 gives cc 100, below the total, so
            // ctacte is 200 and efectivo 0. pago 300 gives cc 200, above the total, so ctacte is
            // 150 and efectivo 150.
            if (ventas.getPago() > anterior) {
                RepartosApp.setLoge("Calculo", "pago mayor al saldo anterior");
                Double cc = ventas.getPago() - anterior;

                RepartosApp.setLoge("Diferencia", cc);

                // This is exact equality on doubles. A cc that differs from the total by a
                // rounding residue goes to the < or > case instead.
                if (cc.doubleValue() == ventas.getTotal().doubleValue()) {
                    ventas.setCtacte(anterior);
                    ventas.setEfectivo(cc);
                }
                if (cc < ventas.getTotal()) {
                    ventas.setCtacte(anterior + cc);
                    ventas.setEfectivo(0.0);
                }
                if (cc > ventas.getTotal()) {
                    ventas.setCtacte(anterior + (cc - ventas.getTotal()));
                    ventas.setEfectivo(ventas.getTotal());
                }


            }
            // A payment below the previous balance is booked entirely to ctacte with no efectivo.
            // For example, anterior 100 and pago 60 give ctacte 60.
            if (ventas.getPago() < anterior) {

                RepartosApp.setLoge("Calculo", "pago menor al saldo anterior");
                ventas.setCtacte(ventas.getPago());
                ventas.setEfectivo(0.0);
            }

            // A payment equal to the previous balance also goes wholly to ctacte. This covers pago
            // 0 with anterior 0, which ends with ctacte 0 and efectivo 0.
            if (ventas.getPago().doubleValue() == anterior.doubleValue()) {
                RepartosApp.setLoge("Calculo", "pago igual al saldo anterior");
                ventas.setCtacte(ventas.getPago());
                ventas.setEfectivo(0.0);
            }
        }

        // diasPrestamo sets the due date of loans in provisorio mode. It stays 0 unless the
        // diasprestamo configuration row exists, meaning its id is not -1. The trimmed valor must
        // parse as an integer, or parseInt throws NumberFormatException before the transaction
        // starts.
        int diasPrestamo = 0;
        if(provisorio) {
            Conf conf = new ConfDao(context).get("diasprestamo",db);
            if(conf.getId()!=-1) {
                diasPrestamo = Integer.parseInt(conf.getValor().trim());
            }
        }

        // Every write from here to setTransactionSuccessful happens inside this transaction on
        // this connection. That includes the writes made by the child DAOs that receive db.
        db.beginTransaction();
        ventas.setSaldo_ant(ventas.getSaldo_anterior());
        if(!preventa) {
            // Only a delivered sale writes the client's new saldo, and it also sets repaso to N. A
            // preventa leaves the client row unchanged.
            db.execSQL("update clientes set saldo='" + ventas.getSaldo() + "',repaso='N' where id=" + ventas.getCliente());

        }




        // A new sale is inserted. An existing one is rewritten by id and forced to sincronizado N
        // and estado FIN with an empty observacion, so the pending-sale queries pick it up again.
        // Its cheque, retention and payment-form links are also deleted, so the loops below
        // recreate them without duplicates.
        if (insert)
            db.insert("ventas", null, ventas.getData());
        else {

            ventas.setSincronizado("N");
            ventas.setEstado("FIN");
            ventas.setObservacion("");



            db.update("ventas", ventas.getDataUpdate(), "id = ?", new String[]{String.valueOf(ventas.getId())});
            new VentasChequesDao(context).delete(ventas.getId(), db);
            new VentasRetencionesDao(context).delete(ventas.getId(), db);
            new VentasFormaPagoDao(context).delete(ventas.getId(), db);
        }


        // Each cheque gets fresh ids from nextId on this connection before it is inserted. The
        // cheque row goes in first and the link row second, so the link can carry the new cheque
        // id. The Cheques object passed in keeps the id it was given.
        if (ventas.getCheques() != null)
            for (Cheques chequeDtoTemp : ventas.getCheques()) {
                VentasCheques ventasCheques = new VentasCheques();
                ventasCheques.setCliente(ventas.getCliente());
                ventasCheques.setImporte(chequeDtoTemp.getImporte());
                ventasCheques.setVenta(ventas.getId());
                ventasCheques.setId(new VentasChequesDao(context).nextId(db));
                chequeDtoTemp.setId(new ChequesDao(context).nextId(db));
                ventasCheques.setCheque(chequeDtoTemp.getId());
                new ChequesDao(context).insert(chequeDtoTemp, db);
                new VentasChequesDao(context).insert(ventasCheques, db);
            }

        // Retentions follow the same pattern as cheques: a new id and the client are set on the
        // Retenciones object, then the retention and its link to the sale are inserted.
        if(ventas.getRetenciones()!=null)
            for(Retenciones retencionesTemp : ventas.getRetenciones()) {
                VentasRetenciones ventasRetenciones = new VentasRetenciones();
                ventasRetenciones.setImporte(retencionesTemp.getImporte());
                ventasRetenciones.setVenta(ventas.getId());
                retencionesTemp.setId(new RetencionesDao(context).nextId(db));
                retencionesTemp.setCliente(ventas.getCliente());
                ventasRetenciones.setRetencion(retencionesTemp.getId());
                ventasRetenciones.setId(new VentasRetencionesDao(context).nextId(db));
                new RetencionesDao(context).insert(retencionesTemp, db);
                new VentasRetencionesDao(context).insert(ventasRetenciones, db);
            }

        // When discounts were applied, the first payment form with id 1 or greater is stored net
        // of the discount, and the discount itself is added afterwards as its own row, so the rows
        // still add up to the same amount. For example, a discount of 20 with forms id 0 for 50
        // and id 2 for 100 stores 50, 80 and a row of 20.
        if(ventas.getFormaPagos()!=null) {
            boolean pasa = false;
            if (ventas.getDescuentos_aplicados() > 0) {
                pasa = true;
            }
            // pagoPuesto makes sure only one payment form is reduced. Forms with id below 1, and
            // every form after the reduced one, keep their full importe.
            boolean pagoPuesto = false;
            for (FormaPago formaPagoTemp : ventas.getFormaPagos()) {
                RepartosApp.setLoge("FP", formaPagoTemp.getNombre());
                VentasFormaPago ventasFormaPago = new VentasFormaPago();
                if (pasa && !pagoPuesto) {
                    if (formaPagoTemp.getId() >= 1) {
                        ventasFormaPago.setImporte(formaPagoTemp.getImporte() - ventas.getDescuentos_aplicados());
                        pagoPuesto = true;
                    }
                    else {
                        ventasFormaPago.setImporte(formaPagoTemp.getImporte());
                    }
                } else {
                    ventasFormaPago.setImporte(formaPagoTemp.getImporte());

                }

                ventasFormaPago.setVenta(ventas.getId());


                ventasFormaPago.setFormapago(formaPagoTemp.getId());
                ventasFormaPago.setObs("");
                RepartosApp.setLoge(String.valueOf(ventasFormaPago.getFormapago()), ventasFormaPago.getImporte());
                // Each payment-form row takes its id from nextId on this connection immediately
                // before its own insert.
                ventasFormaPago.setId(new VentasFormaPagoDao(context).nextId(db));
                new VentasFormaPagoDao(context).insert(ventasFormaPago, db);
            }
        }

        // The total discount is recorded as a payment-form row with formapago -4 and the
        // observation Descuentos Otorgados. This happens whether or not the sale carried any
        // payment forms.
        if(ventas.getDescuentos_aplicados()>0) {
            VentasFormaPago formaPagoTemp = new VentasFormaPago();
            formaPagoTemp.setVenta(ventas.getId());
            formaPagoTemp.setImporte(ventas.getDescuentos_aplicados());
            formaPagoTemp.setId(new VentasFormaPagoDao(context).nextId(db));
            formaPagoTemp.setFormapago(-4);
            formaPagoTemp.setObs("Descuentos Otorgados");
            new VentasFormaPagoDao(context).insert(formaPagoTemp, db);
        }

        ProductosDao productosDao = new ProductosDao(context);

        StockClienteDao stockClienteDao = new StockClienteDao(context);

        // All item lines of the sale are deleted before the loop inserts them again, so re-saving
        // an edited sale replaces its lines instead of adding to them.
        db.execSQL("delete from itemsv where venta="+ventas.getId());

        // These accumulate the container movements of abono items across the loop. Their stock
        // update runs once after the loop, using the last abono product seen.
        String idProductoAbono = "";
        int entregaAbono = 0;
        int retiraAbono = 0;


        for (Itemsv item : ventas.getItemsvs()) {

            // The product is read for every item. Its envase and stock flags decide which of the
            // branches below runs.
            Productos producto = productosDao.get(item.getProducto(),db);
            /**
             * Guardamos las cantidades consumidas por cada cliente
             */
            if(item.getTipo().equals("E")) {

                ProductoConsumo pConsumo = null;
                // An existing producto_consumo row for this client and product is increased by the
                // delivered quantity; otherwise a new row starts at that quantity. For example, a
                // consumo of 5 plus a delivery of 3 becomes 8.
                if(new ProductoConsumoDao(context).isExist(ventas.getCliente(),producto.getId(),db))
                {
                    db.execSQL("update producto_consumo set consumo=consumo+"+String.valueOf(item.getCantidad())+" where producto=?"
                            +" and cliente=" + ventas.getCliente()+";", new Object[]{item.getProducto()});
                } else {
                    pConsumo = new ProductoConsumo();
                    pConsumo.setCliente(ventas.getCliente());
                    pConsumo.setProducto(producto.getId());
                    pConsumo.setConsumo(item.getCantidad());
                    new ProductoConsumoDao(context).insert(pConsumo,db);
                }
            }
            RepartosApp.setLoge("Entrega_retiro",envase_entrega_retiro);
            // Outside provisorio mode, envase_entrega_retiro equal to X stores the item as given
            // and keeps stockCliente in step for products with stock S. Any other value runs the
            // container exchange logic in the else branch.
            if(!provisorio) {
                if (envase_entrega_retiro.equals("X")) {

                    db.insert("itemsv", null, item.getData());
                    if (producto.getStockProd().equals("S")) {
                        // A product not yet lent to this client gets a new stockCliente row
                        // holding the item quantity, whatever the item's type.
                        if (!stockClienteDao.isProductoPrestado(ventas.getCliente(), item.getProducto(), db)) {
                            StockCliente stockCliente = new StockCliente();
                            stockCliente.setCantidad(item.getCantidad());
                            stockCliente.setCliente(ventas.getCliente());
                            stockCliente.setProducto(item.getProducto());

                            db.execSQL("insert into stockCliente values(" + stockCliente.getCliente() + ",?," + stockCliente.getCantidad() + ",0);", new Object[]{stockCliente.getProducto()});
                        } else {
                            // For an existing stock row, a delivery sets cantidad to the ant
                            // column plus the quantity. For example, ant 4 with 2 delivered gives
                            // 6.
                            if (item.getTipo().equals("E")) {
                                db.execSQL("update stockCliente set cantidad=ant+" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                            }
                            // A pickup subtracts from the current cantidad when the sale is new,
                            // but from ant when the sale is being rewritten. Repeated saves of an
                            // edited sale therefore start from ant rather than from a cantidad
                            // that was already reduced.
                            if (item.getTipo().equals("R")) {
                                if (insert) {
                                    db.execSQL("update stockCliente set cantidad=cantidad-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                                } else {
                                    RepartosApp.setLoge("sql", "update stockCliente set cantidad=ant-" + String.valueOf(item.getCantidad()) + " where producto='" + item.getProducto() + "' and cliente=" + ventas.getCliente() + ";");
                                    db.execSQL("update stockCliente set cantidad=ant-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                                }
                            }
                        }
                    }
                } else {
                    RepartosApp.setLoge("ProductoDb", item.toString());
                    // The dispenser flag comes from producto_dis. With no row, or a flag other
                    // than S, the product is treated as not a dispenser.
                    ProductoDispenser productoDispenser = new ProductoDispenserDao(context).get(item.getProducto(), db);
                    boolean esDispenser = false;
                    if (productoDispenser != null) {
                        if (productoDispenser.getDispenser().equals("S")) {
                            esDispenser = true;
                        }
                    }
                    RepartosApp.setLoge("IDProducto", item.toString());
                    // Items whose product is "0" write nothing in this branch.
                    if (!item.getProducto().equals("0")) {
                        boolean realizoInsert = false;
                        // The product line itself is written only when it has units. realizoInsert
                        // records that, so the container step can tell whether this product
                        // already has a row.
                        if (item.getCantidad() > 0) {

                            RepartosApp.setLoge("Producto-Carga1", item.getProducto());
                            db.insert("itemsv", null, item.getData());
                            realizoInsert = true;
                        }
                        Double precio = -1d;
                        boolean agregoStock = false;
                        int entrega_envase = 0;

                        // For a container delivery the same item object is reused. It becomes a
                        // tipo E line for envase_entrega units, is moved to the container product
                        // when idEnvase is set to something other than "0", and is priced from the
                        // client's list. For example, 3 containers at a price of 150 give importe
                        // 450.
                        if (item.getEnvase_entrega() > 0) {
                            Itemsv itemCambio = new Itemsv();
                            item.setTipo("E");
                            item.setCantidad(item.getEnvase_entrega());
                            item.setCode(null);
                            // A null idEnvase is set to "0", so the later checks can compare it
                            // without testing for null.
                            if (item.getIdEnvase() != null) {
                                if (!item.getIdEnvase().equals("0")) {
                                    item.setProducto(item.getIdEnvase());
                                }
                            } else {
                                item.setIdEnvase("0");
                            }

                            precio = productosDao.getPrecio(item.getProducto(), listaprecio, db);
                            item.setPrecio(precio);
                            item.setImporte(item.getCantidad() * precio);
                            entrega_envase = item.getEnvase_entrega();
                            // Dispensers get no container line. A line with its own container id
                            // is always written. With idEnvase "0" the line refers to the product
                            // itself, so it is written only when no product line went in above,
                            // which avoids two rows for the same product.
                            if (esDispenser == false) {
                                RepartosApp.setLoge("Producto-Envase", item.getIdEnvase());

                                RepartosApp.setLoge("Producto-Envase", item.toString());

                                if (!item.getIdEnvase().equals("0")) {
                                    db.insert("itemsv", null, item.getData());
                                    RepartosApp.setLoge("Producto-Carga2", item.getData().toString());
                                } else {
                                    if (!realizoInsert) {
                                        db.insert("itemsv", null, item.getData());
                                        RepartosApp.setLoge("Producto-Carga3", item.getData().toString());
                                    }
                                }
                            }
                            // A first loan of this product to the client creates its stockCliente
                            // row. agregoStock then skips the balance recalculation below, because
                            // the new row already holds the delivered quantity.
                            if (!stockClienteDao.isProductoPrestado(ventas.getCliente(), item.getProducto(), db)) {
                                StockCliente stockCliente = new StockCliente();
                                stockCliente.setCantidad(item.getCantidad());
                                stockCliente.setCliente(ventas.getCliente());
                                stockCliente.setProducto(item.getProducto());

                                db.execSQL("insert into stockCliente values(" + stockCliente.getCliente() + ",?," + stockCliente.getCantidad() + ",0);", new Object[]{stockCliente.getProducto()});
                                agregoStock = true;
                            }
                        }
                        int entrega_retira = 0;
                        // A container pickup reuses the same item as a tipo R line for
                        // envase_retira units, on the container product when one is set.
                        if (item.getEnvase_retira() > 0) {
                            Itemsv itemCambio = new Itemsv();
                            item.setTipo("R");
                            item.setCantidad(item.getEnvase_retira());
                            item.setCode(null);
                            if (item.getIdEnvase() != null) {
                                if (!item.getIdEnvase().equals("0")) {
                                    item.setProducto(item.getIdEnvase());
                                }
                            }
                            entrega_retira = item.getEnvase_retira();

                            // The price is looked up here only when the delivery step did not
                            // already do it. Otherwise the item keeps the price and importe set
                            // during the delivery step.
                            if (precio == -1) {
                                precio = productosDao.getPrecio(item.getProducto(), listaprecio, db);
                                item.setPrecio(precio);
                                item.setImporte(item.getCantidad() * precio);

                            }

                            db.insert("itemsv", null, item.getData());
                            // New sales subtract the picked-up units from cantidad immediately.
                            // Rewritten sales get their balance from the recalculation below.
                            if (insert) {
                                db.execSQL("update stockCliente set cantidad=cantidad-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                            }
                        }
                        RepartosApp.setLoge("ITEM ABONO ", item.isAbono());
                        // For non-abono items, any container movement recomputes the client's
                        // balance as stock before the sale plus delivered minus picked up, for
                        // example 5 + 3 - 2 = 6, and writes that over cantidad. Abono items only
                        // add their movements to the totals applied after the loop.
                        if (!item.isAbono()) {
                            if ((entrega_envase > 0 || entrega_retira > 0) && !agregoStock) {
                                StockCliente stockAnt = new StockClienteDao(context).getStockAnt(ventas.getCliente(), item.getProducto(), db);
                                RepartosApp.setLoge("ENVASE ST ", stockAnt.getCantidad());
                                RepartosApp.setLoge("ENVASE E ", entrega_envase);
                                RepartosApp.setLoge("ENVASE R ", entrega_retira);
                                int total = stockAnt.getCantidad() + entrega_envase - entrega_retira;
                                RepartosApp.setLoge("SALDO ENVASE", total);
                                db.execSQL("update stockCliente set cantidad=" + total + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                            }
                        } else {
                            idProductoAbono = item.getProducto();
                            entregaAbono += entrega_envase;
                            retiraAbono += entrega_retira;

                        }

                    }

                }
            }
            else {

                RepartosApp.setLoge("PROVISORIOS","USA PROVISORIOS");
               // In provisorio mode, an item not flagged provisorio is written with a PRODUCTO
               // observation; when its product has a container it also gets paired container
               // lines. Provisorio items are turned into loans in the else branch.
               if(! item.isProvisorio()) {

                   Log.e("Ventas","No es provisorio");
                   // A null envase is treated as "0", meaning the product has no container.
                   if(producto.getEnvase()==null) {
                       producto.setEnvase("0");

                   }

                   Log.e("Envase",producto.getEnvase());

                   if(!producto.getEnvase().equalsIgnoreCase("0")) {
                       Log.e("Envase","TRUE");
                       RepartosApp.setLoge("Comodato","Tiene Envase");


                       // For a product with a container, only deliveries are written here: the
                       // product line, followed by a zero-priced ENVASE delivery line for the same
                       // quantity.
                       if(item.getTipo().equalsIgnoreCase("E")) {
                           item.setObs("PRODUCTO");
                           db.insert("itemsv", null, item.getData());

                           // The client's current stock of the container is read before the new
                           // lines are counted in stockCliente.
                           StockCliente stockClienteActual = new StockClienteDao(context).getStock(ventas.getCliente(),producto.getEnvase(),db);

                           Itemsv newItemEnvase = new Itemsv();
                           newItemEnvase.setIdProducto(producto.getEnvase());
                           newItemEnvase.setProducto(producto.getEnvase());
                           newItemEnvase.setObs("ENVASE");
                           newItemEnvase.setTipo("E");
                           newItemEnvase.setCantidad(item.getCantidad());

                           newItemEnvase.setPrecio(0d);
                           newItemEnvase.setImporte(0d);
                           newItemEnvase.setVenta(ventas.getId());
                           newItemEnvase.setListaprecio(item.getListaprecio());
                           newItemEnvase.setMarcar("N");
                           newItemEnvase.setBorrarn("N");
                           RepartosApp.setLoge("ITEM","ENVASE");
                           db.insert("itemsv",null,newItemEnvase.getData());

                           // When that stock is positive, a zero-priced ENVASE pickup line for the
                           // same quantity is added next to the delivery.
                           if(stockClienteActual.getCantidad()>0) {
                               Itemsv newItemEnvaseRetiro = new Itemsv();
                               newItemEnvaseRetiro.setIdProducto(producto.getEnvase());
                               newItemEnvaseRetiro.setProducto(producto.getEnvase());
                               newItemEnvaseRetiro.setTipo("R");
                               newItemEnvaseRetiro.setObs("ENVASE");
                               newItemEnvaseRetiro.setCantidad(item.getCantidad());
                               newItemEnvaseRetiro.setPrecio(0d);
                               newItemEnvaseRetiro.setImporte(0d);
                               newItemEnvaseRetiro.setVenta(ventas.getId());
                               newItemEnvaseRetiro.setListaprecio(item.getListaprecio());
                               newItemEnvaseRetiro.setMarcar("N");
                               newItemEnvaseRetiro.setBorrarn("N");
                               db.insert("itemsv",null,newItemEnvaseRetiro.getData());

                           }




                           // A container not yet lent to the client gets a stockCliente row with
                           // the delivered quantity. An existing row is not changed here.
                           if (!new StockClienteDao(context).isProductoPrestado(ventas.getCliente(), producto.getEnvase(), db)) {
                               StockCliente stockCliente = new StockCliente();
                               stockCliente.setCantidad(item.getCantidad());
                               stockCliente.setCliente(ventas.getCliente());
                               stockCliente.setProducto(producto.getEnvase());

                               db.execSQL("insert into stockCliente values(" + stockCliente.getCliente() + ",?," + stockCliente.getCantidad() + ",0);", new Object[]{stockCliente.getProducto()});

                           }


                       }

                   } else {
                       Log.e("Envase","FALSE");
                       Log.e("ITEM",item.getData().toString());
                       // Lines marked RETIRO keep that observation; every other line is relabelled
                       // PRODUCTO before it is inserted.
                       if(!"RETIRO".equals(item.getObs())) {
                           item.setObs("PRODUCTO");
                       }
                       db.insert("itemsv", null, item.getData());

                       // Stock products get the same stock handling as the X path. A product not
                       // yet lent gets a new row, and a delivery on an existing row sets cantidad
                       // to ant plus the quantity.
                       if (producto.getStockProd().equals("S")) {
                           if (!stockClienteDao.isProductoPrestado(ventas.getCliente(), item.getProducto(), db)) {
                               StockCliente stockCliente = new StockCliente();
                               stockCliente.setCantidad(item.getCantidad());
                               stockCliente.setCliente(ventas.getCliente());
                               stockCliente.setProducto(item.getProducto());

                               db.execSQL("insert into stockCliente values(" + stockCliente.getCliente() + ",?," + stockCliente.getCantidad() + ",0);", new Object[]{stockCliente.getProducto()});
                           } else if (item.getTipo().equals("E")) {
                               db.execSQL("update stockCliente set cantidad=ant+" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                           }
                           // This tipo R check sits outside the if and else-if above, so it runs
                           // for every pickup, including one whose stock row was created just
                           // before.
                           if (item.getTipo().equals("R")) {
                               if (insert) {
                                   db.execSQL("update stockCliente set cantidad=cantidad-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                               } else {
                                   RepartosApp.setLoge("sql", "update stockCliente set cantidad=ant-" + String.valueOf(item.getCantidad()) + " where producto='" + item.getProducto() + "' and cliente=" + ventas.getCliente() + ";");
                                   db.execSQL("update stockCliente set cantidad=ant-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                               }
                           }
                       }
                   }


                } else{

                   // Provisorio items are written only when they are deliveries: a PRODUCTO_PROV
                   // line, plus a zero-priced ENVASE_PROV line for the product's container.
                   if(item.getTipo().equalsIgnoreCase("E")) {
                       item.setObs("PRODUCTO_PROV");
                       db.insert("itemsv", null, item.getData());

                       Itemsv newItemEnvase = new Itemsv();
                       newItemEnvase.setIdProducto(producto.getEnvase());
                       newItemEnvase.setProducto(producto.getEnvase());
                       newItemEnvase.setObs("ENVASE_PROV");
                       newItemEnvase.setTipo("E");
                       newItemEnvase.setCantidad(item.getCantidad());
                       newItemEnvase.setPrecio(0d);
                       newItemEnvase.setImporte(0d);
                       newItemEnvase.setVenta(ventas.getId());
                       newItemEnvase.setListaprecio(item.getListaprecio());
                       newItemEnvase.setMarcar("N");
                       newItemEnvase.setBorrarn("N");
                       db.insert("itemsv",null,newItemEnvase.getData());


                         // For a real container a loan is recorded, dated today and due
                         // diasPrestamo days later; with diasprestamo 7, today's loan falls due a
                         // week from now. When the sale is being rewritten, today's loan row for
                         // the same client and container is deleted first so it is not doubled.
                         if(! producto.getEnvase().equalsIgnoreCase("0")) {
                             Prestamos prestamos = new Prestamos();
                             prestamos.setProducto(producto.getEnvase());
                             prestamos.setCantidad(item.getCantidad());
                             prestamos.setFecha(Convert.toYMD(new Date()));
                             prestamos.setVencimiento(Convert.toYMD(Convert.addDays(new Date(), diasPrestamo)));
                             prestamos.setCliente(ventas.getCliente());
                             prestamos.setId(new PrestamosDao(context).nextId(db));
                             prestamos.setSync("N");

                             if(!insert) {
                                 db.execSQL("delete from prestamos where cliente=" + ventas.getCliente() + " and fecha='"
                                       + Convert.toYMD(new Date()) + "' and producto=?", new Object[]{producto.getEnvase()});
                             }

                             db.insert("prestamos",null,prestamos.getData());

                         }


                   }
               }

            }

        }

        /**
         * Primero Eliminar los Retiros de esa fecha que no se sincronizaron.
         */


        if(!insert) {
            db.execSQL("delete from retiros where cliente=" + ventas.getCliente() + " and sync='N' and fecha='" + Convert.toYMD(new Date()) + "'");

        }


          // VisitaActivity.retirados is a static list filled outside this class and consumed here.
          // Each entry becomes a zero-priced tipo R line with the ENVASE_PROV observation and also
          // gets its own retiros row. The list must hold this sale's pickups when save runs.
          for (Retiros retiro : VisitaActivity.retirados) {
              Itemsv itemRetiro = new Itemsv();
              itemRetiro.setProducto(retiro.getProducto());
              itemRetiro.setBorrarn("N");
              itemRetiro.setMarcar("N");
              itemRetiro.setListaprecio(0);
              itemRetiro.setVenta(ventas.getId());
              itemRetiro.setImporte(0d);
              itemRetiro.setPrecio(0d);
              itemRetiro.setCantidad(retiro.getCantidad());
              itemRetiro.setTipo("R");
              itemRetiro.setObs("ENVASE_PROV");
              db.insert("itemsv",null,itemRetiro.getData());

            db.insert("retiros",null,retiro.getData());

              RepartosApp.setLoge("RETIRADOS",retiro.getData().toString());


        }

       // Clearing the shared list once it has been written keeps these pickups from being written
       // again with the next sale.
       VisitaActivity.retirados.clear();



        // Visit records are replaced: the sale's old visitas rows are deleted and one row is
        // inserted per novedad, with an empty observation when the novedad has none.
        db.execSQL("delete from visitas where venta="+ventas.getId());

        if (ventas.getNovedades() != null) for(Novedades novedades : ventas.getNovedades()) {
               Visita visita = new Visita();
               visita.setVenta(ventas.getId());
               visita.setNovedad(novedades.getId());
               if(novedades.getObs()!=null)
                    visita.setObservacion(novedades.getObs());
               else
                   visita.setObservacion("");
               db.insert("visitas",null,visita.getData());
        }
        RepartosApp.setLoge("remito",ventas.getTalonario_remito());

        // Each talonario the sale used, meaning any id other than -1, has its actual counter
        // advanced by one. Remito and recibo are counted separately, so a sale that uses both
        // moves two counters.
        if(ventas.getTalonario_remito()!=-1) {
            db.execSQL("update talonarios set actual=actual+1 where id=" + ventas.getTalonario_remito());
        }
        if(ventas.getTalonario_recibo()!=-1) {
            db.execSQL("update talonarios set actual=actual+1 where id=" + ventas.getTalonario_recibo());
        }
        // A sale made from a pedido closes it by setting that pedidos_clientes row to FIN. A
        // pedido value of 0 means the sale has none.
        if(ventas.getPedido() != 0) {
            db.execSQL("update pedidos_clientes set estado='FIN' where id="+ventas.getPedido());

        }
        RepartosApp.setLoge("ENVASE ABONO ",idProductoAbono);
        RepartosApp.setLoge("ENVASE ABONO ENTREGA ",entregaAbono);
        RepartosApp.setLoge("ENVASE ABONO RETIRO ",retiraAbono);

        // The abono totals are applied once: stock before the sale, plus all abono deliveries,
        // minus all abono pickups, written as cantidad for the last abono product seen. For
        // example, ant 10 with 4 delivered and 6 picked up gives 8.
        if(!idProductoAbono.equals("")) {
            StockCliente stockAnt = new StockClienteDao(context).getStockAnt(ventas.getCliente(), idProductoAbono, db);
            RepartosApp.setLoge("ENVASE ST ", stockAnt.getCantidad());
            int total = stockAnt.getCantidad() + entregaAbono - retiraAbono;
            RepartosApp.setLoge("SALDO ENVASE", total);
            db.execSQL("update stockCliente set cantidad=" + total + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{idProductoAbono});

        }

        // Item payments are replaced like the other child rows. Old rows are deleted, and each new
        // one is stamped with the sale, the client, the client's name and the current time, with
        // empty observation, invoice number and receipt number.
        new PagosItemVentaDao(context).delete(ventas.getId(),db);
        if(ventas.getItempago()!=null) {

          for(PagosItemVenta pagoTemp : ventas.getItempago()) {
              pagoTemp.setVenta(ventas.getId());
              pagoTemp.setFecha_pago(Convert.toYMDHMSS(new Date()));
              pagoTemp.setCliente(ventas.getCliente());
              pagoTemp.setNombre_cliente(clienteDb != null ? clienteDb.getNombre() : "");
              pagoTemp.setObs("");
              pagoTemp.setNumero_factura("");
              pagoTemp.setNumero_recibo("");
              Itemsv itemv = null;
              // When the payment names an item code that exists in itemsv, it takes that row's
              // list price and id. Otherwise it falls back to the client's list price, which is 0
              // when the client is unknown.
              if(pagoTemp.getCode_item()!=null) {
                  itemv = new ItemsvDao(context).get(pagoTemp.getCode_item(), db);
              }
              if(itemv!=null) {
                  pagoTemp.setListaprecio(itemv.getListaprecio());
                  pagoTemp.setItemventa(itemv.getId());
              } else {
                  pagoTemp.setListaprecio(listaprecio);
              }

              db.insert("pagos_item_venta",null,pagoTemp.getData());

          }

        }
        // Earlier invoice payments tied to this sale are cleared first. Each invoice passed in is
        // then recorded as paid for its full importe.
        new FacturasDao(context).cleanPagos(ventas.getId(),db);
        if(ventas.getFacturas()!=null) {
            for(Facturas factura : ventas.getFacturas()) {
                factura.setVenta(ventas.getId());
                factura.setPagado(factura.getImporte());

               // An invoice with tipo_comprobante -1 is not passed to FacturasDao. Its paid amount
               // goes into the sale's observacion as a JSON object with a pagado key, replacing
               // the value written to the row above. A failure to build the JSON is only printed,
               // and the transaction goes on.
               if(factura.getTipo_comprobante()==-1)
               {

                   try {
                       JSONObject obs = new JSONObject();
                       obs.put("pagado",factura.getImporte());
                       db.execSQL("update ventas set observacion='"+obs.toString()+"' where id="+ventas.getId());

                   }
                   catch (Exception e ) {
                       e.printStackTrace();
                   }

               } else {
                   new FacturasDao(context).setPago(factura,db);
               }


            }
        }

        // Marking the transaction successful only after the last child write ties everything above
        // to a single commit.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


	private Itemsv getCodeItem(List<Itemsv> items,String code)
	{
		for (Itemsv it:items){
			if(it.getCode().equals(code)){
				return it;
			}
		}
		return null;
	}
	/**
	 * Returns unsynchronized, finished sales with only the first fourteen columns mapped, id
	 * through idventadevice. Fields from numero_recibo onward keep their defaults, unlike the
	 * objects built by get(Cursor).
	 */
	public List<Ventas> getVentas() {
		SQLiteDatabase dbR = null;
		List<Ventas> ventas = new ArrayList<>();
		dbR = getReadableDatabase();
		Cursor c = dbR.rawQuery("select * from ventas where sincronizado='N' and estado='FIN'", null);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						Ventas o = new Ventas();
						o.setId(c.getInt(0));
						o.setFecha(Convert.toDate(c.getString(1)));
						o.setLista(c.getInt(2));
						o.setFormapago(c.getInt(3));
						o.setCliente(c.getInt(4));
						o.setTotal(c.getDouble(5));
						o.setPago(c.getDouble(6));
						o.setVuelto(c.getDouble(7));
						o.setObservacion(c.getString(8));
						o.setSincronizado(c.getString(9));
						o.setEstado(c.getString(10));
						o.setSaldo(c.getDouble(11));
						o.setVendedor(c.getString(12));
						o.setIdventadevice(c.getString(13));
						ventas.add(o);
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return ventas;
	}
	/**
	 * Returns the next sale id as max(id) + 1. On an empty table max is NULL and reads as 0, so
	 * the first id is 1. Two callers that ask before either one inserts receive the same value.
	 */
	public int nextId(){
		int id = 0;
		SQLiteDatabase dbR = null;
		dbR = getReadableDatabase();
		Cursor c = dbR.rawQuery("select max(id) from ventas", null);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						id = c.getInt(0);
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return ++id;
	}
	/**
	 * Returns the units delivered per product on fecha across finished sales, ordered by the
	 * products' orden, each labelled with the product name and (Entrega). History rows are not
	 * excluded.
	 */
	public List<Dash> getVenta(Date fecha) {
		List<Dash> dashs = new ArrayList<>();
		SQLiteDatabase dbR = getReadableDatabase();
		
		// Grouping is by product name, so two products that share a name are added together into
		// one line.
		Cursor c = dbR.rawQuery("select pr.nombre,sum(it.cantidad) from ventas v " +
				"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
				" inner join productos pr on(pr.id=it.producto) " +
				" where v.fecha=? and v.estado='FIN' "+" " +
				" group by pr.nombre  order by pr.orden asc", new String[]{String.valueOf(Convert.toYMD(fecha))});
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						Dash o = new Dash(c.getString(0)+"(Entrega)", String.valueOf(c.getInt(1)));
						dashs.add(o);
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dashs;
	}
	/**
	 * Returns the delivered units of one product for the chosen filter, or null when there are
	 * none. With no matches the aggregate still returns a single row with a NULL name, and the
	 * null check turns that into no Dash.
	 */
	public Dash getVenta(Date fecha,Productos producto,String turno) {
		SQLiteDatabase dbR = getReadableDatabase();
		Dash dash =null;
		String sql;
		String[] args;
		// turno "0" filters by date, and "nenv" by date plus unsynchronized sales. Any other value
		// filters by the sale's turno with no date condition.
		if (turno.equals("0")) {
			sql = "select pr.nombre,sum(it.cantidad) from ventas v " +
					"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' inner join productos pr on(pr.id=it.producto) and it.producto=?" +
					" where v.fecha=? and v.estado='FIN'  and idventadevice not like '%history%'";
			args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha))};
		}
		else
			if (!turno.equals("nenv")){
				sql="select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						" inner join clientes cl on(cl.id=v.cliente) " +
						"inner join productos pr on(pr.id=it.producto) and it.producto=?" +
						" where v.turno=? and v.estado='FIN'  and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), turno};
			}
			else{
				sql="select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						"inner join clientes cl on(cl.id=v.cliente) " +
						"inner join productos pr on(pr.id=it.producto) and it.producto=?" +
						" where v.fecha=? and  v.estado='FIN' and v.sincronizado='N' and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha))};
			}
		RepartosApp.setLoge("sql",sql);
		Cursor c = dbR.rawQuery(sql, args);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						if(c.getString(0) != null) {
							// The label shows (Venta) for products whose stock flag is N and
							// (Prestado) for all others.
							if (producto.getStockProd().equals("N")) {
								dash = new Dash(c.getString(0) + "\n(Venta) ", String.valueOf(c.getInt(1)));
							} else {
								dash = new Dash(c.getString(0) + "\n(Prestado) ", String.valueOf(c.getInt(1)));
							}
						}
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dash;
	}
	/**
	 * Dashboard figure for one product that depends on stockProducto. With N it sums deliveries,
	 * as getVenta(Date, Productos, String) does. Otherwise it sums deliveries and the matching
	 * pickups to show how many units are still with clients.
	 */
	public Dash getVentaEntregaRetiro(Date fecha, Productos producto, String turno, String stockProducto)
	{
		RepartosApp.setLoge("Producto",producto.getId());
		RepartosApp.setLoge("Turno",turno);
		RepartosApp.setLoge("Stock",stockProducto);
		SQLiteDatabase dbR = getReadableDatabase();
		Dash dash = null;
		String sql;
		String[] args;
		if (turno.equals("0")) {
			if (stockProducto.equals("N")) {
				sql = "select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' inner join productos pr on(pr.id=it.producto) and " +
						"it.producto=? and pr.stock=?" +
						" where v.fecha=? and v.estado='FIN'  and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), stockProducto, String.valueOf(Convert.toYMD(fecha))};
			}
			else{
				// For each delivery line, the scalar subquery reads one pickup quantity of the
				// same product from the same sale. That is the first one SQLite returns when there
				// are several, and NULL when there is none. Sales whose observacion contains reset
				// are left out. Sale 1 with 5 delivered and 2 picked up and sale 2 with 3
				// delivered and none picked up give sums of 8 and 2, since sum ignores NULL.
				sql="select sum(e.cantidad),sum(e.retiro) from " +
						" (select it.cantidad, " +
						"(select ite.cantidad from ventas ve inner join itemsv ite on(ve.id=ite.venta) inner join productos prod on (ite.producto=prod.id) and prod.id=? and ite.tipo='R'" +
						" and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' " +
						"where  ve.fecha=? and ve.id=v.id)" +
						" as retiro " +
						" from ventas v inner join itemsv it on (v.id=it.venta) inner join productos pr on (it.producto=pr.id) " +
						"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%'" +
						" where  v.fecha=?) " +
						" as e";
				args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha)),
						String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha))};
			}
		}
		else if (!turno.equals("nenv")){
			if (stockProducto.equals("N")) {
				sql = "select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						" inner join clientes cl on(cl.id=v.cliente) " +
						"inner join productos pr on(pr.id=it.producto) and it.producto=? and pr.stock=?" +
						" where v.turno=? and v.estado='FIN'  and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), stockProducto, turno};
			}
			else{
				sql="select sum(e.cantidad),sum(e.retiro) from " +
						" (select it.cantidad, " +
						"(select ite.cantidad from ventas ve inner join itemsv ite on(ve.id=ite.venta) inner join productos prod on (ite.producto=prod.id) and prod.id=? and ite.tipo='R'" +
						" and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' " +
						"where  ve.fecha=? and ve.turno=? and ve.id=v.id" +
						")" +
						" as retiro " +
						" from ventas v inner join itemsv it on (v.id=it.venta) inner join productos pr on (it.producto=pr.id) " +
						"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%'" +
						"" +
						" where  v.fecha=? and v.turno=?) " +
						" as e";
				args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha)), turno,
						String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha)), turno};
			}
		}
		else{
			if (stockProducto.equals("N")) {
				sql="select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						"inner join clientes cl on(cl.id=v.cliente) " +
						"inner join productos pr on(pr.id=it.producto) and " +
						"it.producto=? and pr.stock=?" +
						" where v.fecha=? and  v.estado='FIN' and v.sincronizado='N' and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), stockProducto, String.valueOf(Convert.toYMD(fecha))};
			}
			else
			{
				sql="select sum(e.cantidad),sum(e.retiro) from " +
						" (select it.cantidad, " +
						"(select ite.cantidad from ventas ve inner join itemsv ite on(ve.id=ite.venta) inner join productos prod on (ite.producto=prod.id) and prod.id=? and ite.tipo='R'" +
						" and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' " +
						"where  ve.fecha=? and ve.sincronizado='N' and ve.id=v.id) as retiro " +
						" from ventas v inner join itemsv it on (v.id=it.venta) inner join productos pr on (it.producto=pr.id) " +
						"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%'" +
						" where  v.fecha=? and v.sincronizado='N') " +
						" as e";
				args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha)),
						String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha))};
			}
		}
		RepartosApp.setLoge("sqlPrestamos",sql);
		Cursor c = dbR.rawQuery(sql, args);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						// Column 0 is the product name in the N query and the delivery sum in the
						// other queries. In both cases NULL means nothing was delivered, and no
						// Dash is built.
						if(c.getString(0) != null) {
							if (producto.getStockProd().equals("N")) {
								dash = new Dash(c.getString(0) + "\n(Venta) ", String.valueOf(c.getInt(1)));
							} else {
								// delivered minus picked up is what is still lent out
								int cantidad= c.getInt(0)-c.getInt(1);
								// Only a positive balance is reported: 8 - 2 gives Prestado 6,
								// while a balance of 0 or less leaves the result null.
								if ( cantidad>0) {
									dash = new Dash(producto.getNombre() + "\n(Prestado) ", String.valueOf(cantidad));
								}
							}
						}
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dash;
	}
	/**
	 * Per-client lines for one product. Products with stock N are handed to getDetalleVenta. For
	 * the rest, each delivery line is listed with its client and the pickup from the same sale,
	 * keeping only lines that still have units out.
	 */
	public ArrayList<Dash> getDetalleVentaEntregaRetiro(String fecha, String producto,String turno)
	{
		ArrayList<Dash>  dashs = new ArrayList<>();
		ProductosDao productosDao = new ProductosDao(context);
		Productos p = productosDao.get(producto);
		if(p.getStockProd().equals("N")){
			return getDetalleVenta(fecha,producto,turno);
		}
		SQLiteDatabase dbR = getReadableDatabase();
		String sql;
		String[] args;
		// All three branches filter by fecha. The turno branch adds the turno to both the delivery
		// part and the pickup part, and nenv adds the unsynchronized condition to both.
		if(turno.equals("0")) {
			sql="select cl.nombre,cl.calle,cl.numero,it.cantidad " +
					",  (select ite.cantidad  from ventas ve inner join itemsv ite on(ve.id=ite.venta) " +
					"inner join productos prod on (ite.producto=prod.id) and prod.id=?" +
					" and ite.tipo='R' and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%'  " +
					"where  ve.fecha=? and ve.id=v.id) " +
					"as retiro " +
					"from ventas v " +
					"inner join itemsv it " +
					"on (v.id=it.venta) inner join clientes cl on(v.cliente=cl.id) " +
					"inner join productos pr on (it.producto=pr.id) " +
					"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%'  " +
					"where  v.fecha=? order by v.fecha asc";
			args = new String[]{String.valueOf(producto), String.valueOf(fecha), String.valueOf(producto), String.valueOf(fecha)};
		}
		else if (!turno.equals("nenv")){
					sql="select cl.nombre,cl.calle,cl.numero,it.cantidad " +
							",  (select ite.cantidad  from ventas ve inner join itemsv ite on(ve.id=ite.venta) " +
							"inner join productos prod on (ite.producto=prod.id) and prod.id=?" +
							" and ite.tipo='R' and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' and ve.turno=? " +
							"where  ve.fecha=? and ve.id=v.id) " +
							"as retiro " +
							"from ventas v " +
							"inner join itemsv it " +
							"on (v.id=it.venta) inner join clientes cl on(v.cliente=cl.id) " +
							"inner join productos pr on (it.producto=pr.id) " +
							"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%' and v.turno=? " +
							"where  v.fecha=? order by v.fecha asc";
					args = new String[]{String.valueOf(producto), turno, String.valueOf(fecha),
							String.valueOf(producto), turno, String.valueOf(fecha)};

		}
		else {
			sql="select cl.nombre,cl.calle,cl.numero,it.cantidad " +
					",  (select ite.cantidad  from ventas ve inner join itemsv ite on(ve.id=ite.venta) " +
					"inner join productos prod on (ite.producto=prod.id) and prod.id=?" +
					" and ite.tipo='R' and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' and ve.sincronizado='N' " +
					"where  ve.fecha=? and ve.id=v.id) " +
					"as retiro " +
					"from ventas v " +
					"inner join itemsv it " +
					"on (v.id=it.venta) inner join clientes cl on(v.cliente=cl.id) " +
					"inner join productos pr on (it.producto=pr.id) " +
					"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%' and v.sincronizado='N' " +
					"where  v.fecha=? order by v.fecha asc";
			args = new String[]{String.valueOf(producto), String.valueOf(fecha), String.valueOf(producto), String.valueOf(fecha)};
		}

		RepartosApp.setLoge("sql",sql);
		Cursor c = dbR.rawQuery(sql, args);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						Dash dash = new Dash();
						// calle and numero must be non-null here. A non-empty street appends "
						// (calle numero )", or " (calle )" when the number is empty, and an empty
						// street appends nothing. For example, name Cliente 1, street Calle 9 and
						// number 120 give "Cliente 1 (Calle 9 120 )".
						String st = c.getString(1);
						String st1= c.getString(2);
						String variable = c.getString(0);
						if(st.length()>0&&st1.length()>0)
							variable += " ("+st+" "+st1+" )";
						if(st.length()>0&&st1.length()==0)
							variable += " ("+st+" )";
						dash.setTitle(variable);
						// delivered minus picked up is what is still lent out
						int cantidad = c.getInt(3)-c.getInt(4);
						// Each delivery line is reported on its own, so a client with two sales of
						// the product that day can appear twice. Lines with 0 or fewer units
						// outstanding are dropped.
						if(cantidad>0){
							dash.setValue("Prestado: "+cantidad);
							dashs.add(dash);
						}
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dashs;
	}
	/**
	 * Returns the delivered units of one product per sale (grouped by v.id), titled with the
	 * client's name and address. The turno branch has no date condition, so it covers every
	 * finished sale of that turno.
	 */
	public ArrayList<Dash> getDetalleVenta(String fecha, String producto,String turno)
	{
		SQLiteDatabase dbR = getReadableDatabase();
		ArrayList<Dash> dash = new ArrayList<>();
		String sql;
		String[] args;
		if (turno.equals("0")) {
			sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from ventas v " +
					"inner join clientes cl on(cl.id=v.cliente) " +
					"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
					"inner join productos pr on(pr.id=it.producto)  and it.producto=?" +
					" where v.fecha=? and v.estado='FIN'  and v.idventadevice not like '%history%' group by v.id ";
			args = new String[]{String.valueOf(producto), String.valueOf(fecha)};
		}
		else
			if (!turno.equals("nenv")) {
				sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						"inner join clientes cl on(cl.id=v.cliente)  " +
						"inner join productos pr on(pr.id=it.producto)  and it.producto=?" +
						" where v.turno=? and v.estado='FIN'  and v.idventadevice not like '%history%' group by v.id ";
				args = new String[]{String.valueOf(producto), turno};
			}
			else {
				sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						"inner join clientes cl on(cl.id=v.cliente)  " +
						"inner join productos pr on(pr.id=it.producto)  and it.producto=?" +
						" where v.fecha=? and v.estado='FIN'  and v.idventadevice not like '%history%'" +
						" and v.sincronizado='N' group by v.id ";
				args = new String[]{String.valueOf(producto), String.valueOf(fecha)};
			}

		RepartosApp.setLoge("sql",sql);
		Cursor c = dbR.rawQuery(sql, args);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						Dash o = new Dash();
						String st = c.getString(2);
						String st1= c.getString(3);
						String variable = c.getString(0);
						if(st.length()>0&&st1.length()>0)
							variable += " ("+st+" "+st1+" )";
						if(st.length()>0&&st1.length()==0)
							variable += " ("+st+" )";
						o.setTitle(variable);
						o.setValue("Cantidad: "+c.getString(1));
						dash.add(o);
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dash;
	}

    /*
    * Report queries over finished sales. The turno argument picks the filter:
    * "0" filters by date, "nenv" by date and only unsynchronized sales, any
    * other value filters by that shift.
    */


    public ArrayList<Dash> getDetalleRetiro(String fecha, String producto, String turno) {
        // Returns the pickups (tipo R) of one product per sale, mirroring getDetalleVenta. Each
        // Dash is titled with the client's name and address and carries "Cantidad:" followed by
        // the summed units.
        ArrayList<Dash> retiros = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from " +
                    "ventas v " +
                    "inner join clientes cl on(cl.id=v.cliente) " +
                    "inner join itemsv it on(v.id=it.venta) " +
                    " and  it.tipo='R' " +
                    " inner join productos pr on(pr.id=it.producto) " +
                    " and it.producto=? ";
            sql = sql + "where v.fecha=? and v.estado='FIN' " +
                    " and v.idventadevice not like '%history%' ";
            sql = sql + "group by v.id ";
            args = new String[]{producto, fecha};
        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join itemsv it on(v.id=it.venta) " +
                        " and  it.tipo='R' " +
                        " inner join clientes cl on(cl.id=v.cliente) " +
                        " inner join productos pr on(pr.id=it.producto) " +
                        " and it.producto=? ";
                sql = sql + "where v.turno=? and v.estado='FIN' " +
                        " and v.idventadevice not like '%history%' ";
                sql = sql + "group by v.id ";
                args = new String[]{producto, turno};
            } else {
                sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join itemsv it on(v.id=it.venta) " +
                        " and  it.tipo='R' " +
                        " inner join clientes cl on(cl.id=v.cliente) " +
                        " inner join productos pr on(pr.id=it.producto) " +
                        " and it.producto=? ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.idventadevice not like '%history%' and v.sincronizado='N' ";
                sql = sql + "group by v.id ";
                args = new String[]{producto, fecha};

            }
        }
        RepartosApp.setLoge("sql", sql);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash retiro = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        retiro.setTitle(cl);
                        retiro.setValue("Cantidad: " + cursor.getString(1));
                        retiros.add(retiro);
                    } while (cursor.moveToNext());

                }
            } catch (Throwable e) {
                // A failure while reading rows closes the cursor before the error propagates. On
                // success the cursor is closed after the block.
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return retiros;
    }

    /**
     * Returns the sales total per client for the filter, counting only sales with a total above 0,
     * ordered by the client's orden. Values are shown behind a $ sign through Convert.formatMoney.
     */
    public ArrayList<Dash> getVenta(String fecha, String turno) {
        ArrayList<Dash> ventas = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(v.total),cl.calle,cl.numero from " +
                    "ventas v " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            sql = sql + "where v.fecha=? and v.estado='FIN'" +
                    " and v.total>0 and v.idventadevice not like '%history%' ";
            // Grouping by name and address instead of by client id merges clients that share the
            // same name, street and number into one line.
            sql = sql + "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
            args = new String[]{fecha};
        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(v.total),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.turno=? and v.estado='FIN'" +
                        " and v.total>0 and v.idventadevice not like '%history%' ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(v.total),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.total>0" +
                        " and v.idventadevice not like '%history%' ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        ventas.add(dash);
                    } while (cursor.moveToNext());

                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return ventas;
    }

    /**
     * Same per-client layout as getVenta(String, String), but sums pago and keeps only sales with
     * a payment above 0.
     */
    public ArrayList<Dash> getCobros(String fecha, String turno) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(v.pago),cl.calle,cl.numero from " +
                    "ventas v " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            sql = sql + "where v.fecha=? and v.estado='FIN'" +
                    " and v.pago>0 and v.idventadevice not like '%history%' ";
            sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
            args = new String[]{fecha};

        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(v.pago),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.turno=? and v.estado='FIN'" +
                        " and v.pago>0 and v.idventadevice not like '%history%' ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(v.pago),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.pago>0" +
                        " and v.idventadevice not like '%history%' ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        RepartosApp.setLoge("sqlcob", sql);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * Returns per-client sums of the importe recorded in venta_forma_pago for the payment form
     * idfp. Each Dash is tagged with type 0. A sale with several rows for that form adds all of
     * them.
     */
    public ArrayList<Dash> getCobros(String fecha, String turno, String idfp) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        String sqlInner = "inner join venta_forma_pago vfp on (vfp.venta=v.id) ";
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(vfp.importe),cl.calle,cl.numero from " +
                    "ventas v  " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            sql += sqlInner;
            sql = sql + "where v.fecha=? and v.estado='FIN'" +
                    " and vfp.importe>0 and v.idventadevice not like '%history%' and vfp.formapago=" + idfp + " ";
            sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
            args = new String[]{fecha};

        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(vfp.importe),cl.calle,cl.numero from " +
                        "ventas v  " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql += sqlInner;
                sql = sql + "where v.turno=? and v.estado='FIN'" +
                        " and vfp.importe>0 and v.idventadevice not like '%history%' and vfp.formapago=" + idfp + " ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(vfp.importe),cl.calle,cl.numero from " +
                        "ventas v  " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql += sqlInner;
                // The nenv branch requires v.pago > 0, while the date and turno branches require
                // vfp.importe > 0 on the payment row itself.
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.pago>0" +
                        " and v.idventadevice not like '%history%' and vfp.formapago=" + idfp + " ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
                args = new String[]{fecha};

            }
        }

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        RepartosApp.setLoge("sqlcobformapago", sql);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        dash.setType("0");
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * Returns the total collected per payment form for the filter: one Dash per formapago, with
     * type cob, its id, its name and the summed importe, highest form id first. Only sales with
     * pago above 0 count.
     */
    public ArrayList<Dash> getCobrosFp(String fecha, String turno) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select fp.id,fp.nombre,sum(vfp.importe) as total  from ventas v " +
                    "inner join venta_forma_pago vfp  on(v.id=vfp.venta)\n " +
                    "inner join formapago fp on(fp.id=vfp.formapago)\n ";
            sql = sql + "where v.fecha=? and v.estado='FIN' and v.pago>0 and v.idventadevice not like '%history%' group by fp.id,fp.nombre\n order by fp.id desc ";
            args = new String[]{fecha};

        } else {
            if (!turno.equals("nenv")) {
                sql = "select fp.id,fp.nombre,sum(vfp.importe) as total  from ventas v " +
                        "inner join venta_forma_pago vfp  on(v.id=vfp.venta)\n " +
                        "inner join formapago fp on(fp.id=vfp.formapago)\n ";
                sql = sql + "where v.turno=? and v.estado='FIN' and v.pago>0 and v.idventadevice not like '%history%' group by fp.id,fp.nombre\n order by fp.id desc ";
                args = new String[]{turno};
            } else {
                sql = "select fp.id,fp.nombre,sum(vfp.importe) as total  from ventas v " +
                        "inner join venta_forma_pago vfp  on(v.id=vfp.venta)\n " +
                        "inner join formapago fp on(fp.id=vfp.formapago)\n ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.pago>0" +
                        " and v.idventadevice not like '%history%' group by fp.id,fp.nombre\n order by fp.id desc ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        RepartosApp.setLoge("sqlcobfp", sql);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        dash.setType("cob");
                        dash.setId(cursor.getString(0));
                        dash.setTitle(cursor.getString(1));
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(2)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * Returns the per-client sum of ctacte for sales where it is not 0, so both positive and
     * negative amounts appear.
     */
    public ArrayList<Dash> getCobrosCta(String fecha, String turno) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(v.ctacte),cl.calle,cl.numero from " +
                    "ventas v  " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            sql = sql + "where v.fecha=? and v.estado='FIN' " +
                    " and v.idventadevice not like '%history%' " +
                    "and v.ctacte!=0 " +
                    "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
            args = new String[]{fecha};
        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(v.ctacte),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.turno=? and v.estado='FIN' " +
                        "and v.idventadevice not like '%history%' " +
                        "and v.ctacte!=0 " +
                        "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(v.ctacte),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.idventadevice not like '%history%' " +
                        "and v.ctacte!=0 " +
                        " group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * Returns the per-client sum of efectivo for sales where it is not 0. The date and turno
     * branches also require clients whose current saldo is 0 or less and sales with pago above 0.
     * The nenv branch drops both of those conditions.
     */
    public ArrayList<Dash> getCobrosEf(String fecha, String turno) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(v.efectivo),cl.calle,cl.numero from " +
                    "ventas v " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            // cl.saldo is the client's balance as it is now in clientes, not its balance at the
            // time of the sale.
            sql = sql + "where v.fecha=? and v.estado='FIN' " +
                    "and cl.saldo<=0 and v.pago>0" +
                    " and v.idventadevice not like '%history%' " +
                    "and v.efectivo!=0 " +
                    "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
            args = new String[]{fecha};
        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(v.efectivo),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.turno=? and v.estado='FIN' " +
                        "and cl.saldo<=0 and v.pago>0 " +
                        " and v.idventadevice not like '%history%' " +
                        "and v.efectivo!=0 " +
                        " group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(v.efectivo),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.efectivo!=0 and v.idventadevice not like '%history%' " +
                        "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * Counts finished, non-history sales that carry a recibo or remito number other than "0". The
     * date branch trims numero_remito before comparing, and the other branches compare it as
     * stored.
     */
    public int getComprobantes(Date fecha, String turno) {
        int cant = 0;
        String sql;
        String[] args = null;
        if (turno.equals("0")) {
            sql = "select count(*) from ventas where fecha='" + Convert.toYMD(fecha) + "' and estado='FIN' " +
                    " and (numero_recibo !='0' or trim(numero_remito) <>'0')" +
                    " and idventadevice not like '%history%'";
        } else {
            // For a turno, the condition sits in the join to clientes, which for an inner join
            // filters like a where clause. args stays null for the other two branches, whose
            // values are concatenated into the SQL.
            if (!turno.equals("nenv")) {
                sql = "select count(*) from ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) " +
                        "and v.turno=? where " +
                        "v.estado='FIN'  and (v.numero_recibo !='0' " +
                        "or v.numero_remito <>'0') and v.idventadevice not like '%history%'";
                args = new String[]{turno};
            } else {
                sql = "select count(*) from ventas v where date(v.fecha)='" + Convert.toYMD(fecha) + "' " +
                        " and v.estado='FIN' " +
                        " and v.sincronizado='N'" +
                        " and (v.numero_recibo <>'0' or v.numero_remito <>'0')" +
                        " and v.idventadevice not like '%history%'";

            }
        }
        RepartosApp.setLoge("sqlCOmpro", sql);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        cant = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cant;
    }




    /**
     * Lists each finished sale that has a receipt or delivery-note number, titled with the
     * client's name and address.
     */
    public ArrayList<Dash> getComprobantes(String fecha, String turno) {

        ArrayList<Dash> comprobanteses = new ArrayList<Dash>();
        Dash comprobantes;
        String sql = "";
        if (turno.equals("0")) {
            sql = "select v.numero_recibo,v.numero_remito,cl.nombre,cl.calle,cl.numero " +
                "  from ventas v inner join clientes cl on(cl.id=v.cliente) " +
                " where date(v.fecha)='" + fecha + "' and estado='FIN'  and (numero_recibo !='0' or trim(numero_remito) <>'0') and idventadevice not like '%history%'";
        } else if (!turno.equals("nenv")) {
            sql = "select v.numero_recibo,v.numero_remito,cl.nombre,cl.calle,cl.numero  " +
                " from ventas v inner join clientes cl on(cl.id=v.cliente) " +
                " where v.turno='" + turno + "' and v.estado='FIN'  and (v.numero_recibo !='0' or v.numero_remito <>'0') and v.idventadevice not like '%history%'";
        } else {
            sql = "select v.numero_recibo,v.numero_remito,cl.nombre,cl.calle,cl.numero " +
                " from ventas v inner join clientes cl on(cl.id=v.cliente) " +
                " where v.fecha='" + fecha + "' and v.estado='FIN'  and v.sincronizado='N' " +
                " and v.idventadevice not like '%history%' and (v.numero_recibo !='0' or v.numero_remito <>'0')";
        }
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        comprobantes = new Dash();
                        String calle = cursor.getString(3);
                        String numero = cursor.getString(4);
                        String cliente = cursor.getString(2);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cliente = cliente + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cliente = cliente + " (" + calle + " )";
                        }
                        comprobantes.setTitle(cliente);

                        // The value names whichever numbers are not "0": Recibo alone, Remito
                        // alone, or both on two lines. For example, recibo 0012 with remito 0
                        // gives "Recibo N°: 0012".
                        if (!cursor.getString(0).equals("0") && cursor.getString(1).equals("0")) {
                            comprobantes.setValue(" Recibo N°: " + cursor.getString(0));
                        }
                        if (cursor.getString(0).equals("0") && !cursor.getString(1).equals("0")) {
                            comprobantes.setValue(" Remito N°: " + cursor.getString(1));
                        }
                        if (!cursor.getString(0).equals("0") && !cursor.getString(1).equals("0")) {
                            comprobantes.setValue(" Recibo N°: " + cursor.getString(0) + "\n Remito N°: " + cursor.getString(1));
                        }

                        comprobanteses.add(comprobantes);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return comprobanteses;
    }

    // Obtener Clientes No Compradores
    public int getNoCompradores(Date fecha, String turno) {
        String sql = "";
        int noCompradores = 0;
        // A sale counts when it has no itemsv rows but at least one visitas row, meaning a visit
        // was recorded without a purchase.
        if (turno.equals("0")) {
            sql = "select count(*) from ventas where fecha='" + Convert.toYMD(fecha) + "' and id not in(select venta from itemsv) and id in(select venta from visitas) and idventadevice not like '%history%'";
        } else if (!turno.equals("nenv")) {
            sql = "select count(*) from ventas where turno='" + turno + "' and id not in(select venta from itemsv) and id in(select venta from visitas) and idventadevice not like '%history%'";
        } else {
            sql = "select count(*) from ventas where fecha='" + Convert.toYMD(fecha) + "'  and sincronizado='N' and id not in(select venta from itemsv) and id in(select venta from visitas) and idventadevice not like '%history%'";
        }
        RepartosApp.setLoge("sqlncomp", sql);

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {

                        noCompradores = cursor.getInt(0);

                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return noCompradores;
    }

    /**
     * Lists each visit without a purchase, titled with the client's name and address, with the
     * reason taken from the visit's novedad.
     */
    public ArrayList<Dash> listNoCompradores(String fecha, String turno) {
        ArrayList<Dash> listNoCompradores = new ArrayList<Dash>();
        Dash ums;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        if (turno.equals("0")) {
            // The join to visitas produces one row per visit record, so a sale with two novedades
            // appears twice.
            sql = "select cl.nombre,vis.observacion,vis.novedad,cl.calle,cl.numero from ventas v inner join clientes  cl on(v.cliente=cl.id)" +
                " inner join visitas vis on(vis.venta=v.id) where fecha='" + fecha + "' and v.id not in(select venta from itemsv) " +
                "and v.id in(select venta from visitas) and v.idventadevice not like '%history%'";
        } else if (!turno.equals("nenv")) {
            sql = "select cl.nombre,vis.observacion,vis.novedad,cl.calle,cl.numero from ventas v inner join clientes  cl on(v.cliente=cl.id)" +
                " inner join visitas vis on(vis.venta=v.id) where v.turno='" + turno + "' and v.id not in(select venta from itemsv) " +
                "and v.id in(select venta from visitas) and v.idventadevice not like '%history%'";
        } else {
            sql = "select cl.nombre,vis.observacion,vis.novedad,cl.calle,cl.numero from ventas v inner join clientes  cl on(v.cliente=cl.id)" +
                " inner join visitas vis on(vis.venta=v.id) where fecha='" + fecha + "' and v.sincronizado='N' and v.id not in(select venta from itemsv) " +
                "and v.id in(select venta from visitas) and v.idventadevice not like '%history%'";
        }
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ums = new Dash();

                        String calle = cursor.getString(3);
                        String numero = cursor.getString(4);
                        String cliente = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cliente = cliente + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cliente = cliente + " (" + calle + " )";
                        }

                        ums.setTitle(cliente);
                        // novedad codes 1 to 3 map to fixed texts. Code 4 shows the visit's
                        // observation, or Otros when it is empty. Any other code leaves the value
                        // unset.
                        if (cursor.getString(2).equals("1")) {
                            ums.setValue("Motivo: No atiende nadie");
                        }
                        if (cursor.getString(2).equals("2")) {
                            ums.setValue("Motivo: No necesita comprar");
                        }
                        if (cursor.getString(2).equals("3")) {
                            ums.setValue("Motivo: Vacaciones");
                        }
                        if (cursor.getString(2).equals("4")) {
                            if (cursor.getString(1).length() == 0) {
                                ums.setValue("Motivo: Otros");
                            } else {
                                ums.setValue("Motivo: " + cursor.getString(1));
                            }
                        }

                        listNoCompradores.add(ums);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return listNoCompradores;
    }

    /**
     * Returns the units picked up per product name on fecha across finished sales, labelled
     * (Retirado) and ordered by product orden. History rows are included.
     */
    public List<Dash> getRetirado(Date fecha) {
        List<Dash> cont = new ArrayList<Dash>();
        Dash ums;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select pr.nombre,sum(it.cantidad) "
            + "from ventas v inner join itemsv it on(v.id=it.venta) "
            + " and  it.tipo='R' "
            + " inner join productos pr on(pr.id=it.producto) "
            + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
            + " group by pr.nombre "
            + " order by pr.orden asc";

        Cursor cursor = db.rawQuery(sql, null);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ums = new Dash(cursor.getString(0) + "(Retirado)", cursor.getInt(1) + "");
                        cont.add(ums);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return cont;
    }

    /**
     * Returns the picked-up units of one product for the filter, or null when there are none,
     * because the aggregate's single row then has a NULL name.
     */
    public Dash getRetirado(Date fecha, Productos productos, String turno) {
        Dash ums = null;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        if (turno.equals("0")) {
            sql = "select pr.nombre,sum(it.cantidad) "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='R' "
                + " inner join productos pr on(pr.id=it.producto) "
                + " and it.producto='" + productos.getId() + "'"
                + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                + " and v.idventadevice not like '%history%'";
        } else if (!turno.equals("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad) "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='R' "
                + " inner join clientes cl on(cl.id=v.cliente) "
                + " inner join productos pr on(pr.id=it.producto) "
                + " and it.producto='" + productos.getId() + "'"
                + " where v.turno='" + turno + "' and v.estado='FIN' "
                + " and v.idventadevice not like '%history%'";
        } else {
            sql = "select pr.nombre,sum(it.cantidad) "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='R' "
                + " inner join clientes cl on(cl.id=v.cliente) "
                + " inner join productos pr on(pr.id=it.producto) "
                + " and it.producto='" + productos.getId() + "'"
                + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' and v.sincronizado='N'"
                + " and v.idventadevice not like '%history%'";
        }
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        if (cursor.getString(0) != null) {
                            ums = new Dash(cursor.getString(0) + "\n(Retirado) ", cursor.getInt(1) + "");
                        }
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return ums;
    }

    /**
     * Pickup figure for one product. For stock N products, the date and turno branches sum
     * pickups, while the nenv branch sums deliveries of products with that stock flag. For other
     * products it compares the day's delivered and picked-up totals and reports the difference
     * only when pickups exceed deliveries.
     */
    public Dash getRetiradoEntregaRetiro(Date fecha, Productos productos, String turno) {
        Dash ums = null;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        String stock = productos.getStockProd();
        if (turno.equals("0")) {
            if (stock.equals("N")) {
                sql = "select pr.nombre,sum(it.cantidad) "
                    + "from ventas v inner join itemsv it on(v.id=it.venta) "
                    + " and  it.tipo='R' "
                    + " inner join productos pr on(pr.id=it.producto) "
                    + " and it.producto='" + productos.getId() + "'"
                    + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                    + " and v.idventadevice not like '%history%'";
            } else {
                // The subquery sums every pickup of the product on that date from finished sales
                // that are neither reset nor history. The outer query sums deliveries and is
                // grouped by product, so at most one row comes back.
                sql = "select pr.nombre,sum(it.cantidad) as entrega,"
                    + " ( "
                    + "select sum(its.cantidad) "
                    + "from ventas ve inner join itemsv its on (ve.id=its.venta) "
                    + "inner join productos prod on (its.producto=prod.id) "
                    + "and prod.id='" + productos.getId() + "' "
                    + "where  ve.fecha='" + Convert.toYMD(fecha) + "' "
                    + "and its.tipo='R' "
                    + "and ve.observacion not like '%reset%' "
                    + "and ve.estado='FIN' "
                    + "and ve.idventadevice not like '%history%' "
                    + "and its.producto=pr.id"
                    + ") as retiro,pr.id from ventas v inner join itemsv it on (v.id=it.venta) "
                    + "inner join productos pr on (it.producto=pr.id) and pr.id='" + productos.getId() + "' "
                    + "where  v.fecha='" + Convert.toYMD(fecha) + "' and it.tipo='E' "
                    + "and v.observacion not like '%reset%' "
                    + "and v.estado='FIN' "
                    + "and v.idventadevice not like '%history%' "
                    + "group by pr.nombre,pr.id";

            }
        } else if (!turno.equals("nenv")) {
            if (stock.equals("N")) {
                sql = "select pr.nombre,sum(it.cantidad) "
                    + "from ventas v inner join itemsv it on(v.id=it.venta) "
                    + " and  it.tipo='R' "
                    + " inner join clientes cl on(cl.id=v.cliente) "
                    + " inner join productos pr on(pr.id=it.producto) "
                    + " and it.producto='" + productos.getId() + "'"
                    + " where v.turno='" + turno + "' and v.estado='FIN' "
                    + " and v.idventadevice not like '%history%'";
            } else {
                sql = "select pr.nombre,sum(it.cantidad) as entrega,"
                    + " ( "
                    + "select sum(its.cantidad) "
                    + "from ventas ve inner join itemsv its on (ve.id=its.venta) "
                    + "inner join productos prod on (its.producto=prod.id) "
                    + "and prod.id='" + productos.getId() + "' "
                    + "where  ve.fecha='" + Convert.toYMD(fecha) + "' "
                    + "and its.tipo='R' "
                    + "and ve.observacion not like '%reset%' "
                    + "and ve.estado='FIN' "
                    + "and ve.idventadevice not like '%history%' "
                    + "and v.turno='" + turno + "' and its.producto=pr.id"
                    + ") as retiro,pr.id from ventas v inner join itemsv it on (v.id=it.venta) "
                    + "inner join productos pr on (it.producto=pr.id) and pr.id='" + productos.getId() + "' "
                    + "where  v.fecha='" + Convert.toYMD(fecha) + "' and it.tipo='E' "
                    + "and v.observacion not like '%reset%' "
                    + "and v.estado='FIN' "
                    + "and v.idventadevice not like '%history%' "
                    + "and v.turno='" + turno + "' group by pr.nombre,pr.id";
            }
        } else {
            if (stock.equals("N")) {
                sql = "select pr.nombre,sum(it.cantidad) "
                    + "from ventas v inner join itemsv it on(v.id=it.venta) "
                    + " and  it.tipo='E' "
                    + " inner join clientes cl on(cl.id=v.cliente) "
                    + " inner join productos pr on(pr.id=it.producto) "
                    + " and it.producto='" + productos.getId() + "'"
                    + " and pr.stock='" + stock + "'"
                    + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                    + " and v.sincronizado='N'"
                    + " and idventadevice not like '%history%'";
            } else {
                sql = "select pr.nombre,sum(it.cantidad) as entrega,"
                    + " ( "
                    + "select sum(its.cantidad) "
                    + "from ventas ve inner join itemsv its on (ve.id=its.venta) "
                    + "inner join productos prod on (its.producto=prod.id) "
                    + "and prod.id='" + productos.getId() + "' "
                    + "where  ve.fecha='" + Convert.toYMD(fecha) + "' "
                    + "and its.tipo='R' "
                    + "and ve.observacion not like '%reset%' "
                    + "and ve.estado='FIN' "
                    + "and ve.idventadevice not like '%history%' "
                    + "and v.sincronizado='N' "
                    + "and its.producto=pr.id"
                    + ") as retiro,pr.id from ventas v inner join itemsv it on (v.id=it.venta) "
                    + "inner join productos pr on (it.producto=pr.id) and pr.id='" + productos.getId() + "' "
                    + "where  v.fecha='" + Convert.toYMD(fecha) + "' and it.tipo='E' "
                    + "and v.observacion not like '%reset%' "
                    + "and v.estado='FIN' "
                    + "and v.idventadevice not like '%history%' "
                    + "and v.sincronizado='N'  group by pr.nombre,pr.id";
            }
        }
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        if (cursor.getString(0) != null && stock.equals("N")) {
                            ums = new Dash(cursor.getString(0) + "\n(Retirado) ", cursor.getInt(1) + "");
                        } else if (cursor.getString(0) != null) {
                            int noretiro = cursor.getInt(1);
                            int retiro = cursor.getInt(2);
                            // Column 1 holds deliveries and column 2 pickups. 4 delivered and 6
                            // picked up give -2, which is shown as a negative number, while a
                            // difference of 0 or more leaves the result null.
                            int diferencia = noretiro - retiro;
                            if (diferencia < 0) {
                                ums = new Dash(cursor.getString(0) + "\n(Retirado) ", diferencia + "");
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return ums;
    }

    // Calcular total comisionado
    public Double getTotalComisionProducto(Date fecha, String turno) {
        // Computes commission over delivered units. Each product adds units times its comision
        // when tipo_comision is $, and units times comision divided by 100 otherwise. For example,
        // 10 units with $ and comision 5 add 50, while 10 units with another type and 5 add 0.5.
        double result = 0;
        String sql = "";
        // The date branch counts history sales too. The turno branch has no date condition and
        // covers every finished sale of that turno.
        if (turno.equals("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.tipo_comision,pr.comision "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='E' "
                + " inner join productos pr on(pr.id=it.producto) "
                + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                + " group by pr.nombre,pr.tipo_comision,pr.comision"
                + " order by pr.orden asc";
        } else if (!turno.equals("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.tipo_comision,pr.comision "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='E' "
                + " inner join productos pr on(pr.id=it.producto) "
                + " inner join clientes cl on(cl.id=v.cliente) and v.turno='" + turno + "'"
                + " where v.estado='FIN' "
                + " group by pr.nombre,pr.tipo_comision,pr.comision"
                + " order by pr.orden asc";
        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.tipo_comision,pr.comision "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='E' "
                + " inner join productos pr on(pr.id=it.producto) "
                + " inner join clientes cl on(cl.id=v.cliente) "
                + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                + " and v.sincronizado='N'"
                + " group by pr.nombre,pr.tipo_comision,pr.comision"
                + " order by pr.orden asc";
        }
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // tipo_comision must be non-null, because equals is called on the value
                        // read from column 2.
                        if (cursor.getString(2).equals("$")) {
                            result = result + (cursor.getDouble(1) * cursor.getDouble(3));
                        } else {
                            result = result + (cursor.getDouble(1) * cursor.getDouble(3) / 100);
                        }
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return result;
    }

    /**
     * Same max(id) + 1 as nextId(), but on the caller's connection. Inside that caller's
     * transaction it therefore sees the rows the transaction has already inserted.
     */
    public int nextId(SQLiteDatabase db) {
        String sql = "select max(id) from ventas";
        Cursor cursor = db.rawQuery(sql, null);
        int vid = 0;
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        vid = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return ++vid;
    }



    // tipo: "0" = ventas de la fecha, "nenv" = no sincronizadas de la fecha, otro valor = turno
    public List<UtilsVenta> listEfectivo(Date f, String tipo) {
        // Returns the units delivered per product to cash clients. It covers products with stock
        // N, clients outside grupo_cliente, products that are in none of the client's abonos, and
        // clients whose current saldo in clientes is exactly 0. Each UtilsVenta carries the
        // product name, the summed units and the product id.
        List<UtilsVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String sql = "";
        String[] args = null;

        if (tipo.equalsIgnoreCase("0")) {
            // All filters sit in the join to productos, which for inner joins works like a where
            // clause. Grouping by product name merges products that share a name and reports the
            // id of one of them.
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and cl.saldo=0 and idventadevice not like '%history%' group by pr.nombre";
        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + " from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "'  and v.sincronizado='N' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and cl.saldo=0 and idventadevice not like '%history%' group by pr.nombre";
        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and cl.saldo=0 and idventadevice not like '%history%' group by pr.nombre";
            args = new String[]{tipo};
        }
        RepartosApp.setLoge("cantiEf", sql);
        Cursor c = db.rawQuery(sql, args);


        try {
            if (c != null) {
                if (c.moveToFirst()) {

                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        cc.setCantidad(c.getInt(1));
                        cc.setIdProducto(c.getString(2));


                        lista.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return lista;
    }

    /**
     * Counterpart of listEfectivo for clients whose current saldo is not 0, with the same
     * exclusions of grouped clients and abono products. Only the turno branch binds a parameter.
     */
    public List<UtilsVenta> listCta(Date f, String tipo) {
        List<UtilsVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        RepartosApp.setLoge("FILTROCTA", tipo);
        String sql = "";
        String[] args = null;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id "
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) and cl.saldo!=0 and v.idventadevice not like '%history%'  group by pr.nombre";

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id "
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and v.sincronizado='N' and pr.stock='N' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) and cl.saldo!=0 and v.idventadevice not like '%history%' group by pr.nombre";
        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id "
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) and cl.saldo!=0 and idventadevice not like '%history%'  group by pr.nombre";
            args = new String[]{tipo};

        }
        RepartosApp.setLoge("sqlcta", sql);
        Cursor c = db.rawQuery(sql, args);

        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        cc.setCantidad(c.getInt(1));
                        cc.setIdProducto(c.getString(2));

                        lista.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return lista;
    }

    /**
     * Returns the units per product delivered to clients holding an abono marked adelantado S for
     * that same product, excluding grouped clients. The abono join requires ab.producto to equal
     * the item's product.
     */
    public List<UtilsVenta> listCtaAbono(Date f, String tipo) {
        List<UtilsVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        RepartosApp.setLoge("FILTROABONO", tipo);
        String sql = "";
        String[] args = null;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + "inner join cliente_abono cla on(cla.cliente=v.cliente)inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S' and ab.producto=it.producto "
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%'  group by pr.nombre";

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + "inner join cliente_abono cla on(cla.cliente=v.cliente)inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S' and ab.producto=it.producto "
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and v.sincronizado='N' and pr.stock='N' and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%' group by pr.nombre";

        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + "inner join cliente_abono cla on(cla.cliente=v.cliente)inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S' and ab.producto=it.producto "
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and idventadevice not like '%history%'  group by pr.nombre";
            args = new String[]{tipo};
        }

        RepartosApp.setLoge("sqlctaAbono", sql);
        Cursor c = db.rawQuery(sql, args);

        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        cc.setCantidad(c.getInt(1));
                        cc.setIdProducto(c.getString(2));

                        lista.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return lista;
    }

    private List<UtilsVenta> listAbonos(Date f, String tipo) {
        List<UtilsVenta> ventas = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        String[] args = null;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) group by pr.nombre";

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + " from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "'  and v.sincronizado='N' and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) group by pr.nombre";

        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) group by pr.nombre";
            args = new String[]{tipo};
        }
        RepartosApp.setLoge("cantiAbono", sql);
        Cursor c = db.rawQuery(sql, args);


        try {
            if (c != null) {
                if (c.moveToFirst()) {

                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        cc.setCantidad(c.getInt(1));
                        cc.setIdProducto(c.getString(2));


                        ventas.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return ventas;
    }

    private int listAbonos(Date f, String tipo, String idProductoAbono) {
        List<UtilsVenta> ventas = new ArrayList<>();
        int cantiTotal = 0;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        String[] args;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            args = new String[]{String.valueOf(idProductoAbono)};

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + " from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "'  and v.sincronizado='N' and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            args = new String[]{String.valueOf(idProductoAbono)};

        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            args = new String[]{tipo, String.valueOf(idProductoAbono)};
        }
        RepartosApp.setLoge("cantiAbono", sql);
        Cursor c = db.rawQuery(sql, args);


        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        cantiTotal = c.getInt(1);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return cantiTotal;
    }

    private int listAbonos(Date f, String tipo, String idProductoAbono, String idCliente) {
        List<UtilsVenta> ventas = new ArrayList<>();
        int cantiTotal;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        String[] args;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select sum(it.cantidad)\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' where cl.id=?";
            args = new String[]{String.valueOf(idProductoAbono), String.valueOf(idCliente)};

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + " from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "'  and v.sincronizado='N' and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            args = new String[]{String.valueOf(idProductoAbono)};

        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            args = new String[]{tipo, String.valueOf(idProductoAbono)};
        }
        RepartosApp.setLoge("abonos_cliente", sql);
        Cursor c = db.rawQuery(sql, args);


        try {
            cantiTotal = 0;
            if (c != null) {
                if (c.moveToFirst()) {

                    do {
                        cantiTotal = c.getInt(0);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return cantiTotal;
    }

    /**
     * Returns the units per product delivered to clients that belong to grupo_cliente. The turno
     * branch filters by both turno and date, and history rows are not excluded.
     */
    public List<UtilsVenta> listCtaGrupos(Date f, String tipo) {
        List<UtilsVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        RepartosApp.setLoge("FILTROGRUPO", tipo);
        String sql = "";
        String[] args = null;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id in (select cliente from grupo_cliente) group by pr.nombre";

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and v.sincronizado='N' and cl.id in (select cliente from grupo_cliente) group by pr.nombre";

        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.turno=? and v.fecha='" + Convert.toYMD(f) + "' and cl.id in (select cliente from grupo_cliente) group by pr.nombre";
            args = new String[]{tipo};
        }
        RepartosApp.setLoge("sqlgrupo", sql);
        Cursor c = db.rawQuery(sql, args);

        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        cc.setCantidad(c.getInt(1));

                        cc.setIdProducto(c.getString(2));


                        lista.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return lista;
    }




    private int getCantidadVendidaSucursal(Date d,String idprod,String filtro,SQLiteDatabase db){
        int suma=0;
        String sql="";
        String[] args;
        if(filtro.equalsIgnoreCase("0"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and pr.id=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};
        }
        else if(filtro.equalsIgnoreCase("nenv"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.sincronizado='N' and pr.id=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};

        }
        else
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.turno=? and pr.id=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{filtro,idprod};
        }
        RepartosApp.setLoge("sqlSucursal",sql);
        Cursor c=db.rawQuery(sql,args);
        try{
            if(c!=null){
                if(c.moveToFirst()){
                    suma=c.getInt(0);
                }
            }
        }
        finally{
            if(c!=null){
                c.close();
            }
        }
        return suma;
    }

    private int getCantidadVendidaSucursal(Date d,String idprod,String filtro){
        int suma=0;
        SQLiteDatabase db=getReadableDatabase();
        String sql="";
        String[] args;
        if(filtro.equalsIgnoreCase("0"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};
        }
        else if(filtro.equalsIgnoreCase("nenv"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.sincronizado='N' and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};

        }
        else
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.turno=? and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{filtro,idprod};
        }
        RepartosApp.setLoge("sqlSucursal",sql);
        Cursor c=db.rawQuery(sql,args);
        try{
            if(c!=null){
                if(c.moveToFirst()){
                    suma=c.getInt(0);
                }
            }
        }
        finally{
            if(c!=null){
                c.close();
            }
        }
        db.close();
        return suma;
    }

    private int getCantidadVendidaSucursal(Date d,String idprod,String filtro,String idcliente){
        int suma=0;
        SQLiteDatabase db=getReadableDatabase();
        String sql="";
        String[] args;
        if(filtro.equalsIgnoreCase("0"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=?  and cl.id in(select cliente from grupo_cliente) where cl.id=?";
            args=new String[]{Convert.toYMD(d),idprod,idcliente};
        }
        else if(filtro.equalsIgnoreCase("nenv"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.sincronizado='N' and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};

        }
        else
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.turno=? and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{filtro,idprod};
        }
        RepartosApp.setLoge("sqlSucursal",sql);
        Cursor c=db.rawQuery(sql,args);
        try{
            if(c!=null){
                if(c.moveToFirst()){
                    suma=c.getInt(0);
                }
            }
        }
        finally{
            if(c!=null){
                c.close();
            }
        }
        db.close();
        return suma;
    }

    //******************************************************
    //**********************DASHBOARD***********************
    //******************************************************

    public ArrayList<Dash> getDetalleClientesCantEfec(String fecha,String idProd,String filtro){
        // Per-line detail behind listEfectivo for one product. Each delivery to a cash client
        // becomes a Dash titled with name and address, with its units as value and the running
        // total so far in cant; lines of 3 and 2 units carry cant 3 and then 5.
        ArrayList<Dash> dashes=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        RepartosApp.setLoge("FILTRO",filtro);
        String sql="";
        String[] args;
        if(filtro.equals("0")) {
             sql="select cl.nombre,it.cantidad,cl.calle,cl.numero from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=? and cl.saldo==0 and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id)";
             args=new String[]{idProd,fecha};
        }
        else if(filtro.equalsIgnoreCase("nenv")){
             sql="select cl.nombre,it.cantidad,cl.calle,cl.numero from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=? and cl.saldo==0 and v.sincronizado='N' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id)";
             args=new String[]{idProd,fecha};
        }
        else
        {
            sql="select cl.nombre,it.cantidad,cl.calle,cl.numero from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.turno=? and cl.saldo==0 and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id)";
            args=new String[]{idProd,filtro};
        }
        RepartosApp.setLoge("sql",sql);
        Cursor c = db.rawQuery(sql, args);
        try {
            if(c != null) {
                if (c.moveToFirst()) {
                    int t=0;
                    do {
                        Dash dash=new Dash();
                        String calle=c.getString(2);
                        String nro=c.getString(3);
                        String titulo=c.getString(0);
                        if(calle.length()>0 && nro.length()>0)
                        {
                            titulo+=" ("+calle+" "+nro+" )";
                        }
                        if(calle.length()>0 && nro.length()==0)
                        {
                            titulo+=" ("+calle+" )";
                        }
                        dash.setTitle(titulo);
                        int cant=c.getInt(1);
                        t+=cant;
                        dash.setValue("Cantidad: " + cant);
                        dash.setCant(t);
                        dashes.add(dash);
                    } while (c.moveToNext());

                }
            }
        } finally {
            if (c != null) {
                c.close();

            }
        }
        db.close();
        return dashes;
    }


    /**
     * Per-line detail for clients with a non-zero saldo, followed by the grouped-client lines and
     * then the adelantado abono lines. cant runs as one total across all three lists.
     */
    public ArrayList<Dash> getDetalleClientesCantVendCta(String fecha,String idProd,String filtro){

        ArrayList<Dash> dashes=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        int t=0;
        String sql="";
        String[] args;
        if(filtro.equals("0")) {
             sql="select cl.nombre,it.cantidad,cl.calle,cl.numero,cl.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=?  and cl.saldo!=0 and v.idventadevice not like '%history%'  " +
                    "and it.producto not in(select ab.producto" +
                    "  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) where cl.id not in (select cliente from grupo_cliente) order by cl.id asc ";
             args=new String[]{idProd,fecha};
        }
        else if(filtro.equalsIgnoreCase("nenv")){
            sql="select cl.nombre,it.cantidad,cl.calle,cl.numero,cl.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=? and cl.saldo<>0 and v.sincronizado='N' and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) where cl.id not in (select cliente from grupo_cliente) order by cl.id asc ";
            args=new String[]{idProd,fecha};
        }
        else
        {
            sql="select cl.nombre,it.cantidad,cl.calle,cl.numero,cl.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.turno=? and cl.saldo<>0 and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) where cl.id not in (select cliente from grupo_cliente) order by cl.id asc ";
            args=new String[]{idProd,filtro};
        }
        RepartosApp.setLoge("sql_detalle_cta",sql);

        Cursor c = db.rawQuery(sql, args);
        try {
            if(c != null) {
                if (c.moveToFirst()) {
                    t=0;
                    do {
                        Dash dash=new Dash();
                        String calle=c.getString(2);
                        String nro=c.getString(3);
                        String titulo=c.getString(0);
                        if(calle.length()>0 && nro.length()>0)
                        {
                            titulo+=" ("+calle+" "+nro+" )";
                        }
                        if(calle.length()>0 && nro.length()==0)
                        {
                            titulo+=" ("+calle+" )";
                        }
                        dash.setTitle(titulo);

                        int cant=c.getInt(1);
                        dash.setValue("Cantidad: "+cant);
                        t+=cant;
                        dash.setCant(t);
                        dashes.add(dash);
                    } while (c.moveToNext());

                }
            }
        } finally {
            if (c != null) {
                c.close();

            }
        }
        db.close();
        // t is the running total after the last line here. Passing it on makes the next list
        // continue the count; for example, 7 here followed by a grouped line of 4 gives cant 11.
        dashes.addAll(getDetalleClientesCantVendCtaGrupo(fecha, idProd, filtro,t));
        return dashes;

    }

    /**
     * Returns the delivery lines of grouped clients for the product that have positive units, with
     * the running total starting at t. Only nenv changes the query, so every other filtro value, a
     * turno included, uses the plain date query.
     */
    public ArrayList<Dash> getDetalleClientesCantVendCtaGrupo(String fecha,String idProd,String filtro,int t){

        ArrayList<Dash> dashes=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        int acum=t;
        String sql="select cl.nombre,it.cantidad from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=?" +
                "  and v.idventadevice not like '%history%' and cl.id in(select cliente from grupo_cliente)" +
                " and it.cantidad>0";

        // nenv adds the unsynchronized condition. Both versions bind the same two parameters,
        // idProd and fecha.
        if(filtro.equalsIgnoreCase("nenv")) {
            sql="select cl.nombre,it.cantidad from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=?" +
                    "  and v.sincronizado='N' and v.idventadevice not like '%history%' and cl.id in(select cliente from grupo_cliente)" +
                    " and it.cantidad>0";
        }
        RepartosApp.setLoge("sql",sql);
        Cursor c = db.rawQuery(sql, new String[]{idProd,fecha});
        try {
            if(c != null) {
                if (c.moveToFirst()) {
                    do {

                        Dash dash=new Dash();
                        dash.setTitle(c.getString(0));
                        int cant=c.getInt(1);
                        dash.setValue("Cantidad: "+cant);
                        acum+=cant;
                        dash.setCant(acum);
                        dashes.add(dash);
                    } while (c.moveToNext());

                }
            }
        } finally {
            if (c != null) {
                c.close();

            }
        }
        db.close();
        // The date string is parsed with Convert.toDate and turned back into text by
        // listAbonosDetalle, so fecha must be in a form Convert.toDate accepts.
        dashes.addAll(listAbonosDetalle(Convert.toDate(fecha),filtro,idProd,acum));

        return dashes;

    }

    /**
     * Returns the delivery lines to clients holding an adelantado abono on the product, outside
     * grupo_cliente, with the running total continuing from acum. acum is a copy, so the caller's
     * variable is not changed.
     */
    private ArrayList<Dash> listAbonosDetalle(Date d,String filtro,String idProd,int acum){
        ArrayList<Dash> list=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        String sql="";
        String[] args;
        if(filtro.equalsIgnoreCase("0"))
        {
            sql="select cl.nombre,it.cantidad\n" +
                    "from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and v.fecha=? and pr.id=? " +
                    "inner join cliente_abono cla on(cla.cliente=v.cliente)" +
                    "inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S'" +
                    " and ab.producto=it.producto  and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%'" +
                    " and it.cantidad>0";
            args=new String[]{Convert.toYMD(d),idProd};
        }
        else if(filtro.equalsIgnoreCase("nenv")){
            sql="select cl.nombre,it.cantidad\n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and v.fecha=? " +
                    " and pr.id=? and v.sincronizado='N'" +
                    "inner join cliente_abono cla on(cla.cliente=v.cliente)" +
                    "inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S'" +
                    " and ab.producto=it.producto  and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%'" +
                    " and it.cantidad>0";
            args=new String[]{Convert.toYMD(d),idProd};
        }
        else {
            // The turno branch filters by date and turno together, and unlike the other two
            // branches it does not require positive units.
            sql="select cl.nombre,it.cantidad\n" +
                    "from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and v.fecha=? " +
                    " and pr.id=? and v.turno=?" +
                    " inner join cliente_abono cla on(cla.cliente=v.cliente)" +
                    "inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S' and ab.producto=it.producto" +
                    "  and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%'";
            args=new String[]{Convert.toYMD(d),idProd,filtro};
        }

        RepartosApp.setLoge("cantiAbono",sql);

        Cursor c=db.rawQuery(sql,args);
        try{
            if(c!=null){
                if(c.moveToFirst()){
                    do {

                        Dash dash=new Dash();
                        dash.setTitle(c.getString(0));
                        int cant=c.getInt(1);
                        dash.setValue("Cantidad: "+cant);
                        acum+=cant;
                        dash.setCant(acum);
                        list.add(dash);
                    }while (c.moveToNext());
                }
            }
        }
        finally{
            if(c!=null){
                c.close();
            }
        }
        db.close();
        return list;
    }

    /**
     * Returns the DDL for ventas. get(Cursor) reads select * results by position, so these columns
     * must keep this order, with any new column appended at the end.
     */
    public static String getTable(){
        return "create table IF NOT EXISTS ventas(" +
                "id INTEGER primary key AUTOINCREMENT, " +
                "fecha date,lista int," +
                "formapago int,cliente int,total double,pago double, " +
                "vuelto double,observacion text,sincronizado text," +
                "estado text,saldo double,vendedor text,idventadevice text," +
                "numero_recibo text,numero_remito text,concepto text," +
                "hora text,pedido integer,latitud double,longitud double," +
                "turno text,firma text,id_server integer,efectivo double,ctacte double," +
                "recibe text,tipo text,fechapedido date,saldo_ant double,historial text)";
    }


    @Override
    public void insert(Ventas obj) {

    }

    @Override
    public List<Ventas> list(int p) {
        return null;
    }


}
