/*
 * Stores a delivery route's sales in the local SQLite database: one ventas row per sale, with
 * totals, payment, estado and a sincronizado flag, plus its itemsv lines. Saving also updates the
 * clientes, producto_consumo and stockCliente tables, and syncing updates clientes and reclamos. A
 * sale is usually opened empty by crearVta, edited line by line through insertItem, MarcarDelete
 * and AnularMarcadoDelete, then written by Save or closed by CerrarVenta. Finished unsynced rows
 * (estado FIN, sincronizado N) are read by getVentas and getVentaSync and flipped to S by
 * updateSync or updateLote. Payments are their own ventas rows, created by AsentarPago with
 * observacion "PAG", and most lookups of the open sale filter them out. Every public method that
 * touches the database opens its own handle and closes it before returning normally, so no
 * connection or transaction is held between calls.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.startapp.repartos.dao2.ReclamosDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.ProductoSub;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Reclamos;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Database handles come from DaoBase through getReadableDatabase and getWritableDatabase. Every
 * query in this class that reads ventas names this class's columns through the constants below,
 * while itemsv, clientes, producto_consumo and the stock tables are named with literals inside the
 * SQL.
 */
public class VentasDao extends DaoBase {

    /**
     * Used only by updateSync to build the ClientesDao and ReclamosDao it needs. Save, SaveAll and
     * CerrarVenta take their own Context argument instead.
     */
    private Context ctx;
    private static final String tabla = "ventas";
    /**
     * These column names are static but not final. Every ContentValues key and selection string
     * below is built from them at call time.
     */
    private static String KeyId = "id";
    private static String KeyFecha = "fecha";
    private static String KeyLista = "lista";
    private static String KeyFp = "formapago";
    private static String KeyCliente = "cliente";
    private static String KeyObs = "observacion";
    private static String KeyTotal = "total";
    private static String KeyPago = "pago";
    private static String KeyVuelto = "vuelto";
    private static String KeySinc = "sincronizado";
    private static String KeyEstado = "estado";
    private static String KeySaldo = "saldo";
    private static String KeyVendedor = "vendedor";
    /**
     * Written by crearVta, crearVtaNov, Save, SaveAll, AsentarPago and updateIdVentaDevice. Only
     * getVentas() and getVentaSync() read it back into Ventas objects.
     */
    private static String keyIdVentaDevice = "idventadevice";


    public VentasDao(Context ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    /**
     * Empties both tables. Passing an empty where clause with no arguments deletes every row. The
     * two deletes are not wrapped in a transaction, so each one commits on its own.
     */
    public void delete() {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(tabla, "", null);
        db.delete("itemsv", "", null);
        db.close();
    }

    /**
     * Removes one sale and its lines by id. It changes the same rows as DeleteVenta but runs
     * outside a transaction. Lines are matched on itemsv.venta, not on the line id.
     */
    public void delete(int IdVenta) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(tabla, "id=" + IdVenta, null);
        db.delete("itemsv", "venta=" + IdVenta, null);
        db.close();
    }

    /**
     * Returns a two-element list [sum(total), sum(pago)] for the given day. An aggregate with no
     * GROUP BY yields one row, so the loop body runs once. No filter is put on estado,
     * sincronizado or observacion. Open PEN sales and payment rows are therefore summed along with
     * finished sales.
     */
    public List<Double> getTotales(String fecha) {
        List<Double> ids = new ArrayList<Double>();

        SQLiteDatabase db = this.getReadableDatabase();

        // date() reduces the stored fecha to its day part before the comparison. The fecha
        // argument must use the same day format for any row to match.
        String sql = "select sum(" + KeyTotal + "),sum(" + KeyPago + ") " + " from ventas where date(" + KeyFecha + ")=?";

        Cursor cr = db.rawQuery(sql, new String[]{String.valueOf(fecha)});
        try {
            if (cr != null) {
                if (cr.moveToFirst()) {
                    do {
                        ids.add(cr.getDouble(0));
                        ids.add(cr.getDouble(1));
                    } while (cr.moveToNext());
                }
            }
        } finally {
            if (cr != null) {
                cr.close();
            }
        }
        db.close();
        return ids;
    }

    /**
     * Lists the active lines (marcar N) of a client's unsynced sales on the given day. Each line
     * is joined to productos for its name and stock flag. Each row becomes a UtilsVenta that
     * carries a matching Itemsv. The Itemsv has no venta set, so the caller must supply it before
     * writing it back.
     */
    public List<UtilsVenta> getVenta(int cliente, Date fecha) {

        SQLiteDatabase db = getWritableDatabase();
        UtilsVenta ob;
        List<UtilsVenta> obs = new ArrayList<UtilsVenta>();

        String f = Convert.toYMD(fecha);

        // The filters sit in the ON clauses of inner joins, where they drop rows just as a WHERE
        // clause would. The sincronizado='N' condition is the only difference from getVentaView.
        // It limits the result to sales not yet sent.
        String sql = "select p.nombre ,it.cantidad, it.tipo,it.precio,it.importe,it.id,p.stock,v.estado,p.id,it.id " +
                "from  Ventas v inner join itemsv it on (v.id=it.venta) and v.cliente=" + String.valueOf(cliente) + " inner join productos p on" +
                "(it.producto=p.id) and v.sincronizado='N' and " +
                " fecha='" + f + "' and it.marcar='N'";

        Cursor ct = db.rawQuery(sql, null);
        if (ct.moveToFirst()) {

            do {

                ob = new UtilsVenta();
                ob.setNombre(ct.getString(0));
                ob.setCantidad(ct.getInt(1));
                ob.setTipo(ct.getString(2));
                ob.setPrecio(ct.getDouble(3));
                ob.setImporte(ct.getDouble(4));
                ob.setIdItem(ct.getInt(5));
                ob.setProdStock(ct.getString(6));
                ob.setEstadoVenta(ct.getString(7));
                ob.setIdProducto(ct.getString(8));
                // Columns 5 and 9 both select it.id, so the second setIdItem writes the same value
                // again.
                ob.setIdItem(ct.getInt(9));

                // borrarn N marks this as a line already stored in itemsv. AnularMarcadoDelete
                // deletes only lines whose borrarn is S, so a line copied from here survives a
                // cancel once Save writes it back.
                Itemsv item = new Itemsv();
                item.setId(ct.getInt(5));
                item.setBorrarn("N");
                item.setMarcar("N");
                item.setCantidad(ct.getInt(1));
                item.setPrecio(ct.getDouble(3));
                item.setImporte(ct.getDouble(4));
                item.setProducto(ct.getString(8));
                item.setTipo(ct.getString(2));
                ob.setItemsv(item);
                obs.add(ob);
            } while (ct.moveToNext());
        }
        ct.close();
        db.close();
        return obs;

    }

    /**
     * Builds the same list as getVenta(int, Date) without the sincronizado filter. Lines of sales
     * already sent on that day are therefore included. Marked lines are still left out.
     */
    public List<UtilsVenta> getVentaView(int cliente, Date fecha) {

        SQLiteDatabase db = getWritableDatabase();
        UtilsVenta ob;
        List<UtilsVenta> obs = new ArrayList<UtilsVenta>();

        String f = Convert.toYMD(fecha);

        String sql = "select p.nombre ,it.cantidad, it.tipo,it.precio,it.importe,it.id,p.stock,v.estado,p.id,it.id " +
                "from  Ventas v inner join itemsv it on (v.id=it.venta) and v.cliente=" + String.valueOf(cliente) + " inner join productos p on" +
                "(it.producto=p.id) and " +
                " fecha='" + f + "' and it.marcar='N'";

        Cursor ct = db.rawQuery(sql, null);
        if (ct.moveToFirst()) {

            do {

                ob = new UtilsVenta();
                ob.setNombre(ct.getString(0));
                ob.setCantidad(ct.getInt(1));
                ob.setTipo(ct.getString(2));
                ob.setPrecio(ct.getDouble(3));
                ob.setImporte(ct.getDouble(4));
                ob.setIdItem(ct.getInt(5));
                ob.setProdStock(ct.getString(6));
                ob.setEstadoVenta(ct.getString(7));
                ob.setIdProducto(ct.getString(8));
                ob.setIdItem(ct.getInt(9));

                Itemsv item = new Itemsv();
                item.setId(ct.getInt(5));
                item.setBorrarn("N");
                item.setMarcar("N");
                item.setCantidad(ct.getInt(1));
                item.setPrecio(ct.getDouble(3));
                item.setImporte(ct.getDouble(4));
                item.setProducto(ct.getString(8));
                item.setTipo(ct.getString(2));
                ob.setItemsv(item);
                obs.add(ob);
            } while (ct.moveToNext());
        }
        ct.close();
        db.close();
        return obs;

    }

    /**
     * Counts the client's open sales for the day: unsynced rows that are not payments, in any
     * estado. crearVta and crearVtaNov skip their insert when one exists. Save with action
     * "insert" does not check, so the count can go above one.
     */
    public int getCantidadVenta(int idCliente, Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();
        int cantidad = 0;
        String sql = "SELECT count(id) FROM ventas where cliente=" + String.valueOf(idCliente) + " and " +
                "observacion!='PAG' and sincronizado='N' and fecha='" +
                Convert.toYMD(fecha) + "'";
        Cursor ct = db.rawQuery(sql, null);

        if (ct.moveToFirst()) {
            do {
                cantidad = ct.getInt(0);
            } while (ct.moveToNext());
        }
        ct.close();
        db.close();
        return cantidad;
    }


