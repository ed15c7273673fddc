/*
 * Stores and reads the links between a sale and its retentions, each link row holding its own id,
 * the retention id, the sale id and an amount. getTable gives the DDL, and the mapper get(Cursor)
 * reads columns by position in that same order. Every method that takes an SQLiteDatabase uses the
 * caller's handle and leaves it open, so several calls can share one connection or transaction.
 * Only get(int) opens its own readable database and closes it afterwards. nextId lets callers pick
 * the id themselves, since the table does not generate ids.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Retenciones;
import com.startapp.repartos.model.VentasRetenciones;

import java.util.ArrayList;
import java.util.List;

public class VentasRetencionesDao extends Dao {

    /**
     * Table and column names, shared by the DDL text and every query built below.
     */
    public static final String TABLE = "venta_retenciones";
    public static final String KEY_ID = "id";
    public static final String KEY_RETENCION = "retencion";
    public static final String KEY_VENTA = "venta";
    public static final String KEY_IMPORTE = "importe";

    public VentasRetencionesDao(Context context) {
        super(context);
    }

    /**
     * IF NOT EXISTS lets this statement run on every start without failing on an existing table;
     * the id is a plain integer primary key, so rows normally carry an id chosen by the caller,
     * for example from nextId.
     */
    public static String getTable() {
        StringBuilder result = new StringBuilder();
        result.append("create table IF NOT EXISTS ").append(TABLE).append(" (")
                .append(KEY_ID).append(" integer PRIMARY KEY , ")
                .append(KEY_RETENCION).append(" integer,")
                .append(KEY_VENTA).append(" integer,")
                .append(KEY_IMPORTE).append(" double")
                .append(");");
        return result.toString();
    }

    /**
     * Column values come entirely from entity.getData(); the row id or -1 returned by insert is
     * not used.
     */
    public void insert(VentasRetenciones entity, SQLiteDatabase db) {
        db.insert(TABLE, null, entity.getData());
    }

    /**
     * Removes only the link between one sale and one retention; if no row matches, nothing happens
     * and no error is raised.
     */
    public void delete(int venta, int retencion, SQLiteDatabase db) {
        db.execSQL("delete from " + TABLE + " where " + KEY_VENTA + "=" + venta + " and " + KEY_RETENCION + "=" + retencion);
    }

    /**
     * Removes every retention link of the sale, whatever the retention.
     */
    public void delete(int venta, SQLiteDatabase db) {
        db.execSQL("delete from " + TABLE + " where " + KEY_VENTA + "=" + venta);
    }

    /**
     * Reads the row the cursor is already on and does not move it; positions 0 to 3 follow the
     * column order in getTable, so select * results map correctly only while that order holds.
     */
    public VentasRetenciones get(Cursor cursor) {
        VentasRetenciones ventasRetenciones = new VentasRetenciones();
        ventasRetenciones.setId(cursor.getInt(0));
        ventasRetenciones.setRetencion(cursor.getInt(1));
        ventasRetenciones.setVenta(cursor.getInt(2));
        ventasRetenciones.setImporte(cursor.getDouble(3));
        return ventasRetenciones;
    }

    /**
     * The result is empty, never null, when the sale has no links.
     */
    public List<VentasRetenciones> get(int venta) {
        List<VentasRetenciones> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_VENTA + "=" + venta, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        VentasRetenciones ventasRetenciones = get(cursor);
                        list.add(ventasRetenciones);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    /**
     * Returns the linked retenciones rows, not the link rows, for the sale; the sale filter sits
     * in the ON clause, which for an inner join filters like a WHERE. Positions 0 to 4 assume
     * retenciones columns come in the order id, fecha, cliente, numero, importe, and a retention
     * linked twice appears twice.
     */
    public List<Retenciones> list(int venta, SQLiteDatabase db) {
        List<Retenciones> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("select fp.* from " + TABLE + " v inner join retenciones fp on(v." + KEY_RETENCION + "=fp." + KEY_ID + ") and v.venta=" + venta, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Retenciones entity = new Retenciones();
                        entity.setId(cursor.getInt(0));
                        entity.setFecha(cursor.getString(1));
                        entity.setCliente(cursor.getInt(2));
                        entity.setNumero(cursor.getString(3));
                        entity.setImporte(cursor.getDouble(4));
                        list.add(entity);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * max(id) gives a single row, so the loop reads one value; with ids 3 and 7 stored the result
     * is 8. The id is not reserved, so two calls before an insert return the same number.
     */
    public int nextId(SQLiteDatabase db) {
        int id = 0;
        Cursor cursor = db.rawQuery("select max(" + KEY_ID + ") from " + TABLE, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        id = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return id + 1;
    }

}
