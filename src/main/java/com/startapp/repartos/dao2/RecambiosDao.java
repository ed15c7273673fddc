/*
 * Persists recambios header rows together with their item_recambios rows, and hands pending
 * headers to a sync step. insert writes a header and all its items in one transaction. list
 * returns the oldest header still marked sync 'N'. nextId computes the next header id from the
 * current maximum. get(Cursor) maps a row by column position, following the order in getTable.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ItemRecambios;
import com.startapp.repartos.model.Recambios;

import java.util.ArrayList;
import java.util.List;

public class RecambiosDao extends Dao {

    public static final String TABLE = "recambios",
            KEY_ID = "id",
            KEY_CLIENTE = "cliente",
            KEY_FECHA = "fecha",
            KEY_SYNC = "sync";

    public RecambiosDao(Context c) {
        super(c);
    }

    /**
     * Expects a cursor already positioned on a select * row. The positions 0 id, 1 cliente, 2 sync
     * and 3 fecha follow getTable's column order, not the KEY constant order.
     */
    public Recambios get(Cursor c) {

        Recambios ob = new Recambios();
        ob.setId(c.getInt(0));
        ob.setCliente(c.getInt(1));
        ob.setSync(c.getString(2));
        ob.setFecha(c.getString(3));
        return ob;
    }

    /**
     * Header and items are written inside one transaction, so they are committed together when
     * endTransaction runs after setTransactionSuccessful. Each item supplies its own ContentValues
     * through getData.
     */
    public void insert(Recambios ob) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        db.insert(TABLE, null, ob.getData());


        for (ItemRecambios item : ob.getItems()) {
            db.insert("item_recambios", null, item.getData());
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }


    /**
     * Because of limit 1, the list holds at most one header: the lowest id whose sync is 'N'. For
     * example, with pending ids 4 and 9 it returns only 4; an empty list means nothing is pending.
     */
    public List<Recambios> list() {

        List<Recambios> lista = new ArrayList<>();


        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "select * from " + TABLE + " where sync='N' order by " + KEY_ID + " asc limit 1";
        Cursor c = db.rawQuery(sql, null);

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {

                        Recambios ob = get(c);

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
     * max() without GROUP BY always yields one row, so on an empty table the NULL reads as 0 and
     * the result is 1. With ids 3 and 7 present, it returns 8.
     */
    public int nextId() {
        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "select max(" + KEY_ID + ") from " + TABLE;
        int max = 0;

        Cursor c = db.rawQuery(sql, null);

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        max = c.getInt(0);
                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }

        }

        db.close();
        max++;
        return max;
    }

    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + " (" +
                KEY_ID + " integer PRIMARY KEY, " +
                KEY_CLIENTE + " integer," +
                KEY_SYNC + " text," +
                KEY_FECHA + " text" +
                ");";
    }

}