    /**
     * Uses the same filter as getCantidadVenta and returns the highest id. With two such rows, ids
     * 10 and 12, the result is 12, the newer of the two.
     */
    public int getIdvtaDuplicada(int idCliente, Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();
        int id = 0;
        String sql = "SELECT max(id) FROM ventas where cliente=" + String.valueOf(idCliente) + " and " +
                "observacion!='PAG' and sincronizado='N' and fecha='" +
                Convert.toYMD(fecha) + "'";
        Cursor ct = db.rawQuery(sql, null);

        if (ct.moveToFirst()) {
            do {
                id = ct.getInt(0);
            } while (ct.moveToNext());
        }
        ct.close();
        db.close();
        return id;
    }

    /**
     * Both deletes run in one transaction, so the sale row and its lines are removed together or
     * not at all.
     */
    public void DeleteVenta(int idVenta) {

        List<String> sqls = new ArrayList<String>();

        String sql = "delete from ventas where id=" + idVenta;
        sqls.add(sql);

        sql = "delete from itemsv where venta=" + idVenta;
        sqls.add(sql);

        SQLiteDatabase db = this.getWritableDatabase();

        db.beginTransaction();

        for (String s : sqls) {
            db.execSQL(s);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * True when the client already has an unsynced, non-payment sale on that day. estado is not
     * checked, so a finished sale that has not been sent yet also counts. fecha is compared as an
     * exact string, in the form Convert.toYMD writes it.
     */
    public boolean isVentaCreada(int idCliente, Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();
        boolean sw = false;
        Cursor cursor = db.query(tabla, new String[]{KeyId}, KeyCliente + "=? and "
                        + KeyFecha + "=? and " + KeyObs + "!='PAG' and " + KeySinc + "='N'",
                new String[]{String.valueOf(idCliente), Convert.toYMD(fecha)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            sw = true;
        }
        cursor.close();
        db.close();
        return sw;
    }


    /**
     * Opens an empty PEN sale with zero amounts, formapago 1 and observacion "-". It does nothing
     * if isVentaCreada finds one already. The check and the insert use separate handles and no
     * transaction. id is left out of the values, so its value comes from the table definition.
     * KeyId is passed only as the null-column hint.
     */
    public void crearVta(int idCliente, Date fecha, int lista, String vendedor, String idventadevice) {

        if (isVentaCreada(idCliente, fecha)) {
            return;
        }

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues v = new ContentValues();
        v.put(KeyFecha, Convert.toYMD(fecha));

        v.put(KeyLista, lista);
        v.put(KeyFp, "1");
        v.put(KeyCliente, idCliente);
        v.put(KeyTotal, "0");
        v.put(KeyPago, "0");
        v.put(KeyVuelto, "0");
        v.put(KeyObs, "-");
        v.put(KeySinc, "N");
        v.put(KeyEstado, "PEN");
        v.put(KeySaldo, "0");
        v.put(KeyVendedor, vendedor);
        v.put(keyIdVentaDevice, idventadevice);
        db.insert(tabla, KeyId, v);
        db.close();
    }


    /**
     * Matches crearVta except that estado is FIN. The empty sale is immediately visible to
     * getVentas(), getVentaSync and the day's rendicion totals, where it adds zero.
     */
    public void crearVtaNov(int idCliente, Date fecha, int lista, String vendedor, String idventadevice) {

        if (isVentaCreada(idCliente, fecha)) {
            return;
        }

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues v = new ContentValues();
        v.put(KeyFecha, Convert.toYMD(fecha));

        v.put(KeyLista, lista);
        v.put(KeyFp, "1");
        v.put(KeyCliente, idCliente);
        v.put(KeyTotal, "0");
        v.put(KeyPago, "0");
        v.put(KeyVuelto, "0");
        v.put(KeyObs, "-");
        v.put(KeySinc, "N");
        v.put(KeyEstado, "FIN");
        v.put(KeySaldo, "0");
        v.put(KeyVendedor, vendedor);
        v.put(keyIdVentaDevice, idventadevice);
        db.insert(tabla, KeyId, v);
        db.close();

    }


    /**
     * Returns the client's open sale for the day, or null when there is none. If several rows
     * match, the loop leaves the last one visited, and without ORDER BY which row that is is not
     * fixed. fecha and cliente come from the arguments rather than from the row. Column 4 is
     * selected but not read.
     */
    public Ventas get(int idCliente, Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(tabla, new String[]{KeyId, KeyFecha, KeyLista, KeyFp,
                        KeyCliente, KeyTotal, KeyPago, KeyVuelto, KeyObs, KeySinc, KeyEstado, KeySaldo, KeyVendedor},
                KeyCliente + "=? and " + KeyFecha + "=? and " + KeyObs + "!='PAG' and " + KeySinc + "='N'", new String[]{String.valueOf(idCliente), Convert.toYMD(fecha)},
                null, null, null, null);
        Ventas v = null;
        if (cursor.moveToFirst()) {
            do {
                v = new Ventas();
                v.setId(cursor.getInt(0));
                v.setFecha(fecha);
                v.setLista(cursor.getInt(2));
                v.setFormapago(cursor.getInt(3));
                v.setCliente(idCliente);
                v.setTotal(cursor.getDouble(5));
                v.setPago(cursor.getDouble(6));
                v.setVuelto(cursor.getDouble(7));
                v.setObservacion(cursor.getString(8));
                v.setSincronizado(cursor.getString(9));
                v.setEstado(cursor.getString(10));
                v.setSaldo(cursor.getDouble(11));
                v.setVendedor(cursor.getString(12));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return v;
    }


    /**
     * Looks up a sale by id and returns it only if it is FIN, unsynced, not a payment, and dated
     * today by the device clock. A sale finished on an earlier day and still unsent returns null.
     */
    public Ventas getVentaFin(int idVenta) {

        SQLiteDatabase db = this.getReadableDatabase();
        Date fechaActual = new Date();

        // Only the id is bound as an argument. Today's date is concatenated into the selection as
        // a quoted literal.
        Cursor cursor = db.query(tabla, new String[]{KeyId, KeyFecha, KeyLista, KeyFp,
                        KeyCliente, KeyTotal, KeyPago, KeyVuelto, KeyObs, KeySinc, KeyEstado, KeySaldo, KeyVendedor},
                KeyId + "=? and " + KeySinc + "='N'" + " and " + KeyEstado + "='FIN'" + " and " + KeyObs + "!='PAG'" + " and " + KeyFecha + "='" + Convert.toYMD(fechaActual) + "'", new String[]{String.valueOf(idVenta)},
                null, null, null, null);

        Ventas v = null;
        if (cursor.moveToFirst()) {
            do {
                v = new Ventas();
                v.setId(cursor.getInt(0));
                v.setFecha(Convert.toDate(cursor.getString(1)));
                v.setLista(cursor.getInt(2));
                v.setFormapago(cursor.getInt(3));
                v.setCliente(cursor.getInt(4));
                v.setTotal(cursor.getDouble(5));
                v.setPago(cursor.getDouble(6));
                v.setVuelto(cursor.getDouble(7));
                v.setObservacion(cursor.getString(8));
                v.setSincronizado(cursor.getString(9));
                v.setEstado(cursor.getString(10));
                v.setSaldo(cursor.getDouble(11));
                v.setVendedor(cursor.getString(12));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return v;
    }

    /**
     * Uses the same lookup as getVentaFin without the estado filter, so a PEN sale opened today is
     * returned as well.
     */
    public Ventas getVentaObject(int idVenta) {

        SQLiteDatabase db = this.getReadableDatabase();
        Date fechaActual = new Date();

        Cursor cursor = db.query(tabla, new String[]{KeyId, KeyFecha, KeyLista, KeyFp,
                        KeyCliente, KeyTotal, KeyPago, KeyVuelto, KeyObs, KeySinc, KeyEstado, KeySaldo, KeyVendedor},
                KeyId + "=? and " + KeySinc + "='N'" + " and " + KeyObs + "!='PAG'" + " and " + KeyFecha + "='" + Convert.toYMD(fechaActual) + "'", new String[]{String.valueOf(idVenta)},
                null, null, null, null);

        Ventas v = null;
        if (cursor.moveToFirst()) {
            do {
                v = new Ventas();
                v.setId(cursor.getInt(0));
                v.setFecha(Convert.toDate(cursor.getString(1)));
                v.setLista(cursor.getInt(2));
                v.setFormapago(cursor.getInt(3));
                v.setCliente(cursor.getInt(4));
                v.setTotal(cursor.getDouble(5));
                v.setPago(cursor.getDouble(6));
                v.setVuelto(cursor.getDouble(7));
                v.setObservacion(cursor.getString(8));
                v.setSincronizado(cursor.getString(9));
                v.setEstado(cursor.getString(10));
                v.setSaldo(cursor.getDouble(11));
                v.setVendedor(cursor.getString(12));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return v;
    }

    /**
     * Marks every sale in the list as synced inside one transaction. Only getId() of each element
     * is used. The single ContentValues is reused: each put replaces the same key with the same
     * value. An empty list commits a transaction with no changes.
     */
    public void updateLote(List<Ventas> rs) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues v = new ContentValues();
        db.beginTransaction();
        for (Ventas venta : rs) {
            v.put(KeySinc, "S");
            db.update(tabla, v, KeyId + " = ?", new String[]{String.valueOf(venta.getId())});

        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Marks the sale as synced and, in the same transaction, the related client and reclamos. The
     * client is marked only when its nuevo flag is s and its sincronizado flag is n, in either
     * case. The open db is handed to ClientesDao.getCliente and ReclamosDao.getReclamosSync, so
     * their reads run inside this transaction. getNuevo() and getSincronizado() must be non-null
     * for the checks to run.
     */
    public void updateSync(Ventas ob) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues ventaContent = new ContentValues();
        ventaContent.put(KeySinc, "S");

        db.beginTransaction();

        db.update(tabla, ventaContent, KeyId + " = ?", new String[]{String.valueOf(ob.getId())});

        Clientes cliente = new ClientesDao(this.ctx).getCliente(ob.getCliente(), db);

        if (cliente != null) {
            if (cliente.getNuevo().equalsIgnoreCase("s")) {
                if (cliente.getSincronizado().equalsIgnoreCase("n")) {
                    ContentValues clienteContent = new ContentValues();
                    clienteContent.put("sincronizado", "S");
                    db.update("clientes", clienteContent, "id = ?", new String[]{String.valueOf(cliente.getId())});
                }
            }
        }

        ReclamosDao reclamosDao = new ReclamosDao(this.ctx);

        List<Reclamos> reclamos = reclamosDao.getReclamosSync(ob.getCliente(), db);

        for (Reclamos r : reclamos) {
            // Each reclamo returned by getReclamosSync for this client is flagged S, one statement
            // per id.
            db.execSQL("update reclamos set sincronizado='S' where id=" + r.getId());
        }

        db.setTransactionSuccessful();
        db.endTransaction();

        db.close();

    }


    /**
     * Writes only the idventadevice column of the sale with ob's id. Every other column is left as
     * it is.
     */
    public void updateIdVentaDevice(Ventas ob) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues v = new ContentValues();
        v.put(keyIdVentaDevice, ob.getIdventadevice());
        db.beginTransaction();
        db.update(tabla, v, KeyId + " = ?", new String[]{String.valueOf(ob.getId())});

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }


    /**
     * True when the sale already has an active line (marcar N) for the same producto and tipo. A
     * marked line does not count, so re-adding a product whose line was marked passes this check.
     */
    public boolean isItem(int venta, String producto, String tipo) {

        SQLiteDatabase db = this.getReadableDatabase();
        boolean sw = false;

        String sql = "select id from  Itemsv  " +
                " where venta=" + String.valueOf(venta) +
                " and producto=?" +
                " and tipo=?" +
                " and marcar='N'";

        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(producto), String.valueOf(tipo)});
        if (cursor.moveToFirst()) {
            sw = true;
        }
        cursor.close();
        db.close();

        return sw;
    }

    /**
     * When verificarit is true and isItem finds a matching active line, the call returns without
     * writing. The new quantity is not added to the existing line. When verificarit is false the
     * line is always inserted. marcar and borrarn are copied from item as given.
     */
    public void insertItem(Itemsv item, boolean verificarit) {

        if (verificarit) {
            if (isItem(item.getVenta(), item.getProducto(), item.getTipo())) {
                return;
            }
        }

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues v = new ContentValues();

        v.put("venta", item.getVenta());
        v.put("producto", item.getProducto());
        v.put("cantidad", item.getCantidad());
        v.put("precio", item.getPrecio());
        v.put("importe", item.getImporte());
        v.put("tipo", item.getTipo());
        v.put("marcar", item.getMarcar());
        v.put("borrarn", item.getBorrarn());
        db.insert("itemsv", "id", v);
        db.close();
    }

    /**
     * Removes the line row outright. MarcarDelete, by contrast, keeps the row and flags it.
     */
    public void deleteItem(int id) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("itemsv", "id=?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Flags a line with marcar S. The line stays in itemsv but drops out of every list and check
     * that filters on marcar='N'. Save and CerrarVenta still read it and take its quantity back
     * off producto_consumo.
     */
    public void MarcarDelete(int id) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("update itemsv" + " set marcar='S'" +

                " where id=" + String.valueOf(id));
        db.close();
    }

    /**
     * Undoes pending line edits for a sale. Every line of the sale goes back to marcar N. Then
     * lines whose borrarn is S are deleted, whether or not they were marked. Lines with borrarn N
     * stay in place.
     */
    public void AnularMarcadoDelete(int idVenta) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("update itemsv" + " set marcar='N'" +
                " where venta=" + String.valueOf(idVenta));

        db.execSQL("delete from itemsv where borrarn='S' and venta=" + String.valueOf(idVenta));

        db.close();
    }

    /**
     * True when the sale has a marked line for the product. It is the reverse check of isItem, but
     * it ignores tipo.
     */
    public boolean isMarcado(String prod, int venta) {
        SQLiteDatabase db = this.getWritableDatabase();
        boolean sw = false;

        Cursor cr = db.rawQuery("select id from itemsv where producto=?" +
                " and marcar='S' and venta=" + String.valueOf(venta), new String[]{String.valueOf(prod)});
        if (cr.moveToFirst()) {
            sw = true;
        }
        cr.close();
        db.close();
        return sw;

    }

    /**
     * Deletes every line of the sale and leaves its ventas row in place.
     */
    public void deleteItems(int venta) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("itemsv", "venta=?", new String[]{String.valueOf(venta)});
        db.close();
    }

    /**
     * Counts line rows of one tipo, marked ones included; it does not add up quantities. Two E
     * lines of 3 and 5 units give 2.
     */
    public int getCantidadItem(int idVenta, String tipo) {

        SQLiteDatabase db = this.getWritableDatabase();
        int cantidad = 0;
        Cursor ct = db.rawQuery("select count(id) from itemsv where venta=" + idVenta + " and tipo=?", new String[]{String.valueOf(tipo)});
        if (ct.moveToFirst()) {

            do {
                cantidad = ct.getInt(0);
            } while (ct.moveToNext());
        }

        ct.close();
        db.close();
        return cantidad;
    }

    /**
     * Counts every line row of the sale, marked or not, of any tipo.
     */
    public int getCantidadItem(int idVenta) {

        SQLiteDatabase db = this.getWritableDatabase();
        int cantidad = 0;

        String sql = "select count(id) from itemsv where venta=" + idVenta;
        Cursor ct = db.rawQuery(sql, null);

        if (ct.moveToFirst()) {

            do {
                cantidad = ct.getInt(0);
            } while (ct.moveToNext());
        }

        ct.close();
        db.close();
        return cantidad;
    }


    /**
     * Returns up to limit finished unsynced sales. The limit is appended to the selection string,
     * so the generated SQL ends in "estado='FIN' limit N", and query's own limit argument is null.
     * idventadevice is not read, so it stays unset on these objects, unlike in getVentas().
     */
    public List<Ventas> getVentas(int limit) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Ventas> ventas = new ArrayList<Ventas>();

        Cursor cursor = db.query(tabla, new String[]{KeyId, KeyFecha, KeyLista, KeyFp, KeyCliente, KeyTotal, KeyPago, KeyVuelto, KeyObs, KeySinc, KeyEstado, KeySaldo, KeyVendedor},
                KeySinc + "=" + "'N' and " + KeyEstado + "='FIN'" + " limit " + limit
                , null, null, null, null, null);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Ventas v = new Ventas();
                        v.setId(cursor.getInt(0));
                        v.setFecha(Convert.toDate(cursor.getString(1)));
                        v.setLista(cursor.getInt(2));
                        v.setFormapago(cursor.getInt(3));
                        v.setCliente(cursor.getInt(4));
                        v.setTotal(cursor.getDouble(5));
                        v.setPago(cursor.getDouble(6));
                        v.setVuelto(cursor.getDouble(7));
                        v.setObservacion(cursor.getString(8));
                        v.setSincronizado(cursor.getString(9));
                        v.setEstado(cursor.getString(10));
                        v.setSaldo(cursor.getDouble(11));
                        v.setVendedor(cursor.getString(12));
                        ventas.add(v);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return ventas;
    }

    /**
     * Returns every finished unsynced sale, including idventadevice. This is the full set that
     * updateLote or updateSync later marks as S.
     */
    public List<Ventas> getVentas() {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Ventas> ventas = new ArrayList<Ventas>();

        Cursor cursor = db.query(tabla, new String[]{KeyId, KeyFecha, KeyLista, KeyFp, KeyCliente, KeyTotal, KeyPago, KeyVuelto, KeyObs, KeySinc, KeyEstado, KeySaldo, KeyVendedor, keyIdVentaDevice},
                KeySinc + "=" + "'N' and " + KeyEstado + "='FIN'"
                , null, null, null, null, null);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Ventas v = new Ventas();
                        v.setId(cursor.getInt(0));
                        v.setFecha(Convert.toDate(cursor.getString(1)));
                        v.setLista(cursor.getInt(2));
                        v.setFormapago(cursor.getInt(3));
                        v.setCliente(cursor.getInt(4));
                        v.setTotal(cursor.getDouble(5));
                        v.setPago(cursor.getDouble(6));
                        v.setVuelto(cursor.getDouble(7));
                        v.setObservacion(cursor.getString(8));
                        v.setSincronizado(cursor.getString(9));
                        v.setEstado(cursor.getString(10));
                        v.setSaldo(cursor.getDouble(11));
                        v.setVendedor(cursor.getString(12));
                        v.setIdventadevice(cursor.getString(13));
                        ventas.add(v);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return ventas;
    }


    /**
     * Returns one finished unsynced sale. When none exists it returns a Ventas with id -1 rather
     * than null, so callers test the id. Without ORDER BY, which pending sale comes back is not
     * fixed.
     */
    public Ventas getVentaSync() {

        SQLiteDatabase db = this.getReadableDatabase();
        Ventas ventas = new Ventas();

        ventas.setId(-1);

        Cursor cursor = db.query(tabla, new String[]{KeyId, KeyFecha, KeyLista, KeyFp, KeyCliente, KeyTotal, KeyPago, KeyVuelto, KeyObs, KeySinc, KeyEstado, KeySaldo, KeyVendedor, keyIdVentaDevice},
                KeySinc + "=" + "'N' and " + KeyEstado + "='FIN'" + " limit 1"
                , null, null, null, null, null);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ventas = new Ventas();

                        ventas.setId(cursor.getInt(0));
                        ventas.setFecha(Convert.toDate(cursor.getString(1)));
                        ventas.setLista(cursor.getInt(2));
                        ventas.setFormapago(cursor.getInt(3));
                        ventas.setCliente(cursor.getInt(4));
                        ventas.setTotal(cursor.getDouble(5));
                        ventas.setPago(cursor.getDouble(6));
                        ventas.setVuelto(cursor.getDouble(7));
                        ventas.setObservacion(cursor.getString(8));
                        ventas.setSincronizado(cursor.getString(9));
                        ventas.setEstado(cursor.getString(10));
                        ventas.setSaldo(cursor.getDouble(11));
                        ventas.setVendedor(cursor.getString(12));
                        ventas.setIdventadevice(cursor.getString(13));


                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return ventas;
    }


    /**
     * estadoSin is appended straight after the sincronizado column name, so it must carry its own
     * operator and value. For example, "='S'" gives sincronizado='S' and estado='FIN' and the day
     * filter. Payment rows are not excluded.
     */
    public List<Ventas> getVentas(Date fecha, String estadoSin) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Ventas> ventas = new ArrayList<Ventas>();

        Cursor cursor = db.query(tabla, new String[]{KeyId, KeyFecha, KeyLista, KeyFp, KeyCliente, KeyTotal, KeyPago, KeyVuelto, KeyObs, KeySinc, KeyEstado, KeySaldo, KeyVendedor},
                KeySinc + estadoSin + " and " + KeyEstado + "='FIN'" + " and " + KeyFecha + "='" + Convert.toYMD(fecha) + "'", null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                Ventas v = new Ventas();
                v.setId(cursor.getInt(0));
                v.setFecha(Convert.toDate(cursor.getString(1)));
                v.setLista(cursor.getInt(2));
                v.setFormapago(cursor.getInt(3));
                v.setCliente(cursor.getInt(4));
                v.setTotal(cursor.getDouble(5));
                v.setPago(cursor.getDouble(6));
                v.setVuelto(cursor.getDouble(7));
                v.setObservacion(cursor.getString(8));
                v.setSincronizado(cursor.getString(9));
                v.setEstado(cursor.getString(10));
                v.setSaldo(cursor.getDouble(11));
                v.setVendedor(cursor.getString(12));
                ventas.add(v);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ventas;
    }

    /**
     * Sums quantities per subrubro name and tipo over all sales of the day. estado, sincronizado
     * and marcar are not filtered. Lines of 3 and 2 E units of products in one subrubro give one
     * row with quantity 5 and tipo E. A product linked to two subrubros counts in both. The join
     * to rubros drops subrubros whose rubro is missing from that table.
     */
    public List<ProductoSub> getVentaRubro(Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<ProductoSub> subs = new ArrayList<ProductoSub>();

        String sql = "select sub.nombre as rubro,sum(it.cantidad),it.tipo " +
                "from ventas v inner join itemsv it on(v.id=it.venta) and " +
                "v.fecha='" + Convert.toYMD(fecha) + "' inner join productos p on(p.id=it.producto)" +
                " inner join producto_rubro pr on(pr.producto=p.id) " +
                " inner join subrubros sub on(sub.id=pr.rubro) " +
                "inner join rubros r on(r.id=sub.rubro) group by sub.nombre,it.tipo order by sub.nombre asc ";

        Cursor cr = db.rawQuery(sql, null);

        try {
            if (cr != null) {
                if (cr.moveToFirst()) {
                    do {

                        ProductoSub r = new ProductoSub();
                        r.setSubRubro(cr.getString(0));
                        r.setCantidad(cr.getInt(1));
                        r.setTipo(cr.getString(2));
                        subs.add(r);

                    } while (cr.moveToNext());
                }
            }

        } finally {
            if (cr != null) {
                cr.close();
            }
        }

        db.close();
        return subs;

    }

    /**
     * Returns finished sales of one day, synced or not. Payment rows are included, because
     * AsentarPago stores them as FIN.
     */
    public List<Ventas> getVentas(Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Ventas> ventas = new ArrayList<Ventas>();

        Cursor cursor = db.query(tabla, new String[]{KeyId, KeyFecha, KeyLista, KeyFp, KeyCliente, KeyTotal, KeyPago, KeyVuelto, KeyObs, KeySinc, KeyEstado, KeySaldo, KeyVendedor},
                KeyEstado + "='FIN'" + " and " + KeyFecha + "='" + Convert.toYMD(fecha) + "'", null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                Ventas v = new Ventas();
                v.setId(cursor.getInt(0));
                v.setFecha(Convert.toDate(cursor.getString(1)));
                v.setLista(cursor.getInt(2));
                v.setFormapago(cursor.getInt(3));
                v.setCliente(cursor.getInt(4));
                v.setTotal(cursor.getDouble(5));
                v.setPago(cursor.getDouble(6));
                v.setVuelto(cursor.getDouble(7));
                v.setObservacion(cursor.getString(8));
                v.setSincronizado(cursor.getString(9));
                v.setEstado(cursor.getString(10));
                v.setSaldo(cursor.getDouble(11));
                v.setVendedor(cursor.getString(12));
                ventas.add(v);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ventas;
    }

    /**
     * Returns a client's finished sales between two days, inclusive, newest first. Only sales with
     * at least one itemsv row, marked or not, are kept, which leaves out payment rows without
     * lines. BETWEEN compares fecha as text, which follows day order only if the stored format
     * sorts that way.
     */
    public List<Ventas> getVentas(Date inicio, Date fin, int cliente) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Ventas> ventas = new ArrayList<Ventas>();

        Cursor cursor = db.query(tabla, new String[]{KeyId, KeyFecha, KeyLista, KeyFp, KeyCliente, KeyTotal, KeyPago, KeyVuelto, KeyObs, KeySinc, KeyEstado, KeySaldo, KeyVendedor},
                KeyEstado + "='FIN'" + " and " + KeyFecha + " BETWEEN '" + Convert.toYMD(inicio) + "' and '" + Convert.toYMD(fin) + "'"
                        + " and " + KeyCliente + "=" + cliente +
                        " and " + KeyId + " in(select it.venta from itemsv it " +
                        " where it.venta=ventas.id)" + " order by " + KeyFecha + " desc"
                , null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                Ventas v = new Ventas();
                v.setId(cursor.getInt(0));
                v.setFecha(Convert.toDate(cursor.getString(1)));
                v.setLista(cursor.getInt(2));
                v.setFormapago(cursor.getInt(3));
                v.setCliente(cursor.getInt(4));
                v.setTotal(cursor.getDouble(5));
                v.setPago(cursor.getDouble(6));
                v.setVuelto(cursor.getDouble(7));
                v.setObservacion(cursor.getString(8));
                v.setSincronizado(cursor.getString(9));
                v.setEstado(cursor.getString(10));
                v.setSaldo(cursor.getDouble(11));
                v.setVendedor(cursor.getString(12));
                ventas.add(v);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ventas;
    }


    /**
     * Reads every line of a sale, marked ones included. It maps columns by position from select *,
     * so it relies on itemsv's order: id, venta, producto, cantidad, precio, importe, tipo,
     * marcar. borrarn is not read. CerrarVenta uses it so that marked lines reach its stock logic.
     */
    private List<Itemsv> get(int idVenta) {

        List<Itemsv> itemsvs = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from itemsv where venta=" + idVenta;
        Cursor c = db.rawQuery(sql, null);
        if (c.moveToFirst()) {
            do {
                Itemsv i = new Itemsv();
                i.setId(c.getInt(0));
                i.setVenta(c.getInt(1));
                i.setProducto(c.getString(2));
                i.setCantidad(c.getInt(3));
                i.setPrecio(c.getDouble(4));
                i.setImporte(c.getDouble(5));
                i.setTipo(c.getString(6));
                i.setMarcar(c.getString(7));
                itemsvs.add(i);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return itemsvs;
    }


    /**
     * Returns only the active lines of a sale. It uses the same positional mapping as the private
     * get but does not read marcar, so marcar is left unset on the returned items.
     */
    public List<Itemsv> getVenta(int idVenta) {

        List<Itemsv> itemsvs = new ArrayList<Itemsv>();
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from itemsv where venta=" + idVenta + " and marcar='N'";
        Cursor c = db.rawQuery(sql, null);
        if (c.moveToFirst()) {
            do {
                Itemsv i = new Itemsv();
                i.setId(c.getInt(0));
                i.setVenta(c.getInt(1));
                i.setProducto(c.getString(2));
                i.setCantidad(c.getInt(3));
                i.setPrecio(c.getDouble(4));
                i.setImporte(c.getDouble(5));
                i.setTipo(c.getString(6));
                itemsvs.add(i);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return itemsvs;
    }


    /**
     * Returns max(id)+1: with ids 1 to 7 present it gives 8, and gaps below the maximum are never
     * reused. Nothing is inserted or reserved here, so the id stays free only until some row takes
     * it.
     */
    public int nextId() {
        SQLiteDatabase db = this.getReadableDatabase();
        int max = 0;

        String sql = "select max(" + KeyId + ") from " + tabla;
        Cursor c = db.rawQuery(sql, null);
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    max = c.getInt(0);
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        max = max + 1;
        return max;
    }

    /**
     * Turns any value into a quoted SQL string literal through String.valueOf and sqlEscapeString.
     * a'b becomes 'a''b'. A null argument becomes the text null inside quotes.
     */
    private static String literal(Object valor) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(valor));
    }

    /**
     * Writes a sale and its effects. First it queues SQL for the client, producto_consumo and lent
     * stock, reading products and stock through other DAOs. Then, in one transaction, it inserts
     * the ventas row or queues its update. It deletes and reinserts every line in v, marked ones
     * included. Last it runs the queued statements. The stock rules depend on the line order in
     * v.getItemsvs().
     */
    public void Save(final Ventas v, Double saldoCliente, boolean actualizar, Context ctx, String action) {

        List<String> sqls = new ArrayList<String>();

        // The client's repaso flag is reset on every save. The saldo is replaced only when
        // actualizar is true. saldoCliente is written as a quoted Double string, so 1500 goes in
        // as '1500.0'.
        if (actualizar)
            sqls.add("update clientes set repaso='N'" + ",saldo='" + saldoCliente + "' where id=" + String.valueOf(v.getCliente()) + ";");
        else
            sqls.add("update clientes set repaso='N' where id=" + String.valueOf(v.getCliente()) + ";");

        ProductosDao pdao = new ProductosDao(ctx);
        StockClienteDao sdao = new StockClienteDao(ctx);
        Productos p = new Productos();
        // Lent products a line of this sale has moved already: only the first line counts from ant.
        Set<String> movidos = new HashSet<String>();


        for (Itemsv i : v.getItemsvs()) {
            // The product must exist: its fields are dereferenced without a null check, and
            // getStockProd() decides the stock handling below.
            p = pdao.getProducto(i.getProducto());
            Log.v("Idproducto", p.getId());
            Log.v("producto", p.getNombre());
            Log.v("Stock", p.getStockProd());
            // An unmarked entry raises the client's consumo for the product by its quantity. The
            // next block lowers it for a marked line of any tipo. These statements only change an
            // existing producto_consumo row and never create one.
            if (i.getTipo().equals("E") && i.getMarcar().equals("N")) {
                String sql = "update producto_consumo set consumo=consumo+" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                sqls.add(sql);
                Log.e("sql", sql);
            }

            if (i.getMarcar().equals("S")) {
                String sql = "update producto_consumo set consumo=consumo-" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                sqls.add(sql);
                Log.e("sql Marcar", sql);
            }
            RepartosApp.setLoge("Producto-Prestado", p.getStockProd());
            RepartosApp.setLoge("Item-Marcar", i.getMarcar());

            // Lent stock is tracked only for products whose getStockProd() is "S". A first loan
            // inserts (cliente, producto, cantidad, ant=0). After that, an unmarked entry sets
            // cantidad to ant plus the entry rather than adding to the current cantidad: with ant
            // 4 and an entry of 2 the result is 6, whatever cantidad held before. A retiro ('R')
            // subtracts from ant the same way; later lines of the same product in the sale count
            // on from what the earlier ones left, so any save leaves ant + entries - retiros.
            if (p.getStockProd().equals("S")) {


                // movidos.add runs only when no stockCliente row exists yet, because &&
                // short-circuits. isProductoPrestado reads the database, not the queued
                // statements. A second line of a new product therefore still finds nothing lent,
                // fails movidos.add, and takes the else branch. There it builds on the cantidad
                // that the queued insert will have set. tipo and marcar are not checked here: the
                // first line sets cantidad to its own quantity.
                if (!sdao.isProductoPrestado(v.getCliente(), i.getProducto()) && movidos.add(i.getProducto())) {
                    RepartosApp.setLoge("Producto", "No se presto todavia");
                    StockCliente sc = new StockCliente();
                    sc.setCantidad(i.getCantidad());
                    sc.setCliente(v.getCliente());
                    sc.setProducto(i.getProducto());
                    String sql = "insert into stockCliente values(" + sc.getCliente() + "," + literal(sc.getProducto()) + "," + sc.getCantidad() + ",0);";
                    //insert into stockCliente values(cliente,producto,cantidad,ant);
                    sqls.add(sql);

                } else {

                    //Controlar cuando es entrada de envase y cuando es anulacion
                    RepartosApp.setLoge("Producto", "ya se presto");
                    if (i.getTipo().equals("E") && i.getMarcar().equals("N")) {
                        // Once a product is in movidos, add returns false and the update builds on
                        // the current cantidad. With ant 4, entries of 2 and then 3 give 6 and
                        // then 9. Unlike entries, retiros below are applied whether or not their
                        // line is marked.
                        String sql = "update stockCliente set cantidad=" + (movidos.add(i.getProducto()) ? "ant" : "cantidad") + "+" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                        sqls.add(sql);
                    }
                    if (i.getTipo().equals("R")) {
                        String ssql = "update stockCliente set cantidad=" + (movidos.add(i.getProducto()) ? "ant" : "cantidad") + "-" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                        sqls.add(ssql);
                    }
                }
            }
        }

        // The transaction opens only after all the reads through ProductosDao and StockClienteDao
        // have finished on their own handles.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        // With action "insert", the row is inserted with the caller's id and estado, and vuelto is
        // forced to "0". Any other action queues an UPDATE that forces estado FIN and sincronizado
        // N and takes vuelto from v. That update runs later, with the other queued statements.
        if (action.equals("insert")) {
            ContentValues ventas = new ContentValues();

            ventas.put(KeyId, v.getId());
            ventas.put(KeyFecha, Convert.toYMD(v.getFecha()));
            ventas.put(KeyLista, v.getLista());
            ventas.put(KeyFp, "1");
            ventas.put(KeyCliente, v.getCliente());
            ventas.put(KeyTotal, v.getTotal());
            ventas.put(KeyPago, v.getPago());
            ventas.put(KeyVuelto, "0");
            ventas.put(KeyObs, v.getObservacion());
            ventas.put(KeySinc, "N");
            ventas.put(KeyEstado, v.getEstado());
            ventas.put(KeySaldo, v.getSaldo());
            ventas.put(KeyVendedor, v.getVendedor());
            ventas.put(keyIdVentaDevice, v.getIdventadevice());
            // SQLiteDatabase.insert reports a failed insert by returning -1 rather than throwing.
            // The transaction therefore goes on to rewrite the lines even if this row was not
            // stored.
            db.insert(tabla, null, ventas);
        } else {

            // The amounts go in as quoted strings built from their Java values. observacion is
            // escaped through sqlEscapeString, so a null observacion is stored as the text null.
            sqls.add("update ventas set " +
                    " estado='FIN',total='" + v.getTotal() + "',pago='" + v.getPago() +
                    "',vuelto='" + v.getVuelto() + "',saldo='" + v.getSaldo() +
                    "',sincronizado='N',observacion=" + DatabaseUtils.sqlEscapeString(String.valueOf(v.getObservacion())) +
                    " where id=" + String.valueOf(v.getId()) + ";");

        }
        //Eliminamos todos los items por venta y los insertaremos nuevamente para asegurarnos
        //que todos los datos esten sincronizados
        db.execSQL("delete from itemsv where venta=" + v.getId());
        RepartosApp.setLoge("item-vta", v.getItemsvs().size());
        // Each line in v is reinserted with its own marcar and borrarn, so marked lines stay in
        // itemsv for CerrarVenta to process. The ids of the old lines are not kept.
        for (Itemsv item : v.getItemsvs()) {

            RepartosApp.setLoge("producto", item.getProducto());
            RepartosApp.setLoge("cantidad", item.getCantidad());
            RepartosApp.setLoge("venta", v.getId());
            ContentValues items = new ContentValues();
            items.put("venta", v.getId());
            items.put("producto", item.getProducto());
            items.put("cantidad", item.getCantidad());
            items.put("precio", item.getPrecio());
            items.put("importe", item.getImporte());

            items.put("tipo", item.getTipo());
            items.put("marcar", item.getMarcar());
            items.put("borrarn", item.getBorrarn());
            db.insert("itemsv", null, items);
        }

        // The queued client, consumo, stock and ventas statements run in the order they were
        // added, after the line rewrite and inside the same transaction. If one throws,
        // setTransactionSuccessful is never reached, and none of the changes from this save are
        // committed.
        for (String s : sqls) {
            RepartosApp.setLoge("sql-v", s);
            db.execSQL(s);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        sqls.clear();
    }


    /**
     * Follows the same steps as Save, but the client update targets clientesall. Lent stock is
     * checked with StockClienteAllDao and written to stockClienteall. ventas, itemsv and
     * producto_consumo are the same tables Save uses, and the same movidos rules apply to the
     * first and later lines of each lent product.
     */
    public void SaveAll(final Ventas v, Double saldoCliente, boolean actualizar, Context ctx, String action) {

        List<String> sqls = new ArrayList<String>();

        // As in Save, repaso is always reset and the saldo is replaced only when actualizar is
        // true, here on the clientesall row.
        if (actualizar)
            sqls.add("update clientesall" + " set repaso='N'" + ",saldo='" + saldoCliente + "' where id=" + String.valueOf(v.getCliente()) + ";");
        else
            sqls.add("update clientesall" + " set repaso='N' where id=" + String.valueOf(v.getCliente()) + ";");

        ProductosDao pdao = new ProductosDao(ctx);
        StockClienteAllDao sdao = new StockClienteAllDao(ctx);
        Productos p = new Productos();
        // Lent products a line of this sale has moved already: only the first line counts from ant.
        Set<String> movidos = new HashSet<String>();


        for (Itemsv i : v.getItemsvs()) {
            p = pdao.getProducto(i.getProducto());
            Log.v("Idproducto", p.getId());
            Log.v("producto", p.getNombre());
            Log.v("Stock", p.getStockProd());
            if (i.getTipo().equals("E") && i.getMarcar().equals("N")) {
                String sql = "update producto_consumo set consumo=consumo+" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                sqls.add(sql);
                Log.e("sql", sql);
            }

            if (i.getMarcar().equals("S")) {
                String sql = "update producto_consumo set consumo=consumo-" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                sqls.add(sql);
                Log.e("sql Marcar", sql);
            }
            RepartosApp.setLoge("Producto-Prestado", p.getStockProd());
            RepartosApp.setLoge("Item-Marcar", i.getMarcar());

            // Lent stock is handled only for products whose getStockProd() is exactly "S". Lines
            // of other products affect only producto_consumo and the line rewrite.
            if (p.getStockProd().equals("S")) {


                // This branch is taken only when stockClienteall has no row for the client and
                // product, and this line is the first line of that product in the sale.
                if (!sdao.isProductoPrestado(v.getCliente(), i.getProducto()) && movidos.add(i.getProducto())) {
                    RepartosApp.setLoge("Producto", "No se presto todavia");
                    StockCliente sc = new StockCliente();
                    sc.setCantidad(i.getCantidad());
                    sc.setCliente(v.getCliente());
                    sc.setProducto(i.getProducto());
                    String sql = "insert into stockClienteall values(" + sc.getCliente() + "," + literal(sc.getProducto()) + "," + sc.getCantidad() + ",0);";
                    //insert into stockCliente values(cliente,producto,cantidad,ant);
                    sqls.add(sql);

                } else {

                    //Controlar cuando es entrada de envase y cuando es anulacion
                    RepartosApp.setLoge("Producto", "ya se presto");
                    if (i.getTipo().equals("E") && i.getMarcar().equals("N")) {
                        // With ant 4 and a single entry of 2, this sets cantidad to 6 whatever it
                        // held before. A later entry of 3 for the same product then gives 9.
                        String sql = "update stockClienteall set cantidad=" + (movidos.add(i.getProducto()) ? "ant" : "cantidad") + "+" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                        sqls.add(sql);
                    }
                    if (i.getTipo().equals("R")) {
                        String ssql = "update stockClienteall set cantidad=" + (movidos.add(i.getProducto()) ? "ant" : "cantidad") + "-" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                        sqls.add(ssql);
                    }
                }
            }
        }

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        // The ventas row itself is written to the same table as in Save. Only the client and stock
        // tables differ between the two methods.
        if (action.equals("insert")) {
            ContentValues ventas = new ContentValues();

            ventas.put(KeyId, v.getId());
            ventas.put(KeyFecha, Convert.toYMD(v.getFecha()));
            ventas.put(KeyLista, v.getLista());
            ventas.put(KeyFp, "1");
            ventas.put(KeyCliente, v.getCliente());
            ventas.put(KeyTotal, v.getTotal());
            ventas.put(KeyPago, v.getPago());
            ventas.put(KeyVuelto, "0");
            ventas.put(KeyObs, v.getObservacion());
            ventas.put(KeySinc, "N");
            ventas.put(KeyEstado, v.getEstado());
            ventas.put(KeySaldo, v.getSaldo());
            ventas.put(KeyVendedor, v.getVendedor());
            ventas.put(keyIdVentaDevice, v.getIdventadevice());
            db.insert(tabla, null, ventas);
        } else {

            // Forces estado FIN and sincronizado N on the existing row, as Save does for any
            // action other than "insert".
            sqls.add("update ventas set " +
                    " estado='FIN',total='" + v.getTotal() + "',pago='" + v.getPago() +
                    "',vuelto='" + v.getVuelto() + "',saldo='" + v.getSaldo() +
                    "',sincronizado='N',observacion=" + DatabaseUtils.sqlEscapeString(String.valueOf(v.getObservacion())) +
                    " where id=" + String.valueOf(v.getId()) + ";");

        }
        //Eliminamos todos los items por venta y los insertaremos nuevamente para asegurarnos
        //que todos los datos esten sincronizados
        db.execSQL("delete from itemsv where venta=" + v.getId());
        RepartosApp.setLoge("item-vta", v.getItemsvs().size());
        for (Itemsv item : v.getItemsvs()) {

            RepartosApp.setLoge("producto", item.getProducto());
            RepartosApp.setLoge("cantidad", item.getCantidad());
            RepartosApp.setLoge("venta", v.getId());
            ContentValues items = new ContentValues();
            items.put("venta", v.getId());
            items.put("producto", item.getProducto());
            items.put("cantidad", item.getCantidad());
            items.put("precio", item.getPrecio());
            items.put("importe", item.getImporte());

            items.put("tipo", item.getTipo());
            items.put("marcar", item.getMarcar());
            items.put("borrarn", item.getBorrarn());
            db.insert("itemsv", null, items);
        }

        for (String s : sqls) {
            RepartosApp.setLoge("sql-v", s);
            db.execSQL(s);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        sqls.clear();
    }


    /**
     * Closes a sale that is already stored. Its lines are read from itemsv through the private
     * get, not from v. They are not rewritten, and marked lines of lent products are deleted
     * instead. The ventas row is always set to FIN, and the client's GPS fix can be saved. Every
     * change is queued and then run in one transaction at the end.
     */
    public void CerrarVenta(final Ventas v, Double saldoCliente, boolean actualizar, final Context ctx) {

        List<String> sqls = new ArrayList<String>();

        if (actualizar)
            sqls.add("update clientes set repaso='N'" + ",saldo='" + saldoCliente + "' where id=" + String.valueOf(v.getCliente()) + ";");
        else
            sqls.add("update clientes set repaso='N' where id=" + String.valueOf(v.getCliente()) + ";");

        //Sincronizar los datos de gps de la venta

        Clientes clientePos = v.getClienteob();
        // The fix is copied only when its altitude is above 0.0, so a fix reporting altitude 0 is
        // never stored. The coordinates and fechagps are concatenated unquoted, as numeric SQL
        // values. Only proveedor is quoted.
        if (clientePos != null) {
            if (clientePos.getGpsaltitud() > 0.0) {
                String sql = "update clientes set latitud=" + clientePos.getGpslatitud() + "," +
                        "longitud=" + clientePos.getGpslongitud() + "," +
                        "altitud=" + clientePos.getGpsaltitud() + "," +
                        "fechagps=" + clientePos.getGpsfecha() + "," +
                        "proveedor=" + literal(clientePos.getGpsproveedor()) + " where id=" + String.valueOf(v.getCliente()) + ";";
                sqls.add(sql);
            }
        }


        // Always queued, so even a sale with no lines ends FIN, unsynced, with v's amounts and
        // observacion.
        String sql2 = "update ventas set " +
                " estado='FIN',total='" + v.getTotal() + "',pago='" + v.getPago() +
                "',vuelto='" + v.getVuelto() + "',saldo='" + v.getSaldo() +
                "',sincronizado='N',observacion=" + DatabaseUtils.sqlEscapeString(String.valueOf(v.getObservacion())) +
                " where id=" + String.valueOf(v.getId()) + ";";

        sqls.add(sql2);

        StockClienteDao sdao = new StockClienteDao(ctx);
        ProductosDao pdao = new ProductosDao(ctx);
        Productos p = new Productos();
        Set<String> movidos = new HashSet<String>();

        // Lines are read before the write handle opens. The stock decisions below use itemsv as it
        // stood at this point.
        List<Itemsv> itemsvs = get(v.getId());
        Log.v("total", String.valueOf(itemsvs.size()));

        for (Itemsv i : itemsvs) {

            p = pdao.getProducto(i.getProducto());
            Log.v("Idproducto", p.getId());
            Log.v("producto", p.getNombre());
            Log.v("Stock", p.getStockProd());

            // Works as in Save: an unmarked entry adds its quantity to consumo, and a marked line
            // of any tipo subtracts its quantity.
            if (i.getTipo().equals("E") && i.getMarcar().equals("N")) {
                String sql = "update producto_consumo set consumo=consumo+" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                sqls.add(sql);
                Log.e("sql", sql);
            }

            if (i.getMarcar().equals("S")) {
                String sql = "update producto_consumo set consumo=consumo-" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                sqls.add(sql);
                Log.e("sql Marcar", sql);
            }


            // Only products whose getStockProd() is "S" reach the stockCliente and line-deletion
            // logic below.
            if (p.getStockProd().equals("S")) {

                // Logs the lent state for this one product id and changes nothing.
                if (i.getProducto().equalsIgnoreCase("BID-ENV-ENV-PRE00")) {
                    Log.e("Producto Prestado:", String.valueOf(sdao.isProductoPrestado(v.getCliente(), i.getProducto())));
                }
                // A marked line of a product not yet lent enters this branch whatever its order.
                // Only unmarked lines use movidos to limit the insert to the first line. A marked
                // line here queues cantidad=ant-n on a row that exists only if an earlier queued
                // insert creates it. It also deletes the line.
                if (!sdao.isProductoPrestado(v.getCliente(), i.getProducto()) && (i.getMarcar().equals("S") || movidos.add(i.getProducto()))) {

                    StockCliente sc = new StockCliente();
                    sc.setCantidad(i.getCantidad());
                    sc.setCliente(v.getCliente());
                    sc.setProducto(i.getProducto());


                    //insert into stockCliente values(cliente,producto,cantidad,ant);

                    if (i.getMarcar().equals("N")) {
                        // The first unmarked line of a product not yet lent creates the row with
                        // cantidad equal to its quantity and ant 0. This happens even for a
                        // retiro.
                        String sql = "insert into stockCliente values(" + sc.getCliente() + "," + literal(sc.getProducto()) + "," + sc.getCantidad() + ",0);";
                        sqls.add(sql);
                    } else {
                        // Starts from ant, not from cantidad: a marked 3 with ant 5 sets cantidad
                        // to 2 and discards any entries queued earlier for that product in this
                        // sale.
                        String ssql = "update stockCliente set cantidad=ant-" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                        sqls.add(ssql);
                        String sql = "delete from itemsv where id=" + i.getId();
                        sqls.add(sql);
                    }
                } else {

                    // Already lent. The first unmarked entry or retiro of a product counts from ant
                    // and later ones from cantidad: with ant 5, an entry of 4 and a retiro of 2 leave
                    // cantidad 7. A marked line of either tipo gives ant-n and its itemsv row is
                    // deleted. Marked lines of products without lent stock are kept in itemsv.
                    if (i.getTipo().equals("E") && i.getMarcar().equals("N")) {
                        String sql = "update stockCliente set cantidad=" + (movidos.add(i.getProducto()) ? "ant" : "cantidad") + "+" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                        sqls.add(sql);
                    }
                    // An unmarked retiro subtracts its quantity here. A marked retiro skips this
                    // block and is handled by the marked block below, unlike in Save, where marked
                    // retiros are applied as retiros.
                    if (i.getTipo().equals("R")) {
                        if (i.getMarcar().equals("N")) {
                            String ssql = "update stockCliente set cantidad=" + (movidos.add(i.getProducto()) ? "ant" : "cantidad") + "-" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                            sqls.add(ssql);
                        }
                    }

                    if (i.getMarcar().equals("S")) {
                        String ssql = "update stockCliente set cantidad=ant-" + String.valueOf(i.getCantidad()) + " where producto=" + literal(i.getProducto()) + " and cliente=" + v.getCliente() + ";";
                        sqls.add(ssql);
                        //eliminamos el item ya q fue eliminado en la bd
                        String sql = "delete from itemsv where id=" + i.getId();
                        sqls.add(sql);
                    }
                }
            }
        }

        // Nothing is written until the whole list is built, so client, ventas, consumo, stock and
        // line deletions commit together.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        for (String s : sqls) {
            RepartosApp.setLoge("sql-venta", s);
            db.execSQL(s);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        sqls.clear();
    }

    /**
     * Records a payment as a new ventas row inside one transaction. The row has total 0, the pago
     * from v, estado FIN and sincronizado N. Its fecha is today on the device clock, not v's date.
     * The same transaction replaces the client's saldo, resets repaso and can store the GPS fix.
     * Because the row is FIN, it is picked up for sync.
     */
    public void AsentarPago(Ventas v, Double saldoCliente, String vendedor) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues c = new ContentValues();

        c.put("repaso", "N");
        c.put("saldo", saldoCliente);
        db.beginTransaction();
        db.update("clientes", c, "id=?", new String[]{String.valueOf(v.getCliente())});


        ContentValues ventas = new ContentValues();
        ventas.put(KeyFecha, Convert.toYMD(new Date()));
        ventas.put(KeyLista, v.getLista());
        ventas.put(KeyFp, "1");
        ventas.put(KeyCliente, v.getCliente());
        ventas.put(KeyTotal, "0");
        ventas.put(KeyPago, v.getPago());
        ventas.put(KeyVuelto, "0");

        ventas.put(KeyObs, "PAG");
        ventas.put(KeySinc, "N");
        ventas.put(KeyEstado, "FIN");
        ventas.put(KeySaldo, "0");
        ventas.put(KeyVendedor, vendedor);
        // "PAG" marks the payment unless a comprobante was typed: isPago and get rely on it.
        if (v.getObservacion() != null && v.getObservacion().length() > 0) ventas.put(KeyObs, v.getObservacion());
        // idventadevice comes from v, and id is left out of the values, as in crearVta.
        ventas.put(keyIdVentaDevice, v.getIdventadevice());
        db.insert(tabla, KeyId, ventas);

        //Sincronizar los datos de gps de la venta

        Clientes clientePos = v.getClienteob();
        if (clientePos != null) {
            if (clientePos.getGpsaltitud() > 0.0) {
                String sql = "update clientes set latitud=" + clientePos.getGpslatitud() + "," +
                        "longitud=" + clientePos.getGpslongitud() + "," +
                        "altitud=" + clientePos.getGpsaltitud() + "," +
                        "fechagps=" + clientePos.getGpsfecha() + "," +
                        "proveedor=" + literal(clientePos.getGpsproveedor()) + " where id=" + String.valueOf(v.getCliente()) + ";";
                db.execSQL(sql);
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }


    /**
     * Changes only the pago column of the existing row v.getId(). fecha, observacion and total are
     * kept. Within the same transaction it also replaces the client's saldo, resets repaso and
     * optionally stores the GPS fix.
     */
    public void ModificarPago(Ventas v, Double saldoCliente, String vendedor) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues c = new ContentValues();

        c.put("repaso", "N");
        c.put("saldo", saldoCliente);
        db.beginTransaction();
        db.update("clientes", c, "id=?", new String[]{String.valueOf(v.getCliente())});


        ContentValues v2 = new ContentValues();

        v2.put("pago", v.getPago());
        db.update("ventas", v2, "id=?", new String[]{String.valueOf(v.getId())});
        //Sincronizar los datos de gps de la venta

        Clientes clientePos = v.getClienteob();
        if (clientePos != null) {
            if (clientePos.getGpsaltitud() > 0.0) {
                String sql = "update clientes set latitud=" + clientePos.getGpslatitud() + "," +
                        "longitud=" + clientePos.getGpslongitud() + "," +
                        "altitud=" + clientePos.getGpsaltitud() + "," +
                        "fechagps=" + clientePos.getGpsfecha() + "," +
                        "proveedor=" + literal(clientePos.getGpsproveedor()) + " where id=" + String.valueOf(v.getCliente()) + ";";
                db.execSQL(sql);
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }


    /**
     * True when the client has a finished sale on that day with at least one itemsv row. Synced
     * sales, payment rows that have lines, and marked lines all count.
     */
    public boolean isVenta(int idCliente, Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();
        boolean sw = false;
        String sql = "select id from ventas where fecha='" + Convert.toYMD(fecha) + "'" +
                " and cliente=" + String.valueOf(idCliente) +
                " and id in (select venta from itemsv)" + " and estado='FIN'";

        Cursor cr = db.rawQuery(sql, null);
        try {
            if (cr != null) {
                if (cr.moveToFirst()) {
                    sw = true;
                }
            }
        } finally {
            if (cr != null) {
                cr.close();
            }
        }
        db.close();
        return sw;
    }


    /**
     * Matches observacion exactly "PAG". A payment saved by AsentarPago with a typed observacion
     * is not found, and estado and sincronizado are not checked.
     */
    public boolean isPago(int idCliente, Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();
        boolean sw = false;
        String sql = "select id from ventas where fecha='" + Convert.toYMD(fecha) + "'" +
                " and cliente=" + String.valueOf(idCliente) + " and " + KeyObs + "='PAG'";

        Cursor cr = db.rawQuery(sql, null);

        if (cr.moveToFirst()) {
            sw = true;
        }
        cr.close();
        db.close();
        return sw;
    }


    /**
     * Returns the highest id among unsynced, non-payment sales of the day whose client is
     * scheduled for weekday dia (visita true, flag s) or not scheduled (flag n). dia must be one
     * of the seven three-letter codes. Friday maps to column vier. Any other value leaves dez
     * empty, giving "cliente in()".
     */
    public int getUltimaVta(boolean visita, String dia, Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();

        int max = 0;
        String sql = "SELECT MAX(id) from ventas where sincronizado='N' and cliente in(";
        String dez = "";

        if (visita) {

            if (dia.equals("lun")) {
                dez = "select id from clientes where lun='s'";
            }
            if (dia.equals("mar"))
                dez = "select id from clientes where mar='s'";
            if (dia.equals("mie"))
                dez = "select id from clientes where mie='s'";
            if (dia.equals("jue"))
                dez = "select id from clientes where jue='s'";
            if (dia.equals("vie"))
                dez = "select id from clientes where vier='s'";
            if (dia.equals("sab"))
                dez = "select id from clientes where sab='s'";
            if (dia.equals("dom"))
                dez = "select id from clientes where dom='s'";
        } else {
            if (dia.equals("lun")) {
                dez = "select id from clientes where lun='n'";
            }
            if (dia.equals("mar"))
                dez = "select id from clientes where mar='n'";
            if (dia.equals("mie"))
                dez = "select id from clientes where mie='n'";
            if (dia.equals("jue"))
                dez = "select id from clientes where jue='n'";
            if (dia.equals("vie"))
                dez = "select id from clientes where vier='n'";
            if (dia.equals("sab"))
                dez = "select id from clientes where sab='n'";
            if (dia.equals("dom"))
                dez = "select id from clientes where dom='n'";
        }
        // The flags are compared in lowercase exactly, so a client stored with S or N in the day
        // column is not selected.
        sql = sql + dez + ")" + " and " + KeyObs + "!='PAG' and " + KeyFecha + "='" + Convert.toYMD(fecha) + "'";
        Log.e("sql", sql);
        Cursor c = db.rawQuery(sql, null);
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        max = c.getInt(0);
                    } while (c.moveToNext());
                }
            }

        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();

        return max;
    }

    /**
     * For each product with unmarked entries in the day's finished unsynced sales, sums those
     * entries. A correlated subquery adds the retiros of the same product, and saldo is retiros
     * minus entries: 5 entries and 3 retiros give -2. Rows are grouped by product name, so two
     * products sharing a name are merged. The tipo column is selected but not read.
     */
    public List<UtilsVenta> getDetalleRendicion(Date fecha) {

        SQLiteDatabase db = getWritableDatabase();
        UtilsVenta ob;
        List<UtilsVenta> obs = new ArrayList<UtilsVenta>();
        String f = Convert.toYMD(fecha);
        String sql = "select p.id,p.nombre,it.tipo,sum(it.cantidad),(select sum(it.cantidad)" +
                "as retiros from productos pr  inner join itemsv it on(pr.id=it.producto)" +
                " inner join ventas v on(v.id=it.venta) and v.estado='FIN'  and v.sincronizado='N' and fecha='" + f + "' and " +
                "it.marcar='N' and it.tipo='R' and pr.id=p.id group by pr.nombre) as retiros from productos p " +
                " inner join itemsv it on(p.id=it.producto)  inner join ventas v on(v.id=it.venta)  " +
                "and v.estado='FIN'  and v.sincronizado='N'  and fecha='" + f + "' " +
                "and it.marcar='N'  and it.tipo='E' group by p.nombre,it.tipo";

        Cursor ct = db.rawQuery(sql, null);

        try {
            if (ct != null) {
                if (ct.moveToFirst()) {
                    do {
                        ob = new UtilsVenta();
                        ob.setIdProducto(ct.getString(0));
                        ob.setNombre(ct.getString(1));
                        ob.setCantidad(ct.getInt(3));
                        ob.setRetiro(ct.getInt(4));
                        ob.setSaldo(ob.getRetiro() - ob.getCantidad());
                        obs.add(ob);
                    } while (ct.moveToNext());
                }
            }
        } finally {
            if (ct != null) {
                ct.close();
            }
        }

        db.close();
        return obs;

    }

    /**
     * Covers what getDetalleRendicion misses: products with unmarked retiros but no entries that
     * day. cantidad is 0, so saldo equals the retiros, and 4 retiros give 4. The two lists
     * together cover every product moved in the day's finished unsynced sales.
     */
    public List<UtilsVenta> getDetalle1Rendicion(Date fecha) {

        SQLiteDatabase db = getWritableDatabase();
        UtilsVenta ob;
        List<UtilsVenta> obs = new ArrayList<UtilsVenta>();
        String f = Convert.toYMD(fecha);
        String sql = "select p.id,p.nombre,sum(it.cantidad) from productos p  " +
                "inner join itemsv it on(p.id=it.producto)  inner join ventas v on(v.id=it.venta)" +
                "  and v.estado='FIN' and v.sincronizado='N' and fecha='" + f + "' and " +
                "it.marcar='N'  and it.tipo='R' and p.id not in" +
                "( select p.id from productos p  inner join itemsv it on(p.id=it.producto)  " +
                "inner join ventas v on(v.id=it.venta)  and v.estado='FIN'" +
                "  and v.sincronizado='N'  and fecha='" + f + "' and it.marcar='N'" +
                "  and it.tipo='E' group by p.nombre) group by p.nombre";

        Cursor ct = db.rawQuery(sql, null);

        try {
            if (ct != null) {
                if (ct.moveToFirst()) {
                    do {
                        ob = new UtilsVenta();
                        ob.setIdProducto(ct.getString(0));
                        ob.setNombre(ct.getString(1));
                        ob.setCantidad(0);
                        ob.setRetiro(ct.getInt(2));
                        ob.setSaldo(ob.getRetiro() - ob.getCantidad());
                        obs.add(ob);
                    } while (ct.moveToNext());
                }
            }
        } finally {
            if (ct != null) {
                ct.close();
            }
        }
        db.close();
        return obs;

    }

    /**
     * Sums unmarked quantities per product name and tipo over the day's finished unsynced sales.
     * Tipo E is shown as ENTRADA and every other tipo as RETIRO. Rows are ordered by the product's
     * orden column.
     */
    public List<UtilsVenta> getDetalleVenta(Date fecha) {

        SQLiteDatabase db = this.getWritableDatabase();
        List<UtilsVenta> obs = new ArrayList<UtilsVenta>();
        UtilsVenta ob;

        String sql = " select p.nombre,it.tipo,sum(it.cantidad) from productos p  " +
                "inner join itemsv it on(p.id=it.producto)  " +
                "inner join ventas v on (v.id=it.venta)  " +
                "and v.estado='FIN' and v.sincronizado='N' and fecha='" + Convert.toYMD(fecha) + "' " +
                " and it.marcar='N' group by p.nombre,it.tipo order by p.orden asc ";

        Cursor ct = db.rawQuery(sql, null);

        try {
            if (ct != null) {
                if (ct.moveToFirst()) {
                    do {
                        ob = new UtilsVenta();
                        ob.setNombre(ct.getString(0));
                        if (ct.getString(1).equals("E"))
                            ob.setTipo("ENTRADA");
                        else
                            ob.setTipo("RETIRO");

                        ob.setCantidad(ct.getInt(2));
                        obs.add(ob);
                    } while (ct.moveToNext());
                }
            }
        } finally {
            if (ct != null) {
                ct.close();
            }
        }


        db.close();
        return obs;
    }

    /**
     * Adds up pago over finished unsynced rows of the day, so payments from AsentarPago count
     * along with sale payments. The sum is converted to its Double string, for example 1500.0, and
     * then passed to Convert.anexar with 2. The returned text is the result of that call.
     */
    public String getRendicion(Date fecha) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT SUM(pago) FROM ventas WHERE (estado = 'FIN') AND " +
                "(sincronizado = 'N') and fecha='" + Convert.toYMD(fecha) + "'", null);

        String rendicion = "0";
        try {
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    rendicion = cursor.getDouble(0) + "";
                    rendicion = Convert.anexar(rendicion, 2);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();

        return rendicion;
    }

    /**
     * Adds up total over the same rows as getRendicion. Payment rows add nothing, because
     * AsentarPago stores total as 0. The result is formatted through Convert.anexar in the same
     * way.
     */
    public String getTotalVendido(Date fecha) {

        SQLiteDatabase db = this.getWritableDatabase();

        String sql = "SELECT SUM(total) FROM ventas WHERE (estado = 'FIN') AND (sincronizado = 'N') and fecha='" + Convert.toYMD(fecha) + "'";
        Cursor ct = db.rawQuery(sql, null);

        String total = "0";

        if (ct.moveToFirst()) {
            total = ct.getDouble(0) + "";
            total = Convert.anexar(total, 2);
        }
        ct.close();
        db.close();
        return total;

    }


}
