/*
 * Keeps the current reparto record, with its fecha, accion and hora, in the reparto table. insert
 * replaces the whole table contents inside one transaction, so after it the table holds just the
 * newly inserted row. list returns all rows newest first, and get() returns the highest-id row or
 * a placeholder with id -1 when the table is empty.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Reparto;

import java.util.ArrayList;
import java.util.List;

public class RepartoDao extends Dao {

    public static final String TABLE = "reparto",
            KEY_ID = "id",
            KEY_FECHA = "fecha",
            KEY_ACCION = "accion",
            KEY_HORA = "hora";

    public RepartoDao(Context c) {
        super(c);
    }

    /**
     * Reads columns by position, 0 id, 1 fecha, 2 accion, 3 hora, matching getTable; the cursor
     * must already be on a row.
     */
    public Reparto get(Cursor c) {
        Reparto ob = new Reparto();
        ob.setId(c.getInt(0));
        ob.setFecha(c.getString(1));
        ob.setAccion(c.getString(2));
        ob.setHora(c.getString(3));

        return ob;
    }

    /**
     * The delete and the insert share one transaction, so other readers never see an empty table
     * between them. Because the id is AUTOINCREMENT, a generated id keeps growing after the
     * delete; for example, if the last id was 4, the next is 5, unless getData supplies an id.
     */
    public void insert(Reparto entity) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        db.execSQL("delete from reparto");
        db.insert(TABLE, null, entity.getData());
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Highest id first; with insert clearing the table each time, this normally holds at most one
     * element.
     */
    public List<Reparto> list() {
        List<Reparto> lista = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from " + TABLE + " order by id desc";

        Cursor c = db.rawQuery(sql, null);

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        lista.add(get(c));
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
     * Starts from a Reparto whose id is -1, so callers can test for an empty table without a null
     * check. Otherwise limit 1 with id desc returns the newest row.
     */
    public Reparto get() {

        Reparto entity = new Reparto();
        entity.setId(-1);

        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from " + TABLE + " order by id desc limit 1";

        Cursor c = db.rawQuery(sql, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        entity = get(c);
                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }
        }
        db.close();

        return entity;
    }

    /**
     * Column order here fixes the positions read in get(Cursor).
     */
    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + " (" +
                KEY_ID + " INTEGER primary key AUTOINCREMENT, " +
                KEY_FECHA + " text, " +
                KEY_ACCION + " text," +
                KEY_HORA + " text" +
                ");";
    }
}
