/*
 * Stores per-client quantity limits for products in limite_producto and reads them back. insert
 * adds one row per call, and get finds the limit for a client and product pair. delete removes one
 * client's limits and deleteAll removes everyone's. Each method opens its own database and closes
 * it before returning.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.LimiteProducto;

public class LimiteProductoDao extends Dao {

    /**
     * Holds the same table name that getTable writes out literally, so the two must change
     * together.
     */
    private String table = "limite_producto";

    public LimiteProductoDao(Context context) {
        super(context);
    }

    public void insert(LimiteProducto entity) {

        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("cliente", entity.getCliente());
        values.put("producto", entity.getProducto());
        values.put("cantidad", entity.getCantidad());


        db.insert(table, null, values);
        db.close();
    }


    /**
     * Returns a LimiteProducto whose cantidad is -1 when no row matches, which lets callers tell
     * "no limit" apart from a real limit. If several rows share the client and product pair, the
     * last one read is returned.
     */
    public LimiteProducto get(String cliente, String producto) {

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;

        LimiteProducto limite = new LimiteProducto();
        limite.setCantidad(-1);
        cursor = db.rawQuery("select * from " + table + " where cliente=? and producto=?",
                new String[]{String.valueOf(cliente), String.valueOf(producto)});

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        limite.setId(cursor.getInt(0));
                        limite.setCliente(cursor.getString(1));
                        limite.setProducto(cursor.getString(2));
                        limite.setCantidad(cursor.getDouble(3));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        db.close();
        return limite;
    }

    @Override
    public void deleteAll() {


        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + table);
        db.close();
    }

    public void delete(String idCliente) {

        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + table + " where cliente=?", new Object[]{String.valueOf(idCliente)});
        db.close();

    }

    public static String getTable() {

        // numeric(11,2) gives the column SQLite numeric affinity; the size and scale in the
        // declaration are not enforced.
        return " CREATE TABLE IF NOT EXISTS limite_producto(id integer PRIMARY KEY AUTOINCREMENT, cliente integer,producto text,cantidad numeric(11,2))";

    }

}
