/*
 * Inserts and lists payment methods in the formapago table. insert stores whatever values
 * obj.getData() supplies. list returns every row except id -4, ordered by name, with get(Cursor)
 * mapping columns id, nombre and estado by position.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.FormaPago;

import java.util.ArrayList;
import java.util.List;

public class FormaPagoDao extends Dao {

    public static final String TABLE = "formapago";
    public static final String KEY_ID = "id";
    public static final String KEY_NOMBRE = "nombre";
    public static final String KEY_ESTADO = "estado";

    public FormaPagoDao(Context context) {
        super(context);
    }

    /**
     * Opens a writable database for a single insert and closes it right after.
     */
    public void insert(FormaPago obj) {
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, obj.getData());
        db.close();
    }

    public FormaPago get(Cursor c) {
        FormaPago f = new FormaPago();
        f.setId(c.getInt(0));
        f.setNombre(c.getString(1));
        f.setEstado(c.getString(2));
        return f;
    }

    public List<FormaPago> list() {
        List<FormaPago> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The row with id -4 is left out of every list this returns.
        Cursor c = db.rawQuery("select * from " + TABLE + " where " + KEY_ID + "!=-4 order by " + KEY_NOMBRE + " asc", null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        lista.add(get(c));
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return lista;
    }

    public static String getTable() {

        // id is an integer primary key without AUTOINCREMENT, so a supplied id that already exists
        // is rejected as a duplicate.
        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " integer PRIMARY KEY , "
                + KEY_NOMBRE + " text," + KEY_ESTADO + " text);";
    }

}
