/*
 * Reads and writes the productos catalogue and its link table producto_rubro. insert and delete
 * work on single products and on the whole table. getProducto loads one product by id, either
 * opening its own handle or reusing one that the caller passes in and keeps open. getProductos
 * lists the products of one price list whose name contains a given text, joins them with Precios
 * for the price, and sorts them by orden.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.startapp.repartos.model.Productos;

import java.util.ArrayList;
import java.util.List;

public class ProductosDao extends DaoBase {

	private static String KeyId="id";
	private static String KeyNombre="nombre";
	private static String KeyObs="observacion";
	private static String KeyStock="stock";
	private static String KeyOrden="orden";
	/**
	 * Carries the pr alias, so it only works inside a query that joins Precios as pr, as
	 * getProductos does.
	 */
	private static String KeyPrecio ="pr.precio";
	private static final String tabla="productos";
	
	public ProductosDao(Context context) {
		super(context);
	}
	
	public void insert(Productos ob)  {
		SQLiteDatabase db=this.getWritableDatabase();
		// Log.v uses the product name as the tag and the stock text as the message.
		Log.v(ob.getNombre(), ob.getStockProd());
		ContentValues cv=new ContentValues();
		cv.put(KeyId, ob.getId());
		cv.put(KeyNombre, ob.getNombre());
		cv.put(KeyObs, ob.getObservacion());
		cv.put(KeyStock, ob.getStockProd());
		cv.put(KeyOrden, ob.getOrden());
		db.insert(tabla, null, cv);
		db.close();
	}
	
	public void insertSubRubro(String idProd,String idSubRubro){
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("producto", idProd);
		cv.put("rubro", idSubRubro);
		db.insert("producto_rubro", null, cv);
	}
	
	public void delete(){
		SQLiteDatabase db=this.getWritableDatabase();
		db.execSQL("delete from "+tabla);
		db.close();
	}
	
	/**
	 * A null id returns an empty Productos without touching the database, and the id is trimmed
	 * before matching. If several rows match, the loop leaves the last row's fields in the result;
	 * with no match every field stays unset.
	 */
	public Productos getProducto(String id){
		Productos pro=new Productos();
		if (id==null)
			return pro;
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor c=db.rawQuery("select * from "+tabla+" where "+KeyId+"=?", new String[] { id.trim() });
		if (c.moveToFirst()) {
			do {
				// Reading by position assumes id, nombre, observacion and stock are the first four
				// columns of productos.
				pro.setId(c.getString(0));
				pro.setNombre(c.getString(1));
				pro.setObservacion(c.getString(2));
				pro.setStockProd(c.getString(3));
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return pro;
	}
	
	/**
	 * Unlike the one-argument version, this leaves db open so a caller can run many lookups on one
	 * handle. The id is not trimmed here.
	 */
	public Productos getProducto(String id,SQLiteDatabase db){
		Cursor c = db.query(tabla, new String[] { KeyId,KeyNombre,KeyObs,KeyStock },
				KeyId + "=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
		Productos pro=new Productos();
		if (c.moveToFirst()) {
			do {
				pro.setId(c.getString(0));
				pro.setNombre(c.getString(1));
				pro.setObservacion(c.getString(2));
				pro.setStockProd(c.getString(3));
			} while (c.moveToNext());
		}
		if (c!=null)
			c.close();
		return pro;
	}

	/**
	 * lisPre selects the price list, and producto is matched as a substring: "agua" becomes
	 * %agua%. producto must not be null because trim is called on it. Products with no price row
	 * in that list are left out by the inner join.
	 */
	public List<Productos> getProductos(String lisPre,String producto){
		SQLiteDatabase db=this.getWritableDatabase();
		List<Productos> lista=new ArrayList<Productos>();
		Cursor c = null;
		String sql="SELECT p.*,"+KeyPrecio+" FROM productos p inner join Precios  pr on(p.id=pr.producto) and pr.lista=?"+
				" and p.nombre like ? order by p.orden asc";
		try{
			c = db.rawQuery(sql, new String[] { lisPre, "%"+producto.trim()+"%" });
			if (c!=null&&c.moveToFirst()){
				do{
					Productos pro=new Productos();
					pro.setId(c.getString(0));
					pro.setNombre(c.getString(1));
					pro.setObservacion(c.getString(2));
					pro.setStockProd(c.getString(3));
					// pr.precio comes last, after every column of p.*.
					pro.setPrecio(c.getDouble(c.getColumnCount()-1));
					lista.add(pro);
				} while(c.moveToNext());
			}
		} finally {
			if (c!=null)
				c.close();
		}
		db.close();
		return lista;
	}
	
}
