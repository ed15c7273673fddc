/*
 * Stores employee records (legajo, name, password, autologin flag) in a local SQLite table and
 * answers login checks against it. Each method opens its own database handle through the inherited
 * helpers, runs one statement and closes the handle before returning, so no connection is held
 * between calls. Rows become Empleados objects by reading columns by position, which relies on the
 * column order declared in getTable.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Empleados;

import java.util.ArrayList;
import java.util.List;

public class EmpleadosDao extends Dao implements ActionDao<Empleados> {
    public final static String TABLE = "empleados";
    public final static String KEY_ID = "legajo";
    public final static String KEY_NOMBRE = "nombre";
    public final static String KEY_CLAVE = "clave";
    public final static String KEY_AUTOLOGIN = "autologin";


    public EmpleadosDao(Context ctx) {
        super(ctx);
    }

    /**
     * Returns true when at least one row has both this legajo and this clave. Both values are
     * bound as query parameters, and the loop only sets the flag, so one match or several give the
     * same result.
     */
    public boolean isLogin(String legajo, String clave) {
        SQLiteDatabase bd = getReadableDatabase();
        Cursor cursor = bd
                .rawQuery("select * from empleados where legajo=? and clave=?",
                        new String[]{String.valueOf(legajo), String.valueOf(clave)});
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
        if (cursor != null)
            cursor.close();
        bd.close();
        return lin;
    }

    /**
     * Checks the password alone: true if any employee row has this clave, whatever its legajo.
     */
    public boolean isLogin(String clave) {
        SQLiteDatabase bd = getReadableDatabase();
        Cursor cursor = bd.rawQuery("select * from empleados where clave=?",
                new String[]{String.valueOf(clave)});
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
        if (cursor != null)
            cursor.close();
        bd.close();
        return lin;
    }

    /**
     * Reads columns 0 to 3 in the order getTable creates them (legajo, nombre, clave, autologin);
     * the cursor must already be on a row.
     */
    @Override
    public Empleados get(Cursor cursor) {
        Empleados emp=new Empleados();
        emp.setLegajo(cursor.getString(0));
        emp.setNombre(cursor.getString(1));
        emp.setClave(cursor.getString(2));
        emp.setAutologin(cursor.getInt(3));
        return emp;
    }

    /**
     * Loads every employee row, mapping each through get(Cursor); an empty table gives an empty
     * list, not null.
     */
    @Override
    public List<Empleados> list() {
        List<Empleados> lisr = new ArrayList<>();
        SQLiteDatabase bd = getReadableDatabase();
        Cursor cursor = bd.rawQuery("select * from empleados", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        lisr.add(get(cursor));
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
        return lisr;
    }


    /**
     * Fills an Empleados from the first row only; with an empty table it returns a fresh Empleados
     * on which no setter has been called.
     */
    public Empleados get() {
        SQLiteDatabase bd = getReadableDatabase();
        Cursor cursor = bd.rawQuery("select * from empleados", null);
        Empleados empleados = new Empleados();
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    empleados.setLegajo(cursor.getString(0));
                    empleados.setNombre(cursor.getString(1));
                    empleados.setClave(cursor.getString(2));
                    empleados.setAutologin(cursor.getInt(3));
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        bd.close();
        return empleados;
    }

    /**
     * Returns null for any id, so callers of the interface get no row from it; list(int) below
     * does the same.
     */
    @Override
    public Empleados get(int id) {
        return null;
    }

    @Override
    public List<Empleados> list(int id) {
        return null;
    }

    @Override
    public void insert(Empleados entity) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE, null, entity.getData());
        db.close();
    }

    /**
     * Rewrites the row whose legajo equals the entity's legajo with all values from getData; if no
     * row has that legajo, nothing changes.
     */
    @Override
    public void update(Empleados entity) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE, entity.getData(), KEY_ID + " = ?", new
                String[]{entity.getLegajo()});
        db.close();
    }

    /**
     * Deletes every row of the table; the entity argument is not read.
     */
    @Override
    public void deleteAll(Empleados entity) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE);
        db.close();
    }
    /**
     * legajo is the text primary key, so db.insert does not add a second row with a legajo already
     * stored. IF NOT EXISTS lets this statement run on every start without error.
     */
    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE
                + " (" + KEY_ID + " text PRIMARY KEY, "
                + KEY_NOMBRE + " text, "
                + KEY_CLAVE + " text,"
                + KEY_AUTOLOGIN + " int"
                + ");";
    }
}
