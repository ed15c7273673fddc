/*
 * Stores zonas as id and nombre pairs. The insert and delete methods open and close their own
 * handle, while the two reads map columns by position.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Zonas;

import java.util.ArrayList;
import java.util.List;

public class ZonasDao extends DaoBase {
	private static final String tabla = "zonas";
	private static String KeyId = "id";
	private static String KeyNombre = "nombre";
	
	public ZonasDao(Context context) {
		super(context);
	}
	
	
	/**
	 * The caller supplies the id instead of leaving it to the database.
	 */
	public void insert(Zonas ob){
		
		SQLiteDatabase dbh = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KeyId,ob.getId());
	    values.put(KeyNombre, ob.getNombre());	    
	    dbh.insert(tabla,null,values);
		dbh.close();
	}
	
	/**
	 * Removes every zona.
	 */
	public void delete() {
		SQLiteDatabase dbh = this.getWritableDatabase();
		dbh.execSQL("delete from "+tabla);
		dbh.close();
	}
	
	/**
	 * Looks up a zona by id with a bound parameter and reads the first row. The moveToFirst result
	 * is not checked before the columns are read.
	 */
	public Zonas getZona(int id){
		SQLiteDatabase dbh=this.getReadableDatabase();		 
		 Cursor cursor =dbh.query(tabla,new String[]{KeyId,KeyNombre},KeyId+"=?",new String[]{String.valueOf(id)},null,null,null,null);
		 if (cursor != null) {
		        cursor.moveToFirst();
		    }				
		 Zonas ob = new Zonas();
		 ob.setId(cursor.getInt(0));
		 ob.setNombre(cursor.getString(1));		 
		
		dbh.close();
		
		cursor.close();
		return ob;
		
	}

	/**
	 * Returns all zonas in cursor order, with id at column 0 and nombre at column 1, or an empty
	 * list when the table is empty.
	 */
	public List<Zonas> getZonas(){
		SQLiteDatabase dbh=this.getWritableDatabase();
		List<Zonas> lista = new ArrayList<Zonas>();
		String selectQuery = "SELECT  * FROM " + tabla;	
	    Cursor cursor = dbh.rawQuery(selectQuery, null);	    
	    if (cursor.moveToFirst()) {
	        do {
	        	Zonas ob = new Zonas();
	        	ob.setId( cursor.getInt(0));
		 		ob.setNombre(cursor.getString(1));		 			 		
		 		lista.add(ob);
	        } while (cursor.moveToNext());
	    }		
		cursor.close();
		dbh.close();
		return lista;
	}
	
}
