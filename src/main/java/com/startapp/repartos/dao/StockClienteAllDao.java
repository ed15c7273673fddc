/*
 * Keeps per-client product quantities in stockClienteall and answers questions about them. Rows
 * arrive either through insert with a StockCliente or as a raw SQL statement, and delete clears
 * the table. The getters return a client's products with positive quantity, one product's
 * quantity, or every row for a client. isProductoPrestado and isDispenser only test whether a
 * matching row exists. getCantidadDispenser reads a dispenser quantity from stockcliente joined
 * with clientes, productos, producto_dis and cliente_abono.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.StockCliente;

import java.util.ArrayList;
import java.util.List;

public class StockClienteAllDao extends DaoBase {

	private static String KeyCliente="cliente";
	private static String KeyProducto="producto";
	private static String KeyCantidad="cantidad";
	private static final String tabla="stockClienteall";

	public StockClienteAllDao(Context context) {
		super(context);
	}

	public void insert(StockCliente ob) {
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put(KeyCliente, ob.getCliente());
		cv.put(KeyProducto, ob.getProducto());
		cv.put(KeyCantidad, ob.getCantidad());
		cv.put("ant", ob.getAnt());
		db.insert(tabla, null, cv);
		db.close();
	}
	
	/**
	 * Runs the statement exactly as given, so the caller must supply a complete SQL string;
	 * nothing is bound or checked here.
	 */
	public void insert(String sql){
		SQLiteDatabase db=this.getWritableDatabase();
		db.execSQL(sql);
		db.close();
	}

	public void delete(){
		SQLiteDatabase db=this.getWritableDatabase();
		db.execSQL("delete from "+tabla);
		db.close();
	}

	/**
	 * True as soon as any row exists for this client and product, whatever its quantity; the read
	 * of column 0 does not change the result.
	 */
	public boolean isProductoPrestado(int cliente,String producto){
		SQLiteDatabase db=this.getReadableDatabase();
		boolean p=false;
		Cursor c=db.rawQuery("SELECT  "+KeyProducto+" FROM "+tabla+" WHERE "+KeyCliente+"="+
				String.valueOf(cliente)+" AND "+KeyProducto+"=?", new String[] { String.valueOf(producto) });
		if (c.moveToFirst()){
			c.getString(0);
			p=true;
		}
		c.close();
		db.close();
		return p;
	}
	
	/**
	 * Same test as the two-argument version, but it runs on the caller's db and leaves it open.
	 */
	public boolean isProductoPrestado(int cliente,String producto,SQLiteDatabase db){
		boolean p=false;
		Cursor c=db.rawQuery("SELECT  "+KeyProducto+" FROM "+tabla+" WHERE "+KeyCliente+"="+
				String.valueOf(cliente)+" AND "+KeyProducto+"=?", new String[] { String.valueOf(producto) });
		if (c.moveToFirst()){
			c.getString(0);
			p=true;
		}
		if(c!=null)
			c.close();
		return p;
	}
	
	/**
	 * The product name goes into desp, and the price is the constant 0 from the select list, so
	 * every returned price is 0.0. Only rows with cantidad above 0 are kept, and distinct merges
	 * identical id, name and quantity rows.
	 */
	public List<StockCliente> get(int cliente){		
		SQLiteDatabase db=this.getReadableDatabase();
		List<StockCliente> lista=new ArrayList<StockCliente>();
		Cursor c=null;
		String sql="SELECT distinct p.id,p.nombre,st.cantidad,0 FROM productos p "+
		" inner join "+tabla+" st on(st."+KeyProducto+"=p.id and st."+KeyCliente+"="+
		String.valueOf(cliente)+") and st.cantidad>0";

		try {		
			c=db.rawQuery(sql, null);
			if (c!=null&&c.moveToFirst()){
				do{
					StockCliente p=new StockCliente();
					p.setCliente(cliente);
					p.setProducto(c.getString(0));
					p.setDesp(c.getString(1));
					p.setCantidad(c.getInt(2));
					p.setPrecio(c.getDouble(3));
					lista.add(p);
				}while(c.moveToNext());
			}
		}finally{
			if(c!=null)
				c.close();
		}
		db.close();
		return lista;
	}
	
	/**
	 * A cantidad of -1 marks that no row matched. If several rows match, the last one read wins.
	 */
	public StockCliente get(int cliente,String producto){
		SQLiteDatabase db=this.getWritableDatabase();
		StockCliente st=new StockCliente();
		st.setCantidad(-1);
		Cursor c = null;
		String sql="select producto,cantidad from "+tabla+" where "+KeyCliente+"="+String.valueOf(cliente)+
		" and "+KeyProducto+"=?";
		try{
			c = db.rawQuery(sql, new String[] { String.valueOf(producto) });
			if (c!=null && c.moveToFirst()){
				do{
					st.setCliente(cliente);
					st.setProducto(c.getString(0));
					st.setCantidad(c.getInt(1));
				}while(c.moveToNext());
			}
		} finally {
			if (c!=null)
				c.close();
		}
		db.close();
		return st;
	}
	
	/**
	 * Unlike get(int), this returns every row of the client, including zero or negative
	 * quantities, and leaves the product name unset.
	 */
	public List<StockCliente> getSincro(int cliente){		
		SQLiteDatabase db=this.getWritableDatabase();
		List<StockCliente> lista=new ArrayList<StockCliente>();
		Cursor c=db.rawQuery("select producto,cantidad from "+tabla+" where "+KeyCliente+"="+String.valueOf(cliente), null);
		if (c.moveToFirst()){
			do{				
				StockCliente p=new StockCliente();
				p.setCliente(cliente);
				p.setProducto(c.getString(0));
				p.setCantidad(c.getInt(1));
				lista.add(p);
			}while(c.moveToNext());
		}
		c.close();
		db.close();
		return lista;
	}
	
	/**
	 * True when the client holds a positive quantity of any product marked 'S' in producto_dis.
	 */
	public boolean isDispenser(int cliente){
		boolean is=false;
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor c=db.rawQuery("SELECT  "+KeyProducto+" FROM "+tabla+"  WHERE "+KeyCliente+"="+
				String.valueOf(cliente)+" AND "+KeyProducto+" in (select producto from producto_dis where dispenser='S') and cantidad>0", null);
		if (c.moveToFirst()){
			c.getString(0);
			is=true;
		}
		c.close();
		db.close();
		return is;
	}

	/**
	 * The client id is passed as text and bound to the query. The first row's quantity is returned
	 * as text, and "0" comes back when nothing matches or the value is null. Only a client with a
	 * cliente_abono row and a dispenser product of positive quantity produces a result.
	 */
	public String getCantidadDispenser(String cliente){
		SQLiteDatabase db=this.getReadableDatabase();
		String ca="0";
		Cursor c=db.rawQuery("select st.cantidad as dispenser from  stockcliente st " +
								" inner join clientes c on(st.cliente=c.id) "+
								" inner join productos pr on (pr.id=st.producto) "+
								" inner join producto_dis pd on(pd.producto=pr.id) " +
								" and pd.dispenser='S' "+
								" inner join cliente_abono ca on(ca.cliente=c.id) " +
								" and c.id=?"+
								" and  st.cantidad>0",new String[] { cliente });
		// The checks run left to right, so getString is only reached once the cursor sits on a
		// row.
		if(c!=null&&c.moveToFirst()&&c.getString(0)!=null){
			ca=c.getString(0);
		}
		if (c!=null)
			c.close();
		db.close();
		return ca;
	}

}
