/*
 * Reads the marcas table into Marcas objects by id or by name search, and orders listings by
 * nombre. The other queries open and close their own readable connection, but get(int,
 * SQLiteDatabase) runs on a connection the caller supplies and leaves it open, so it can be called
 * repeatedly inside the caller's own database work.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Marcas;

import java.util.ArrayList;
import java.util.List;

public class MarcasDao extends Dao {

    public static final String TABLE = "marcas", KEY_ID = "id", KEY_NOMBRE = "nombre";

    public MarcasDao(Context context) {
        super(context);
    }

    /**
     * Column 0 is id and column 1 is nombre, as getTable creates them.
     */
    public Marcas get(Cursor cursor) {
        Marcas ob = new Marcas();
        ob.setId(cursor.getInt(0));
        ob.setNombre(cursor.getString(1));
        return ob;
    }

    public List<Marcas> list() {
        List<Marcas> list = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        // Sorted by nombre rather than id, so the list reads alphabetically.
        String sql = "select * from " + TABLE + " order by " + KEY_NOMBRE + " asc";
        Cursor cursor = database.rawQuery(sql, null);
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
        database.close();
        return list;
    }

    public List<Marcas> list(String nombre) {
        List<Marcas> list = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        String sql = "select * from " + TABLE + " where " + KEY_NOMBRE + " like ? order by " + KEY_NOMBRE + " asc";
        // Bound LIKE pattern wrapped in %, so any substring of the name matches; SQLite's LIKE
        // ignores ASCII case by default, so "ford" also finds "Ford".
        Cursor cursor = database.rawQuery(sql, new String[]{"%" + nombre + "%"});
        try {
            if (cursor != null)
                if (cursor.moveToFirst()) {
                    do {
                        list.add(get(cursor));
                    } while (cursor.moveToNext());
                }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        database.close();
        return list;
    }

    /**
     * Yields null when the id is absent; the id is the primary key, so at most one row is read.
     */
    public Marcas get(int id) {
        SQLiteDatabase database = getReadableDatabase();
        String sql = "select * from " + TABLE + " where " + KEY_ID + "=" + id + " order by " + KEY_ID + " asc";
        Cursor cursor = database.rawQuery(sql, null);
        Marcas ob = null;
        try {
            if (cursor != null)
                if (cursor.moveToFirst()) {
                    do {
                        ob = get(cursor);
                    } while (cursor.moveToNext());
                }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        database.close();
        return ob;
    }


    /**
     * The caller owns database: it is neither opened nor closed here, so it must be open on entry
     * and stays open afterwards; only the cursor is closed.
     */
    public Marcas get(int id,SQLiteDatabase database) {
        String sql = "select * from " + TABLE + " where " + KEY_ID + "=" + id + " order by " + KEY_ID + " asc";
        Cursor cursor = database.rawQuery(sql, null);
        Marcas ob = null;
        try {
            if (cursor != null)
                if (cursor.moveToFirst()) {
                    do {
                        ob = get(cursor);
                    } while (cursor.moveToNext());
                }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return ob;
    }


    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " INTEGER primary key , " + KEY_NOMBRE + " text);";
    }

}
