/*
 * Stores and reads per-client consumption figures in the producto_consumo table. insert adds one
 * row, delete empties the table, and get joins the table with productos so each result carries the
 * product name instead of its id; each method opens and closes its own database handle.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ProductoConsumo;

import java.util.ArrayList;
import java.util.List;

public class ProductoConsumoDao extends DaoBase {

	public ProductoConsumoDao(Context _context) {
		super(_context);
	}

	
	public void insert(ProductoConsumo ob)  {
		
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues cv=new ContentValues();
		
		cv.put("producto", ob.getProducto());
		cv.put("cliente", ob.getCliente());
		cv.put("consumo", ob.getConsumo());
		db.insert("producto_consumo", null, cv);
		db.close();
	}

	public void delete(){
		SQLiteDatabase db=this.getWritableDatabase();
		db.execSQL("delete from producto_consumo");
		db.close();
	}
	
	
	/**
	 * Because the join is inner, consumption rows whose product id has no match in productos are
	 * dropped, and an empty list comes back when nothing matches. The producto field of each
	 * result holds the product name, not the id that insert stores.
	 */
	public List<ProductoConsumo> get(int cliente){	
		
		SQLiteDatabase db=this.getReadableDatabase();
		List<ProductoConsumo> lista=new ArrayList<ProductoConsumo>();
		Cursor c=null;
		String sql="select p.nombre,pc.consumo from productos p "+
					" inner join producto_consumo pc on(p.id=pc.producto) "+
					" and pc.cliente="+cliente;
		try{			
			c=db.rawQuery(sql, null);
			if (c!=null && c.moveToFirst()){
				do{
					ProductoConsumo pc=new ProductoConsumo();
					// Column 0 is p.nombre and column 1 is pc.consumo, in the order of the select
					// list.
					pc.setConsumo(c.getInt(1));
					pc.setProducto(c.getString(0));
					pc.setCliente(cliente);
					lista.add(pc);
				}while(c.moveToNext());
			}
		}finally{
			if(c!=null)
				c.close();
		}
		db.close();
		return lista;
	}


}
