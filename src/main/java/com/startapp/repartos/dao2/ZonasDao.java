/*
 * Manages the zones table of id and name pairs through the ActionDao contract plus extra lookups.
 * Rows are written from entity.getData() and read back through get(Cursor) by column position.
 * Lookups by id return a placeholder zone with id -1 when nothing matches, while list and name
 * lookups return empty lists. Name searches come in two forms: list(String) matches any part of
 * the name, and get(String) matches the whole name ignoring case and surrounding spaces. Most
 * methods open and close their own database; get(int, SQLiteDatabase) uses and keeps the caller's.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Zonas;

import java.util.ArrayList;
import java.util.List;

public class ZonasDao extends Dao implements ActionDao<Zonas> {

    /**
     * Table and column names used by the DDL and every query below.
     */
    public static final String TABLE = "zonas";
    public static final String KEY_ID = "id";
    public static final String KEY_NOMBRE = "nombre";

    public ZonasDao(Context context) {
        super(context);
    }

    /**
     * The id is a plain integer primary key, so its value comes from the entity data rather than
     * from an autoincrement; column order id, nombre matches get(Cursor).
     */
    public static String getTable() {
        StringBuilder result = new StringBuilder();
        result.append("create table IF NOT EXISTS ").append(TABLE).append(" (")
                .append(KEY_ID).append(" integer PRIMARY KEY, ")
                .append(KEY_NOMBRE).append(" text").append(");");
        return result.toString();
    }

    /**
     * Opens its own writable database and closes it after one insert; the row id or -1 returned by
     * insert is not used.
     */
    @Override
    public void insert(Zonas entity) {
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, entity.getData());
        db.close();
    }

    /**
     * Empties the whole table, whatever zone is passed.
     */
    @Override
    public void deleteAll(Zonas entity) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + TABLE);
        db.close();
    }

    @Override
    public void update(Zonas entity) {

    }

    @Override
    public List<Zonas> list(int id) {
        return null;
    }

    /**
     * Reads the current cursor row by position without moving the cursor.
     */
    @Override
    public Zonas get(Cursor cursor) {
        Zonas zonas = new Zonas();
        zonas.setId(cursor.getInt(0));
        zonas.setNombre(cursor.getString(1));
        return zonas;
    }

    /**
     * Sorting uses SQLite's default binary collation, so uppercase names come before lowercase
     * ones, for example "Zona" before "alto".
     */
    @Override
    public List<Zonas> list() {
        List<Zonas> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " order by " + KEY_NOMBRE + " asc", null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Zonas zonas = get(cursor);
                        list.add(zonas);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Zonas> list(String filter) {
        List<Zonas> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The filter is wrapped in % on both sides and bound as a parameter, so it matches
        // anywhere in the name; SQLite LIKE ignores case for ASCII letters, and % or _ typed in
        // the filter act as wildcards. An empty filter gives "%%", which matches every non-null
        // name.
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_NOMBRE + " like ? order by " + KEY_NOMBRE + " asc", new String[]{"%" + filter + "%"});
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Zonas zonas = get(cursor);
                        list.add(zonas);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    @Override
    public Zonas get(int id) {
        // The id of -1 marks "not found" for callers; because id is the primary key, the loop
        // finds at most one row to replace it.
        Zonas zonas = new Zonas();
        zonas.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_ID + "=" + id, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        zonas = get(cursor);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return zonas;
    }

    /**
     * Same lookup as get(int) but on the caller's database, which stays open afterwards.
     */
    public Zonas get(int id, SQLiteDatabase db) {
        Zonas zonas = new Zonas();
        zonas.setId(-1);
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_ID + "=" + id, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        zonas = get(cursor);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return zonas;
    }

    public List<Zonas> get(String cod) {
        List<Zonas> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Both sides are trimmed and uppercased, in SQL for the column and in Java for the
        // argument, so " norte " matches a stored "Norte". Ordering by id puts the lowest id first
        // when several zones share a name; a null cod throws a NullPointerException before any
        // query runs.
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where  upper(trim(" + KEY_NOMBRE + "))=?" + " order by " + KEY_ID + " asc", new String[]{cod.trim().toUpperCase()});
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Zonas entity = get(cursor);
                        list.add(entity);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return list;
    }

}
