/*
 * Stores key/value settings as rows of the conf table, each holding an id, a clave and a valor.
 * Every method opens its own database handle from the base class and closes it before returning,
 * so calls need no set-up and share no open connection. Reads map columns by position (0 id, 1
 * clave, 2 valor), so both get methods depend on that column order in the table. Lookups by key
 * return a Conf with id -1 instead of null when nothing matches.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Conf;

import java.util.ArrayList;
import java.util.List;

public class ConfDao extends DaoBase {
    public  ConfDao(Context context) {
        super(context);
    }
    private static final String tabla="conf";

    /**
     * Only clave and valor are written; the id is not set here.
     */
    public void insert(Conf ob){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put("clave", ob.getClave());
        registro.put("valor", ob.getValor());
        mascotaDB.insert(tabla, null, registro);
        mascotaDB.close();
    }
    /**
     * Removes every settings row in one statement.
     */
    public void deleteAll(){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();

        mascotaDB.execSQL("delete from conf");
        mascotaDB.close();
    }
    /**
     * The row is matched by id alone, so ob must carry an id read back through get; with id -1, or
     * an id not in the table, no row changes.
     */
    public void update(Conf ob){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();

        ContentValues registro = new ContentValues();
        registro.put("clave", ob.getClave());
        registro.put("valor", ob.getValor());
        mascotaDB.update(tabla, registro, "id = ?", new String[]{String.valueOf(ob.getId())});
        mascotaDB.close();

    }

    /**
     * Every row becomes one Conf; an empty table gives an empty list, not null.
     */
    public List<Conf> get(){
        SQLiteDatabase db = this.getReadableDatabase();
        List<Conf> lista = new ArrayList<Conf>();
        Cursor cursor = db.rawQuery("SELECT  * FROM conf", null);
        if (cursor.moveToFirst()) {
            do {
                Conf ob = new Conf();
                ob.setId(cursor.getInt(0));
                ob.setClave(cursor.getString(1));
                ob.setValor(cursor.getString(2));
                lista.add(ob);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return lista;
    }
    /**
     * Preset id -1 marks "not found": with no matching row this Conf is returned unchanged.
     */
    public Conf get(String clave){
        SQLiteDatabase db = this.getWritableDatabase();
        Conf ob=new Conf();
        ob.setId(-1);

        // String.valueOf on a null key yields the text "null", so a null clave searches for that
        // literal text.
        Cursor cursor = db.rawQuery("SELECT  * FROM conf where clave=?", new String[]{String.valueOf(clave)});
        if (cursor.moveToFirst()) {
            // Each pass replaces ob, so if several rows share the key the last row read is
            // returned.
            do {
                ob=new Conf();
                ob.setId(cursor.getInt(0));
                ob.setClave(cursor.getString(1));
                ob.setValor(cursor.getString(2));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ob;
    }



}
