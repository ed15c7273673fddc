/*
 * Keeps stock orders in the pedidos_stock table and their product lines in itempedidos_stock.
 * Every method opens its own connection and closes it before returning. insert writes the order
 * and one line per product in a single transaction, linking each line by the order's own id, so
 * that id has to be set on the object first, for example from nextId. Reads return orders in
 * ascending id order, mapped by column position through get(Cursor).
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ItemPedidoStock;
import com.startapp.repartos.model.PedidosStock;
import com.startapp.repartos.model.Productos;

import java.util.ArrayList;
import java.util.List;

public class PedidosStockDao extends Dao{
	public final static String TABLE="pedidos_stock";
	public final static String KEY_ID="id";
	public final static String KEY_FECHA="fecha";
	public final static String KEY_ESTADO="estado";
	public final static String KEY_REMOTE="remote";
	
	public PedidosStockDao(Context ctx) {
		super(ctx);
	}
	
	public  static  String getTable(){
		 return "create table IF NOT EXISTS " +
				 " "+TABLE+"(id INTEGER primary key AUTOINCREMENT," +
				 "fecha text," +
				 "estado text," +
				 "remote int" +
			");";
	}
	
	/**
	 * Maps columns 0 to 3 in getTable's order; the remote column goes to setIdremote.
	 */
	public PedidosStock get(Cursor cursor){
		PedidosStock p=new PedidosStock();
    	p.setId(cursor.getInt(0));
    	p.setFecha(cursor.getString(1));
    	p.setEstado(cursor.getString(2));
    	p.setIdremote(cursor.getInt(3));
    	return p;
    }
	/**
	 * Orders in state 'PEN', oldest id first; returns an empty list when there are none.
	 */
	public List<PedidosStock> listpen(){
		List<PedidosStock> list=new ArrayList<PedidosStock>();
		SQLiteDatabase dbh = this.getReadableDatabase();
		String sql="select * from "+TABLE+
				" where "+KEY_ESTADO+"='PEN'"+
				" order by "+KEY_ID+" asc";
    	Cursor cursor = dbh.rawQuery(sql, null);
    	 try{
	    	  if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				list.add(get(cursor));   					
	      			} while (cursor.moveToNext());
	      		}
	     	  }
	      	}finally{
	      		if(cursor!=null)cursor.close();
	      	}
	     dbh.close();
    	 return list;
	}
	
	public List<PedidosStock> list(){
		List<PedidosStock> list=new ArrayList<PedidosStock>();
		SQLiteDatabase dbh = this.getReadableDatabase();
		String sql="select * from "+TABLE+
				" order by "+KEY_ID+" asc";
    	Cursor cursor = dbh.rawQuery(sql, null);
    	 try{
	    	  if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				list.add(get(cursor));   					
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
	 * Same as listpen, with the state bound as a parameter. String.valueOf turns a null estado
	 * into the text "null", which then matches nothing unless stored literally.
	 */
	public List<PedidosStock> list(String estado){
		List<PedidosStock> list=new ArrayList<PedidosStock>();
		SQLiteDatabase dbh = this.getReadableDatabase();
		String sql="select * from "+TABLE+
				" where "+KEY_ESTADO+"=?"+
				" order by "+KEY_ID+" asc";
    	Cursor cursor = dbh.rawQuery(sql, new String[] { String.valueOf(estado) });
    	 try{
	    	  if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				list.add(get(cursor));   					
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
	 * Returns max(id)+1, for example 5 when the highest id is 4. If a row is inserted without this
	 * id, AUTOINCREMENT picks its own, which can be higher after deletions because SQLite never
	 * reuses such ids.
	 */
	public int nextId(){
		SQLiteDatabase dbh = this.getReadableDatabase();
		String sql="select max("+KEY_ID+") from "+TABLE;
    	Cursor cursor = dbh.rawQuery(sql, null);
    	int n=0;
    	 try{
	    	  if(cursor!=null){	
	    		if (cursor.moveToFirst()) {
	      			do {
	      				n=cursor.getInt(0);
	   				
	      			} while (cursor.moveToNext());
	      		}
	     	  }
	      	}finally{
	      		if(cursor!=null)cursor.close();
	      	}
	     dbh.close();
	     return n+1;
	}
	
	
	/**
	 * The rowid returned by the header insert is not read. Each line takes pedido from o.getId(),
	 * so o must already hold the id the header row gets. The header and all lines commit together
	 * only once setTransactionSuccessful is reached.
	 */
	public void insert(PedidosStock o) {
		SQLiteDatabase dbh = this.getWritableDatabase();															
		dbh.beginTransaction();
		dbh.insert(TABLE, null, o.getData());
		for(Productos p:o.getItem()){
			ItemPedidoStock i=new ItemPedidoStock();
			i.setPedido(o.getId());
			i.setProducto(p.getId());
			i.setCantidad(p.getCantidad());
			dbh.insert("itempedidos_stock", null, i.getData());
		}
		dbh.setTransactionSuccessful();			
		dbh.endTransaction();
		dbh.close();
	}
	
	/**
	 * Overwrites the columns in o.getData() on the row whose id equals o.getId(). If no row
	 * matches, nothing changes.
	 */
	public void update(PedidosStock o) {
		SQLiteDatabase dbh = this.getWritableDatabase();															
		dbh.update(TABLE, o.getData(), KEY_ID+" = ?", new String[] { String.valueOf(o.getId()) });
		dbh.close();															
	}

}
