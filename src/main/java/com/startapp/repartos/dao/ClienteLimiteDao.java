/*
 * Stores per-client limits in cliente_limite: insert adds a cliente and limite pair, delete clears
 * the whole table, and get looks up one client through a bound parameter. Each call opens and
 * closes its own database.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ClienteLimite;

public class ClienteLimiteDao extends DaoBase{

	public ClienteLimiteDao(Context context) {
		super(context);
		
	}
	
	public void insert(ClienteLimite ob){
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("cliente", ob.getCliente());
		values.put("limite", ob.getLimite());
		db.insert("cliente_limite", null, values);

		db.close(); // Closing database connection
	}
	
	public void delete(){
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from cliente_limite");
		db.close(); // Closing database connection 
	}
	
	/**
	 * When no row matches, the result is a new ClienteLimite whose fields were never set, not
	 * null; with several rows for one client, only the first is used.
	 */
	public ClienteLimite get(int cliente){
		
		SQLiteDatabase db = this.getReadableDatabase();
		// Only cliente and limite are selected, so indexes 0 and 1 refer to them whatever other
		// columns the table has.
		Cursor cursor = db.query("cliente_limite", new String[] { 
				"cliente", "limite" }, "cliente=?",
				new String[] {String.valueOf(cliente)}, null, null, null, null);
		ClienteLimite ob=new ClienteLimite();
		try{
		if (cursor != null){
			if(cursor.moveToFirst()){
				ob.setCliente(cursor.getInt(0));
				ob.setLimite(cursor.getDouble(1));
			}
		}
		db.close();
		
		}finally{
			if(cursor!=null){
				cursor.close();
			}
			db.close();
		}
		return ob;
	}

}
