/*
 * Holds order states, each a name plus a state value: insert adds a state, and the two list
 * methods read them sorted by name, optionally filtered by a name fragment. Each call opens and
 * closes its own database handle.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.EstadoPedidos;

import java.util.ArrayList;
import java.util.List;

public class EstadoPedidosDao extends Dao {

    public final static String TABLE = "estado_pedidos";
    public final static String KEY_ID = "id";
    public final static String KEY_NOMBRE = "nombre";
    public final static String KEY_ESTADO = "estado";

    public EstadoPedidosDao(Context ctx) {
        super(ctx);
    }

    /**
     * Reads id, nombre and estado at positions 0 to 2, as created by getTable.
     */
    private EstadoPedidos get(Cursor cursor) {
        EstadoPedidos obj = new EstadoPedidos();
        obj.setId(cursor.getInt(0));
        obj.setNombre(cursor.getString(1));
        obj.setEstado(cursor.getString(2));
        return obj;
    }

    public void insert(EstadoPedidos obj) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE, null, obj.getData());
        db.close();
    }

    /**
     * Returns all states in ascending name order; an empty table gives an empty list.
     */
    public List<EstadoPedidos> list() {
        List<EstadoPedidos> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " order by " + KEY_NOMBRE + " asc", null);
        if (cursor != null) {
            try {

                if (cursor.moveToFirst()) {
                    do {
                        list.add(get(cursor));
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
        return list;
    }

    /**
     * Matches names containing filter anywhere: "ent" becomes "%ent%" and finds "Pendiente".
     * SQLite's LIKE ignores ASCII case by default, and a % or _ inside filter acts as a wildcard.
     * A null filter becomes the text "%null%", and an empty one gives "%%", which matches every
     * non-null name.
     */
    public List<EstadoPedidos> list(String filter) {
        List<EstadoPedidos> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_NOMBRE + " like ? order by " + KEY_NOMBRE + " asc",
                new String[]{"%" + filter + "%"});
        if (cursor != null) {
            try {

                if (cursor.moveToFirst()) {
                    do {
                        list.add(get(cursor));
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
        return list;
    }

    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + " (" +
                KEY_ID + " INTEGER primary key, " +
                KEY_NOMBRE + " text," +
                KEY_ESTADO + " text" +
                ");";
    }
}
