/*
 * Records batches in the lotes table: id_lote, fecha, venta and estado. insert writes all four,
 * update changes only estado for the row with the same id_lote, and delete empties the table. Each
 * method opens and closes its own handle.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Lotes;

public class LotesDao extends DaoBase {
    public  LotesDao(Context context) {
        super(context);
    }
    private static final String tabla="lotes";
    private static String KeyIdLote="id_lote";
    private static String KeyFecha="fecha";
    private static String KeyVenta="venta";
    private static String KeyEstado="estado";


    public void insert(Lotes ob){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put( KeyIdLote,ob.getIdLote());
        // fecha is stored as the text of its toString(), so a null fecha throws here before
        // anything is written.
        registro.put(KeyFecha,ob.getFecha().toString());
        registro.put(KeyVenta,ob.getVenta());
        registro.put(KeyEstado,ob.getEstado());

        mascotaDB.insert(tabla, null, registro);
        mascotaDB.close();
    }
    /**
     * Only estado is written; fecha and venta keep their stored values, and an id_lote with no row
     * changes nothing.
     */
    public void update(Lotes ob){
        SQLiteDatabase mascotaDB = this.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put(KeyEstado,ob.getEstado());


        mascotaDB.update(tabla, registro, KeyIdLote + " = ?", new String[]{String.valueOf(ob.getIdLote())});
        mascotaDB.close();
    }
    public void delete(){
        SQLiteDatabase db = getWritableDatabase();
        // An empty where clause adds no WHERE to the statement, so every row is deleted.
        db.delete(tabla,"",null);
        db.close();

    }
}
