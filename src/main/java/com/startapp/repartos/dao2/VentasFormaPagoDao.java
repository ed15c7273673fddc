/*
 * Records how each sale was paid in the venta_forma_pago table: one row per formapago with its
 * importe and an obs note. As with the cheque links, insert, delete, list and nextId work on a
 * database passed in by the caller and leave it open, while get(int) and getDescuentos open and
 * close their own. list() joins the formapago table and attaches each payment's importe to the
 * FormaPago it returns.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.FormaPago;
import com.startapp.repartos.model.VentasFormaPago;

import java.util.ArrayList;
import java.util.List;

public class VentasFormaPagoDao extends Dao{
	public static final String TABLE = "venta_forma_pago";
	public static final String KEY_ID = "id";
	public static final String KEY_VENTA = "venta";
	public static final String KEY_IMPORTE = "importe";
	public static final String KEY_FP = "formapago";
	public static final String KEY_OBS = "obs";

	public VentasFormaPagoDao(Context ctx) {
		super(ctx);
	}

	public void insert(VentasFormaPago ventasFormaPago,SQLiteDatabase db){
		db.insert(TABLE, null, ventasFormaPago.getData());
	}
	
	/**
	 * Removes every payment row of the sale.
	 */
	public void delete(int venta,SQLiteDatabase db){
		String query = "delete from venta_forma_pago where "+ KEY_VENTA +"=" + venta;
		db.execSQL(query);
	}
	public List<VentasFormaPago> get(int ventas) {
	    List<VentasFormaPago> list = new ArrayList<VentasFormaPago>();
		SQLiteDatabase db = getReadableDatabase();
		String query = "select * from " +TABLE+  " where "+ KEY_VENTA +"=" + ventas;
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {
			try {
	            if (cursor.moveToFirst()) {
	                do {
	                	VentasFormaPago ventasFormaPago = get(cursor);
		    		    list.add(ventasFormaPago);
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
	 * Returns the importe of this sale's row whose id is -4, or 0.0 when there is none; id is the
	 * primary key, so at most one row matches.
	 */
	public Double getDescuentos(int ventas) {
		Double descuento = 0.0;
		SQLiteDatabase db = getReadableDatabase();
		String query = "select "+ KEY_IMPORTE + " from " +TABLE+  " where "+ KEY_VENTA +"=" + ventas;
		query +=" and " + KEY_ID + "=-4";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {
			try {
	            if (cursor.moveToFirst()) {
	                do {
	                	descuento = cursor.getDouble(0);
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
	    return descuento;
	}
	/**
	 * Indexes follow getTable(): id, formapago, venta, importe, obs.
	 */
	public VentasFormaPago get(Cursor cursor) {
		VentasFormaPago ob = new VentasFormaPago();
		ob.setId(cursor.getInt(0));
		ob.setFormapago(cursor.getInt(1));
		ob.setVenta(cursor.getInt(2));
		ob.setImporte(cursor.getDouble(3));
		ob.setObs(cursor.getString(4));
		return ob;
	}
	/**
	 * Selects every formapago column followed by v.importe and reads indexes 0 to 3, so index 3 is
	 * the payment's importe only when formapago has exactly three columns (id, nombre, estado).
	 * The venta filter in the ON clause acts like WHERE for this inner join.
	 */
	public List<FormaPago> list(int venta,SQLiteDatabase db){
		List<FormaPago> lista = new ArrayList<>();
		Cursor cursor = null;
		try {
			String query = "select fp.*,v."+ KEY_IMPORTE +" from venta_forma_pago v inner join formapago fp on(v.formapago=fp.id)";query += " and v." + KEY_VENTA +"=" + venta;
			cursor = db.rawQuery(query, null);
			if (cursor != null) {
	            if (cursor.moveToFirst()) {
	                do {
	                	FormaPago obj = new FormaPago();
	                	obj.setId(cursor.getInt(0));
	                	obj.setNombre(cursor.getString(1));
	                	obj.setEstado(cursor.getString(2));
	                	obj.setImporte(cursor.getDouble(3));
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
	 * Returns max(id) + 1 read on the caller's connection, so 7 gives 8; an empty table gives 1
	 * because the NULL maximum reads as 0.
	 */
	public int nextId(SQLiteDatabase db) {
		int id = 0;
		Cursor cursor = null;
		try {
			String query = "select max(id) from venta_forma_pago";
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
			   // A plain INTEGER PRIMARY KEY without AUTOINCREMENT; getDescuentos looks up the row
			   // stored under id -4.
			   sql += KEY_ID +" integer PRIMARY KEY , ";
			   sql += KEY_FP +" integer,";
			   sql += KEY_VENTA +" integer,";
			   sql += KEY_IMPORTE +" double,";
			   sql += KEY_OBS +" text";
		sql += ");";
		return sql;
	}
}
