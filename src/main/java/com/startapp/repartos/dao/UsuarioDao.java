/*
 * Keeps the stored usuario record in the usuario table. update() deletes and inserts inside one
 * transaction, so afterwards there is at most one row. insert() appends without clearing. get()
 * returns whichever row the cursor yields first, or a Usuario with id -1 when the table is empty.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Usuario;

public class UsuarioDao extends DaoBase{	
	public static final String TABLE="usuario";	
	public static final String KEY_ID="id";
	public static final String KEY_USER="nombre";
	public static final String KEY_PASS="clave";
	public static final String KEY_TOKEN="token";
	
	public UsuarioDao(Context context) {
	     super(context);	   
	}
	
	
	/**
	 * Positions follow getTable: id, nombre, clave, token.
	 */
	private Usuario get(Cursor cursor){
		Usuario ob=new Usuario();
		ob.setId(cursor.getInt(0));
		ob.setUsuario(cursor.getString(1));
		ob.setClave(cursor.getString(2));
		ob.setToken(cursor.getString(3));
		return ob;
	}
	
	
	public static String getTable(){
		return  "create table  IF NOT EXISTS "+TABLE+"("+			  
				  KEY_ID+" INTEGER primary key AUTOINCREMENT,"+
				  KEY_USER+" text, "+
			      KEY_PASS+" text,"+
				  KEY_TOKEN+" text"+
			      ");";
	}
	
	/**
	 * Adds a row alongside any existing ones, and AUTOINCREMENT assigns the id. Calling this twice
	 * leaves two rows, and get() then returns only the first.
	 */
	public void insert(Usuario ob){
		ContentValues values = new ContentValues();
		values.put(KEY_USER, ob.getUsuario());
		values.put(KEY_TOKEN,ob.getToken());
		values.put(KEY_PASS,ob.getClave());
		SQLiteDatabase dbh=this.getWritableDatabase();
		dbh.insert(TABLE, null, values);
		dbh.close();
	}
	
	/**
	 * Deleting and inserting in one transaction replaces the whole table with this usuario. If the
	 * insert returns -1, the transaction still commits and the table ends up empty.
	 */
	public void update(Usuario ob){
		SQLiteDatabase dbh=this.getWritableDatabase();
		dbh.beginTransaction();
		dbh.execSQL("delete from "+TABLE);
		ContentValues values = new ContentValues();
		values.put(KEY_USER, ob.getUsuario());
		values.put(KEY_TOKEN,ob.getToken());
		values.put(KEY_PASS,ob.getClave());
		dbh.insert(TABLE, null, values);
		dbh.setTransactionSuccessful();
		dbh.endTransaction();
		dbh.close();
		
	}
	
	public void delete(){
		SQLiteDatabase dbh=this.getWritableDatabase();
		dbh.beginTransaction();
		dbh.execSQL("delete from "+TABLE);
		dbh.setTransactionSuccessful();
		dbh.endTransaction();
		dbh.close();
	}
	
	
	/**
	 * An id of -1 tells the caller that no usuario is stored. All other fields keep their
	 * defaults.
	 */
	public Usuario get(){
		Usuario ob=new Usuario();
		ob.setId(-1);
		SQLiteDatabase dbh=this.getWritableDatabase();
		Cursor cursor=null;
		try{
			cursor = dbh.rawQuery("select * from "+TABLE, null);
			if(cursor!=null && cursor.moveToFirst()){
				ob=get(cursor);
			}
		}finally{
			if(cursor!=null){cursor.close();}
		}
		dbh.close();
		return ob;
	}

}
