/*
 * Reads rows of the "producto_abono" table, which tie a product to an abono with a quantity and an
 * exedente value. No method here writes to the table. Both list overloads return rows in ascending
 * id order, and isProductoAbono only checks whether a product and abono pair exists. Each method
 * opens the database, reads the cursor completely, and then closes both.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ProductoAbono;

import java.util.ArrayList;
import java.util.List;

public class ProductoAbonoDao extends Dao {

	public static final String TABLE = "producto_abono";
	// Table column names
	
	public static final String KEY_ID = "id";
	public static final String KEY_PRODUCTO  = "producto";
	public static final String KEY_ABONO = "abono";
	public static final String KEY_CANTIDAD = "cantidad";
	public static final String KEY_EXEDENTE = "exedente";
	
	
	
	public ProductoAbonoDao(Context ctx){
		super(ctx);
	}
	
	/**
	 * Reads columns by position in getTable order: id, producto, abono, cantidad, exedente.
	 */
	public ProductoAbono get(Cursor cursor) {
        ProductoAbono ob=new  ProductoAbono();
        ob.setId(cursor.getInt(0));
		ob.setProducto(cursor.getString(1));
		ob.setAbono(cursor.getInt(2));
		ob.setCantidad(cursor.getInt(3));
		ob.setExedente(cursor.getDouble(4));
        return ob;         
    }
	
	
	
	public List<ProductoAbono> list(int abono,String producto){
		List<ProductoAbono> list= new ArrayList<ProductoAbono>();
		SQLiteDatabase db=this.getReadableDatabase();
		// abono is an int placed into the SQL text, and producto is passed as a bound argument. No
		// matches gives an empty list, not null.
		Cursor cursor = db.rawQuery("select * from producto_abono where abono="+abono+"  and producto=? order by id asc",new String[]{String.valueOf(producto)});
  	       try {
        		if (cursor != null){
        			if (cursor.moveToFirst()){
    	        		do {
    	        			list.add(get(cursor));
    	        		}while (cursor.moveToNext());
    	        	}
        		}
   	        } finally {
   	   	        	if (cursor!= null){cursor.close();}
   	        }
   	        db.close();
   	    return list;    
	  
	}

	
	public List<ProductoAbono> list(int abono){
		List<ProductoAbono> list= new ArrayList<ProductoAbono>();
		SQLiteDatabase db=this.getReadableDatabase();
		// Returns every product row of the abono, in the same order as the two-argument overload.
		Cursor cursor = db.rawQuery("select * from producto_abono where abono="+abono+" order by id asc",null);
  	       try {
        		if (cursor != null){
        			if (cursor.moveToFirst()){
    	        		do {
    	        			list.add(get(cursor));
    	        		}while (cursor.moveToNext());
    	        	}
        		}
   	        } finally {
   	   	        	if (cursor!= null){cursor.close();}
   	        }
   	        db.close();
   	    return list;    
	  
	}
	
	
	/**
	 * Returns true when at least one matching row exists. The loop only sets the flag again for
	 * each further row, so duplicate rows make no difference.
	 */
	public boolean isProductoAbono(String producto,int abono){
		boolean si_no=false;
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from producto_abono where abono="+abono+" and producto=?",new String[]{String.valueOf(producto)});
  	       try {
        		if (cursor != null){
        			if (cursor.moveToFirst()){
    	        		do {
    	        			si_no=true;
    	        		}while (cursor.moveToNext());
    	        	}
        		}
   	        } finally {
   	   	        	if (cursor!= null){cursor.close();}
   	        }
   	        db.close();
   	    return  si_no;    
	  
	}

    public static String getTable() {
        // id is an "integer PRIMARY KEY" without AUTOINCREMENT, so it is SQLite's rowid alias. A
        // row inserted without an id gets one assigned by SQLite.
        return "create table IF NOT EXISTS "+TABLE+" ("+KEY_ID+" integer PRIMARY KEY, "+KEY_PRODUCTO+" text,"+KEY_ABONO+" integer,"+KEY_CANTIDAD+" integer,"+KEY_EXEDENTE+" double);";
    } 
	
	
}
