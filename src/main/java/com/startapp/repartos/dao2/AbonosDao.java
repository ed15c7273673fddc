/*
 * Reads rows of the abonos table and checks whether a client has an abono that covers a given
 * product. The connection comes from the inherited getReadableDatabase and is closed before each
 * method returns. The static get(Cursor) turns one row into an Abonos, and both get(int) and get()
 * rely on it. The column positions it reads must match the column order that getTable creates.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Abonos;

import java.util.ArrayList;
import java.util.List;

public class AbonosDao extends Dao
{
	public static final String TABLE="abonos",
	KEY_ID="id",
	KEY_NOMBRE="nombre",
	KEY_CANTIDAD="cantidad",
	KEY_PRECIO="precio",
	KEY_PRODUCTO="producto",
	KEY_EXEDENTE="exedente",
	KEY_ADELANTADO="adelantado",
	KEY_TIPO="tipo";
	
	/**
	 * Connection handling comes from the Dao superclass.
	 */
	public AbonosDao(Context c)
	{
	   super(c);	
	}
	
	public Abonos get(int id)
	{
		Abonos ret=new Abonos();
		// An id of -1 marks "not found", so callers get an object back rather than null when no
		// row matches.
		ret.setId(-1);
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor c=null;
		try
		{
			String query="select * from "+TABLE+" where id="+id;
			c=db.rawQuery(query, null);
			if(c!=null)
			{
				if(c.moveToFirst())
				{
					ret=get(c);
				}
			}
		}
		finally
		{
			if(c!=null)
			{
				c.close();
			}
		}
		db.close();
		return ret;
	}
	
	/**
	 * Reads columns by position (0 to 7) in the order getTable declares them, so reordering the
	 * DDL breaks this mapping; static so other code holding a cursor can reuse it.
	 */
	public static Abonos get(Cursor c)
	{
		Abonos ret=new Abonos();
		ret.setId(c.getInt(0));
		ret.setNombre(c.getString(1));
		ret.setCantidad(c.getInt(2));
		ret.setPrecio(c.getDouble(3));
		ret.setProducto(c.getString(4));
		ret.setExedente(c.getDouble(5));
		ret.setAdelantado(c.getString(6));
		ret.setTipo(c.getString(7));
		return ret;
	}
	
	public boolean isAbono(int cliente, String producto)
	{
		SQLiteDatabase db=this.getReadableDatabase();
		List<Abonos> ret=new ArrayList<Abonos>();
		// The client reaches an abono through cliente_abono, and the abono reaches the product
		// through producto_abono; the product is bound as a parameter.
		String sql="select ab.id from abonos ab inner join cliente_abono ca on(ab.id=ca.abono) "
				+ " inner join producto_abono pr on(pr.abono=ab.id) "
				+ " where ca.cliente="+cliente+" and pr.producto=?";
		Cursor c=db.rawQuery(sql, new String[]{String.valueOf(producto)});
		boolean res=false;
		// Any matching row makes the result true; with no row it stays false.
		if(c.moveToFirst())
		{
			do
			{
				res=true;
			}while(c.moveToNext());
		}
		c.close();
		db.close();
		return res;
	}
	
	public List<Abonos> get()
	{
		SQLiteDatabase db=this.getReadableDatabase();
		List<Abonos> ret=new ArrayList<Abonos>();
		String sql="SELECT  * FROM "+TABLE;
		Cursor c=db.rawQuery(sql, null);
		// An empty table skips the loop and returns an empty list.
		if (c.moveToFirst()) 
        {
            do 
            {
            	Abonos ob=get(c);
            	ret.add(ob);
            }while (c.moveToNext());
        }
		c.close();
		db.close();
        return ret;
	}
	
	public static String getTable()
	{
		// IF NOT EXISTS makes repeated calls harmless when the table already exists.
		return "create table IF NOT EXISTS  "+TABLE+"("+KEY_ID+" INTEGER primary key,"
				+KEY_NOMBRE+" text,"+
		         KEY_CANTIDAD+" int,"+
		         KEY_PRECIO+" double,"+
		         KEY_PRODUCTO+" text,"+
		         KEY_EXEDENTE+" double,"+
		         KEY_ADELANTADO+" text,"+
		         KEY_TIPO+" text"+
				");";
	}
}
