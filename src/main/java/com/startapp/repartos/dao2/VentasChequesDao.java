/*
 * Links sales to the cheques used to pay them through the venta_cheques table (cheque, venta,
 * importe, cliente). The insert, delete, list and nextId methods take an open SQLiteDatabase from
 * the caller and never close it, so several of them can run inside one transaction the caller
 * manages. get(int) instead opens and closes its own connection. list() joins to the cheques table
 * to return the cheque objects themselves.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Cheques;
import com.startapp.repartos.model.VentasCheques;

import java.util.ArrayList;
import java.util.List;

public class VentasChequesDao extends Dao{
	public static final String TABLE = "venta_cheques";
	public static final String KEY_ID = "id";
	public static final String KEY_CLIENTE = "cliente";
	public static final String KEY_VENTA = "venta";
	public static final String KEY_IMPORTE = "importe";
	public static final String KEY_CHEQUE = "cheque";
	
	public VentasChequesDao(Context ctx) {
		super(ctx);
	}

	public void insert(VentasCheques ventasCheques,SQLiteDatabase db){
		db.insert(TABLE, null, ventasCheques.getData());
	}
	
	/**
	 * Removes only the link between this sale and this cheque; the sale's other cheques stay.
	 */
	public void delete(int venta,int cheque,SQLiteDatabase db){
		String query = "delete from venta_cheques where "+ KEY_VENTA +"=" + venta;
		query += " and "+ KEY_CHEQUE + "=" + cheque;
		db.execSQL(query);
	}
	/**
	 * Removes every cheque link of the sale.
	 */
	public void delete(int venta,SQLiteDatabase db){
		String query = "delete from venta_cheques where "+ KEY_VENTA +"=" + venta;
		db.execSQL(query);
	}
	
	/**
	 * Returns the link rows for one sale, or an empty list when it has none.
	 */
	public List<VentasCheques> get(int venta){
	    List<VentasCheques> list = new ArrayList<VentasCheques>();
		SQLiteDatabase db = getReadableDatabase();
		String query = "select * from " +TABLE+  " where "+ KEY_VENTA +"=" + venta;
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {
			try {
	            if (cursor.moveToFirst()) {
	                do {
	                	VentasCheques ventasCheques = get(cursor);
		    		    list.add(ventasCheques);
	                } while (cursor.moveToNext());
	            }
	        } finally {
	            if (cursor != null)
	                cursor.close();
	        }
	    }
	    if (cursor != null)
	        cursor.close();
	    
	    db.close();
	    return list;
	}
	/**
	 * Indexes follow getTable(): id, cheque, venta, importe, cliente.
	 */
	public VentasCheques get(Cursor cursor) {
		VentasCheques ob = new VentasCheques();
		ob.setId(cursor.getInt(0));
		ob.setCheque(cursor.getInt(1));
		ob.setVenta(cursor.getInt(2));
		ob.setImporte(cursor.getDouble(3));
		ob.setCliente(cursor.getInt(4));
		return ob;
	}

	/**
	 * Reads cheque columns 0 to 7 by position from fp.*, so this depends on the column order of
	 * the cheques table. The venta condition sits in the ON clause, which for an inner join
	 * filters like WHERE. The cursor is closed, but the database passed in is left open.
	 */
	public List<Cheques> list(int venta,SQLiteDatabase db){
		List<Cheques> lista = new ArrayList<>();
		Cursor cursor = null;
		try {
			String query = "select fp.* from venta_cheques v inner join cheques fp on(v.cheque=fp.id)";query += " and v." + KEY_VENTA +"=" + venta;
			cursor = db.rawQuery(query, null);
			if (cursor != null) {
	            if (cursor.moveToFirst()) {
	                do {
	                	Cheques obj = new Cheques();
	                	obj.setId(cursor.getInt(0));
	                	obj.setNumero(cursor.getString(1));
	                	obj.setBanco(cursor.getInt(2));
	                	obj.setSucursal(cursor.getString(3));
	                	obj.setImporte(cursor.getDouble(4));
	                	obj.setFecha_cobro(cursor.getString(5));
	                	obj.setFecha_venc(cursor.getString(6));
	                	obj.setEstado(cursor.getString(7));
		    		    lista.add(obj);
	                } while (cursor.moveToNext());
	            }
	        }
		}finally {
			if(cursor!=null)
				cursor.close();
		}
		
		return lista;
		
	}
	/**
	 * Returns max(id) + 1, so 41 gives 42; on an empty table max(id) is NULL, which getInt reads
	 * as 0, giving 1. Running it on the caller's connection lets it see rows inserted earlier in
	 * the same transaction.
	 */
	public int nextId(SQLiteDatabase db) {
		int id = 0;
		Cursor cursor = null;
		try {
			String query = "select max(id) from venta_cheques";
			cursor = db.rawQuery(query, null);
			if (cursor != null) {
	            if (cursor.moveToFirst()) {
	                do {
	                	id = cursor.getInt(0);
	                } while (cursor.moveToNext());
	            }
	        }
		}finally {
			if(cursor!=null)
				cursor.close();
		}
		
		
		
		return id + 1;	
	}

	public static String getTable() {
		String sql = "create table IF NOT EXISTS "+ TABLE + " (";
			   sql += KEY_ID +" integer PRIMARY KEY , ";
			   sql += KEY_CHEQUE +" integer,";
			   sql += KEY_VENTA +" integer,";
			   sql += KEY_IMPORTE +" double,";
			   sql += KEY_CLIENTE +" integer";
		sql += ");";
		return sql;
	}
	
}
