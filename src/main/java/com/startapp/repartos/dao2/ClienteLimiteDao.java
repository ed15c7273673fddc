/*
 * Stores a credit limit per client in the cliente_limite table and reads it back by client id. The
 * table has no key, so insert can add more than one row for the same client. get keeps the last
 * matching row. delete clears the whole table rather than a single client's row.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ClienteLimite;

public class ClienteLimiteDao extends Dao
{
	public ClienteLimiteDao(Context c)
	{
		super(c);
	}
	
	public void insert(ClienteLimite ob)
	{
		SQLiteDatabase db=this.getWritableDatabase();
		db.insert("cliente_limite", null, ob.getData());
		db.close();
	}
	
	public void delete()
	{
		SQLiteDatabase db=this.getWritableDatabase();
		String query="delete from cliente_limite";
		db.execSQL(query);
		db.close();
	}
	
	public ClienteLimite get(int cliente)
	{
		SQLiteDatabase db=this.getReadableDatabase();
		// Columns are named explicitly, so position 0 is cliente and position 1 is limite.
		Cursor c=db.query("cliente_limite",new String[]{"cliente","limite"}, 
				"cliente=?", new String[]{String.valueOf(cliente)}, 
				null, null, null, null);
		// Returned unchanged, with its default field values, when the client has no row.
		ClienteLimite limite=new ClienteLimite();
		try
		{
			if(c!=null)
			{
				if(c.moveToFirst())
				{
					// With duplicate rows for a client, each pass overwrites the previous values,
					// so the last row read wins.
					do
					{
						limite.setCliente(c.getInt(0));
						limite.setLimite(c.getDouble(1));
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
		return limite;
	}
	
	public static String getTable()
	{
		// No primary key or unique constraint, so duplicates are not rejected here.
		String query=" CREATE TABLE IF NOT EXISTS cliente_limite("
				+ "cliente integer,"
				+ "limite double)";
		return query;
	}
}
