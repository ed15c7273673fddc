/*
 * Maps a product key to a dispenser value in the producto_dis table, one insert per pair and a
 * bulk wipe through deleteAll. Lookups bind the product key as a parameter and return null when
 * nothing matches. A lookup either opens and closes its own connection or works on a connection
 * supplied by the caller.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ProductoDispenser;
import com.startapp.repartos.ui.RepartosApp;

public class ProductoDispenserDao extends Dao {
    private static final String tabla = "producto_dis";

    public ProductoDispenserDao(Context c) {
        super(c);
    }

    /**
     * Opens, writes and closes its own writable connection; the producto and dispenser values are
     * stored as given.
     */
    public void insert(ProductoDispenser ob) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("producto", ob.getProducto());
        values.put("dispenser", ob.getDispenser());

        db.insert("producto_dis", null, values);
        db.close();

    }

    /**
     * Empties producto_dis in a single statement, leaving the table itself in place.
     */
    @Override
    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from producto_dis");
        db.close();
    }

    /**
     * Reads columns by position, with 1 as producto and 2 as dispenser, which matches getTable
     * where id sits at 0. Returns null when no row matches, and the last row read when several do.
     */
    public ProductoDispenser get(String idProducto) {

        SQLiteDatabase db = this.getReadableDatabase();

        ProductoDispenser ob = null;
        String sql = "select * from producto_dis where producto=?";

        RepartosApp.setLoge("sql_dis", sql);
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(idProducto)});


        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        ob = new ProductoDispenser();
                        ob.setProducto(c.getString(1));
                        ob.setDispenser(c.getString(2));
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
     * Same lookup and result rules as the single-argument get, but it runs on the caller's
     * connection and does not close it.
     */
    public ProductoDispenser get(String idProducto, SQLiteDatabase db) {


        ProductoDispenser ob = null;
        String sql = "select * from producto_dis where producto=?";

        RepartosApp.setLoge("sql_dis", sql);
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(idProducto)});


        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        ob = new ProductoDispenser();
                        ob.setProducto(c.getString(1));
                        ob.setDispenser(c.getString(2));
                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }
        }

        return ob;

    }


    /**
     * Column order here fixes the positional reads in both get methods; reordering columns breaks
     * them.
     */
    public static String getTable() {
        return " CREATE TABLE IF NOT EXISTS producto_dis(" +
                "id integer PRIMARY KEY AUTOINCREMENT, " +
                "producto text," +
                "dispenser text" +
                ")";
    }
}
