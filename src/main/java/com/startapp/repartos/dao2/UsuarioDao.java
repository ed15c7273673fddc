/*
 * Keeps a user record (nombre, clave, token) in the usuario table and reads it back. update()
 * replaces the whole table with one row inside a transaction, get() returns the first stored row
 * or a placeholder with id -1, and delete() empties the table. Each call opens and closes its own
 * database connection.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Usuario;

public class UsuarioDao extends Dao {

    public static final String TABLE = "usuario";

    public static final String KEY_ID = "id";
    public static final String KEY_USER = "nombre";
    public static final String KEY_PASS = "clave";
    public static final String KEY_TOKEN = "token";


    public UsuarioDao(Context ctx) {
        super(ctx);
    }

    /**
     * Positions follow getTable(): id, nombre, clave, token.
     */
    private Usuario get(Cursor cursor) {
        Usuario usuario = new Usuario();
        usuario.setId(cursor.getInt(0));
        usuario.setUsuario(cursor.getString(1));
        usuario.setClave(cursor.getString(2));
        usuario.setToken(cursor.getString(3));
        return usuario;
    }

    /**
     * Adds a row without clearing existing ones; get() returns whichever row the cursor yields
     * first.
     */
    public void insert(Usuario ob) {
        ContentValues values = new ContentValues();
        values.put(UsuarioDao.KEY_USER, ob.getUsuario());
        values.put(UsuarioDao.KEY_TOKEN, ob.getToken());
        values.put(UsuarioDao.KEY_PASS, ob.getClave());
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, values);
        db.close();

    }

    /**
     * The delete and the insert commit together, leaving exactly one row in the table.
     */
    public void update(Usuario ob) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        db.execSQL("delete from " + UsuarioDao.TABLE);
        ContentValues values = new ContentValues();
        values.put(UsuarioDao.KEY_USER, ob.getUsuario());
        values.put(UsuarioDao.KEY_TOKEN, ob.getToken());
        values.put(UsuarioDao.KEY_PASS, ob.getClave());
        db.insert(TABLE, null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Empties the table, after which get() returns the id -1 placeholder.
     */
    public void delete(){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        db.execSQL("delete from " + UsuarioDao.TABLE);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
    /**
     * An id of -1 signals that no user is stored.
     */
    public Usuario get()  {
        Usuario usuario = new Usuario();
        usuario.setId(-1);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    usuario =  get(cursor);
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return usuario;
    }
    public static String getTable() {
        String sql = "create table  IF NOT EXISTS " + UsuarioDao.TABLE + "(";
        sql += UsuarioDao.KEY_ID + " INTEGER primary key AUTOINCREMENT,";
        sql +=  UsuarioDao.KEY_USER + " text, ";
        sql +=  UsuarioDao.KEY_PASS + " text,";
        sql +=  UsuarioDao.KEY_TOKEN + " text";
        sql += ");";
        return sql;
    }
}
