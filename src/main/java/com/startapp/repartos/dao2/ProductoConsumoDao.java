/*
 * Stores per-client product consumption rows in the producto_consumo SQLite table, using
 * connections from the Dao superclass. Methods that open their own connection close it before
 * returning. The overloads that take a SQLiteDatabase leave the caller's connection open, so a
 * caller can run several of them on one handle. The list form of get does not read
 * producto_consumo at all: it builds consumption by summing this month's sales items for the
 * client. getTable supplies the CREATE statement the table is built from.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

public class ProductoConsumoDao extends Dao {

    public ProductoConsumoDao(Context context) {
        super(context);
    }

    /**
     * Opens its own writable connection for a single row and closes it afterwards; use the
     * overload below when inserting many rows on one handle.
     */
    public void insert(ProductoConsumo ob) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("producto", ob.getProducto());
        values.put("cliente", ob.getCliente());
        values.put("consumo", ob.getConsumo());

        db.insert("producto_consumo", null, values);
        db.close();

    }

    /**
     * Same row layout as the single-row insert, but it writes on the caller's connection and does
     * not close it, so the caller controls its lifetime.
     */
    public void insert(ProductoConsumo ob, SQLiteDatabase db) {


        ContentValues values = new ContentValues();

        values.put("producto", ob.getProducto());
        values.put("cliente", ob.getCliente());
        values.put("consumo", ob.getConsumo());

        db.insert("producto_consumo", null, values);


    }

    public void delete() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from producto_consumo");
        db.close();
    }

    /**
     * Returns true when at least one producto_consumo row joins a product for this client and
     * product. The product key is bound as a parameter, and String.valueOf turns a null key into
     * the text "null". The client id is concatenated as an int. The caller's connection stays
     * open.
     */
    public boolean isExist(int idCliente, String producto, SQLiteDatabase db) {

        String sql = "select p.nombre,pc.consumo from productos p " +
                " inner join producto_consumo pc on(p.id=pc.producto) " +
                " and pc.cliente=" + idCliente + " and producto=?";

        boolean flag = false;
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(producto)});


        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    flag = true;
                }
            } finally {
                c.close();
            }
        }


        return flag;

    }

    /**
     * Aggregates instead of reading stored rows: it sums itemsv.cantidad per product name for this
     * client's sales in the current month, counting only items whose tipo is 'E'. Each result
     * carries the product name, not its id. If there are no matching sales, the list is empty.
     */
    public List<ProductoConsumo> get(int idCliente) {

        SQLiteDatabase db = this.getReadableDatabase();

        List<ProductoConsumo> lista = new ArrayList<>();
        String fechaI, fechaF;

        // Month bounds are formatted as year-month-day text, so BETWEEN compares strings and
        // includes both the first and the last day.
        fechaI = Convert.toYMD(Convert.getPrimerDiaDelMes());
        fechaF = Convert.toYMD(Convert.getUltimoDiaDelMes());


        Cursor c = db.rawQuery("select pr.nombre,sum(it.cantidad) from ventas v \n" +
                " inner join itemsv it on(v.id=it.venta)\n" +
                " inner join productos pr on(pr.id=it.producto)\n" +
                " and it.tipo='E'\n" +
                " and v.fecha between '" + fechaI + "' and '" + fechaF + "'" +
                " and v.cliente=" + idCliente +
                " group by pr.nombre", null);

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        ProductoConsumo ob = new ProductoConsumo();
                        ob.setConsumo(c.getInt(1));
                        ob.setProducto(c.getString(0));
                        ob.setCliente(idCliente);

                        lista.add(ob);
                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }
        }
        db.close();
        return lista;

    }

    /**
     * Looks up the stored consumption for one client and product. If there is no match, the result
     * is a fresh object with consumo -1 and no product set, so callers test for -1 instead of
     * null. If several rows match, the last one read wins.
     */
    public ProductoConsumo get(int idCliente, String producto) {

        SQLiteDatabase db = this.getReadableDatabase();

        ProductoConsumo ob = new ProductoConsumo();
        ob.setConsumo(-1);

        String sql = "select p.nombre,pc.consumo from productos p " +
                " inner join producto_consumo pc on(p.id=pc.producto) " +
                " and pc.cliente=" + idCliente + " and pc.producto=?";


        RepartosApp.setLoge("sqlQ", sql);
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(producto)});

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        ob = new ProductoConsumo();
                        ob.setProducto(c.getString(0));
                        ob.setConsumo(c.getInt(1));
                        ob.setCliente(idCliente);

                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }
        }
        db.close();
        return ob;

    }

    /**
     * Column order is id, producto, cliente, consumo; consumo is declared double, while both get
     * methods read it with getInt.
     */
    public static String getTable() {
        return " CREATE TABLE  IF NOT EXISTS producto_consumo(" +
                "id integer PRIMARY KEY AUTOINCREMENT," +
                "producto text," +
                "cliente int," +
                "consumo double" +
                ")";
    }
}
