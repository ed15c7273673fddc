/*
 * Writes records to the sync table and can empty it; each call opens its own handle and closes it.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Sync;

public class SyncDao extends DaoBase {	
	
	public SyncDao(Context context) {
	     super(context);
	}
	
	
	/**
	 * Copies the eight model fields into columns of the same meaning. The id of the new row is not
	 * returned.
	 */
	public void insert(Sync ob){
		SQLiteDatabase dbh = this.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		values.put("venta",ob.getIdVenta());
	    values.put("datos", ob.getDatos());
	    values.put("device",ob.getDevice());
	    values.put("empresa",ob.getEmpresa());
	    values.put("tipo",ob.getTipo());
	    values.put("user",ob.getUser());
	    values.put("pwd",ob.getPass());
	    values.put("estado",ob.getEstado());
	    dbh.insert("sync",null,values);
		dbh.close();
	}
	
	
	/**
	 * Removes every row in sync, not only those already sent.
	 */
	public void delete(){
	    SQLiteDatabase dbh =this.getWritableDatabase();	    
	    dbh.execSQL("delete from sync");
	    dbh.close();
	}

}
