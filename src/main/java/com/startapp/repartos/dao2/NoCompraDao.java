/*
 * Keeps records of a client and a fecha in the nocompra table and reads them back. list(int)
 * returns one record for a client, while list() joins with the clientes table to add the client
 * name and the days elapsed since fecha.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.NoCompra;

import java.util.ArrayList;
import java.util.List;

public class NoCompraDao extends Dao{
	public static final String TABLE="nocompra";
	public static final String KEY_ID="id";
	public static final String KEY_CLIENTE="cliente";
	public static final String KEY_FECHA="fecha";

	public NoCompraDao(Context ctx) {
		super(ctx);
	}
	public NoCompra get(Cursor c){
		NoCompra ob=new NoCompra();
			ob.setId(c.getInt(0));
			ob.setCliente(c.getInt(1));
			ob.setFecha(c.getString(2));
		return ob;
	}
	/**
	 * Same mapping as get(Cursor), with dias supplied by the caller rather than read from the
	 * cursor.
	 */
	public NoCompra get(Cursor c,int dias){
		NoCompra ob=new NoCompra();
			ob.setId(c.getInt(0));
			ob.setCliente(c.getInt(1));
			ob.setFecha(c.getString(2));
			ob.setDias(dias);
		return ob;
	}
	/**
	 * The loop overwrites ob on each row, so with ascending id order the result is the client's
	 * highest-id record; null when the client has none.
	 */
	public NoCompra list(int cliente){
		NoCompra ob=null;
		SQLiteDatabase db = getReadableDatabase();
		Cursor c=db.rawQuery("select * from "+TABLE+" where "+KEY_CLIENTE+"="+cliente +" order by "+KEY_ID+" asc",null);
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						ob=get(c);
					}while(c.moveToNext());
				}
			}
		}finally{
			if(c!=null){
				c.close();
			}
		}
		db.close();
		return ob;
	}
	public List<NoCompra> list(){
		List<NoCompra> list=new ArrayList<NoCompra>();
		SQLiteDatabase db = getReadableDatabase();
		// dias is the difference of julian day numbers cast to an integer, so a fecha 3.7 days
		// back gives 3; sorting desc puts the oldest dates first. Only records whose cliente
		// matches an id in clientes appear.
		Cursor c=db.rawQuery("select nc."+KEY_FECHA+",cl.nombre,cast((julianday('now') -julianday(nc."+KEY_FECHA+")) as integer) as dias,nc."+KEY_CLIENTE+" from "+TABLE+" nc inner join clientes cl on(cl.id=nc.cliente) order by dias desc",null);
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						NoCompra nc=new NoCompra();
						nc.setFecha(c.getString(0));
						nc.setNcliente(c.getString(1));
						nc.setDias(c.getInt(2));
						nc.setCliente(c.getInt(3));
						list.add(nc);
					}while(c.moveToNext());
				}
			}
		}finally{
			if(c!=null){
				c.close();
			}
		}
		db.close();
		return list;
	}
	public static String getTable() {
		String sql="create table IF NOT EXISTS "+TABLE +" ("
				   +KEY_ID+" integer PRIMARY KEY AUTOINCREMENT, "
				   +KEY_CLIENTE+" integer,"
				   +KEY_FECHA+" text);";
		return sql;
	}
}
