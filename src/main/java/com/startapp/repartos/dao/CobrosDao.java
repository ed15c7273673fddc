/*
 * Keeps a summary of collection totals in the empleadocobros table. insert adds a row, delete
 * empties the table, and get reads back only the first row, returning null when the table is
 * empty. Calling delete before insert keeps get reading the latest totals.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.EmpleadosCobros;

public class CobrosDao extends DaoBase {
        
        public CobrosDao(Context context) {
                super(context);
            }
        /**
         * Reads columns by position from select *, so the mapping holds only while the table's
         * columns run empleado, totalmorosos, totalmensual, totalcobrado, totalvendido.
         */
        public EmpleadosCobros get() {
                SQLiteDatabase db = this.getWritableDatabase();
                
                EmpleadosCobros retorno=new EmpleadosCobros();
                
            Cursor cursor = db.rawQuery("select * from empleadocobros", null);
  			 if(cursor!=null){
  				 try {
  					// On an empty table, moveToFirst leaves no current row, so getString(0) throws
  					// CursorIndexOutOfBoundsException; the catch below turns that into a null
  					// result.
  					cursor.moveToFirst();
                	retorno.setEmpleado(cursor.getString(0));
                	retorno.setTotalMorosos(cursor.getString(1));
                	retorno.setTotalMensual(cursor.getString(2));
                	retorno.setTotalCobro(cursor.getString(3));
 					retorno.setTotalvendido(cursor.getString(4));



  				 }
  				 	catch (CursorIndexOutOfBoundsException e) {
  					 retorno=null;}
  				 	finally {
  					 cursor.close();}
 				  
 			  }
                
 				db.close();
                return retorno;
        }
        
        public void delete() {
                SQLiteDatabase db = this.getWritableDatabase();
                db.execSQL("delete from empleadocobros");
                db.close();
        }
        /**
         * Stores all five totals as given without clearing earlier rows, which get would still
         * read first.
         */
        public void insert(EmpleadosCobros ob) {
                SQLiteDatabase db = this.getWritableDatabase();
                
            ContentValues values = new ContentValues();
            values.put("empleado", ob.getEmpleado());

            values.put("totalmorosos", ob.getTotalMorosos());
            values.put("totalmensual", ob.getTotalMensual());
            values.put("totalcobrado", ob.getTotalCobro());
            values.put("totalvendido", ob.getTotalvendido());
            db.insert("empleadocobros", null, values);
            db.close();

        }

}
