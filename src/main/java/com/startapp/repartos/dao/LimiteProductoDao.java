/*
 * Stores a quantity limit for each client/product pair in limite_producto. insert and both delete
 * methods open and close their own handle. get answers whether a pair has a limit. It does not
 * check moveToFirst and relies on the read from an empty cursor throwing
 * CursorIndexOutOfBoundsException, which it catches to return null. When a row exists, its values
 * replace the preset cantidad of -1.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.LimiteProducto;

public class LimiteProductoDao extends DaoBase{
    private String table="limite_producto";
    public LimiteProductoDao(Context ctx) {
        super(ctx);
    }

    public void insert(LimiteProducto ob){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put("cliente",ob.getCliente());
        registro.put("producto",ob.getProducto());
        registro.put("cantidad",ob.getCantidad());
        db.insert(table,null,registro);
        db.close();
    }
    /**
     * Returns the first row for the pair, or null when there is none.
     */
    public LimiteProducto get(String cliente, String producto){
        SQLiteDatabase db=this.getWritableDatabase();
        LimiteProducto ob = new LimiteProducto();
        ob.setCantidad(-1);
        String sql="select * from "+table+" where cliente=? and producto=?";
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(cliente), String.valueOf(producto)});
        try {
            if (c != null) {
                // The result of moveToFirst is ignored; on an empty cursor the getInt(0) below
                // throws, and that is what the catch turns into null.
                c.moveToFirst();
                {
                    ob.setId(c.getInt(0));
                    ob.setCliente(c.getString(1));
                    ob.setProducto(c.getString(2));
                    // cantidad is read as a double from column 3.
                    ob.setCantidad(c.getDouble(3));
                }
            }
        }catch (CursorIndexOutOfBoundsException ex){
            // no matching row: the cursor is empty and null is returned
            ob = null;
        }finally {
            if (c != null) c.close();
        }
        db.close();
        return ob;
    }
    /**
     * Removes the limits of every client.
     */
    public void deleteAll(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from "+table);
        db.close();
    }
    /**
     * Removes every limit belonging to one client, for all its products.
     */
    public void delete(String cliente){
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL("delete from "+table+" where cliente=?", new Object[]{cliente});
        db.close();
    }
}
