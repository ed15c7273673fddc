/*
 * Keeps at most one visit record per sale, each with a novelty code and an observation text. Both
 * insert methods delete any existing visit of the sale before inserting, so a new visit replaces
 * the old one. isVisita answers whether a client was visited today by joining visits to the ventas
 * table on the sale id. Methods without an SQLiteDatabase parameter open their own database and
 * close it before returning, while insert(Visita, SQLiteDatabase) works inside the caller's
 * connection.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Visita;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;

public class VisitaDao extends Dao {

    /**
     * Table and column names used by the DDL and all queries in this class.
     */
    public static final String TABLE = "visitas";

    public static final String KEY_ID = "id";

    public static final String KEY_VENTA = "venta";

    public static final String KEY_NOVEDAD = "novedad";

    public static final String KEY_OBS = "observacion";

    /**
     * The id is AUTOINCREMENT, so inserts leave it out and SQLite assigns it; the column order id,
     * venta, novedad, observacion is what get(Cursor) relies on.
     */
    public static String getTable() {
        StringBuilder result = new StringBuilder();
        result.append("create table IF NOT EXISTS  ").append(TABLE).append("(").append(KEY_ID).append(" INTEGER primary key AUTOINCREMENT,")
                .append(KEY_VENTA).append(" int,").append(KEY_NOVEDAD).append(" int,")
                .append(KEY_OBS).append(" text").append(");");
        return result.toString();
    }

    public VisitaDao(Context context) {
        super(context);
    }

    /**
     * Deletes the visits of every sale whose cliente equals the argument, found through a subquery
     * on ventas; the client is passed as a bound parameter.
     */
    public void delete(String cliente) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + TABLE + " where " + KEY_VENTA + " in (select id from ventas where cliente=?)", new Object[]{cliente});
        db.close();
    }

    /**
     * The delete and insert run in one transaction, so the replacement is all or nothing:
     * setTransactionSuccessful must come before endTransaction, otherwise endTransaction rolls
     * both back. Example: sale 12 already has a visit; after this call it has exactly one row,
     * holding the new values.
     */
    public void insert(Visita ob) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_VENTA, ob.getVenta());
        contentValues.put(KEY_NOVEDAD, ob.getNovedad());
        contentValues.put(KEY_OBS, ob.getObservacion());
        db.execSQL("delete from " + TABLE + " where " + KEY_VENTA + "=" + ob.getVenta());
        db.insert(TABLE, null, contentValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Same replace-by-sale as insert(Visita) but without its own transaction, so atomicity depends
     * on whether the caller has one open.
     */
    public void insert(Visita ob, SQLiteDatabase db) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_VENTA, ob.getVenta());
        contentValues.put(KEY_NOVEDAD, ob.getNovedad());
        contentValues.put(KEY_OBS, ob.getObservacion());
        db.execSQL("delete from " + TABLE + " where " + KEY_VENTA + "=" + ob.getVenta());
        db.insert(TABLE, null, contentValues);
    }

    /**
     * Columns are read by position; a null observation becomes an empty string, so callers always
     * get a non-null text.
     */
    private Visita get(Cursor cursor) {
        Visita visita = new Visita();
        visita.setId(cursor.getInt(0));
        visita.setVenta(cursor.getInt(1));
        visita.setNovedad(cursor.getInt(2));
        visita.setObservacion(cursor.getString(3));
        if (visita.getObservacion() == null) {
            visita.setObservacion("");
        }
        return visita;
    }

    // True when the client already has a visit recorded on a sale dated today.
    public boolean isVisita(int cli) {
        // The date test matches only when the text from Convert.toYMD equals what SQLite's date()
        // returns for the stored fecha; limit 1 means at most one row is read and any row makes
        // the result true.
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select vis." + KEY_ID + "  from ventas v inner join " + TABLE + " vis on(v.id=vis.venta) and  v.cliente=" + cli + " and date(v.fecha)='" + Convert.toYMD(new Date()) + "' limit 1", null);
        boolean result = false;
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        result = true;
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return result;
    }

    /**
     * The result is empty, never null, when the sale has no visit; since inserts replace by sale,
     * it usually holds at most one entry.
     */
    public ArrayList<Visita> get(int venta) {
        ArrayList<Visita> visitas = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_VENTA + "=" + venta, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        visitas.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return visitas;
    }

}
