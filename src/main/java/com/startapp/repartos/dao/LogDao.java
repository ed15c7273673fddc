/*
 * Stores GPS/status entries in the logs table through TrackerDao instead of DaoBase, so it works
 * on whichever database TrackerDao opens. getTable supplies the CREATE TABLE text, and insert and
 * delete each open and close a handle. delete runs inside a transaction that commits only because
 * setTransactionSuccessful is called before endTransaction.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.dao2.TrackerDao;
import com.startapp.repartos.model.Log;

public class LogDao extends TrackerDao{
	public LogDao(Context ctx) {
		super(ctx);
	}

	public static final String TABLE="logs";
	public static final String KEY_ID="id";
	public static final String KEY_GPS="gps";
	public static final String KEY_STATUS="status";
	
	public void insert(Log ob){
		ContentValues registro=new ContentValues();
		
		registro.put(KEY_GPS,ob.getGps());
		registro.put(KEY_STATUS,ob.getStatus());
		
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert(TABLE,null,registro);
		db.close();
	}
	
	public void delete(){
		SQLiteDatabase db=this.getWritableDatabase();
		db.beginTransaction();
		db.execSQL("delete from "+TABLE);
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
	}
	
	/**
	 * Produces "create table IF NOT EXISTS  logs(id INTEGER primary key AUTOINCREMENT,gps
	 * text,status text);"; the extra spaces do not matter to SQL.
	 */
	public static String getTable(){
		StringBuilder sql=new StringBuilder();
		sql.append("create table");
        sql.append(" IF NOT EXISTS  " );
        sql.append(TABLE);
		sql.append("(");
		sql.append(KEY_ID);
		sql.append(" INTEGER primary key AUTOINCREMENT,");
		sql.append(KEY_GPS);
		sql.append(" text,");
		sql.append(KEY_STATUS);
		sql.append(" text");
		sql.append(");");
		return sql.toString();
	}
}
