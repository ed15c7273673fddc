/*
 * Reads and deletes customer orders in the pedidos_clientes table, mapping rows to PedidosClientes
 * by column position. Methods that take an SQLiteDatabase run on the caller's connection and leave
 * it open; the others open their own connection and close it before returning. The lookup by
 * customer and date also loads the order's items through ItemPedidosClientesDao on the same
 * connection, so those items are read before the connection closes. Orders in state 'PEN' are
 * singled out by that lookup and by delete.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.PedidosClientes;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PedidosClientesDao extends Dao{
	public final static String TABLE="pedidos_clientes";
	public final static String KEY_ID="id";
	public final static String KEY_FECHA="fecha";
	public final static String KEY_CLIENTE="cliente";
	public final static String KEY_ESTADO="estado";
	public final static String KEY_VENTA="venta";
	public final static String KEY_MENSAJE="mensaje";
	public final static String KEY_TURNO="turno";
	
	/**
	 * Kept so get(Clientes, String) can build an ItemPedidosClientesDao.
	 */
	private Context context;
	
	public PedidosClientesDao(Context ctx) {
		super(ctx);
		context=ctx;
	}
	
	public  static  String getTable(){
		 return "create table IF NOT EXISTS " +
				TABLE+" (id INTEGER primary key, " +
						"fecha text," +
						"cliente integer," +
						"estado text," +
						"venta integer," +
						"mensaje text," +
						"turno text" +
			");";
	}
	
	/**
	 * Reads columns 0 to 6 in getTable's order, so callers need select * or the same column list.
	 */
	public PedidosClientes get(Cursor cursor){
		PedidosClientes p=new PedidosClientes();
    	p.setId(cursor.getInt(0));
    	p.setFecha(cursor.getString(1));
    	p.setCliente(cursor.getInt(2));
    	p.setEstado(cursor.getString(3));
    	p.setVenta(cursor.getInt(4));
    	p.setMensaje(cursor.getString(5));
    	p.setTurno(cursor.getString(6));
    	return p;
    }
	
	/**
	 * Deletes the customer's messages, then the items of their pending orders, then all their
	 * orders, inside one transaction. The item delete must come before the order delete because
	 * its subquery looks up order ids in pedidos_clientes; in the other order it would match
	 * nothing. Items of orders not in 'PEN' are not removed here.
	 */
	public void delete(String id_cliente){
		String sql1="delete from mensajes where cliente="+id_cliente;
			String sql2="delete from item_pedidoscl where "+
					"pedido in ("+
					"select "+KEY_ID+" from "+TABLE+
					"  where "+KEY_CLIENTE+"="+id_cliente+" "+
					"and "+KEY_ESTADO+"='PEN')";
	
		String sql="delete from "+TABLE+" where "+KEY_CLIENTE+"="+id_cliente;	
		SQLiteDatabase dbh = this.getWritableDatabase();															
		dbh.beginTransaction();
		dbh.execSQL(sql1);
		dbh.execSQL(sql2);
		dbh.execSQL(sql);			
		dbh.setTransactionSuccessful();
		dbh.endTransaction();	
		dbh.close();
	}
	
	/**
	 * Returns the row with this id, or null when there is none. The loop keeps the last row read,
	 * and since id is the primary key at most one row matches.
	 */
	public PedidosClientes get(int id,SQLiteDatabase dbh){
		String sql="select * from "+TABLE+" where "+KEY_ID+"="+id;
    	Cursor cursor = dbh.rawQuery(sql, null);
    	PedidosClientes p=null;
    	 try{
	    	  if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				p=get(cursor);
	   					
	      			} while (cursor.moveToNext());
	      		}
	      		 }
	      	}finally{
	      		if(cursor!=null)cursor.close();
	      	}
    	 return p;
	}
	
	/**
	 * Finds a pending order of the customer whose date part of fecha equals the fecha argument,
	 * which is bound as a parameter. date() yields the YYYY-MM-DD day only, so the argument must
	 * be in that form to match. If several orders match, the last row read wins; null is returned
	 * when none do.
	 */
	public PedidosClientes get(Clientes cliente,String fecha){
		SQLiteDatabase dbh = this.getReadableDatabase();
		String sql="select * from "+TABLE+" where "+
				KEY_CLIENTE+"="+cliente.getId()+
				" and date("+KEY_FECHA+")=? and "+
				KEY_ESTADO+"='PEN'";
    	Cursor cursor = dbh.rawQuery(sql, new String[] { String.valueOf(fecha) });
    	RepartosApp.setLoge("sqlPed", sql);
    	PedidosClientes p=null;
    	 try{
	    	  if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				p=get(cursor);
	   					// Uses this method's dbh, which is closed only after the loop, so the
	   					// items are read while the connection is still open.
	   					p.setItems(new ItemPedidosClientesDao(context).get(p.getId(),dbh));
	      			} while (cursor.moveToNext());
	      		}
	      		 }
	      	}finally{
	      		if(cursor!=null)cursor.close();
	      	}
	    dbh.close();
    	 return p;
	}
	
	/**
	 * Same lookup as get(int, SQLiteDatabase), but it opens and closes its own connection.
	 */
	public PedidosClientes get(int id){
		SQLiteDatabase dbh = this.getReadableDatabase();
		String sql="select * from "+TABLE+" where "+KEY_ID+"="+id;
    	Cursor cursor = dbh.rawQuery(sql, null);
    	PedidosClientes p=null;
    	 try{
	    	  if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				p=get(cursor);
	   					
	      			} while (cursor.moveToNext());
	      		}
	      		 }
	      	}finally{
	      		if(cursor!=null)cursor.close();
	      	}
	    dbh.close();
    	 return p;
	}
	
	
	
	/**
	 * True when a row with this id exists. The return inside try still runs the finally block that
	 * closes the cursor.
	 */
	public boolean isPedido(int id,SQLiteDatabase dbh){
		
		String sql="select "+KEY_ID+" from "+TABLE+" where "+KEY_ID+"="+id;
    	Cursor cursor = dbh.rawQuery(sql, null);
    	 try{
    		boolean band=false;
	    	  if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				band=true;
	   				
	      			} while (cursor.moveToNext());
	      		}
	     	  }
	    	  return band;
	      	}finally{
	      		if(cursor!=null)cursor.close();
	      	}
	}
	
	/**
	 * Returns max(id)+1; for example, ids 3 and 7 give 8. It does not reserve the id, so two calls
	 * before an insert return the same value.
	 */
	public int nextId(SQLiteDatabase dbh){
		String sql="select max("+KEY_ID+") from "+TABLE;
    	Cursor cursor = dbh.rawQuery(sql, null);
    	 try{
    		int n=0;
	    	  if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				n=cursor.getInt(0);
	   				
	      			} while (cursor.moveToNext());
	      		}
	     	  }
	    	  return n+1;
	      	}finally{
	      		if(cursor!=null)cursor.close();
	      	}
	}
	
	/**
	 * Distinct non-empty turnos of orders dated today, where today is Convert.toYMD(new Date())
	 * compared against date(fecha). group by turno removes repeats.
	 */
	public List<String> getTurnos(){
		
		List<String> list=new ArrayList<String>();
		SQLiteDatabase dbh = this.getReadableDatabase();
		String sql="select "+KEY_TURNO+" from "+TABLE+
				"  where date("+KEY_FECHA+")='"+Convert.toYMD(new Date())+"'"+
				" and length("+KEY_TURNO+")>0"+
				" group by "+KEY_TURNO;
    	Cursor cursor = dbh.rawQuery(sql, null);
    	try{   		
	    	if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				list.add(cursor.getString(0));   				
	      			} while (cursor.moveToNext());
	      		}
	      		 }
	      	}finally{
	      		if(cursor!=null)cursor.close();
	      	}
	      dbh.close();	
	      return list;
	      
	}
	
	/**
	 * Same as getTurnos(), limited to turnos that contain turno anywhere: the argument is wrapped
	 * as %turno% for LIKE, so "ta" matches "tarde". SQLite's LIKE ignores ASCII case.
	 */
	public List<String> getTurnos(String turno){
		
		List<String> list=new ArrayList<String>();
		SQLiteDatabase dbh = this.getReadableDatabase();
		
		String sql="select "+KEY_TURNO+" from "+TABLE+
				"  where date("+KEY_FECHA+")='"+Convert.toYMD(new Date())+"'"+
				" and length("+KEY_TURNO+")>0 and "+KEY_TURNO+" like ?"+
				" group by "+KEY_TURNO;
    	Cursor cursor = dbh.rawQuery(sql, new String[] { "%"+turno+"%" });
    	try{   		
	    	if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				list.add(cursor.getString(0));   				
	      			} while (cursor.moveToNext());
	      		}
	      		 }
	      	}finally{
	      		if(cursor!=null)cursor.close();
	      	}
	      dbh.close();	
	      return list;
	      
	}

}
