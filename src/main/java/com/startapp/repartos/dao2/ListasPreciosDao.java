/*
 * Reads and writes the price lists held in the listaprecio table (id, nombre, visible) and
 * supplies the statement that creates it. All reads map rows through get(Cursor) by column
 * position. list() and list(String) return only lists whose visible is 'S', while get(String) and
 * get(int) ignore visibility. Each method opens its own database and closes it before returning.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ListaPrecio;

import java.util.ArrayList;
import java.util.List;

public class ListasPreciosDao extends Dao implements ActionDao<ListaPrecio> {

    public static final String TABLE = "listaprecio";
    public static final String KEY_ID = "id";
    public static final String KEY_NOMBRE = "nombre";
    public static final String KEY_VISIBLE = "visible";


    public ListasPreciosDao(Context context) {
        super(context);
    }


    public ListaPrecio get(Cursor cur) {
        ListaPrecio entity = new ListaPrecio();
        entity.setId(cur.getInt(0));
        entity.setNombre(cur.getString(1));
        entity.setVisible(cur.getString(2));
        return entity;
    }

    /**
     * Finds lists whose name matches lista exactly once both sides are trimmed and upper-cased, so
     * " norte " matches a stored "Norte ". Results are ordered by id.
     */
    public List<ListaPrecio> get(String lista) {
        List<ListaPrecio> all = new ArrayList<ListaPrecio>();

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where  upper(trim(" + KEY_NOMBRE + "))=?" + " order by " + KEY_ID + " asc", new String[]{lista.trim().toUpperCase()});

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        all.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return all;
    }

    /**
     * Returns the visible lists in id order, or an empty list when none are visible.
     */
    public List<ListaPrecio> list() {
        List<ListaPrecio> all = new ArrayList<ListaPrecio>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_VISIBLE + "='S' order by " + KEY_ID + " asc", null);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        all.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return all;
    }

    /**
     * Matches nombre anywhere within the name (for example, "ma" finds "Normal") and sorts the
     * results by name. Only visible lists are returned.
     */
    public List<ListaPrecio> list(String nombre) {
        List<ListaPrecio> all = new ArrayList<ListaPrecio>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_NOMBRE + " like ?" + " and " + KEY_VISIBLE + "='S' order by " + KEY_NOMBRE + " asc", new String[]{"%" + nombre + "%"});

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        all.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();

        return all;
    }


    /**
     * Returns the list with this id, or an entity with id -1 when none exists. Since id is the
     * primary key, at most one row matches, so the ordering has no effect.
     */
    public ListaPrecio get(int id) {
        ListaPrecio entity = new ListaPrecio();
        entity.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + ListasPreciosDao.TABLE + " where " + ListasPreciosDao.KEY_ID + "=" + id + " order by " + ListasPreciosDao.KEY_NOMBRE + " asc", null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        entity = get(cursor);
                    } while (cursor.moveToNext());
                }
            }

        } finally {
            if (cursor != null)
                cursor.close();

        }
        db.close();
        return entity;
    }

    /**
     * Writes whatever getDataDao2 produces for the entity.
     */
    public void insert(ListaPrecio entity) {

        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, entity.getDataDao2());
        db.close();
    }

    public void update(ListaPrecio entity) {

    }

    /**
     * Deletes every row; the entity argument is not used.
     */
    public void deleteAll(ListaPrecio entity) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + TABLE);
        db.close();

    }


    public List<ListaPrecio> list(int id) {
        return null;
    }


    public static String getTable() {

        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the SQLite rowid and
        // keeps any id supplied on insert.
        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " integer PRIMARY KEY, " + KEY_NOMBRE + " text," + KEY_VISIBLE + " text);";


    }

}
