/*
 * Writes price rows, each keyed by product, price list and price, into the "precios" table. Only
 * insert and getTable do any work in this class. insert stores the values returned by
 * Precios.getData(), and getTable gives the create statement.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Precios;

import java.util.List;

public class PreciosDao extends Dao implements ActionDao<Precios> {
	
	public static final String TABLE = "precios";
	// Table column names
	public static final String KEY_PRODUCTO = "producto";
	public static final String KEY_LISTA = "lista";
	public static final String KEY_PRECIO = "precio";
	
	
	
	public PreciosDao(Context ctx){
		super(ctx);
	}


	@Override
	public void insert(Precios ob){
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert(TABLE, null,ob.getData());
		db.close();
	}


	@Override
	public void update(Precios ob) {
	}
	
	
	@Override
	public Precios get(Cursor cursor) {
		return null;
	}
	
	@Override
	public Precios get(int id) {
    	return (null);
	}
	
	@Override
	public List<Precios> list(int cliente) {
    	return (null);
	}

	@Override
	public List<Precios> list() {
		return null;
	}
	
		
	@Override
	public void deleteAll(Precios entity) {
       
	}

   
	public static String getTable() {
		// The primary key covers producto, lista and precio together, so one product in one list
		// may have several rows with different prices. Inserting an exact duplicate makes
		// SQLiteDatabase.insert return -1 without throwing.
		return "create table IF NOT EXISTS "+TABLE+"("+KEY_PRODUCTO+" text,"+KEY_LISTA+" int, "+KEY_PRECIO+" double, primary key("+KEY_PRODUCTO+","+KEY_LISTA+", "+KEY_PRECIO+"))";
	}


	
}
