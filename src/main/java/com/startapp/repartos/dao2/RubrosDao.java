/*
 * Reads rubros rows from the local SQLite database and supplies the statement that creates their
 * table. Each query method opens a readable database, maps columns 0 and 1 of each cursor row to a
 * Rubros id and name, then closes the cursor and the database before returning, so callers get
 * plain objects with no open handles. Those column positions match the id-then-name order in the
 * create statement.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Rubros;

import java.util.ArrayList;
import java.util.List;

public class RubrosDao extends Dao {



    public static final String TABLE = "rubros";
    public RubrosDao(Context context) {
        super(context);
    }

    /**
     * Skips the row whose id is -1 and sorts by name; returns an empty list when no other rows
     * exist.
     */
    public List<Rubros> get(){
        SQLiteDatabase db = getReadableDatabase();
        List<Rubros> rubros = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT  * FROM rubros where id<>-1 order by nombre asc", null);
        if (cursor.moveToFirst()) {
            do {
                Rubros r = new Rubros();
                r.setId(cursor.getInt(0));
                r.setNombre(cursor.getString(1));
                rubros.add(r);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return rubros;
    }

    public List<Rubros> getRubrosLista(int idLista) {
        SQLiteDatabase db = getReadableDatabase();
        List<Rubros> rubros = new ArrayList<>();
        // Walks product to producto_rubro to subrubros to rubros, keeping only products that have
        // a Precios row for the given list, so a rubro appears once if any of its subrubros holds
        // a priced product.
        Cursor cursor = db.rawQuery("select distinct r.id,r.nombre from productos p " +
                " inner join producto_rubro pru on(p.id=pru.producto) " +
                " inner join subrubros sb on(pru.rubro=sb.id)" +
                " inner join rubros r on(sb.rubro=r.id) " +
                " inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+idLista+" order by r.id", null);
        if (cursor.moveToFirst()) {
            do {
                Rubros r = new Rubros();
                r.setId(cursor.getInt(0));
                r.setNombre(cursor.getString(1));
                rubros.add(r);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return rubros;
    }
    /**
     * Returns null when no row has this id; id is the primary key, so the loop sees at most one
     * row.
     */
    public Rubros get(int id){
        SQLiteDatabase db = getReadableDatabase();
        Rubros r = null;
        Cursor cursor = db.rawQuery("SELECT  * FROM rubros where id="+id, null);
        if (cursor.moveToFirst()) {
            do {
                r = new Rubros();
                r.setId(cursor.getInt(0));
                r.setNombre(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return r;
    }

    public static String getTable() {
        String table = " CREATE TABLE IF NOT EXISTS " + TABLE + "(" +
                "id integer PRIMARY KEY," +
                "nombre text);";
        return table;
    }
}
