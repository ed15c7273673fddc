/*
 * Maps rows of the talonarios_empleados table, which links an empleado text value to a talonario
 * id, to TalonariosEmpleados objects. Each query method opens the database from the base class,
 * walks a cursor through get(Cursor), closes cursor and database, and returns either a list or one
 * object whose id is -1 when nothing matched. Writes take their column values from the model's
 * getData(). getTable() supplies the CREATE statement, and the index-based reader depends on its
 * column order.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.TalonariosEmpleados;

import java.util.ArrayList;
import java.util.List;

public class TalonariosEmpleadosDao extends Dao
        implements ActionDao<TalonariosEmpleados> {

    public static final String TABLE = "talonarios_empleados";

    public static final String KEY_ID = "id";
    public static final String KEY_TALONARIO = "talonario";
    public static final String KEY_EMPLEADO = "empleado";

    public TalonariosEmpleadosDao(Context context) {
        super(context);
    }

    @Override
    public TalonariosEmpleados get(Cursor cursor) {
        TalonariosEmpleados talonariosEmpleados = new TalonariosEmpleados();
        talonariosEmpleados.setId(cursor.getInt(0));
        talonariosEmpleados.setEmpleado(cursor.getString(1));
        talonariosEmpleados.setTalonario(cursor.getInt(2));
        return talonariosEmpleados;
    }

    @Override
    public List<TalonariosEmpleados> list() {
        List<TalonariosEmpleados> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String query = "select * from " + TABLE;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        TalonariosEmpleados talonariosEmpleados = get(cursor);
                        list.add(talonariosEmpleados);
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

    @Override
    public TalonariosEmpleados get(int id) {
        TalonariosEmpleados talonariosEmpleados = new TalonariosEmpleados();
        talonariosEmpleados.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        String query = "select * from " + TABLE + " where "+KEY_ID +"=" + id ;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        talonariosEmpleados = get(cursor);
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
        return talonariosEmpleados;
    }
    /**
     * Finds the link whose talonario has the given tipo in the talonarios table; the tipo
     * condition is appended to the ON clause, which for an inner join filters the same as WHERE.
     * Selecting te.* keeps only this table's columns, so get(Cursor) reads them at the right
     * positions. When several talonarios share the tipo, the last row the cursor yields wins; no
     * match leaves the id -1 placeholder.
     */
    public TalonariosEmpleados get(String tipo ) {
        TalonariosEmpleados talonariosEmpleados = new TalonariosEmpleados();
        talonariosEmpleados.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        String query = "select te.* from talonarios t inner join " + TABLE+ "  te on(te."+KEY_TALONARIO +"=t.id)";
        query += "\n and t.tipo=?" ;
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(tipo)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        talonariosEmpleados = get(cursor);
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
        return talonariosEmpleados;
    }


    @Override
    public void insert(TalonariosEmpleados talonariosEmpleados) {
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, talonariosEmpleados.getData());
        db.close();
    }

    @Override
    public void update(TalonariosEmpleados talonariosEmpleados) {
        SQLiteDatabase db = getWritableDatabase();
        db.update(TABLE, talonariosEmpleados.getData(), KEY_ID + " = ?",
                new String[]{String.valueOf(talonariosEmpleados.getId())});
        db.close();
    }

    @Override
    public void deleteAll(TalonariosEmpleados _object) {
        SQLiteDatabase db = getWritableDatabase();
        String query = "delete from " + TABLE;
        db.execSQL(query);
        db.close();
    }

    public static String getTable() {
        String sql = "create table IF NOT EXISTS  " + TABLE + "(";
        // AUTOINCREMENT lets SQLite assign ids, so inserted rows need not carry one.
        sql += KEY_ID + " INTEGER primary key AUTOINCREMENT,";
        sql += KEY_EMPLEADO + " text,";
        sql += KEY_TALONARIO + " int";
        sql += ");";
        return sql;
    }

    @Override
    public List<TalonariosEmpleados> list(int _idcadena) {
        return null;
    }

}
