/*
 * Lists expense types from the gastos table. list maps every row with get(Cursor), reading id and
 * nombre by position, ordered by id, and closes the database it opened. getTable gives the
 * statement that creates the table.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Gastos;

import java.util.ArrayList;
import java.util.List;

public class GastosDao extends Dao {

    public static final String TABLE = "gastos";
    public static final String KEY_ID = "id";
    public static final String KEY_NOMBRE = "nombre";

    public GastosDao(Context context) {
        super(context);
    }

    public Gastos get(Cursor c) {
        Gastos g = new Gastos();
        g.setId(c.getInt(0));
        g.setNombre(c.getString(1));
        return g;
    }

    public List<Gastos> list() {
        List<Gastos> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // No filter, so every stored row is returned, ascending by id.
        Cursor c = db.rawQuery("select * from " + TABLE + " order by " + KEY_ID + " asc", null);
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

        // Declared as int rather than INTEGER PRIMARY KEY, so in SQLite id is a separate unique
        // key and not an alias of the rowid.
        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " int PRIMARY KEY, "
                + KEY_NOMBRE + " text );";
    }

}
