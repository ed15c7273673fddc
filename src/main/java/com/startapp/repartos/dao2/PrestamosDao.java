/*
 * Reads and writes product loans to a client in the "prestamos" table. Several queries work out
 * how many days each loan is overdue. For each loan row, they add up the withdrawals for that loan
 * through RetirosDao, passing it the database that is already open. Listing methods keep only
 * loans that still have a balance. Each method opens and closes its own database, except
 * nextId(SQLiteDatabase), which uses the caller's.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Prestamos;

import java.util.ArrayList;
import java.util.List;

public class PrestamosDao extends Dao {  
	
	public static final String TABLE = "prestamos";
	// Table column names
	
	public static final String KEY_ID = "id";
	public static final String KEY_PRODUCTO = "producto ";
	public static final String KEY_CANTIDAD = "cantidad";
	public static final String KEY_FECHA = "fecha";
	public static final String KEY_VENC = "vencimiento";
	public static final String KEY_CLIENTE="cliente";
	public static final String KEY_SYNC="sync";
    /**
     * Kept so that a RetirosDao can be built for each loan row while reading cursors.
     */
    private Context context;
	
	
	public PrestamosDao(Context ctx){
		super(ctx);
		this.context = ctx;
	}
	
	
	/**
	 * Maps columns 0 to 6 in the order that getTable creates them.
	 */
	public Prestamos get(Cursor cursor) {
		Prestamos ob=new  Prestamos();
		ob.setId(cursor.getInt(0));
		ob.setProducto(cursor.getString(1));
		ob.setCantidad(cursor.getInt(2));
		ob.setFecha(cursor.getString(3));
		ob.setVencimiento(cursor.getString(4));
		ob.setCliente(cursor.getInt(5));
		ob.setSync(cursor.getString(6));
		return ob;			
	}
    
	/**
	 * Used by the queries that append a computed "vencido" column at index 7, after the seven
	 * table columns.
	 */
	private Prestamos get(Cursor cursor, int diasvencidos)  {
		Prestamos ob=new  Prestamos();
		ob.setId(cursor.getInt(0));
		ob.setProducto(cursor.getString(1));
		ob.setCantidad(cursor.getInt(2));
		ob.setFecha(cursor.getString(3));
		ob.setVencimiento(cursor.getString(4));
		ob.setCliente(cursor.getInt(5));
		ob.setSync(cursor.getString(6));
		ob.setDias_vencidos(diasvencidos);
		return ob;			
	}
	
	public void insert(Prestamos ob){
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert(TABLE, null,ob.getData());
		db.close();
	}
	
	
	/**
	 * Returns every loan of the client whose sync flag is 'N', in table order. The result is an
	 * empty list when there are none.
	 */
	public List<Prestamos> listSync(int cliente){
		List<Prestamos> list= new ArrayList<Prestamos>();
		SQLiteDatabase db=this.getReadableDatabase();
	    Cursor cursor = db.rawQuery("select p.* from prestamos p where p.cliente="+cliente+" and sync='N'",null);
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
	
	
	public List<Prestamos> listVencidos(int cliente){
		List<Prestamos> list= new ArrayList<Prestamos>();
		SQLiteDatabase db=this.getReadableDatabase();
		Prestamos  ob=null;
	    // "vencido" is the julianday difference between now and the due date, cast to integer,
	    // which truncates. A due date 2.7 days back gives 2, and a later date gives 0 or less.
	    // Only rows with vencido > 0 are kept, oldest due date first. Column 8 is the product name
	    // joined from productos.
	    Cursor cursor = db.rawQuery("select p.*, cast((julianday('now') - julianday(date(p.vencimiento))) as integer) as vencido,pr.nombre from prestamos p inner join productos pr on(p.producto=pr.id) where p.cliente="+cliente+" and vencido>0 order by date(p.vencimiento) asc",null);
	       try {
        		if (cursor != null){
        			if (cursor.moveToFirst()){
    	        		do {
    	        			ob=get(cursor, cursor.getInt(7));
    	        			ob.setCantidad(cursor.getInt(2));
    	        			// For each row, the withdrawn amount is looked up with the open db.
    	        			// saldo = cantidad - retirados: 10 lent and 4 withdrawn gives 6, which
    	        			// is listed; 10 lent and 10 withdrawn gives 0, which is dropped.
    	        			ob.setRetirados(new RetirosDao(context).getSumRetiros(ob.getId(), ob.getProducto(),db));
    	        			ob.setNombreProd(cursor.getString(8));
    	        			ob.setSaldo(ob.getCantidad()-ob.getRetirados());
        					if (ob.getSaldo()>0){
    	        				list.add(ob);
    	        			}
    	        		}while (cursor.moveToNext());
    	        	}
        		}
	        } finally {
	    	if (cursor!= null){cursor.close();}
	        }
		db.close();
		return list;
	}
	
	
	public List<Prestamos> list(int cliente, String producto, boolean vencidos){
		List<Prestamos> list= new ArrayList<Prestamos>();
		SQLiteDatabase db=this.getReadableDatabase();
		Prestamos  ob=null;
	    // Unlike listVencidos, this does not filter on vencido, so loans not yet due are included
	    // too, with zero or negative days.
	    Cursor cursor = db.rawQuery("select p.*, cast((julianday('now') - julianday(date(p.vencimiento))) as integer) as vencido from prestamos p  where p.cliente="+cliente+
	    		" and p.producto=? order by date(p.vencimiento) asc ",new String[]{String.valueOf(producto)});
	       try {
      		if (cursor != null){
      			if (cursor.moveToFirst()){
  	        		do {
  	        			ob=get(cursor, cursor.getInt(7));
  	        			ob.setRetirados(new RetirosDao(context).getSumRetiros(ob.getId(), ob.getProducto(),db));
  	        			// Keeps a loan only while the lent amount is more than what has been
  	        			// withdrawn.
  	        			if (ob.getCantidad()>ob.getRetirados()) {
  	        				list.add(ob);
  	        			}
  	        			
  	        		}while (cursor.moveToNext());
  	        	}
      		}
	        } finally {
	    	if (cursor!= null){cursor.close();}
	        }
		db.close();
		return list;
	}
	

	public int getCantProvisorio(int cliente){
		SQLiteDatabase db=this.getReadableDatabase();
		// Adds up the lent quantity for all of the client's loans, without subtracting
		// withdrawals. With no loans, sum yields NULL, which getInt reads as 0.
		Cursor cursor = db.rawQuery("select sum(p.cantidad)  from prestamos p  where p.cliente="+cliente, null);
	       int cantidad=0;
	       try {
        		if (cursor != null){
        			if (cursor.moveToFirst()){
    	        		do {
    	        			cantidad = cursor.getInt(0);
    	        		}while (cursor.moveToNext());
    	        	}
        		}
	        } finally {
	    	if (cursor!= null){cursor.close();}
	        }
		db.close();
		return cantidad;
	}


	public int getSumProvisorio(int cliente, String producto){
		List<Prestamos> list= new ArrayList<Prestamos>();
		SQLiteDatabase db=this.getReadableDatabase();
		Prestamos  ob=null;
	    Cursor cursor = db.rawQuery("select p.*, cast((julianday('now') - julianday(date(p.vencimiento))) as integer) as vencido from prestamos p where p.cliente="+cliente+
	    		" and p.producto=?",new String[]{String.valueOf(producto)});
	    int sum=0;
	       try {
     		if (cursor != null){
     			if (cursor.moveToFirst()){
 	        		do {
 	        			ob=get(cursor, cursor.getInt(7));
 	        			ob.setRetirados(new RetirosDao(context).getSumRetiros(ob.getId(), ob.getProducto(),db));
 	        			// Every matching loan adds its remaining amount. Loans of 5 with 2
 	        			// withdrawn and 3 with 3 withdrawn give 3 + 0 = 3.
 	        			sum+=(ob.getCantidad()-ob.getRetirados());
 	        		}while (cursor.moveToNext());
 	        	}
     		}
	        } finally {
	    	if (cursor!= null){cursor.close();}
	        }
		db.close();
		return sum;
	}
	
	
	public Prestamos get(int cliente, String producto){
		SQLiteDatabase db=this.getReadableDatabase();
		Prestamos  ob=null;
	    // There is no order by, so the loop leaves ob set to the last row the cursor returns. It
	    // is null when the client has no loan of that product.
	    Cursor cursor = db.rawQuery("select p.*, cast((julianday('now') - julianday(date(p.vencimiento))) as integer) as vencido from prestamos p where p.cliente="+cliente+
	    		" and p.producto=?",new String[]{String.valueOf(producto)});
	       try {
        		if (cursor != null){
        			if (cursor.moveToFirst()){
    	        		do {
    	        			ob=get(cursor, cursor.getInt(7));
    	        			ob.setRetirados(new RetirosDao(context).getSumRetiros(ob.getId(), ob.getProducto(),db));
    	        		}while (cursor.moveToNext());
    	        	}
        		}
	        } finally {
	    	if (cursor!= null){cursor.close();}
	        }
		db.close();
		return ob;
	}
	
	
	/**
	 * The result is max(id) + 1. On an empty table max is NULL, read as 0, so the result is 1.
	 */
	public int nextId() {
		int max=0;
		SQLiteDatabase db=this.getReadableDatabase();
	    Cursor cursor = db.rawQuery("select max(id) from prestamos",null);
	       try {
       		if (cursor != null){
       			if (cursor.moveToFirst()){
   	        		do {
   	        			max = cursor.getInt(0);
   	        		}while (cursor.moveToNext());
   	        	}
       		}
	        } finally {
	    	if (cursor!= null){cursor.close();}
	        }
		db.close(); 
	    return max+1;         		
	}
	

	/**
	 * Runs on the caller's database and leaves it open, so it can be used while the caller still
	 * holds that connection, for example inside its own transaction.
	 */
	public int nextId(SQLiteDatabase db) {
		int max=0;
	    Cursor cursor = db.rawQuery("select max(id) from prestamos",null);
	       try {
      		if (cursor != null){
      			if (cursor.moveToFirst()){
  	        		do {
  	        			max = cursor.getInt(0);
  	        		}while (cursor.moveToNext());
  	        	}
      		}
	        } finally {
	    	if (cursor!= null){cursor.close();}
	        }
	    return max+1;         		
	}



	
	public static String getTable() {
		return "create table IF NOT EXISTS "+TABLE+" ("+KEY_ID+" integer PRIMARY KEY AUTOINCREMENT, "+KEY_PRODUCTO+" text,"+KEY_CANTIDAD+" integer,"+KEY_FECHA+" text,"+KEY_VENC+" text,"+KEY_CLIENTE+" integer,"+KEY_SYNC+" text);";
	} 


}
