/*
 * Keeps key/value configuration pairs in the conf table, whose id comes from AUTOINCREMENT. Reads
 * go by key, and the result is a Conf with id -1 when the key is missing. Writes go by key for
 * deletes but by id for updates. Every method except get(String, SQLiteDatabase) opens and closes
 * its own connection.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Conf;

import java.util.ArrayList;
import java.util.List;

public class ConfDao extends Dao {
    private static final String tabla = "conf";

    public ConfDao(Context context) {
        super(context);
    }
    public static String getTable(){
        String query=" CREATE TABLE IF NOT EXISTS "+tabla+ "(id integer PRIMARY KEY AUTOINCREMENT, clave text,valor text)";
        return query;
    }
    /**
     * Inserts a new row without checking for the key, so calling it twice with the same clave
     * leaves two rows.
     */
    public void insert(Conf c) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("clave", c.getClave());
        values.put("valor", c.getValor());
        db.insert(tabla, null, values);
        db.close();
    }

    @Override
    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from "+tabla);
        db.close();
    }

    /**
     * Removes every row with this clave, including any duplicates.
     */
    public void delete(Conf c) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from "+tabla+" where clave=?", new Object[]{String.valueOf(c.getClave())});
        db.close();
    }
    /**
     * Matches by id, so c has to carry an id read from the table; an id of -1, as returned for a
     * missing key, updates nothing.
     */
    public void update(Conf c) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("clave", c.getClave());
        values.put("valor", c.getValor());
        db.update(tabla, values,"id" + " = ?",
                new String[]{String.valueOf(c.getId())});
        db.close();
    }
    public List<Conf> get() {

        SQLiteDatabase db = this.getReadableDatabase();
        List<Conf> lista = new ArrayList<Conf>();
        String selectQuery = "SELECT  * FROM " + tabla;
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
        if (cursor != null ) {
            if (cursor.moveToFirst()) {
                do {
                    Conf cm = new Conf();

                    cm.setId(cursor.getInt(0));

                    cm.setClave(cursor.getString(1));
                    cm.setValor(cursor.getString(2));

                    lista.add(cm);
                } while (cursor.moveToNext());
            }
        }
        }finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return lista;


    }
    /**
     * Returns the row for clave. If several rows share the key, the loop keeps the last one read.
     */
    public Conf get(String clave) {

        SQLiteDatabase db = this.getWritableDatabase();
        Conf c = new Conf();
        // An id of -1 marks "not found", since AUTOINCREMENT ids start at 1.
        c.setId(-1);
        String selectQuery = "SELECT  * FROM " + tabla+ " where clave=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(clave)});
        try {


            if (cursor != null ) {
                if (cursor.moveToFirst()) {
                    do {
                        c = new Conf();
                        c.setId(cursor.getInt(0));

                        c.setClave(cursor.getString(1));
                        c.setValor(cursor.getString(2));


                    } while (cursor.moveToNext());
                }
            }
        }finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return c;
    }
    /**
     * Same lookup as get(String), but it runs on the caller's connection and leaves it open, so it
     * can be used inside the caller's transaction.
     */
    public Conf get(String clave,SQLiteDatabase db) {



        Conf c = new Conf();
        c.setId(-1);
        String selectQuery = "SELECT  * FROM " + tabla+ " where clave=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(clave)});
        try {


            if (cursor != null ) {
                if (cursor.moveToFirst()) {
                    do {
                        c = new Conf();
                        c.setId(cursor.getInt(0));

                        c.setClave(cursor.getString(1));
                        c.setValor(cursor.getString(2));


                    } while (cursor.moveToNext());
                }
            }
        }finally {
            if (cursor != null)
                cursor.close();
        }

        return c;
    }
}
