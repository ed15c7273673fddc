/*
 * Handles the receipt books (talonarios): their point of sale, letter and type, the last number
 * used (actual) and the top of their range (hasta). Single-row lookups give back an object whose
 * id is -1 when nothing matched. The list methods filter by type and, in one case, by numbers
 * still free. nextNumero formats the next number from the first book of a type. get(Cursor) maps
 * rows by column position, so the column order in getTable must stay as it is.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Talonarios;

import java.util.ArrayList;
import java.util.List;

public class TalonariosDao extends Dao {

	public static final String TABLE="talonarios";

	public static final String KEY_ID="id";
	public static final String KEY_PUNTO_VTA="punto_vta";
	public static final String KEY_NOMBRE="nombre";
	public static final String KEY_LETRA="letra";
	public static final String KEY_TIPO="tipo";
	public static final String KEY_ACTUAL="actual";
	public static final String KEY_HASTA="hasta";
	public static final String KEY_DIGITAL="digital";

	public TalonariosDao(Context context) {
		super(context);
	}

	/**
	 * Maps by position: id, punto_vta, nombre, letra, tipo, actual, hasta, digital. This is the
	 * order getTable creates, which select * returns.
	 */
	private Talonarios get(Cursor curTalonario){
		Talonarios rec=new Talonarios();
		rec.setId(curTalonario.getInt(0));
		rec.setPunto_vta(curTalonario.getInt(1));
		rec.setNombre(curTalonario.getString(2));
		rec.setLetra(curTalonario.getString(3));
		rec.setTipo(curTalonario.getString(4));
		rec.setActual(curTalonario.getInt(5));
		rec.setHasta(curTalonario.getInt(6));
		rec.setDigital(curTalonario.getString(7));

		return rec;
	}

	public void insert(Talonarios talonario)
	{
		SQLiteDatabase db=getWritableDatabase();
		db.insert(TABLE, null, talonario.getData());
		db.close();
	}

	/**
	 * The loop overwrites rec on each row, so if several books share a type the last row is
	 * returned. With no match, the result has id -1.
	 */
	public Talonarios get(String tipo)
	{
		Talonarios rec=new Talonarios();
		rec.setId(-1);
		SQLiteDatabase db=getReadableDatabase();
		Cursor c=db.rawQuery("select * from "+TABLE+" where tipo=?", new String[]{String.valueOf(tipo)});
		try {
			if(c!=null)if(c.moveToFirst()){
				do{
					rec=get(c);
				}while(c.moveToNext()); 
			} 
		}finally { 
			if(c!=null)c.close(); 
		} 
		db.close();
		return rec;
	}

	/**
	 * Same as get(String), keyed by id; with no match it returns id -1.
	 */
	public Talonarios get(int id)
	{
		Talonarios rec=new Talonarios();
		rec.setId(-1);
		SQLiteDatabase db=getReadableDatabase();
		Cursor c=db.rawQuery("select * from "+TABLE+" where id="+id, null);
		try {
			if(c!=null)if(c.moveToFirst()){
				do{
					rec=get(c);
				}while(c.moveToNext()); 
			} 
		}finally { 
			if(c!=null)c.close(); 
		} 
		db.close();
		return rec;
	}

	public List<Talonarios> list()
	{
		List<Talonarios> lista=new ArrayList<Talonarios>();
		SQLiteDatabase db=getReadableDatabase();
		Cursor c=db.rawQuery("select * from "+TABLE, null);
		try {
			if(c!=null)if(c.moveToFirst()){
				do{
					lista.add(get(c));
				}while(c.moveToNext()); 
			} 
		}finally { 
			if(c!=null)c.close(); 
		} 
		db.close();
		return lista;
	}

	/**
	 * Lists only books with numbers left. For example, actual 49 with hasta 50 is listed, while
	 * actual 50 or hasta 0 is not.
	 */
	public List<Talonarios> list(String tipo)
	{
		List<Talonarios> lista=new ArrayList<Talonarios>();
		SQLiteDatabase db=getReadableDatabase();
		Cursor c=db.rawQuery("select * from "+TABLE+" where tipo=? and hasta>0 and (actual+1<=hasta)", new String[]{String.valueOf(tipo)});
		try {

			if(c!=null)if(c.moveToFirst()){
				do{
					lista.add(get(c));
				}while(c.moveToNext()); 
			} 
		}finally { 
			if(c!=null)c.close(); 
		} 
		db.close();
		return lista;
	}
	/**
	 * Every book of the type, whether or not its range is used up.
	 */
	public List<Talonarios> listImp(String tipo)
	{
		List<Talonarios> lista=new ArrayList<Talonarios>();
		SQLiteDatabase db=getReadableDatabase();
		Cursor c=db.rawQuery("select * from "+TABLE+" where tipo=?", new String[]{String.valueOf(tipo)});
		try {
			if(c!=null)if(c.moveToFirst()){
				do{
					lista.add(get(c));
				}while(c.moveToNext()); 
			} 
		}finally { 
			if(c!=null)c.close(); 
		} 
		db.close();
		return lista;
	}

	/**
	 * Matches on the id, so talonario must hold an id that exists; with no match, no row changes.
	 */
	public void update(Talonarios talonario){
		SQLiteDatabase db=getWritableDatabase();

		db.update(TABLE, talonario.getDataUpdate(), KEY_ID+" = ?", 
				new String[]{ String.valueOf(talonario.getId()) } );

		db.close();
	}

	/**
	 * Uses the first matching row and returns "" when none exists. One is added to actual:
	 * letra "A", punto_vta 3, actual 12 gives "A3-13".
	 */
	public String nextNumero(String tipo){
		SQLiteDatabase db=getReadableDatabase();
		String numero="";
		Cursor c=db.rawQuery("select * from talonarios where tipo=?", new String[]{String.valueOf(tipo)});
		try {
			if(c!=null)if(c.moveToFirst()){
				Talonarios tal=get(c);
				numero=tal.getLetra()+tal.getPunto_vta()+"-"+(tal.getActual()+1);
			} 
		}finally { 
			if(c!=null)c.close(); 
		} 
		db.close();
		return numero;

	}

	/**
	 * Runs on the caller's open database and does not close it. It uses the first matching book,
	 * the same one nextNumero(String) uses, and returns "" when none exists.
	 */
	public String nextNumero(String tipo,SQLiteDatabase db){

		Cursor c=db.rawQuery("select * from talonarios where tipo=?", new String[]{String.valueOf(tipo)});
		try {
			if(c!=null)if(c.moveToFirst()){
				do{
					Talonarios tal=get(c);
					return tal.getLetra()+tal.getPunto_vta()+"-"+(tal.getActual()+1);
				}while(c.moveToNext()); 
			} 
		}finally { 
			if(c!=null)c.close(); 
		} 
		return "";

	}

	/**
	 * Column order here fixes what get(Cursor) reads through select *, so new columns must go
	 * after digital.
	 */
	public static String getTable(){ 
		String tabla= "create table IF NOT EXISTS " +
				" "+TABLE+"("+KEY_ID+" INTEGER primary key," +
				KEY_PUNTO_VTA+" int,"
				+KEY_NOMBRE+" text,"
				+KEY_LETRA+" text,"
				+KEY_TIPO+" tipo,"
				+KEY_ACTUAL+" int,"
				+KEY_HASTA+" int,"
				+KEY_DIGITAL+" text);";
		return tabla;
	}

}
