/*
 * Treats the celular table as one record holding a number, two URLs, a visit day, a lote, an
 * online flag and two timestamps. insert writes every column, including id. upate changes only the
 * URLs and the visit day of the row with a matching id, while updateFechas and delete act on all
 * rows with no condition. Each reader takes only the first row: getDiaVisita and getLote return an
 * empty string on an empty table, and get returns null. Most methods open and close their own
 * database, but get(SQLiteDatabase) uses the caller's handle and leaves it open.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Celular;

public class CelularDao extends DaoBase{
	/**
	 * Column names used by insert and upate; fupdate and fsincro have no constants and are written
	 * as literals.
	 */
	private static final String tabla="celular";
	private static String KeyId="id";
	private static String KeyNumero="numero";
	private static String KeyUrlUpdate="url_update";
	private static String KeyUrlSincro="url_sincro";
	private static String KeyVisita="dia_visita";
	private static String KeyLote="lote";
	private static String KeyOnline="online";
	
	public CelularDao(Context context) {
		super(context);
		
	}
	
	public void insert(Celular ob){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KeyId, ob.getId());
		values.put(KeyNumero, ob.getNumero());
		values.put(KeyUrlUpdate, ob.getUrlupdate());
		values.put(KeyUrlSincro, ob.getUrlsincro());
		values.put(KeyVisita, ob.getDiavisita());
		values.put(KeyLote, ob.getLote());
		values.put(KeyOnline,ob.getOnline());
		// These two columns are read back by get at cursor positions 7 and 8.
		values.put("fupdate", ob.getFechaupdate());
		values.put("fsincro", ob.getFechasincro());
		db.insert(tabla, null, values);
		db.close(); 
	}
	
	/**
	 * Only url_update, url_sincro and dia_visita change; the row is matched by id, passed as a
	 * bound string argument.
	 */
	public void upate(Celular ob){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KeyUrlUpdate, ob.getUrlupdate());
		values.put(KeyUrlSincro, ob.getUrlsincro());
		values.put(KeyVisita, ob.getDiavisita());
		db.update(tabla, values, KeyId + " = ?", new String[] { String.valueOf(ob.getId()) });
		db.close();
	}
	
	public void updateFechas(Celular ob){
		SQLiteDatabase db = this.getWritableDatabase();
		// There is no WHERE clause, so both dates are written to every row of the table.
		String sql="update celular set fupdate="+ob.getFechaupdate()+",fsincro="+ob.getFechasincro();
		db.execSQL(sql);
		db.close();
	}
	
	/**
	 * Reads dia_visita from the first row only, returning the empty string when the table has no
	 * rows.
	 */
	public String getDiaVisita(){
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String selectQuery = "SELECT  dia_visita FROM " + tabla;
		c = db.rawQuery(selectQuery, null);
		String result="";
		try{
			if(c!=null){
				if(c.moveToFirst()){
					result=c.getString(0);
				}
			}
		}finally{
			if(c!=null && !c.isClosed()){
				c.close();
			}
		}
		
		db.close();
		return result;
	}
	
	
	/**
	 * Reads lote as a string from the first row, or returns the empty string when there is none;
	 * get reads the same column as an int.
	 */
	public String getLote(){
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c;
		String selectQuery = "SELECT  lote  FROM " + tabla;
		c = db.rawQuery(selectQuery, null);
		String lote="";
		if (c.moveToFirst()) {
			lote=c.getString(0);
		}
		c.close();
		db.close();
		return lote;
	}
	
	public void delete(){
		SQLiteDatabase db=this.getWritableDatabase();
		// An empty where clause makes delete remove all rows.
		db.delete(tabla, "", null);
		db.close();
	}
	
	/**
	 * Reads columns 0 to 8 by position in the same order insert writes them; numero is read as an
	 * int and turned back into its decimal string.
	 */
	public Celular get(){
		SQLiteDatabase db = this.getWritableDatabase();
		String selectQuery = "SELECT  * FROM " + tabla;
		Celular ob=null;
		Cursor c=db.rawQuery(selectQuery, null);
		if(c!=null){
			try{
				// On an empty table moveToFirst leaves the cursor before the first row, so the
				// first read throws CursorIndexOutOfBoundsException, which is swallowed.
				c.moveToFirst();
				// Only assigned once every column was read, so an empty table yields null
				Celular nuevo=new Celular();
				nuevo.setId(c.getString(0));
				nuevo.setNumero(String.valueOf(c.getInt(1)));
				nuevo.setUrlupdate(c.getString(2));
				nuevo.setUrlsincro(c.getString(3));
				nuevo.setDiavisita(c.getString(4));
				nuevo.setLote(c.getInt(5));
				nuevo.setOnline(c.getString(6));
				nuevo.setFechaupdate(c.getLong(7));
				nuevo.setFechasincro(c.getLong(8));
				ob=nuevo;
			}catch(CursorIndexOutOfBoundsException e){}finally{c.close();}
		}
		db.close();
		return ob;
	}
	
	/**
	 * Same mapping as get(), but on a handle the caller owns: it closes the cursor but not the
	 * database, so the caller can keep using the handle.
	 */
	public Celular get(SQLiteDatabase db){
		String selectQuery = "SELECT  * FROM " + tabla;
		Celular ob=null;
		Cursor c=db.rawQuery(selectQuery, null);
		if(c!=null){
			try{
				c.moveToFirst();
				// Only assigned once every column was read, so an empty table yields null
				Celular nuevo=new Celular();
				nuevo.setId(c.getString(0));
				nuevo.setNumero(String.valueOf(c.getInt(1)));
				nuevo.setUrlupdate(c.getString(2));
				nuevo.setUrlsincro(c.getString(3));
				nuevo.setDiavisita(c.getString(4));
				nuevo.setLote(c.getInt(5));
				nuevo.setOnline(c.getString(6));
				nuevo.setFechaupdate(c.getLong(7));
				nuevo.setFechasincro(c.getLong(8));
				ob=nuevo;
			}catch(CursorIndexOutOfBoundsException e){}finally{c.close();}
		}
		return ob;
	}
}
