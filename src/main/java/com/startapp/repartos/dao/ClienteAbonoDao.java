/*
 * Reads cliente_abono rows, each tying a cliente id to an abono id with consumo, cantidad, tipo
 * and a date range, and supplies the table's CREATE statement. get(int) joins to clientes and
 * returns the first matching row, mapped by column position, or a placeholder with id -1. getMax
 * runs on a database handle the caller supplies and leaves it open.
 */
package com.startapp.repartos.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ClienteAbono;

public class ClienteAbonoDao extends DaoBase{
	public ClienteAbonoDao(Context context) {
		super(context);
	}
 
	public static final String KEY_ID="id";
	public static final String KEY_CLIENTE="cliente";
	public static final String KEY_ABONO="abono";
	public static final String KEY_CONSUMO="consumo";
	public static final String KEY_CANTIDAD="cantidad";
	public static final String KEY_TIPO="tipo";
	public static final String KEY_FECHA_DESDE="fecha_desde";
	public static final String KEY_FECHA_HASTA="fecha_hasta";

	
	public static final String TABLE="cliente_abono";
	
	
	/**
	 * Positions 0 to 7 follow getTable's column order; the query selects ca.* so the joined
	 * clientes columns do not shift them.
	 */
	private ClienteAbono get(Cursor cursor){
		ClienteAbono ob=new ClienteAbono();
		ob.setId(cursor.getInt(0));
		ob.setCliente(cursor.getInt(1));
		ob.setAbono(cursor.getInt(2));
		ob.setConsumo(cursor.getInt(3));
		ob.setCantidad(cursor.getInt(4));
		ob.setTipo(cursor.getString(5));
		ob.setFecha_desde(cursor.getString(6));
		ob.setFecha_hasta(cursor.getString(7));
		return ob;
	}
	
	public ClienteAbono get(int cliente){
		
		ClienteAbono ob=new ClienteAbono();
		ob.setId(-1);
		SQLiteDatabase db=this.getReadableDatabase();
		// The join also requires cl.nuevo='N', so a client with any other nuevo value yields the
		// -1 placeholder even when a cliente_abono row exists; with several rows, only the first
		// is used.
		Cursor cursor=db.rawQuery("select ca.* from "+TABLE+"  ca inner join clientes cl on(cl.id=ca.cliente) "+
		"and cl.nuevo='N' where ca.cliente="+cliente, null);
		try{
		if (cursor!=null){
			if(cursor.moveToFirst()){
				ob=get(cursor);
			}
		}}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		db.close();
		return ob;
	
	}
	
	/**
	 * The aggregate returns a single row, so the loop runs once; id stays 0 only when the cursor
	 * is null or has no row.
	 */
	public int getMax(SQLiteDatabase db){
		Cursor cursor=db.rawQuery("select max(id) from "+TABLE, null);
		int id=0;
		try{
			if(cursor!=null && cursor.moveToFirst()){
				do{
					id=cursor.getInt(0);
				}while(cursor.moveToNext());
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return id;
	}
	
	/**
	 * IF NOT EXISTS keeps a repeated run from failing when the table already exists.
	 */
	public static String getTable(){
		return "create table IF NOT EXISTS  "+TABLE+"("+KEY_ID+" INTEGER primary key,"+KEY_CLIENTE+" int,"+KEY_ABONO+" int,"+KEY_CONSUMO+
				" int,"+KEY_CANTIDAD+" int,"+KEY_TIPO+" text,"+KEY_FECHA_DESDE+" text,"+KEY_FECHA_HASTA+" text);";
	}
}
