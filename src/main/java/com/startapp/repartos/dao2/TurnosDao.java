/*
 * Stores turnos (fecha, valor, estado) and answers the lookups built on them: by fecha, the most
 * recent ones, the latest one and the next sequence number for a fecha. Every method opens its own
 * database connection from the base class and closes it before returning, so calls do not share a
 * transaction. Rows are mapped by column position through get(Cursor), which follows the column
 * order in getTable().
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Turnos;

import java.util.ArrayList;
import java.util.List;

public class TurnosDao extends Dao {
    public static final String TABLE = "turnos";

    public static final String KEY_ID = "id";
    public static final String KEY_FECHA = "fecha";
    public static final String KEY_VALOR = "valor";
    public static final String KEY_ESTADO = "estado";

    public TurnosDao(Context ctx) {
        super(ctx);
    }

    /**
     * Column indexes follow getTable(): 0 id, 1 fecha, 2 valor, 3 estado.
     */
    public Turnos get(Cursor cursor) {
        Turnos turnos = new Turnos();
        turnos.setId(cursor.getInt(0));
        turnos.setFecha(cursor.getString(1));
        turnos.setValor(cursor.getString(2));
        turnos.setEstado(cursor.getString(3));
        return turnos;
    }

    public void insert(Turnos _object) {
        SQLiteDatabase database = getWritableDatabase();
        database.insert(TABLE, null, _object.getData());
        database.close();
    }

    /**
     * Uses getDataUpdate() rather than getData(), so the columns written on update can differ from
     * those written on insert; the row is chosen by id.
     */
    public void update(Turnos ob) {
        SQLiteDatabase database = getWritableDatabase();
        database.update(TABLE, ob.getDataUpdate(), KEY_ID + " = ?", new String[]{String.valueOf(ob.getId())});
        database.close();
    }

    /**
     * Returns null when no turno has that fecha; with several, the last row the cursor yields is
     * kept.
     */
    public Turnos get(String fecha) {
        Turnos turnos = null;
        SQLiteDatabase db = getReadableDatabase();
        String query = "select * from " + TABLE + " where fecha=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fecha)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        turnos = get(cursor);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return turnos;
    }

    public List<Turnos> list() {
        List<Turnos> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Highest ids first, capped at the 120 newest turnos.
        String query = "select * from " + TABLE + " order by id desc limit 120";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Turnos bancos = get(cursor);
                        list.add(bancos);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return list;
    }

    /**
     * The row with the highest id, which with AUTOINCREMENT is the most recently inserted; null on
     * an empty table.
     */
    public Turnos getLast() {
        Turnos turnos = null;
        SQLiteDatabase db = getReadableDatabase();
        String query = "select * from " + TABLE + " order by id desc limit 1";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        turnos = get(cursor);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return turnos;
    }

    /**
     * Counts the turnos already stored for the fecha and adds one, so three existing turnos give 4
     * and none gives 1.
     */
    public int getNumero(String fecha) {
        int numero = 0;
        SQLiteDatabase db = getReadableDatabase();
        String query = "select count(*) from " + TABLE + " where fecha=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fecha)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        numero = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return numero + 1;

    }

    public static String getTable() {
        String sql = "create table IF NOT EXISTS " + TABLE + " ";
        sql += "(";
        sql += KEY_ID + " integer PRIMARY KEY AUTOINCREMENT, ";
        sql += KEY_FECHA + " text,";
        sql += KEY_VALOR + " text,";
        sql += KEY_ESTADO + " text";
        sql += ");";
        return sql;
    }
}
