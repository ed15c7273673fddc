/*
 * Keeps the chosen printer as the only row of the "printer" table. insert clears the table before
 * writing, so a new printer replaces the old one. get() returns that row, or a Printer with id -1
 * when none is stored, and logs the stored address through RepartosApp.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Printer;
import com.startapp.repartos.ui.RepartosApp;

public class PrinterDao extends Dao {
    public static final String TABLE = "printer";
    public static final String KEY_ID   = "id";
    public static final String KEY_ADDRESS ="address ";
    public static final String KEY_NAME  ="name ";  

    public PrinterDao(Context ctx){
        super(ctx);
    }
      
    public Printer get(Cursor cursor){
        Printer ob =new Printer();
        ob.setId(cursor.getInt(0));
        ob.setAddress(cursor.getString(1));
        ob.setName(cursor.getString(2));
        return ob;
    }

  
    
    public void insert(Printer ob){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The id is written explicitly, so the stored row keeps the printer's own id rather than
        // taking an autoincrement value.
        values.put(KEY_ID, ob.getId());
        values.put(KEY_ADDRESS, ob.getAddress());
        values.put(KEY_NAME, ob.getName());
        // The delete runs before the insert, and the two are not in a transaction. If the insert
        // fails, the table is left empty.
        db.execSQL("delete from printer");
        db.insert(TABLE, null,values);
        db.close();
     
    }
    
    @Override
    public void deleteAll(){
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL("delete from printer");
        db.close();     
    }
       
    
    
    public Printer get(){
        SQLiteDatabase db=this.getReadableDatabase();
        Printer ob=new Printer();
        ob.setId(-1);
        // "limit 1" means the loop runs at most once. The id -1 placeholder survives only when the
        // table is empty.
        Cursor cursor = db.rawQuery("SELECT  * FROM printer limit 1",null);
        try {
            if (cursor != null){
                if (cursor.moveToFirst()){
                    do {
                        ob=get(cursor);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor!= null){cursor.close();}
        }
        db.close();
        RepartosApp.setLoge("DbPrinter-Address",ob.getAddress());
        return ob;
    }
    
     

    public static String getTable() {
        return "create table IF NOT EXISTS "+TABLE+" ("+KEY_ID+" integer PRIMARY KEY AUTOINCREMENT, "+KEY_ADDRESS+" text,"+KEY_NAME+" text);";
    }

}
