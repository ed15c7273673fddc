/*
 * Stores retenciones rows, each with a fecha, cliente, numero and importe. insert, delete and
 * nextId work on a database the caller supplies and leave it open, so they can share the caller's
 * transaction. get(int) opens and closes its own database. The id column has no AUTOINCREMENT, and
 * nextId supplies max(id)+1 for new rows.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Retenciones;

public class RetencionesDao extends Dao {
    public static final String TABLE = "retenciones";
    public static final String KEY_ID = "id";
    public static final String KEY_FECHA = "fecha";
    public static final String KEY_CLIENTE = "cliente";
    public static final String KEY_NUMERO = "numero";
    public static final String KEY_IMPORTE = "importe";
    public RetencionesDao(Context context) {
        super(context);
    }
    public void insert(Retenciones entity,SQLiteDatabase db) {
        db.insert(TABLE, null,entity.getData());
    }
    public void delete(Retenciones entity, SQLiteDatabase db) {
        db.execSQL("delete from " + TABLE+" where "+KEY_ID+"="+entity.getId());
    }
    public Retenciones get(Cursor c) {
        Retenciones retenciones=new Retenciones();
        retenciones.setId(c.getInt(0));
        retenciones.setFecha(c.getString(1));
        retenciones.setCliente(c.getInt(2));
        retenciones.setNumero(c.getString(3));
        retenciones.setImporte(c.getDouble(4));
        return retenciones;
    }
    /**
     * Returns null when no row has this id. Because id is the primary key, at most one row
     * matches.
     */
    public Retenciones get(int id) {
        Retenciones retenciones=null;
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from " + TABLE+" where "+KEY_ID+"="+id+" order by "+KEY_ID+" asc";
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    retenciones=get(c);
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return retenciones;
    }
    /**
     * max(id) is NULL on an empty table and reads as 0, so the first id is 1; a table whose
     * highest id is 41 gives 42. Reading it through the caller's database lets the caller take the
     * id and insert it inside one transaction.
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
     * id is declared as INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the SQLite rowid.
     */
    public static String getTable() {
        StringBuilder sB = new StringBuilder();
        sB.append("create table IF NOT EXISTS ").append(TABLE).append(" (");
        sB.append(KEY_ID).append(" integer PRIMARY KEY , ");
        sB.append(KEY_FECHA).append(" text,");
        sB.append(KEY_CLIENTE).append(" integer,");
        sB.append(KEY_NUMERO).append(" text,");
        sB.append(KEY_IMPORTE).append(" double");
        sB.append(");");
        return sB.toString();
    }
}
