/*
 * Stores per-item payment rows for sales in the pagos_item_venta table and reads them back as
 * PagosItemVenta objects. Each read method opens a readable database, runs a raw query, maps every
 * row through get(Cursor) and then closes the database. delete instead works on a database the
 * caller passes in and leaves it open. get reads columns by position, so every query must return
 * the table's 17 columns in declared order: the queries on existing payment rows get this from h.*
 * or p.*, and the unpaid-item queries rebuild it with literal values. The item queries add a
 * cantidad_vendida column after those 17, which is read by name.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.PagosItemVenta;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class PagosItemVentaDao extends Dao {
	public final static String TABLE="pagos_item_venta";
	public final static String KEY_ID="id";
	public final static String KEY_ITEM_VENTA="itemventa";
	public final static String KEY_CANTIDAD="cantidad";
	public final static String KEY_CLIENTE="cliente";
	public final static String KEY_FECHA_PAGO="fecha_pago";
	public final static String KEY_OBS="obs";
	public final static String KEY_IMPORTE="importe";
	public final static String KEY_PRODUCTO="producto";
	public final static String KEY_NOMBRE_PRODUCTO="nombre_producto";
	public final static String KEY_NOMBRE_CLIENTE="nombre_cliente";
	public final static String KEY_LISTA_PRECIO="listaprecio";
	public final static String KEY_FECHA_VENTA="fecha_venta";
	public final static String KEY_NUMERO_RECIBO="numero_recibo";
	public final static String KEY_NUMERO_FACTURA="numero_factura";
	public final static String KEY_CODE_ITEM="code_item";
	public final static String KEY_VENTA="venta";
	public final static String KEY_PRECIO="precio";
	
	public PagosItemVentaDao(Context ctx) {
		super(ctx);

	}

	/**
	 * SQL that creates the table. The column order here is the order get(Cursor) reads by index,
	 * so a column added anywhere but last shifts every position get and the unpaid-item SELECTs
	 * rely on.
	 */
	public static String getTable(){		
		return "create table IF NOT EXISTS " +
		 TABLE+" (" +
		 "id INTEGER primary key AUTOINCREMENT, " +
		 "itemventa integer," +
		 "cantidad int," +	
		 "cliente int," +	
		 "fecha_pago text," +	
		 "obs text," +
		 "importe double," +
		 "producto text," +
		 "nombre_producto text," +		
		 "nombre_cliente text," +
		 "listaprecio int," +	
		 "fecha_venta text," +
		 "numero_recibo text," +
		 "numero_factura text," +
		 "code_item text," +
		 "venta int," +
			 "precio double);";

	}

	/**
	 * Removes every payment row of one sale, matched on the venta column. It runs on the caller's
	 * database and does not close it, so it takes part in whatever transaction the caller has
	 * open.
	 */
	public void delete(int id_venta,SQLiteDatabase db){
		String sql="delete from "+TABLE+" where "+KEY_VENTA+"="+id_venta;	
		db.execSQL(sql);
	}

	/**
	 * id_pagos is matched against the venta column. The inner join with ventas drops rows whose
	 * sale has no ventas row, and distinct removes duplicates the join could produce.
	 */
	public List<PagosItemVenta> getPagosVentas(int id_pagos){
		List<PagosItemVenta> lista =new ArrayList<PagosItemVenta>();	
		SQLiteDatabase dbh = this.getReadableDatabase();				
		String sql="select distinct p.* from "+TABLE +" p " +	 
		 " inner join ventas it on "+
		 "(p."+KEY_VENTA+"=it.id) " +
		 " where p."+KEY_VENTA+"="+id_pagos;
		 Cursor cursor = dbh.rawQuery(sql, null);				
		 try {
			 if(cursor!=null){				
				 if (cursor.moveToFirst()) {
					 do {
						 lista.add(get(cursor));
					 } while (cursor.moveToNext());
				 }					
			 }
		 } finally{
			 if(cursor!=null)cursor.close();
		 }
		 dbh.close();
		 return lista;		
	}

	/**
	 * Paid items of a sale whose product has stock flag 'N' and whose code_item is non-empty. Each
	 * payment row is joined to its itemsv row on both sale and item id, and group by it.id yields
	 * one row per sold item, with cantidad_vendida summed from itemsv. COALESCE turns a NULL sum
	 * into 0.
	 */
	public List<PagosItemVenta> getPagosItemVenta(int id_venta){
		List<PagosItemVenta> lista =new ArrayList<PagosItemVenta>();	
		SQLiteDatabase dbh = this.getReadableDatabase();				
		String sql1="SELECT h.*, " +
				"COALESCE(sum(it.cantidad), 0) AS cantidad_vendida " +
				"FROM  pagos_item_venta h  " +
				"inner join itemsv it on (h."+KEY_VENTA+"=it.venta) " +
				"and h."+KEY_ITEM_VENTA+"=it.id " +
				"INNER JOIN productos p ON h.producto = p.id " +
				"AND p.stock = 'N' WHERE h."+KEY_VENTA+"="+id_venta+" " +
				"and length(h."+KEY_CODE_ITEM+")>0 " +
				"group by it.id";
		RepartosApp.setLoge("sql_pagos",sql1);
		Cursor cursor = dbh.rawQuery(sql1, null);				
		try {
			if(cursor!=null){				
				if (cursor.moveToFirst()) {
					do {
						PagosItemVenta h=get(cursor);
						// cantidad_vendida follows the 17 table columns, so it is read by name
						// rather than through get's positional counter.
						h.setCantidad_vendida(cursor.getInt(cursor.getColumnIndex("cantidad_vendida")));		
						lista.add(h);
					} while (cursor.moveToNext());
				}					
			}
		} finally{
			if(cursor!=null)cursor.close();
		}
		dbh.close();
		return lista;		
	}

	/**
	 * Same query as the single-argument overload, but it also leaves out rows whose producto
	 * appears in items.
	 */
	public List<PagosItemVenta> getPagosItemVenta(int id_venta ,List<String> items){
		List<PagosItemVenta> lista =new ArrayList<PagosItemVenta>();	
		SQLiteDatabase dbh = this.getReadableDatabase();				
		String items_not="";
		List<String> args=new ArrayList<String>();
		// Builds one ? per entry and binds the values in the same order. ["A","B","C"] gives
		// (?,?,?) with args A, B, C, and ["A"] gives (?). The loop adds all entries but the last,
		// which the two lines after it append. With null or empty items no filter is added and
		// args stays empty.
		if(items!=null && !items.isEmpty()){
			items_not="(";			
			for(int i=0; i<items.size(); i++){
				if(i+1<items.size()){
					items_not+="?,";
					args.add(String.valueOf(items.get(i)));
				}
			}
			items_not+="?)";
			args.add(String.valueOf(items.get(items.size()-1)));
			if(items.size()>0){
				items_not=" and h."+KEY_PRODUCTO+" not in "+items_not;
			}			
		}
		String sql1="SELECT h.*, " +
				"COALESCE(sum(it.cantidad), 0) AS cantidad_vendida " +
				"FROM  pagos_item_venta h  " +				
				"inner join itemsv it on (h."+KEY_VENTA+"=it.venta) " +
				"and h."+KEY_ITEM_VENTA+"=it.id " +
				"INNER JOIN productos p ON h.producto = p.id " +
				"AND p.stock = 'N' WHERE h."+KEY_VENTA+"="+id_venta+" " +
				"and length(h."+KEY_CODE_ITEM+")>0" +
				items_not +
				" group by it.id";
		RepartosApp.setLoge("sql_pagos",sql1);
		// An empty args array binds nothing, which matches the query having no placeholders in
		// that case.
		Cursor cursor = dbh.rawQuery(sql1, args.toArray(new String[0]));				
		try {
			if(cursor!=null){				
				if (cursor.moveToFirst()) {
					do {		
						PagosItemVenta h=get(cursor);
						h.setCantidad_vendida(cursor.getInt(cursor.getColumnIndex("cantidad_vendida")));		
						lista.add(h);
					} while (cursor.moveToNext());
				}					
			}
		} finally{
			if(cursor!=null)cursor.close();
		}
		dbh.close();
		return lista;		
	}

	/**
	 * Lists the items of a sale that have no payment row yet. The NOT EXISTS subquery drops any
	 * itemsv row that already has a pagos_item_venta row for the same sale and item, and items
	 * excludes products by it.producto.
	 */
	public List<PagosItemVenta> getPagosNotItemVenta(int id_venta ,List<String> items){
		List<PagosItemVenta> lista =new ArrayList<PagosItemVenta>();	

		String items_not="";
		List<String> args=new ArrayList<String>();
		if(items!=null && !items.isEmpty()){
			items_not="(";			
			for(int i=0; i<items.size(); i++){
				if(i+1<items.size()){
					items_not+="?,";
					args.add(String.valueOf(items.get(i)));
				}
			}
			items_not+="?)";
			args.add(String.valueOf(items.get(items.size()-1)));
			if(items.size()>0){
				items_not=" and it.producto not in "+items_not;
			}			
		}		
		SQLiteDatabase dbh = this.getReadableDatabase();				
		// Columns are listed to line up with get's 17 positions. Their order is 0 for the payment
		// id, the item id as itemventa, 0 paid quantity, then fixed text for fecha_pago and obs.
		// Sale and product data follow, with fixed '0' in the recibo and factura slots.
		// cantidad_vendida comes 18th and holds the item's own quantity, so the returned objects
		// all carry id 0.
		String sql="SELECT 0 as idpago,it.id,0 as cantidad_pagado,"
				+ "v.cliente,'1900-01-01' as fecha_pago,'-' "
				+ ",it.importe,it.producto,p.nombre as nombre_producto,"
				+ "cl.nombre as nombre_cliente,"
				+ "it.lista, v.fecha,'0','0', "
				+ "it.code_item,v.id,it.precio,"
				+ "it.cantidad as cantidad_vendida"				
				+" FROM ventas v"				
				+" inner join clientes cl on (cl.id=v.cliente)"
				+" inner join itemsv it on(it.venta=v.id)"
				+" INNER JOIN productos p ON it.producto = p.id AND p.stock = 'N'"
				+" WHERE it.venta ="+id_venta		
				+items_not
				+" AND LENGTH(it.code_item) > 0 AND NOT EXISTS "
				+"( SELECT 1 FROM "+TABLE+" h "
				+"WHERE h."+KEY_VENTA+" = "+id_venta+" AND h."+KEY_ITEM_VENTA+" = it.id);"; 
				
		RepartosApp.setLoge("PagosNotItemVenta",sql);
		Cursor cursor = dbh.rawQuery(sql, args.toArray(new String[0]));				
		try {
			if(cursor!=null){				
				if (cursor.moveToFirst()) {
					do {
						PagosItemVenta h=get(cursor);
						h.setCantidad_vendida(cursor.getInt(cursor.getColumnIndex("cantidad_vendida")));		
						lista.add(h);
					} while (cursor.moveToNext());
				}					
			}
		} finally{
			if(cursor!=null)cursor.close();
		}
		dbh.close();
		return lista;		
	}

	/**
	 * Same as the overload above without the product filter, so no selection arguments are bound.
	 */
	public List<PagosItemVenta> getPagosNotItemVenta(int id_venta){
		List<PagosItemVenta> lista =new ArrayList<PagosItemVenta>();	
		SQLiteDatabase dbh = this.getReadableDatabase();				
		String sql="SELECT 0 as idpago,it.id,0 as cantidad_pagado,"
				+ "v.cliente,'1900-01-01' as fecha_pago,'-' "
				+ ",it.importe,it.producto,p.nombre as nombre_producto,"
				+ "cl.nombre as nombre_cliente,"
				+ "it.lista, v.fecha,'0','0', "
				+ "it.code_item,v.id,it.precio,"
				+"it.cantidad as cantidad_vendida"
     			+" FROM ventas v"				
				+" inner join clientes cl on (cl.id=v.cliente)"
				+" inner join itemsv it on(it.venta=v.id)"
				+" INNER JOIN productos p ON it.producto = p.id AND p.stock = 'N'"
				+" WHERE it.venta ="+id_venta
				+" AND LENGTH(it.code_item) > 0 AND NOT EXISTS "
				+"( SELECT 1 FROM "+TABLE+" h "
				+"WHERE h."+KEY_VENTA+" = "+id_venta+" AND h."+KEY_ITEM_VENTA+" = it.id);"; 
				
		RepartosApp.setLoge("PagosNotItemVenta",sql);
		Cursor cursor = dbh.rawQuery(sql, null);				
		try {
			if(cursor!=null){				
				if (cursor.moveToFirst()) {
					do {
						PagosItemVenta h=get(cursor);
						h.setCantidad_vendida(cursor.getInt(cursor.getColumnIndex("cantidad_vendida")));		
						lista.add(h);
					} while (cursor.moveToNext());
				}					
			}
		} finally{
			if(cursor!=null)cursor.close();
		}
		dbh.close();
		return lista;		
	}
 
	/**
	 * Maps the current cursor row by position, with c running from 0 to 16, so every caller's
	 * SELECT must keep that column order. Columns after the 17th are not read here.
	 */
	public PagosItemVenta get(Cursor cursor) {
		PagosItemVenta m=new PagosItemVenta();
		int c=0;
		m.setId(cursor.getInt(c++));
		m.setItemventa(cursor.getInt(c++));
		m.setCantidad(cursor.getInt(c++));
		m.setCliente(cursor.getInt(c++));
		m.setFecha_pago(cursor.getString(c++));
		m.setObs(cursor.getString(c++));
		m.setImporte(cursor.getDouble(c++));
		m.setProducto(cursor.getString(c++));
		m.setNombre_producto(cursor.getString(c++));
		m.setNombre_cliente(cursor.getString(c++));
		m.setListaprecio(cursor.getInt(c++));
		m.setFecha_venta(cursor.getString(c++));
		m.setNumero_recibo(cursor.getString(c++));
		m.setNumero_factura(cursor.getString(c++));
		m.setCode_item(cursor.getString(c++));
		m.setVenta(cursor.getInt(c++));
		m.setPrecio(cursor.getDouble(c++));
		return m;
	}
	

}
