/*
 * Stores client claims in the reclamos table and reads them back by id, by client, or by sync
 * state. Every read goes through get(Cursor), which maps select * columns by position, so its
 * indexes must follow getTable's column order. getMaxId supplies the next id from the current
 * maximum. The getReclamosSync variants return rows whose sincronizado is 'N', either for one
 * client or for all, and one of them uses a caller-supplied connection.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Reclamos;

import java.util.ArrayList;
import java.util.List;

public class ReclamosDao extends Dao {

    public static final String TABLE = "reclamos",
            KEY_ID = "id",
            KEY_HORA = "hora",
            KEY_ORDEN = "ot",
            KEY_FECHA = "fecha",
            KEY_CLIENTE = "cliente",
            KEY_TIPO = "tipo",
            KEY_DESC = "descripcion",
            KEY_PRIORIDAD = "prioridad",
            KEY_TURNO = "turno",
            KEY_ESTADO = "estado",
            KEY_DEVICE = "id_device",
            KEY_SINCRO = "sincronizado";

    public ReclamosDao(Context c) {
        super(c);
    }

    /**
     * Positions follow getTable: 0 id, 1 fecha, 2 cliente, 3 prioridad, 4 turno, 5 tipo, 6
     * descripcion, 7 estado, 8 ot, 9 id_device, 10 sincronizado, 11 hora. The KEY constants are
     * declared in a different order, so do not index by them.
     */
    public Reclamos get(Cursor c) {

        Reclamos ob = new Reclamos();

        ob.setId(c.getInt(0));
        ob.setFecha(c.getString(1));
        ob.setCliente(c.getInt(2));
        ob.setPrioridad(c.getString(3));
        ob.setTurno(c.getString(4));
        ob.setTipo(c.getInt(5));
        ob.setDescripcion(c.getString(6));
        ob.setEstado(c.getString(7));
        ob.setOrden(c.getInt(8));
        ob.setId_device(c.getString(9));
        ob.setSincro(c.getString(10));
        ob.setHora(c.getString(11));

        return ob;
    }

    /**
     * Returns null when no claim has this id; id is the primary key, so at most one row matches.
     */
    public Reclamos get(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Reclamos ob = null;

        String sql = "select * from " + TABLE + " where id=" + id + " order by id asc";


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
     * Rows come in ascending id order and each one overwrites the previous, so the result is the
     * client's highest-id claim, or null if the client has none. For example, claims 2, 5 and 8
     * yield 8. clientes must not be null because getId is called on it.
     */
    public Reclamos get(Clientes clientes) {
        SQLiteDatabase db = this.getReadableDatabase();

        Reclamos ob = null;

        String sql = "select * from " + TABLE + " where cliente=" + clientes.getId() + " order by id asc";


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
     * Writes whatever ContentValues Reclamos.getData builds, including any id it carries.
     */
    public void insert(Reclamos ob) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE, null, ob.getData());
        db.close();
    }


    /**
     * max() without GROUP BY always returns one row, so -100 is replaced on every call. An empty
     * table gives NULL, which getInt reads as 0, and the method returns 1. With a maximum id of 12
     * it returns 13.
     */
    public int getMaxId() {

        int max = -100;
        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "select max(" + KEY_ID + ") from " + TABLE;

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
        return max + 1;

    }

    /**
     * Opens its own connection and closes it; the list is empty when the client has no rows whose
     * sincronizado is 'N'.
     */
    public List<Reclamos> getReclamosSync(int idCliente) {
        SQLiteDatabase db = this.getReadableDatabase();

        List<Reclamos> lista = new ArrayList<>();

        Cursor c = db
                .rawQuery("select * from " + TABLE + " where cliente=" + idCliente + " and " + KEY_SINCRO + "='N';", null);
        if (c.moveToFirst()) {
            do {
                lista.add(get(c));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return lista;
    }

    /**
     * Same filter as the single-argument version, but it runs on the caller's connection and
     * leaves it open.
     */
    public List<Reclamos> getReclamosSync(int idCliente, SQLiteDatabase db) {


        List<Reclamos> lista = new ArrayList<>();

        Cursor c = db
                .rawQuery("select * from " + TABLE + " where cliente=" + idCliente + " and " + KEY_SINCRO + "='N';", null);
        if (c.moveToFirst()) {
            do {
                lista.add(get(c));
            } while (c.moveToNext());
        }
        c.close();

        return lista;
    }

    /**
     * Returns every row whose sincronizado is 'N', across all clients, in whatever order SQLite
     * returns them.
     */
    public List<Reclamos> getReclamosSync() {
        SQLiteDatabase db = this.getReadableDatabase();

        List<Reclamos> lista = new ArrayList<>();

        Cursor c = db
                .rawQuery("select * from " + TABLE + " where " + KEY_SINCRO + "='N';", null);
        if (c.moveToFirst()) {
            do {
                lista.add(get(c));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return lista;
    }

    /**
     * The column order here defines the positional indexes used in get(Cursor).
     */
    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + " (" +
                KEY_ID + " INTEGER primary key , " +
                KEY_FECHA + " text," +
                KEY_CLIENTE + " INTEGER," +
                KEY_PRIORIDAD + " text," +
                KEY_TURNO + " text," +
                KEY_TIPO + " integer," +
                KEY_DESC + " text," +
                KEY_ESTADO + " text," +
                KEY_ORDEN + " integer," +
                KEY_DEVICE + " text," +
                KEY_SINCRO + " text," +
                KEY_HORA + " text" +
                ");";
    }
}
