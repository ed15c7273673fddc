/*
 * Keeps observation entries attached to claims in the reclamos_obs table. Every read maps a select
 * * row by position through get(Cursor), and the positions follow getTable's column order. Entries
 * can be fetched by claim and date, listed per claim newest first, or filtered to those whose
 * sincro is 'N'. nextId derives the next id from the current maximum. Each method opens its own
 * readable connection and closes it before returning.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ReclamosObs;

import java.util.ArrayList;
import java.util.List;

public class ReclamosObsDao extends Dao {

    public static final String TABLE = "reclamos_obs",
            KEY_ID = "id",
            KEY_FECHA = "fecha",
            KEY_EMPLEADO = "empleado",
            KEY_RECLAMO = "reclamo",
            KEY_OBS = "obs",
            KEY_SINCRO = "sincro";

    public ReclamosObsDao(Context c) {
        super(c);
    }

    /**
     * Positions follow getTable: 0 id, 1 obs, 2 reclamo, 3 empleado, 4 fecha, 5 sincro. The cursor
     * must already be on a row.
     */
    public ReclamosObs get(Cursor c) {
        ReclamosObs ob = new ReclamosObs();
        ob.setId(c.getInt(0));
        ob.setObs(c.getString(1));
        ob.setReclamo(c.getInt(2));
        ob.setEmpleado(c.getString(3));
        ob.setFecha(c.getString(4));
        ob.setSincro(c.getString(5));
        return ob;
    }

    /**
     * fecha is bound as a parameter and must match the stored text exactly; reclamo is
     * concatenated as an int. Returns null when nothing matches, or the last row read when several
     * do.
     */
    public ReclamosObs get(int reclamo, String fecha) {
        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "select * from " + TABLE + " where reclamo=" + reclamo + " and fecha=?";

        ReclamosObs ob = null;
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(fecha)});

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        ob = get(c);

                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }
        }
        db.close();
        return ob;
    }

    /**
     * Sorted by id descending, so the highest-id entry comes first; the list is empty when the
     * claim has no entries.
     */
    public List<ReclamosObs> list(int reclamo) {

        List<ReclamosObs> lista = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from " + TABLE + " where " + KEY_RECLAMO + "=" + reclamo + " order by " + KEY_ID + " desc";

        Cursor c = db.rawQuery(sql, null);

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        ReclamosObs ob = get(c);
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
     * max() without GROUP BY yields one row; on an empty table the NULL reads as 0, so the result
     * is 1. With ids up to 20 it returns 21.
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

    /**
     * Without an ORDER BY, the entry returned when several are pending is whichever one SQLite
     * reads last. Returns null when the claim has no entry whose sincro is 'N'.
     */
    public ReclamosObs getSync(int idReclamo) {
        SQLiteDatabase db = this.getReadableDatabase();

        ReclamosObs ob = null;
        String sql = "select * from " + TABLE + " where reclamo=" + idReclamo + " and " + KEY_SINCRO + "='N'";

        Cursor c = db.rawQuery(sql, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        ob = get(c);

                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }
        }
        db.close();
        return ob;
    }


    /**
     * The column order here defines the positional reads in get(Cursor).
     */
    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + " (" +
                KEY_ID + " INTEGER primary key , " +
                KEY_OBS + " text," +
                KEY_RECLAMO + " INTEGER," +
                KEY_EMPLEADO + " text," +
                KEY_FECHA + " text," +
                KEY_SINCRO + " text" +
                ");";
    }

}
