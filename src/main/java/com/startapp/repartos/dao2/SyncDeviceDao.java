/*
 * Stores sync records, each a header row in sync_device plus its device rows in items_sync_device,
 * written together. nextId works out the next header id from the highest one stored, and getTable
 * gives the header table's DDL.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ItemSyncDevice;
import com.startapp.repartos.model.SyncDevice;

public class SyncDeviceDao extends Dao{

	public static final String TABLE="sync_device";
	public static final String KEY_ID="id";
	public static final String KEY_FECHA="fecha";
	public static final String KEY_EMPLEADO="empleado";
	public static final String KEY_DEVICE="device";
	public static final String KEY_VENDIDO="vendido";
	public static final String KEY_COBRADO="cobrado";

	public SyncDeviceDao(Context context) {
		super(context);

	}

	/**
	 * Writes the header and every device item inside one transaction, so they are committed
	 * together.
	 */
	public void insert(SyncDevice syncDevice) {
		SQLiteDatabase db=getWritableDatabase();
		db.beginTransaction();
		db.insert(TABLE, null, syncDevice.getData());	
		for (ItemSyncDevice item : syncDevice.getDevices()) {
			db.insert("items_sync_device", null, item.getData());	
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		if(db!=null) db.close();
	}

	/**
	 * Opens and closes its own database. The loop leaves id at the last row's max(id), so it
	 * returns that value plus one.
	 */
	public int nextId(){
		int id=0;
		SQLiteDatabase db=getReadableDatabase();
		Cursor c=db.rawQuery("select max(id) from "+TABLE, null);
		try { if(c!=null)if(c.moveToFirst()){
			do{
				id=c.getInt(0);
			}while(c.moveToNext()); 
		} 
		}finally { 
			if(c!=null)c.close(); 
		} 

		if(db!=null) db.close();
		return id+1;
	}


	public static String getTable(){
		String tabla= "create table IF NOT EXISTS "+TABLE+" ("+KEY_ID+" INTEGER primary key AUTOINCREMENT , "+KEY_FECHA+" text,"+KEY_EMPLEADO+" text,"+KEY_DEVICE+" text,"+KEY_VENDIDO+" text,"+KEY_COBRADO+" text);";
		return tabla;
	}

}
