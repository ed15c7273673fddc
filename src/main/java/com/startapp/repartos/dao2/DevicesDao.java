/*
 * Keeps device records (current, previus, sync) in the devices table and maps its rows to Devices
 * objects through get(Cursor), which reads columns by position. update replaces the whole table
 * with one record inside a transaction, and listnSync returns at most one record whose sync is
 * 'N'. Each method opens and closes its own connection.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Devices;

import java.util.ArrayList;
import java.util.List;

public class DevicesDao extends Dao {

    public static final String KEY_ID = "id";
    public static final String KEY_CURRENT = "current";/*device actual*/
    public static final String KEY_PREVIUS = "previus";/*device previus*/
    public static final String KEY_SYNC = "sync";


    public static final String TABLE = "devices";


    public DevicesDao(Context context) {
        super(context);
    }

    public static String getTable() {
        String query="create table IF NOT EXISTS "+TABLE+ " (" +
                "id integer PRIMARY KEY AUTOINCREMENT, " +
                "current text," +
                "previus text," +
                "sync text);";

        return query;
    }



    public void insert(Devices ob) {
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, ob.getData());
        db.close();
    }

    public void delete() {
        SQLiteDatabase db = getWritableDatabase();

        db.execSQL("delete from "+TABLE);
        db.close();
    }
    /**
     * The delete and the insert share one transaction, so on commit the table holds only the new
     * record. An exception ends the transaction without marking it successful, which rolls back
     * the delete; the exception is then printed and not rethrown.
     */
    public void update(Devices devices) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                db.execSQL("delete from "+TABLE);
                db.insert(TABLE, null, devices.getData());
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }catch (Exception e)
        {e.printStackTrace();}

    }

    /**
     * Indexes 0 to 3 follow the column order in getTable: id, current, previus, sync.
     */
    public Devices get(Cursor ob) {
        Devices devices=new Devices();

        devices.setId(ob.getInt(0));
        devices.setCurrent(ob.getString(1));

        devices.setPrevius(ob.getString(2));
        devices.setSync(ob.getString(3));

        return devices;
    }

    public List<Devices> list() {
        List<Devices> lista = new ArrayList<Devices>();
        String selectQuery = "select * from " + TABLE + " order by id asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor != null )
            if (cursor.moveToFirst()) {
                do {
                    lista.add(get(cursor));
                } while (cursor.moveToNext());
            }
        }finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return lista;
    }
    /**
     * The limit 1 means the list has zero or one element, no matter how many rows have sync 'N'.
     */
    public List<Devices> listnSync() {
        List<Devices> lista = new ArrayList<Devices>();
        String selectQuery = "select * from " + TABLE +     " where sync='N' limit 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor != null )
            if (cursor.moveToFirst()) {
                do {
                    lista.add(get(cursor));
                } while (cursor.moveToNext());
            }
        }finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return lista;
    }

}
