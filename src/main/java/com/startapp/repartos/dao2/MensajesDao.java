/*
 * Stores per-client messages in mensajes and reads them back by date. get(int) picks a client's
 * unsent message for today, list(String) returns all messages of a date, and lists(String) joins
 * messages to clients and attaches each message to its Clientes object; update writes a message
 * back by id. Each method opens and closes its own connection.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Mensajes;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MensajesDao extends Dao {

    public static final String TABLE = "mensajes";
    public static final String KEY_ID = "id", KEY_CLIENTE = "cliente", KEY_MENSAJE = "mensaje", KEY_SYNC = "sync",
            KEY_FECHA = "fecha";

    public MensajesDao(Context context) {
        super(context);
    }

    /**
     * Columns by position: id, cliente, mensaje, sync and fecha, as getTable orders them; sync is
     * kept as text.
     */
    public Mensajes get(Cursor cursor) {
        Mensajes ob = new Mensajes();
        ob.setId(cursor.getInt(0));
        ob.setCliente(cursor.getInt(1));
        ob.setMensaje(cursor.getString(2));
        ob.setSincronizado(cursor.getString(3));
        ob.setFecha(cursor.getString(4));
        return ob;
    }

    /**
     * Only rows for this client dated today with sync 'N' qualify; rows come in ascending id and
     * the loop overwrites ob, so the newest match wins, e.g. matches with ids 3 and 7 return 7;
     * null if none.
     */
    public Mensajes get(int cliente) {
        Mensajes ob = null;
        String fecha = Convert.toYMD(new Date());
        SQLiteDatabase database = getReadableDatabase();
        // Date(fecha) drops any time part from the stored text, so stored values that carry a time
        // of day still compare against the day alone.
        String sql = "select * from " + TABLE + " where Date(" + KEY_FECHA + ")='" + fecha + "' and " + KEY_CLIENTE + "='"
                + cliente + "' and " + KEY_SYNC + "='N' order by " + KEY_ID + " asc";
        Cursor cursor = database.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ob = get(cursor);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        database.close();
        return ob;
    }

    public List<Mensajes> list(String fecha) {
        List<Mensajes> list = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        String sql = "select * from " + TABLE + " where Date(" + KEY_FECHA + ")='" + fecha + "' order by " + KEY_ID + " asc";
        Cursor cursor = database.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        database.close();
        return list;
    }

    public List<Clientes> lists(String fecha) {
        List<Clientes> list = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        // A client is listed only if it has a message on fecha and at least one pedidos_clientes
        // row, has no ventas row on that exact fecha whose idventadevice lacks "history", and has
        // no repasos row dated today or later; DISTINCT collapses repeats from the pedidos join,
        // but a client with two different messages appears twice.
        String sql = "select distinct cl.*,m." + KEY_MENSAJE + " from " + TABLE + " m inner join " +
                "clientes cl  on(m." + KEY_CLIENTE + "=cl.id)\n"
                + " inner join pedidos_clientes ped on (ped.cliente=cl.id) where date(m." + KEY_FECHA + ")='" + fecha + "' AND cl.id not in( select v.cliente"
                + " from ventas v where v.cliente=cl.id and v.fecha='" + fecha + "' and v.idventadevice not like '%history%') and cl.id not in"
                + "(select id_cliente from repasos  where date(fecha)>='" + Convert.toYMD(new Date()) + "') order by ped.fecha asc";
        RepartosApp.setLoge("Sql", sql);
        Cursor cursor = database.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // The message is fetched by column name because it follows the clientes
                        // columns in each row.
                        Clientes ob = ClientesDao.getCursor(cursor);
                        ob.setMensaje(cursor.getString(cursor.getColumnIndex(KEY_MENSAJE)));
                        list.add(ob);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        database.close();
        return list;
    }

    public void update(Mensajes ob) {
        SQLiteDatabase database = getWritableDatabase();
        database.update(TABLE, ob.getData(), KEY_ID + " = ?", new String[]{
                String.valueOf(ob.getId())});
        database.close();
    }

    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " integer PRIMARY KEY AUTOINCREMENT, " + KEY_CLIENTE + " integer," +
                KEY_MENSAJE + " text," + KEY_SYNC + " text," + KEY_FECHA + " text);";
    }

}
