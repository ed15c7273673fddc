/*
 * Stores and reads bank names in the bancos table, which has an id and a nombre column. Each
 * method opens its own connection through the inherited database getters and closes it before
 * returning, so calls are independent. All reads go through get(Cursor), which maps column 0 to id
 * and column 1 to nombre. Both list methods return rows ordered by id ascending, and both return
 * an empty list when nothing matches.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Bancos;

import java.util.ArrayList;
import java.util.List;

public class BancosDao extends Dao
{
	public static final String TABLE="bancos";
	public static final String KEY_ID="id";
	public static final String KEY_NOMBRE="nombre";
	
	public BancosDao(Context context)
	{
		super(context);
	}
	
	public void insert(Bancos ob)
	{
		SQLiteDatabase db=this.getWritableDatabase();
		// The column values come from the model's getData; the connection is closed right after
		// the insert.
		db.insert(TABLE, null, ob.getData());
		db.close();
	}
	
	/**
	 * Positional mapping: column 0 is id and column 1 is nombre, matching the order in getTable.
	 */
	public Bancos get(Cursor cursor)
	{
		Bancos ob=new Bancos();
		ob.setId(cursor.getInt(0));
		ob.setNombre(cursor.getString(1));
		return ob;
	}
	
	public List<Bancos> list()
	{
		List<Bancos> ret=new ArrayList<Bancos>();
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=null;
		// The finally block closes the cursor even if the query or the mapping throws; the
		// database itself is closed afterwards.
		try
		{
			String query="select * from "
					+ TABLE
					+" order by id asc";
			cursor=db.rawQuery(query, null);
			if(cursor!=null)
			{
				if(cursor.moveToFirst())
				{
					do
					{
						Bancos ob=get(cursor);
						ret.add(ob);
					}while(cursor.moveToNext());
				}
			}
		}
		finally
		{
			if(cursor!=null)
			{
				cursor.close();
			}
		}
		db.close();
		return ret;
	}
	public List<Bancos> list(String search)
	{
		List<Bancos> ret=new ArrayList<Bancos>();
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=null;
		try
		{
			String query="select * from "
					+ TABLE
					+" where nombre like ? "
					+ " order by id asc";
			// The search text is wrapped in % for a substring match, so "co" matches any name
			// containing "co"; an empty search becomes "%%" and matches every non-null name.
			cursor=db.rawQuery(query, new String[]{"%"+search+"%"});
			if(cursor!=null)
			{
				if(cursor.moveToFirst())
				{
					do
					{
						Bancos ob=get(cursor);
						ret.add(ob);
					}while(cursor.moveToNext());
				}
			}
		}
		finally
		{
			if(cursor!=null)
			{
				cursor.close();
			}
		}
		db.close();
		return ret;
	}
	
	
	public Bancos get(int id)
	{
		// Stays null when no bank has this id.
		Bancos ob=null;
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=null;
		try
		{
			String query="select * from "
					+ TABLE
					+" where id="+id;
			cursor=db.rawQuery(query, null);
			if(cursor!=null)
			{
				if(cursor.moveToFirst())
				{
					// Since id is the primary key, at most one row matches; the loop simply keeps
					// the last row read.
					do
					{
						ob=get(cursor);
					}while(cursor.moveToNext());
				}
			}
		}
		finally
		{
			if(cursor!=null)
			{
				cursor.close();
			}
		}
		db.close();
		return ob;
	}
	
	public static String getTable()
	{
		String ret="create table IF NOT EXISTS "+TABLE+" (id integer PRIMARY KEY , "
				+KEY_NOMBRE+" text"
				+");";
		return ret;
	}
}
