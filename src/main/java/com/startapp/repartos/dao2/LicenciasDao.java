/*
 * Keeps the licencias table, which the code treats as holding a single record: reads take only the
 * first row, and the updates carry no WHERE clause, so they change every row. Each method without
 * a database parameter opens its own connection and closes it afterwards. get(SQLiteDatabase)
 * works on the caller's connection and leaves it open.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Licencias;

public class LicenciasDao extends Dao {

    public static final String TABLE = "licencias";


    public LicenciasDao(Context context) {
        super(context);
    }


    public void insert(Licencias entity) {


        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, entity.getData());
        db.close();
    }

    /**
     * Only the empresa column is written; the rest of the entity is ignored.
     */
    public void update(Licencias entity) {


        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("update " + TABLE + " set empresa=?",
                new Object[]{String.valueOf(entity.getEmpresa())});
        db.close();
    }


    public void updateIp(String ip) {


        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("update " + TABLE + " set ip=?",
                new Object[]{String.valueOf(ip)});
        db.close();
    }


    /**
     * Empties the table, after which get returns the default record.
     */
    public void delete() {


        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + TABLE);
        db.close();
    }


    /**
     * Starts from a default with id -1 and empty empresa and valor, so an empty table yields that
     * default. Otherwise it fills the entity from the first row, reading columns 0 to 5 in
     * getTable order; conf is left unread.
     */
    public Licencias get() {

        Licencias entity = new Licencias();
        entity.setId(-1);
        entity.setEmpresa("");
        entity.setValor("");


        SQLiteDatabase db = getReadableDatabase();
        Cursor cur = db.rawQuery("select * from " + TABLE
                + "", null);
        try {
            if (cur != null) {
                if (cur.moveToFirst()) {
                    entity.setId(cur.getInt(0));
                    entity.setCodigo(cur.getString(1));
                    entity.setValor(cur.getString(2));
                    entity.setEmpresa(cur.getString(3));
                    entity.setIp(cur.getString(4));
                    entity.setFecha(cur.getLong(5));
                }
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        db.close();
        return entity;
    }


    /**
     * Same mapping as get(), but on a connection that the caller opened and must close.
     */
    public Licencias get(SQLiteDatabase db) {

        Licencias entity = new Licencias();
        entity.setId(-1);
        entity.setEmpresa("");
        entity.setValor("");

        Cursor cur = db.rawQuery("select * from " + TABLE, null);
        try {
            if (cur != null) {
                if (cur.moveToFirst()) {
                    entity.setId(cur.getInt(0));
                    entity.setCodigo(cur.getString(1));
                    entity.setValor(cur.getString(2));
                    entity.setEmpresa(cur.getString(3));
                    entity.setIp(cur.getString(4));
                    entity.setFecha(cur.getLong(5));
                }
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }

        return entity;
    }

    public static String getTable() {

        // The column order here fixes the positions that both get methods read.
        return "CREATE TABLE IF NOT EXISTS " + TABLE + "  (id integer PRIMARY KEY AUTOINCREMENT,codigo text, valor text,empresa text,ip text,fecha long,conf text);";

    }

}
