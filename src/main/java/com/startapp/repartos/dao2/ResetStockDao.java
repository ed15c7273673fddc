/*
 * Records per-client stock reset lines in reset_stock and flags the clients they touch for
 * resending. insert writes a whole batch in one transaction and updates each line's client in the
 * clientes table. getSync returns a client's lines that still have sincro 'N', and isReset reports
 * whether the client has any line at all. get(Cursor) reads columns by position in the order
 * getTable declares them.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ResetStock;

import java.util.ArrayList;
import java.util.List;

public class ResetStockDao extends Dao {
    public static final String TABLE = "reset_stock";
    public static final String KEY_ID = "id";
    public static final String KEY_CLIENTE = "cliente";
    public static final String KEY_PRODUCTO = "producto";
    public static final String KEY_CANTIDAD = "cantidad";
    public static final String KEY_FECHA = "fecha";
    public static final String KEY_SYNC = "sincro";

    public ResetStockDao(Context context) {
        super(context);
    }
    private ResetStock get(Cursor c){
        ResetStock reset=new ResetStock();
        reset.setId(c.getInt(0));
        reset.setCliente(c.getInt(1));
        reset.setProducto(c.getString(2));
        reset.setCantidad(c.getInt(3));
        reset.setFecha(c.getString(4));
        reset.setSincro(c.getString(5));
        return reset;
    }
    /**
     * For each line, inserts the row and then runs two updates on its client. The first sets
     * editar, reset and sincronizado='N' only when nuevo='N'. The second sets reset and
     * sincronizado for the client whatever nuevo holds. So a client with nuevo other than 'N' gets
     * reset but not editar. A client that appears in several lines is updated once per line with
     * the same values, and an empty list commits an empty transaction.
     */
    public void insert(List<ResetStock> list){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        for (ResetStock r:list) {
            db.insert(TABLE, null,r.getData());
            String sql="update clientes set editar='S',reset='S',sincronizado='N' " +
                    " where id="+r.getCliente()+" and nuevo='N'";
            db.execSQL(sql);
            sql="update clientes set reset='S',sincronizado='N' " +
                    " where id="+r.getCliente();
            db.execSQL(sql);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
    /**
     * Returns only this client's lines whose sincro is 'N', in cursor order, or an empty list.
     */
    public List<ResetStock> getSync(int cliente) {
        List<ResetStock> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql="select p.* from " +TABLE+" p" +
                " where p."+KEY_CLIENTE+"="+cliente+" and p."+KEY_SYNC+"='N'";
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
        return list;
    }
    /**
     * LIMIT 1 means at most one row is read, and any line counts whatever its sincro value.
     */
    public boolean isReset(int cliente) {
        List<ResetStock> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql="select p.* from " +TABLE+" p" +
                " where p."+KEY_CLIENTE+"="+cliente+" limit 1";
        Cursor c = db.rawQuery(sql,null);;
        boolean existe=false;
        try{
            if(c != null && c.moveToFirst()){
                do{
                    existe=true;
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return existe;
    }
    /**
     * Column order here must match the positions read in get(Cursor).
     */
    public static String getTable() {
        StringBuilder sB = new StringBuilder();
        sB.append("create table IF NOT EXISTS ").append(TABLE).append(" (");
        sB.append(KEY_ID).append(" integer PRIMARY KEY AUTOINCREMENT, ");
        sB.append(KEY_CLIENTE).append(" integer,");
        sB.append(KEY_PRODUCTO).append(" text,");
        sB.append(KEY_CANTIDAD).append(" integer,");
        sB.append(KEY_FECHA).append(" text,");
        sB.append(KEY_SYNC).append(" text" );
        sB.append(");");
        return sB.toString();
    }
}
