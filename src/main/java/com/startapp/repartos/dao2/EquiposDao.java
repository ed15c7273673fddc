/*
 * Stores equipment models (brand id, model, sync and action markers) and writes a model, its
 * serial unit and its client link as one transaction. Reads resolve the brand name through
 * MarcasDao on the same open database, which is why the constructor keeps the Context. nextId
 * hands out the next id for new models.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.EquipoCliente;
import com.startapp.repartos.model.EquipoSerie;
import com.startapp.repartos.model.Equipos;

public class EquiposDao extends Dao {
    public final static String TABLE = "equipos";
    public final static String KEY_ID = "id";
    public final static String KEY_MARCA = "marca";
    public final static String KEY_MODELO = "modelo";
    public final static String KEY_SYNC = "sincro";
    public final static String KEY_ACCION = "accion";
    private Context context;

    public EquiposDao(Context ctx) {
        super(ctx);
        this.context = ctx;
    }

    /**
     * Reads columns 0 to 4; marca comes back as an int brand id, and marca_des is left for
     * get(int) to fill.
     */
    public Equipos get(Cursor cursor) {
        Equipos equipos = new Equipos();
        equipos.setId(cursor.getInt(0));
        equipos.setMarca(cursor.getInt(1));
        equipos.setModelo(cursor.getString(2));
        equipos.setSincro(cursor.getString(3));
        equipos.setAccion(cursor.getString(4));
        return equipos;
    }


    /**
     * Runs on a database the caller already holds open and leaves it open, closing only its own
     * cursor. Returns true if a row with this id exists.
     */
    public boolean exist(int id, SQLiteDatabase bd) {
        Cursor cursor = bd.rawQuery("select * from " + TABLE + " Where id=" + id, null);
        boolean lin = false;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        lin = true;
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return lin;
    }


    /**
     * Returns null when no row has this id. On a match, the brand name is fetched with the same bd
     * inside the loop, before bd is closed at the end.
     */
    public Equipos get(int id) {
        SQLiteDatabase bd = getReadableDatabase();
        String sql = "select * from " + TABLE + " where " + KEY_ID + "=" + id + " order by " + KEY_ID + " asc";
        Cursor cursor = bd.rawQuery(sql, null);
        Equipos obj = null;
        if (cursor != null) {
            try {

                if (cursor.moveToFirst()) {
                    do {

                        obj = get(cursor);

                        MarcasDao mdao = new MarcasDao(context);
                        obj.setMarca_des(mdao.get(obj.getMarca(), bd).getNombre());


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
        return obj;
    }


    /**
     * Returns max(id) + 1, e.g. 5 when the highest id is 4.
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
     * Inserts the model, its serial unit and the client link in that order inside one transaction.
     * db.insert returns -1 on failure, and && stops at the first failure, so the remaining inserts
     * are skipped. Without setTransactionSuccessful, endTransaction rolls back, so either all
     * three rows are written or none is.
     */
    public void insert(Equipos equ, EquipoSerie equipo, EquipoCliente cliente) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        if (db.insert(TABLE, null, equ.getData()) != -1
                && db.insert(EquipoSerieDao.TABLE, null,
                equipo.getData()) != -1

                && db.insert(EquipoClienteDao.TABLE, null,
                cliente.getData()) != -1)

            db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Updates the three rows by their own ids with getDataUpdate values in one transaction. The
     * transaction is marked successful whatever number of rows each update touches. An id that
     * matches no row changes nothing, while the other updates still commit.
     */
    public void update(Equipos equ, EquipoSerie equipo, EquipoCliente cliente) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.beginTransaction();

        db.update(TABLE, equ.getDataUpdate(),
                KEY_ID + " = ?",
                new String[]{String.valueOf(equ.getId())});

        db.update(EquipoSerieDao.TABLE, equipo.getDataUpdate(),
                EquipoSerieDao.KEY_ID + " = ?",
                new String[]{String.valueOf(equipo.getId())});

        db.update(EquipoClienteDao.TABLE, cliente.getDataUpdate(),
                EquipoClienteDao.KEY_ID + " = ?",
                new String[]{String.valueOf(cliente.getId())});

        db.setTransactionSuccessful();

        db.endTransaction();
        db.close();
    }


    /**
     * The column order must match get(Cursor): id, marca, modelo, sincro, accion.
     */
    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE +
                " (" + KEY_ID + " INTEGER primary key , " +
                KEY_MARCA + " text," +
                KEY_MODELO + " text," +
                KEY_SYNC + " text," +
                KEY_ACCION + " text" +
                ");";
    }
}
