/*
 * Reads mano_obra rows into ManoObra objects through a lookup by id, a full listing by id, or a
 * name search. Each query opens its own readable connection, walks the cursor through get(Cursor),
 * closes the cursor in finally and then closes the connection, so callers keep no open database
 * resources.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ManoObra;

import java.util.ArrayList;
import java.util.List;

public class ManoObraDao extends Dao {

    public final static String TABLE = "mano_obra", KEY_ID = "id",KEY_NOMBRE = "nombre",KEY_PRECIO = "precio";

    public ManoObraDao(Context context) {
        super(context);
    }

    /**
     * Positional mapping: column 0 is id, 1 is nombre and 2 is precio, matching the order in
     * getTable; the cursor must already point at a row.
     */
    public ManoObra get(Cursor cursor) {
        ManoObra ob = new ManoObra();
        ob.setId(cursor.getInt(0));
        ob.setNombre(cursor.getString(1));
        ob.setPrecio(cursor.getDouble(2));
        return ob;
    }

    /**
     * Returns null when no row has this id; because id is the primary key, at most one row
     * matches, and the loop would keep the last one anyway.
     */
    public ManoObra get(int id) {
        ManoObra ob = null;
        SQLiteDatabase database = getReadableDatabase();
        String sql = "select * from "+ TABLE +" where "+KEY_ID+"="+id;
        Cursor cursor = database.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ob = get(cursor);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        database.close();
        return ob;
    }

    public List<ManoObra> list() {
        List<ManoObra> list = new ArrayList<>();
        String sql = "select * from " + TABLE + " order by " + KEY_ID + " asc";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return list;
    }

    public List<ManoObra> list(String nombre) {
        List<ManoObra> list = new ArrayList<>();
        String sql = "select * from " + TABLE + " where " + KEY_NOMBRE + " like ? order by " + KEY_NOMBRE + " asc";
        SQLiteDatabase db = getReadableDatabase();
        // The pattern is bound rather than spliced and is wrapped in %, so "tor" matches "Motor";
        // an empty string becomes "%%" and matches every non-null nombre, while null becomes
        // "%null%".
        Cursor cursor = db.rawQuery(sql, new String[]{"%" + nombre + "%"});
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return list;
    }

    public static String getTable() {
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid and keeps
        // whatever id a row is inserted with.
        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " INTEGER primary key , " + KEY_NOMBRE + " text," + KEY_PRECIO + " double);";
    }

}
