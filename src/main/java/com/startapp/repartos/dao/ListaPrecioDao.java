/*
 * Stores price lists, each an id and a nombre, in the listaprecio table. insert writes the id
 * given by the caller rather than leaving it to the table. list and getListas both turn every row
 * into a ListaPrecio: list orders by id and closes its cursor in a finally block, while getListas
 * gives no ordering. Each method opens and closes its own handle.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ListaPrecio;

import java.util.ArrayList;
import java.util.List;

public class ListaPrecioDao extends DaoBase {
    public  ListaPrecioDao(Context context) {
        super(context);
    }
    private static final String tabla="listaprecio";
    private static String KeyId="id";
    private static String KeyNombre="nombre";


    public void insert(ListaPrecio ob){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        // The id comes from ob, so the caller decides it.
        registro.put( KeyId,ob.getId());
        registro.put(KeyNombre,ob.getNombre());
        mascotaDB.insert(tabla, null, registro);
        mascotaDB.close();
    }
    /**
     * Removes every price list.
     */
    public void delete(){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        mascotaDB.execSQL("delete from "+tabla);
        mascotaDB.close();
    }
    /**
     * Rows stored with ids 3, 1, 2 come back as 1, 2, 3 because of the order by id asc.
     */
    public List<ListaPrecio> list(){
        List<ListaPrecio> listaPrecios=new ArrayList<ListaPrecio>();
        SQLiteDatabase db = this.getReadableDatabase();
        String sql="select * from "+tabla+" order by "+KeyId+" asc";
        Cursor c= db.rawQuery(sql, null);
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do{
                        ListaPrecio lista=new ListaPrecio();
                        lista.setId(c.getInt(0));
                        lista.setNombre(c.getString(1));

                        listaPrecios.add(lista);
                    }while (c.moveToNext());
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return listaPrecios;
    }

    /**
     * Same mapping as list but with no ORDER BY, so the row order is whatever SQLite returns.
     */
    public List<ListaPrecio> getListas() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<ListaPrecio> lista = new ArrayList<ListaPrecio>();
        Cursor cursor = db.rawQuery("SELECT  * FROM listaprecio", null);
        if (cursor.moveToFirst()) {
            do {
                ListaPrecio lp=new ListaPrecio();
                lp.setId(cursor.getInt(0));
                lp.setNombre(cursor.getString(1));
                lista.add(lp);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return lista;
    }
}
