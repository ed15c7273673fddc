/*
 * Keeps the company profile (name, address, tax id, VAT condition, phone) in its own table: insert
 * adds it, delete clears it and get reads back the first row. Each call opens and closes its own
 * database handle.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Empresa;

public class EmpresaDao extends Dao {
    public final static String TABLE = "empresa";
    public final static String KEY_ID = "id";
    public final static String KEY_NOMBRE = "nombre";
    public final static String KEY_DIRECCION = "direccion";
    public final static String KEY_CUIT = "cuit";
    public final static String KEY_IVA = "iva";
    public final static String KEY_TEL = "tel";

    public EmpresaDao(Context ctx) {
        super(ctx);
    }


    /**
     * Maps columns 0 to 5 in getTable's order; id is read as an int and the rest as text.
     */
    private Empresa get(Cursor cursor) {
        Empresa empresa = new Empresa();
        empresa.setId(cursor.getInt(0));
        empresa.setNombre(cursor.getString(1));
        empresa.setDireccion(cursor.getString(2));
        empresa.setCuit(cursor.getString(3));
        empresa.setIva(cursor.getString(4));
        empresa.setTel(cursor.getString(5));
        return empresa;
    }


    public void insert(Empresa ob) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE, null, ob.getData());
        db.close();
    }

    /**
     * Removes all rows, so a following successful insert leaves exactly one company stored.
     */
    public void delete() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE);
        db.close();
    }

    /**
     * Starts from an Empresa with id -1 so callers can detect an empty table. "limit 1" means at
     * most one row is read, and that row replaces the placeholder.
     */
    public Empresa get() {
        Empresa obj = new Empresa();
        obj.setId(-1);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " limit 1", null);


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
        db.close();
        return obj;
    }

    public static String getTable() {
        return "create table  IF NOT EXISTS " + TABLE + "(" +
                KEY_ID + " INTEGER primary key," +
                KEY_NOMBRE + " text," +
                KEY_DIRECCION + " text," +
                KEY_CUIT + " text," +
                KEY_IVA + " text," +
                KEY_TEL + " text" +
                ");";
    }
}
