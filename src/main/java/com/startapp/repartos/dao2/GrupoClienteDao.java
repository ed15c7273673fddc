/*
 * Keeps a set of client ids in the grupo_cliente table. insert adds one client, delete empties the
 * table, and get(int) looks a client up. When no row matches, get returns a GrupoCliente whose id
 * is -1, so callers tell membership apart by that id. Each method opens its own database and
 * closes it.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.GrupoCliente;

public class GrupoClienteDao extends Dao {

    public static final String TABLE = "grupo_cliente";
    public static final String KEY_ID = "id";
    public static final String KEY_CLIENTE = "cliente";

    public GrupoClienteDao(Context context) {
        super(context);
    }

    /**
     * Only cliente is written and id comes from AUTOINCREMENT; nothing stops the same client being
     * inserted twice.
     */
    public void insert(GrupoCliente ob) {
        ContentValues values = new ContentValues();
        values.put(KEY_CLIENTE, ob.getCliente());
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, values);
        db.close();
    }

    /**
     * The delete runs in a transaction that is marked successful, so it commits at endTransaction.
     */
    public void delete() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        db.execSQL("delete from " + TABLE);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * The argument is compared with the cliente column, not with id; only the first matching row
     * is mapped.
     */
    public GrupoCliente get(int id) {
        GrupoCliente gc = new GrupoCliente();
        // Sentinel returned when the client is not in the table.
        gc.setId(-1);
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery("select * from " + TABLE
                + " where " + KEY_CLIENTE + "=" + id, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    gc = get(c);
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return gc;
    }

    private GrupoCliente get(Cursor c) {
        GrupoCliente gc = new GrupoCliente();
        gc.setId(c.getInt(0));
        gc.setCliente(c.getInt(1));
        return gc;
    }

    public static String getTable() {

        return "create table  IF NOT EXISTS grupo_cliente(id INTEGER primary key AUTOINCREMENT,"
                + "cliente integer);";
    }

}
