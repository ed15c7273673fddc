/*
 * Stores the licence record in the licencias table, handled as a single row. update replaces
 * whatever rows exist, updateIp rewrites ip on every row, and both get methods read only the first
 * row. Reads go by column position: 0 id, 1 codigo, 2 valor, 3 empresa, 4 ip, 5 fecha as a long, 6
 * conf. get() opens and closes its own handle, while get(SQLiteDatabase) uses the caller's handle
 * and leaves it open.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.ui.RepartosApp;

public class LicenciasDao extends DaoBase {
    public LicenciasDao(Context ctx) {
        super(ctx);
    }


    /**
     * Unlike update, this adds a row without clearing the table first.
     */
    public void insert(Licencias ob) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put("codigo", ob.getCodigo());
        registro.put("valor", ob.getValor());
        registro.put("empresa", ob.getEmpresa());
        registro.put("ip",ob.getIp());
        registro.put("fecha",ob.getFecha());
        registro.put("conf",ob.getConfiguraciones());

        // Passes the row's contents to RepartosApp.setLoge under the tag "Licencia" before
        // writing.
        RepartosApp.setLoge("Licencia",registro.toString());

        db.insert("licencias", null, registro);
        db.close();
    }

    /**
     * Clears the table and then inserts, so afterwards it holds exactly one row, this one; the id
     * column is not written.
     */
    public void update(Licencias ob){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put("codigo", ob.getCodigo());
        registro.put("valor", ob.getValor());
        registro.put("empresa", ob.getEmpresa());
        registro.put("ip",ob.getIp());
        registro.put("fecha",ob.getFecha());
        registro.put("conf",ob.getConfiguraciones());
        db.execSQL("delete from licencias");
        db.insert("licencias", null, registro);
        db.close();
    }


    /**
     * No where clause, so every row receives the new ip; a null ip is stored as the text "null".
     */
    public void updateIp(String ip){
        SQLiteDatabase db = this.getWritableDatabase();
        String sql="update licencias set ip=?";
        db.execSQL(sql, new Object[]{String.valueOf(ip)});
        db.close();
    }


    public void delete(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from licencias");
        db.close();
    }
    /**
     * The id -1 marks "no licence stored". Empty strings in empresa, valor and configuraciones let
     * callers read them without null checks; codigo, ip and fecha get no preset.
     */
    public Licencias get(){
        Licencias ob=new Licencias();
        ob.setId(-1);
        ob.setEmpresa("");
        ob.setValor("");
        ob.setConfiguraciones("");
        SQLiteDatabase db = this.getReadableDatabase();
        String sql="select * from licencias";
        Cursor c=null;
        try {
            c = db.rawQuery(sql, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    ob.setId(c.getInt(0));
                    ob.setCodigo(c.getString(1));
                    ob.setValor(c.getString(2));
                    ob.setEmpresa(c.getString(3));
                    ob.setIp(c.getString(4));
                    // fecha is read as a long, matching the long that insert stores.
                    ob.setFecha(c.getLong(5));
                    ob.setConfiguraciones(c.getString(6));
                }
            }
        }finally {
            if(c!=null)c.close();
        }
        db.close();
        return ob;
    }
    /**
     * Same query and mapping as get(), but configuraciones is not preset to an empty string, and
     * db is left open for the caller.
     */
    public Licencias get(SQLiteDatabase db){
        Licencias ob=new Licencias();
        ob.setId(-1);
        ob.setEmpresa("");
        ob.setValor("");
        String sql="select * from licencias";
        Cursor c=null;
        try {
            c = db.rawQuery(sql, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    ob.setId(c.getInt(0));
                    ob.setCodigo(c.getString(1));
                    ob.setValor(c.getString(2));
                    ob.setEmpresa(c.getString(3));
                    ob.setIp(c.getString(4));
                    ob.setFecha(c.getLong(5));
                    ob.setConfiguraciones(c.getString(6));
                }
            }
        }finally {
            if(c!=null)c.close();
        }
        return ob;
    }
}
