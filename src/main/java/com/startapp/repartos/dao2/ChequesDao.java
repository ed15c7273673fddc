/*
 * Persists cheques (number, bank id, branch, amount, drawer, collection and due dates, state) in
 * the cheques table. One insert opens and closes its own connection. The overloads of insert and
 * delete that take a SQLiteDatabase, and nextId, work on a connection the caller opened and must
 * close, so several steps can share one connection. Reads map rows through get(Cursor) by column
 * position.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Cheques;

public class ChequesDao extends Dao
{
	public static final String TABLE="cheques", 
	KEY_ID="id", 
	KEY_NUMERO="numero", 
	KEY_BANCO="banco", 
	KEY_SUCURSAL="sucursal", 
	KEY_IMPORTE="importe",
    KEY_LIBRADOR="librador",
    KEY_FECHA_COBRO="fecha_cobro", 
    KEY_FECHA_VENC="fecha_venc",
    KEY_ESTADO="estado";
	
	public ChequesDao(Context c)
	{
		super(c);
	}
	

	public void insert(Cheques ob)
	{
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert(TABLE, null, ob.getData());
		db.close();
	}

	
	/**
	 * Leaves the passed connection open; the caller owns it.
	 */
	public void insert(Cheques ob, SQLiteDatabase db)
	{
		db.insert(TABLE, null, ob.getData());
	}
	/**
	 * Removes the row whose id equals the cheque's id, on the caller's connection.
	 */
	public void delete(Cheques ob, SQLiteDatabase db)
	{
		db.execSQL("delete from "+TABLE+" where id="+ob.getId());
	}
	
	/**
	 * Columns 0 to 8 follow the declaration order in getTable; banco is stored as an integer id.
	 */
	public Cheques get(Cursor c)
	{
		Cheques ret=new Cheques();
		ret.setId(c.getInt(0));
		ret.setNumero(c.getString(1));
		ret.setBanco(c.getInt(2));
		ret.setSucursal(c.getString(3));
		ret.setImporte(c.getDouble(4));
		ret.setLibrador(c.getString(5));
		ret.setFecha_cobro(c.getString(6));
		ret.setFecha_venc(c.getString(7));
		ret.setEstado(c.getString(8));
		return ret;
	}
	
	public Cheques get(int id)
	{
		// Returns null when no cheque has this id.
		Cheques ret=null;
		SQLiteDatabase db=this.getReadableDatabase();
		String query="select * from "+TABLE+" where id="+id+" order by id asc";
		Cursor c=null;
		try
		{
			c=db.rawQuery(query, null);
			if(c!=null)
			{
				if(c.moveToFirst())
				{
					do
					{
						ret=get(c);
					}while(c.moveToNext());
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
	
	// next free id: current maximum plus one
	public int nextId(SQLiteDatabase db)
	{
		String query="select max(id) from "+TABLE;
		Cursor c=null;
		// Starts at 0 so that, with nothing read, the increment below yields 1; with ids 3 and 7
		// stored, max is 7 and the result is 8.
		int ret=0;
		try
		{
			c=db.rawQuery(query, null);
			if(c!=null)
			{
				if(c.moveToFirst())
				{
					do
					{
						ret=c.getInt(0);
					}while(c.moveToNext());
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
		ret++;
		return ret;
	}
	
	public static String getTable()
	{
		String ret="create table IF NOT EXISTS "+TABLE+" (id integer PRIMARY KEY , "
				+KEY_NUMERO+" text,"
				+KEY_BANCO+" integer,"
				+KEY_SUCURSAL+" text,"
				+KEY_IMPORTE+" double,"
				+KEY_LIBRADOR+" text,"
				+KEY_FECHA_COBRO+" text,"
				+KEY_FECHA_VENC+" text,"
				+KEY_ESTADO+" text"
				+");";
		return ret;
	}
}
