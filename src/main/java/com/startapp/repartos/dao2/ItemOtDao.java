/*
 * Loads the items_ot rows that belong to one ot and maps them to ItemOt objects by column
 * position; getTable gives the statement that creates the table. get(int, db) runs on a database
 * the caller supplies and leaves it open, while get(int) opens a readable database itself. Both
 * return an empty list when the ot has no items.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ItemOt;

import java.util.ArrayList;
import java.util.List;

public class ItemOtDao extends Dao {

    public static final String TABLE = "items_ot";
    public static final String KEY_ID = "id";
    public static final String KEY_OT = "ot";
    public static final String KEY_MANO_OBRA = "mano_obra";
    public static final String KEY_EQUIPOSERIE = "equiposerie";
    /**
     * KEY_OBS names the column turno, which get(Cursor) reads at position 4 and stores through
     * setObs.
     */
    public static final String KEY_OBS = "turno";
    public static final String KEY_PRECIO = "precio";

    public ItemOtDao(Context context) {
        super(context);
    }

    /**
     * Reads id, ot, mano_obra, equiposerie, turno and precio at positions 0 to 5, the order
     * getTable declares and select * returns.
     */
    public ItemOt get(Cursor c) {
        ItemOt item = new ItemOt();
        item.setId(c.getInt(0));
        item.setOt(c.getInt(1));
        item.setMano_obra(c.getInt(2));
        item.setEquiposerie(c.getInt(3));
        item.setObs(c.getString(4));
        item.setPrecio(c.getDouble(5));
        return item;
    }

    /**
     * The caller owns the database, so this can run inside a larger unit of work.
     */
    public List<ItemOt> get(int ot, SQLiteDatabase db) {
        List<ItemOt> lista = new ArrayList<>();
        Cursor c = db.rawQuery("select * from " + TABLE
                        + " where " + KEY_OT + "=" + ot,
                null);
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

        return lista;
    }

    public List<ItemOt> get(int ot) {
        SQLiteDatabase db = getReadableDatabase();
        List<ItemOt> lista = new ArrayList<>();
        Cursor c = db.rawQuery("select * from " + TABLE
                        + " where " + KEY_OT + "=" + ot,
                null);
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

        return lista;
    }

    /**
     * id comes from AUTOINCREMENT; the column order here fixes the positions get(Cursor) reads.
     */
    public static String getTable() {
        String sql = "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " " +
                "INTEGER primary key AUTOINCREMENT , " +
                KEY_OT + " integer," +
                KEY_MANO_OBRA + " INTEGER," +
                KEY_EQUIPOSERIE + " integer," +
                KEY_OBS + " text," +
                KEY_PRECIO + " double);";
        return sql;
    }
}
