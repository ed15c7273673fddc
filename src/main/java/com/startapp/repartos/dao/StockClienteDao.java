/*
 * Stores how much of each product every cliente holds, in the stockCliente table, and answers
 * lookups over it. Most methods open their own database handle and close it before returning. The
 * isProductoPrestado overload that takes a handle uses the caller's handle and leaves it open.
 * Reads join productos for names, producto_dis for the dispenser flag and cliente_abono for the
 * dispenser count. Missing data comes back as false, an empty list, cantidad -1 or "0", depending
 * on the method.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.StockCliente;

import java.util.ArrayList;
import java.util.List;

public class StockClienteDao extends DaoBase {
	private static final String tabla = "stockCliente";
	private static String KeyProducto = "producto";
	private static String KeyCliente = "cliente";
	private static String KeyCantidad = "cantidad";	
	public StockClienteDao(Context context) {
		super(context);	
	}
	
	
	/**
	 * The "ant" value from the model is stored with the key columns. The insert result is not
	 * checked, so a failed insert passes silently.
	 */
	public void insert(StockCliente ob) {
		SQLiteDatabase dbh = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KeyCliente, ob.getCliente());
	    values.put(KeyProducto, ob.getProducto());
	    values.put(KeyCantidad, ob.getCantidad());
	    values.put("ant", ob.getAnt());
	    dbh.insert(tabla,null,values);
		dbh.close();
	}
	
	/**
	 * Runs any SQL statement text the caller passes. The name suggests an insert, but nothing
	 * limits it to one.
	 */
	public void insert(String aux) {
		SQLiteDatabase dbh = this.getWritableDatabase();
		dbh.execSQL(aux);
		dbh.close();		
	}
	
	/**
	 * Clears the stock of every cliente, not only one.
	 */
	public void delete() {
		SQLiteDatabase dbh = this.getWritableDatabase();
		dbh.execSQL("delete from "+tabla);
		dbh.close();
	}


	/**
	 * Returns true when at least one row exists for the cliente and producto pair, whatever its
	 * cantidad. The string read from the cursor is discarded.
	 */
	public boolean isProductoPrestado(int cliente,String producto) {
		boolean op=false;
		SQLiteDatabase dbh = this.getReadableDatabase();
		Cursor cursor = null;
		String query = "SELECT  producto FROM " + tabla + " WHERE "+KeyCliente+ "="+String.valueOf(cliente)
				+ " AND " + KeyProducto + "=?";
		cursor = dbh.rawQuery(query, new String[]{String.valueOf(producto)});
		if (cursor.moveToFirst()) {				
			cursor.getString(0);
			op = true;				
		}
		cursor.close();
		dbh.close();
		return op;
	}
	
	/**
	 * Same check as the overload above, but on the caller's open handle. Only the cursor is closed
	 * here, so the caller stays responsible for closing dbh.
	 */
	public boolean isProductoPrestado(int cliente,String producto,SQLiteDatabase dbh) {
		boolean op=false;
		
		Cursor cursor = null;
		String query = "SELECT  producto FROM " + tabla + " WHERE "+KeyCliente+ "="+String.valueOf(cliente)
				+ " AND " + KeyProducto + "=?";
		try {
			cursor = dbh.rawQuery(query, new String[]{String.valueOf(producto)});
			if (cursor.moveToFirst()) {				
				cursor.getString(0);
				op = true;				
			}
		} finally {
			if (cursor != null) { cursor.close(); }
		}
		
		return op;
	}
	
	
	public List<StockCliente> get(int idCliente) {
		SQLiteDatabase dbh = this.getReadableDatabase();
		Cursor cursor = null;
		List<StockCliente> lst = new ArrayList<StockCliente>();
		// The literal 0 in the fourth column means every returned item gets precio 0.0. Only rows
		// with cantidad above 0 are returned, and only when the producto matches a productos id.
		String query = "SELECT distinct p.id,p.nombre,st.cantidad,0 FROM productos p " +
				" inner join " + tabla + " st on(st." + KeyProducto +"=p.id and st."+ KeyCliente +"="+String.valueOf(idCliente)+
				") and st.cantidad>0";
		try {
			cursor = dbh.rawQuery(query, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						StockCliente rb = new StockCliente();
						rb.setCliente(idCliente);
						rb.setProducto(cursor.getString(0));
						rb.setDesp(cursor.getString(1));
						rb.setCantidad(cursor.getInt(2));
						rb.setPrecio(cursor.getDouble(3));
						lst.add(rb);
					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		dbh.close();
		return lst;
	}
	
	/**
	 * Starts with cantidad -1 so a caller can tell that no row matched; in that case cliente and
	 * producto stay unset. If several rows match, the loop overwrites the fields, so the last
	 * row's values are returned.
	 */
	public StockCliente get(int cliente,String producto){
		SQLiteDatabase dbh = this.getWritableDatabase();
		StockCliente st=new StockCliente();
		st.setCantidad(-1);
		Cursor cursor=null;
		try {
			cursor = dbh.rawQuery("select producto,cantidad from "+tabla+" where "+KeyCliente+"="+String.valueOf(cliente)+" and "+KeyProducto+"=?", new String[]{String.valueOf(producto)});
			if(cursor!=null && cursor.moveToFirst()){	
				do{
					st.setCliente(cliente);
					st.setProducto(cursor.getString(0));
					st.setCantidad(cursor.getInt(1));					
				}while(cursor.moveToNext());				
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		dbh.close();
		return st;
	}
	
	/**
	 * Unlike get(int), this keeps rows whose cantidad is zero or negative and reads no product
	 * name.
	 */
	public List<StockCliente> getSincro(int idCliente) {
		SQLiteDatabase dbh = this.getWritableDatabase();		
		List<StockCliente> lst = new ArrayList<StockCliente>();
		Cursor cursor = dbh.rawQuery("select producto,cantidad from "+tabla+" where "+KeyCliente+"="+String.valueOf(idCliente), null);
		if (cursor.moveToFirst()) {
			do {
				StockCliente rb = new StockCliente();
				rb.setCliente(idCliente);
				rb.setProducto(cursor.getString(0));
				rb.setCantidad(cursor.getInt(1));				
				lst.add(rb);
			} while (cursor.moveToNext());
		}
		cursor.close();
		dbh.close();
		return lst;
	}


	/**
	 * True when the cliente holds a positive cantidad of any product listed in producto_dis with
	 * dispenser 'S'.
	 */
	public boolean isDispenser(int cliente) {
		boolean disp = false;
		SQLiteDatabase dbh = this.getReadableDatabase();
		Cursor cursor = null;
		String query = "SELECT  producto FROM " + tabla + "  WHERE "+KeyCliente+ "="+String.valueOf(cliente)
				+ " AND " + KeyProducto + " in (select producto from producto_dis where dispenser='S') and cantidad>0";
		cursor = dbh.rawQuery(query, null);
		if (cursor.moveToFirst()) {				
			cursor.getString(0);
			disp = true;				
		}
		cursor.close();
		dbh.close();
		return disp;
	}


	/**
	 * Returns the cantidad of the first matching row as text, or "0" when there is no row or the
	 * value is null. A row matches only if the cliente also has a cliente_abono entry. The cliente
	 * text goes into the query unquoted, so it is compared as a number.
	 */
	public String getCantidadDispenser(String cliente) {
		String  total="0";		
		SQLiteDatabase dbh = this.getReadableDatabase();
		Cursor cursor=null;
		String query="select st.cantidad as dispenser from  stockcliente st "+
				" inner join clientes c on(st."+KeyCliente+"=c.id) " +
				" inner join productos pr on (pr.id=st."+KeyProducto+") " +
				" inner join producto_dis pd on(pd.producto=pr.id) " +
				" and pd.dispenser='S' "+
				" inner join cliente_abono ca on(ca.cliente=c.id) "+
				" and c.id="+cliente+" and "+
				" st."+KeyCantidad+">0";
		try{
			cursor = dbh.rawQuery(query, null);
			 if(cursor!=null && cursor.moveToFirst()){
				 if(cursor.getString(0)!=null){
					 total=cursor.getString(0);
				 }
			 }			
		}finally{
			 if(cursor!=null){
				 cursor.close();
			 }
		}
		dbh.close();
		return total;
	}

}
