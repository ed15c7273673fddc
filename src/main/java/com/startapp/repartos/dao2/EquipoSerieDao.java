/*
 * Stores individual serial-numbered units of an equipment model, with registration date, status,
 * product id and sync and action markers. get(int) reads one unit by id and nextId gives the next
 * free id. EquipoClienteDao joins this table by id and filters it on idprod.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.EquipoSerie;

public class EquipoSerieDao extends Dao {
    public final static String TABLE = "equiposerie";
    public final static String KEY_ID = "id";
    public final static String KEY_EQUIPO = "equipo";
    public final static String KEY_FECHA = "alta";
    public final static String KEY_SERIE = "serie";
    public final static String KEY_ESTADO = "estado";
    public final static String KEY_PROD = "idprod";
    public final static String KEY_SYNC = "sincro";
    public final static String KEY_ACCION = "accion";

    public EquipoSerieDao(Context ctx) {
        super(ctx);
    }

    /**
     * Reads columns 0 to 7 in getTable's order; the cursor must already be on a row.
     */
    public EquipoSerie get(Cursor cursor) {
        EquipoSerie equipo = new EquipoSerie();
        equipo.setId(cursor.getInt(0));
        equipo.setEquipo(cursor.getInt(1));
        equipo.setFechaAlta(cursor.getString(2));
        equipo.setSerie(cursor.getString(3));
        equipo.setEstado(cursor.getString(4));
        equipo.setIdProducto(cursor.getString(5));
        equipo.setSincro(cursor.getString(6));
        equipo.setAccion(cursor.getString(7));
        return equipo;
    }


    /**
     * Gives max(id) + 1, e.g. 12 when the highest id is 11. Nothing is reserved, so insert before
     * asking again or the same number comes back.
     */
    public int nextId() {
        SQLiteDatabase bd = getReadableDatabase();
        Cursor cursor = bd.rawQuery("select max(id) from " + TABLE, null);
        int id = 0;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        id = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        bd.close();
        return ++id;
    }

    /**
     * Returns the unit with this id, or a placeholder with id -1 when no row matches. Because id
     * is the primary key, at most one row is read.
     */
    public EquipoSerie get(int id) {
        EquipoSerie equipo = new EquipoSerie();
        equipo.setId(-1);
        SQLiteDatabase bd = getReadableDatabase();
        Cursor cursor = bd.rawQuery("select * from " + TABLE + " " +
                " where id=" + id, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        equipo = get(cursor);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        bd.close();
        return equipo;
    }


    /**
     * This column order fixes the positions read by get(Cursor) and the 9 to 16 range read in
     * EquipoClienteDao.select.
     */
    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE +
                " (" + KEY_ID + " INTEGER primary key , " +
                KEY_EQUIPO + " integer," +
                KEY_FECHA + " text," +
                KEY_SERIE + " text," +
                KEY_ESTADO + " text," +
                KEY_PROD + " text," +
                KEY_SYNC + " text," +
                KEY_ACCION + " text" +
                ");";
    }
}
