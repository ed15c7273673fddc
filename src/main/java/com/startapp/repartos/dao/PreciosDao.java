/*
 * Stores prices in the precios table, one row per product and list holding its price. insert adds
 * one row and delete clears every row, each on a handle it opens and closes.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Precios;

public class PreciosDao extends DaoBase {
    public  PreciosDao(Context context) {
        super(context);
    }
    private static final String tabla="precios";
    private static String KeyProd="producto";
    private static String KeyLista="lista";
    private static String KeyPrecio="precio";



    /**
     * Each call adds a row, so inserting the same product and list twice stores two rows unless
     * the table's schema prevents it.
     */
    public void insert(Precios ob){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put( KeyProd,ob.getProducto());
        registro.put(KeyLista,ob.getLista());
        registro.put(KeyPrecio,ob.getPrecio());

        mascotaDB.insert(tabla, null, registro);
        mascotaDB.close();
    }
    public void delete(){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        mascotaDB.execSQL("delete from "+tabla);
        mascotaDB.close();
    }
}
