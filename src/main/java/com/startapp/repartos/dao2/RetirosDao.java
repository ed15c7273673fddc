/*
 * Stores retiros rows, each holding a producto, cantidad, fecha, vencimiento, cliente, prestamo
 * and a sync flag of 'N' or 'S'. getSumRetiros adds up synced quantities for a prestamo and
 * product. The list overloads filter by client, optionally by product or by an unsynced day.
 * Overloads that take an SQLiteDatabase leave opening and closing to the caller, while the others
 * open and close their own database. get(Cursor) reads columns by position in the order getTable
 * declares them.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Retiros;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RetirosDao extends Dao {
    public static final String TABLE = "retiros";
    public static final String KEY_ID = "id";
    /**
     * The value ends in a space. In the SQL built in this class that space falls just before the
     * next token, so the column is still named producto.
     */
    public static final String KEY_PRODUCTO = "producto ";
    public static final String KEY_CANTIDAD = "cantidad";
    public static final String KEY_FECHA = "fecha";
    public static final String KEY_VENC = "vencimiento";
    public static final String KEY_CLIENTE = "cliente";
    public static final String KEY_PRESTAMO = "prestamo";
    public static final String KEY_SYNC = "sync";

    public RetirosDao(Context context) {
        super(context);
    }
    /**
     * Positions 0 to 7 follow the column order in getTable.
     */
    public Retiros get(Cursor c){
        Retiros r=new Retiros();
        r.setId(c.getInt(0));
        r.setProducto(c.getString(1));
        r.setCantidad(c.getInt(2));
        r.setFecha(c.getString(3));
        r.setVencimiento(c.getString(4));
        r.setCliente(c.getInt(5));
        r.setPrestamo(c.getInt(6));
        r.setSync(c.getString(7));
        return r;
    }
    public void insert(Retiros r){
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null,r.getData());
        db.close();
    }
    /**
     * Sums cantidad only over rows already synced for this prestamo and product; for example,
     * synced rows of 5 and 3 give 8, and an unsynced row of 4 is left out. SUM yields NULL when no
     * rows match, which reads as 0. The caller's database stays open.
     */
    public int getSumRetiros(int prestamo,String producto,SQLiteDatabase db){
        int cantidad =0;
        String sql="select sum("+KEY_CANTIDAD+") from "+TABLE+" " +
                "where "+KEY_PRESTAMO+"="+prestamo+" and "+KEY_PRODUCTO+ " =? and sync='S'";
        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(producto)});
        try{
            if(c != null && c.moveToFirst()){
                do{
                    cantidad=c.getInt(0);
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        return cantidad;
    }
    /**
     * Returns this client's unsynced retiros for the calendar day of fecha. fecha goes through
     * Convert.toYMD and is compared as text, so stored fechas must use that same format.
     */
    public List<Retiros> list(int cliente, Date fecha){
        List<Retiros> list= new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from " +TABLE+
                " where "+KEY_CLIENTE+"="+cliente+" and "+KEY_FECHA+"='"+ Convert.toYMD(fecha)+"' and sync='N'";
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    list.add(get(c));
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return  list;
    }
    /**
     * Returns all of the client's retiros for the product, whatever their date or sync flag, using
     * the caller's open database.
     */
    public List<Retiros> list(int cliente, String producto, SQLiteDatabase db){
        List<Retiros> list= new ArrayList<>();
        String sql="select * from " +TABLE+
                " where "+KEY_CLIENTE+"="+cliente+" and "+KEY_PRODUCTO+" =?";
        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(producto)});
        try{
            if(c != null && c.moveToFirst()){
                do{
                    list.add(get(c));
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        return  list;
    }
    /**
     * Same filter as the overload above, but it opens and closes its own database.
     */
    public List<Retiros> list(int cliente, String producto){
        List<Retiros> list= new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from " +TABLE+
                " where "+KEY_CLIENTE+"="+cliente+" and "+KEY_PRODUCTO+" =?";
        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(producto)});
        try{
            if(c != null && c.moveToFirst()){
                do{
                    list.add(get(c));
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return  list;
    }
    /**
     * Returns every retiro for the client, whatever its product, date or flag, and leaves the
     * caller's database open.
     */
    public List<Retiros> list(int cliente, SQLiteDatabase db){
        List<Retiros> list= new ArrayList<>();
        String sql="select * from " +TABLE+
                " where "+KEY_CLIENTE+"="+cliente;
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    list.add(get(c));
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        return  list;
    }
    /**
     * Gives max(id)+1, or 1 on an empty table because a NULL max reads as 0. It uses its own
     * database; the overload below reads through the caller's.
     */
    public int nextId() {
        int id = 0;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select max(" + KEY_ID + ") from " + TABLE;
        Cursor c = db.rawQuery(sql, null);
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    id = c.getInt(0);
                } while (c.moveToNext());
            }
        } finally {
            try {
                c.close();
            } catch (Exception e) {
            }
        }
        db.close();
        return ++id;
    }
    /**
     * Reading through the caller's database lets the caller pick the id and insert it in the same
     * transaction.
     */
    public int nextId(SQLiteDatabase db) {
        int id = 0;
        String sql="select max("+KEY_ID+") from " + TABLE;
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    id = c.getInt(0);
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        return ++id;
    }
    /**
     * Column order here fixes the positions read in get(Cursor).
     */
    public static String getTable() {
        StringBuilder sB = new StringBuilder();
        sB.append("create table IF NOT EXISTS ").append(TABLE).append(" (");
        sB.append(KEY_ID).append(" integer PRIMARY KEY AUTOINCREMENT, ");
        sB.append(KEY_PRODUCTO ).append(" text,");
        sB.append(KEY_CANTIDAD).append(" integer,");
        sB.append(KEY_FECHA).append(" text,");
        sB.append(KEY_VENC).append(" text,");
        sB.append(KEY_CLIENTE).append(" integer,");
        sB.append(KEY_PRESTAMO).append(" integer,");
        sB.append(KEY_SYNC).append(" text" );
        sB.append(");");
        return sB.toString();
    }
}
