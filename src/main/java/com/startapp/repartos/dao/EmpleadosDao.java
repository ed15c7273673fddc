/*
 * Keeps employee records (legajo, nombre, clave, autologin) in the empleados table and checks a
 * legajo/clave pair against them. The column names sit in static fields shared by insert, update,
 * isLogin and both get methods, so a name changed there applies to all of them. get() opens and
 * closes its own handle, while get(SQLiteDatabase) reads through a handle the caller passes in and
 * leaves it open. Both get methods read only the first row of the table.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Empleados;

public class EmpleadosDao extends DaoBase {
    public  EmpleadosDao(Context context) {
        super(context);
    }
    private static final String tabla="empleados";
    private static String Keylegajo="legajo";
    private static String KeyNombre="nombre";
    private static String KeyClave="clave";




    public void insert(Empleados ob){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put( Keylegajo,ob.getLegajo());
        registro.put(KeyNombre,ob.getNombre());
        registro.put(KeyClave,ob.getClave());
        registro.put("autologin",ob.getAutologin());
        mascotaDB.insert(tabla, null, registro);
        mascotaDB.close();
    }
    /**
     * The result is true as soon as one row matches both the legajo and the clave; only the
     * existence of that row decides it.
     */
    public boolean isLogin(String usuario,String clave){
        SQLiteDatabase db = this.getWritableDatabase();

        // Null arguments become the text "null" through String.valueOf, so they match no ordinary
        // row.
        Cursor cursor = db.rawQuery("Select " + Keylegajo + " from " + tabla +
                " where " + Keylegajo + "=?" + " and " + KeyClave + "=?",
                new String[]{String.valueOf(usuario), String.valueOf(clave)});

        boolean login = false;
        if (cursor.moveToFirst()) {
            cursor.getString(0);
            login = true;

        }
        cursor.close();
        db.close();
        return login;

    }

    /**
     * Removes every employee row.
     */
    public void delete(){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        mascotaDB.execSQL("delete from empleados");
        mascotaDB.close();
    }


    /**
     * legajo is both written and used as the key, so this method cannot change an employee's
     * legajo; a record whose legajo is not stored is left unchanged.
     */
    public void update(Empleados ob){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put( Keylegajo,ob.getLegajo());
        registro.put(KeyNombre,ob.getNombre());
        registro.put(KeyClave,ob.getClave());
        registro.put("autologin",ob.getAutologin());
        mascotaDB.update(tabla, registro, Keylegajo + " = ?", new String[]{ob.getLegajo()});
        mascotaDB.close();
    }
    /**
     * With an empty table this returns an Empleados with no field set, not null.
     */
    public Empleados get(){
        SQLiteDatabase db = this.getReadableDatabase();
        String sql="Select "+Keylegajo+","+KeyNombre+","+KeyClave+",autologin from "+tabla;
        Cursor c= db.rawQuery(sql, null);
        Empleados ob=new Empleados();
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    ob.setLegajo(c.getString(0));
                    ob.setNombre(c.getString(1));
                    ob.setClave(c.getString(2));

                    // autologin is read as an int from column 3, the fourth name in the select
                    // list.
                    ob.setAutologin(c.getInt(3));
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return ob;
    }
    /**
     * Same query and mapping as get(); the cursor is closed here but db stays open because the
     * caller owns it.
     */
    public Empleados get(SQLiteDatabase db){
        String sql="Select "+Keylegajo+","+KeyNombre+","+KeyClave+",autologin from "+tabla;
        Cursor c= db.rawQuery(sql, null);
        Empleados ob=new Empleados();
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    ob.setLegajo(c.getString(0));
                    ob.setNombre(c.getString(1));
                    ob.setClave(c.getString(2));

                    ob.setAutologin(c.getInt(3));
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return ob;
    }

}
