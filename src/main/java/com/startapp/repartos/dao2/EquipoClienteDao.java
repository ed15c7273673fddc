/*
 * Links client ids to equipment serial records, with contract, loan ("comodato"), sync and action
 * markers, and a sanitizing period with its start date. select joins these links to the serial
 * table for one client and product and works out whether the sanitizing period has passed. get
 * fetches a single link, and nextId supplies the next free id for inserts. Each query opens and
 * closes its own database handle.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.EquipoCliente;
import com.startapp.repartos.model.EquipoSerie;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;

public class EquipoClienteDao extends Dao {
    public final static String TABLE = "equipo_cliente";
    public final static String KEY_ID = "id";
    public final static String KEY_CLIENTE = "cliente";
    public final static String KEY_SERIE = "equiposerie";
    public final static String KEY_CONTRATO = "contrato";
    public final static String KEY_COMODATO = "comodato";
    public final static String KEY_SYNC = "sincro";
    public final static String KEY_ACCION = "accion";
    public final static String KEY_SANEADO = "saneado"; // este campo es la cantidad de dias que tardara la cisterna en sanear
    public final static String KEY_FECHA_SANEADO = "fecha_saneado";


    public EquipoClienteDao(Context ctx) {
        super(ctx);
    }


    /**
     * Reads the nine columns 0 to 8 in getTable's order; select reads the same positions from its
     * joined query.
     */
    private EquipoCliente get(Cursor cursor) {

        EquipoCliente obj = new EquipoCliente();
        obj.setId(cursor.getInt(0));
        obj.setCliente(cursor.getInt(1));
        obj.setEquiposerie(cursor.getInt(2));
        obj.setContrato(cursor.getString(3));
        obj.setComodato(cursor.getString(4));
        obj.setSincro(cursor.getString(5));
        obj.setAccion(cursor.getString(6));
        obj.setSaneado(cursor.getInt(7));
        obj.setFecha_saneado(cursor.getString(8));


        return obj;
    }

    /**
     * Returns client cli's links whose serial record has product idprod, each with its EquipoSerie
     * attached. Column positions follow from the join: ec.* fills 0 to 8, es.* fills 9 to 16 and
     * the computed comparison is column 17. The comparison is 1 when whole days since
     * fecha_saneado reach saneado. For example, a fecha_saneado ten days ago with saneado 7 gives
     * 10 >= 7, so 1.
     */
    public ArrayList<EquipoCliente> select(int cli, String idprod) {
        ArrayList<EquipoCliente> list = new ArrayList<>();
        SQLiteDatabase bd = getReadableDatabase();
        String sql = "select ec.*,es.*,cast((julianday('now') - julianday(ec.fecha_saneado)) as integer)>=ec.saneado " +
                " from equipo_cliente ec inner join " + EquipoSerieDao.TABLE + " es " +
                " on(es." + EquipoSerieDao.KEY_ID + "=ec." + KEY_SERIE + ")" +
                "\n where ec." + KEY_CLIENTE + "=" + cli + " and es." + EquipoSerieDao.KEY_PROD + "=?";

        RepartosApp.setLoge("sql", sql);
        Cursor cursor = bd.rawQuery(sql, new String[]{String.valueOf(idprod)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        EquipoCliente obj = new EquipoCliente();
                        obj.setId(cursor.getInt(0));
                        obj.setCliente(cursor.getInt(1));
                        obj.setEquiposerie(cursor.getInt(2));
                        obj.setContrato(cursor.getString(3));
                        obj.setComodato(cursor.getString(4));
                        obj.setSincro(cursor.getString(5));
                        obj.setAccion(cursor.getString(6));
                        obj.setSaneado(cursor.getInt(7));
                        obj.setFecha_saneado(cursor.getString(8));

                        // A result of 1 (period elapsed) marks the link as not sanitized. Any
                        // other value, such as 0 when fewer days have passed, marks it sanitized.
                        if (cursor.getInt(17) == 1)
                            obj.setSanitizado(false);
                        else
                            obj.setSanitizado(true);

                        // Serial columns start at 9 because ec.* takes the first nine; adding a
                        // column to equipo_cliente would shift every index here and the 17 above.
                        EquipoSerie serie = new EquipoSerie();
                        serie.setId(cursor.getInt(9));
                        serie.setEquipo(cursor.getInt(10));
                        serie.setFechaAlta(cursor.getString(11));
                        serie.setSerie(cursor.getString(12));
                        serie.setEstado(cursor.getString(13));
                        serie.setIdProducto(cursor.getString(14));
                        serie.setSincro(cursor.getString(15));
                        serie.setAccion(cursor.getString(16));
                        obj.setSerie(serie);
                        list.add(obj);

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
        return list;
    }


    /**
     * Returns one more than the largest id, e.g. ids 3, 8 and 5 give 9. Nothing is reserved, so
     * the row should be inserted before another id is requested.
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
     * Matches the first argument against equiposerie, not id, together with the client. If several
     * rows match, the last one read wins; if none match, the returned object keeps id -1.
     */
    public EquipoCliente get(int id, int cli) {
        EquipoCliente obj = new EquipoCliente();
        obj.setId(-1);
        SQLiteDatabase bd = getReadableDatabase();
        Cursor cursor = bd.rawQuery("select * from " + TABLE + " where " + KEY_SERIE + "=" + id + " and " + KEY_CLIENTE + "=" + cli, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        obj = get(cursor);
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
     * saneado is stored as whole days and fecha_saneado as text that select passes to julianday,
     * so the date must be in a format SQLite's date functions accept.
     */
    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE +
                " (" + KEY_ID + " INTEGER primary key , " +
                KEY_CLIENTE + " integer," +
                KEY_SERIE + " integer," +
                KEY_CONTRATO + " text," +
                KEY_COMODATO + " text," +
                KEY_SYNC + " text," +
                KEY_ACCION + " text," +
                KEY_SANEADO + " integer," +
                KEY_FECHA_SANEADO + " text" +
                ");";
    }
}
