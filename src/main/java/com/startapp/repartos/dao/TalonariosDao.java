/*
 * Reads rows of the talonarios table and builds the next document number for a tipo. get(Cursor)
 * maps columns by position, so every "select *" here depends on the column order declared in
 * getTable. Neither nextNumero overload writes the incremented actual back, so repeated calls
 * return the same number until that row's actual changes.
 */
package com.startapp.repartos.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Talonarios;

import java.util.ArrayList;
import java.util.List;

public class TalonariosDao extends DaoBase{	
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
	 * Positions 0 to 7 follow getTable's order: id, punto_vta, nombre, letra, tipo, actual, hasta,
	 * digital.
	 */
	private Talonarios get(Cursor cursor){
		Talonarios ob=new Talonarios();
		ob.setId(cursor.getInt(0));
		ob.setPunto_vta(cursor.getInt(1));
		ob.setNombre(cursor.getString(2));
		ob.setLetra(cursor.getString(3));
		ob.setTipo(cursor.getString(4));
		ob.setActual(cursor.getInt(5));
		ob.setHasta(cursor.getInt(6));
		ob.setDigital(cursor.getString(7));
		return ob;
	}

	
	/**
	 * Thanks to IF NOT EXISTS, running this statement again on an existing database leaves the
	 * table and its rows untouched.
	 */
	public static String getTable(){		
		return  "create table IF NOT EXISTS  "+TABLE+"("+			  
		KEY_ID+" INTEGER primary key,"+
		KEY_PUNTO_VTA+" int,"+
		KEY_NOMBRE+" text,"+
		KEY_LETRA+" text,"+			  
		KEY_TIPO+" tipo,"+
		KEY_ACTUAL+" int,"+
		KEY_HASTA+" int,"+
		KEY_DIGITAL+" text"+
		");";		
	}
	
	
	/**
	 * Uses the first talonario of the given tipo. The result is letra + punto_vta + "-" + actual
	 * plus one. Example: letra "A", punto_vta 3, actual 41 gives "A3-42". Returns "" when no
	 * talonario matches.
	 */
	public String nextNumero(String tipo){
		String número="";
		SQLiteDatabase dbh=this.getReadableDatabase();
		Cursor cursor=null;
		try{
			cursor = dbh.rawQuery("select * from "+TABLE+" where "+KEY_TIPO+"=?", new String[]{String.valueOf(tipo)});
			if(cursor!=null && cursor.moveToFirst()){
				Talonarios ob=get(cursor);				
				número=ob.getLetra()+ob.getPunto_vta()+"-"+(ob.getActual()+1);
			}
		}finally{
			if(cursor!=null){cursor.close();}
		}
		dbh.close();
		return número;
	}


	/**
	 * Returns every row in cursor order, or an empty list when the table is empty.
	 */
	public List<Talonarios> list() {		
		List<Talonarios> talonarios=new ArrayList<Talonarios>();
		SQLiteDatabase dbh=this.getReadableDatabase();
		Cursor cursor=null;
		try{
			cursor = dbh.rawQuery("select * from "+TABLE, null);
			if(cursor!=null && cursor.moveToFirst()){
				do{
					Talonarios ob=get(cursor);
					talonarios.add(ob);
				}while(cursor.moveToNext());
			}
		}finally{
			if(cursor!=null){cursor.close();}
		}
		dbh.close();
		return talonarios;
	}
	
    /**
     * Same result as nextNumero(String), but it reads through the caller's handle and does not
     * close it, so it can share a handle the caller is already using.
     */
    public String nextNumero(String tipo,SQLiteDatabase dbh){
		String número="";
		Cursor cursor=null;
		try{
			cursor = dbh.rawQuery("select * from "+TABLE+" where "+KEY_TIPO+"=?", new String[]{String.valueOf(tipo)});
			if(cursor!=null && cursor.moveToFirst()){
				Talonarios ob=get(cursor);				
				número=ob.getLetra()+ob.getPunto_vta()+"-"+(ob.getActual()+1);
			}
		}finally{
			if(cursor!=null){cursor.close();}
		}
		return número;
	}

}
