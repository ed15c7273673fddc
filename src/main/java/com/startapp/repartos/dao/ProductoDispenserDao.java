/*
 * Keeps the product-to-dispenser flag table producto_dis: rows are added one at a time with
 * insert, wiped with deleteAll, and looked up by product id with get.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ProductoDispenser;

public class ProductoDispenserDao extends DaoBase {
	
	private static final String tabla="producto_dis";

	public ProductoDispenserDao(Context _context) {
		super(_context);
	}

	public void insert(ProductoDispenser ob) {

		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("producto", ob.getProducto());
		cv.put("dispenser", ob.getDispenser());
		db.insert(tabla, null, cv);
		db.close();
	}
	
	public void deleteAll(){
		SQLiteDatabase db=this.getWritableDatabase();
		db.execSQL("delete from "+tabla);
		db.close();
	}
	
	/**
	 * Returns null when no row has this product, because reading from a cursor with no rows throws
	 * CursorIndexOutOfBoundsException, which is caught here; with several matching rows only the
	 * first is used.
	 */
	public ProductoDispenser get(String producto){
		SQLiteDatabase db=this.getWritableDatabase();
		ProductoDispenser pro=new ProductoDispenser();
		Cursor c = null;
		String sql="select * from "+tabla+" where producto=?";
		try{
		c = db.rawQuery(sql, new String[] { String.valueOf(producto) });
		c.moveToFirst();
		// Columns are read by position from select *, so indexes 1 and 2 must stay producto and
		// dispenser in the table's column order.
		pro.setProducto(c.getString(1));
		pro.setDispenser(c.getString(2));
		}catch (CursorIndexOutOfBoundsException ex) {
			// no row for this product
			pro = null;
		} finally {
			if (c != null)
				c.close();
		}
		db.close();
		return pro;
	}
	
}
