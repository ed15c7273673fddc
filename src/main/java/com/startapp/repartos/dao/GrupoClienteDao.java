/*
 * Keeps a list of client numbers in the grupo_cliente table and supplies its CREATE TABLE text
 * through getTable. The schema built there fixes the column order that get(Cursor) reads by
 * position: 0 is id and 1 is cliente. Every public method opens and closes its own handle.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.GrupoCliente;

public class GrupoClienteDao extends DaoBase{
	public GrupoClienteDao(Context ctx) {
		super(ctx);
	}

	public static final String TABLE="grupo_cliente";
	public static final String KEY_ID="id";
	public static final String KEY_CLIENTE="cliente";

	public void insert(GrupoCliente ob){
		ContentValues registro=new ContentValues();

		registro.put(KEY_CLIENTE,ob.getCliente());

		SQLiteDatabase db=this.getWritableDatabase();
		db.insert(TABLE,null,registro);
		db.close();
	}

	/**
	 * setTransactionSuccessful must come before endTransaction; without it endTransaction rolls
	 * the delete back.
	 */
	public void delete(){
		SQLiteDatabase db=this.getWritableDatabase();
		db.beginTransaction();
		db.execSQL("delete from "+TABLE);
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
	}

	/**
	 * Returns the first row for the client, or a GrupoCliente with id -1 when none exists.
	 */
	public GrupoCliente get(int cliente){
		GrupoCliente ob=new GrupoCliente();
		ob.setId(-1);

		SQLiteDatabase db=this.getWritableDatabase();

		// cliente is an int, so it is joined into the SQL as a number: 42 gives "where
		// cliente=42".
		String sql="select * from "+TABLE+" where cliente="+cliente;
		Cursor c=db.rawQuery(sql, null);
		try{
		if(c!=null){
			if(c.moveToFirst()){
				ob=get(c);
			}
		}
		}finally{
		if(c!=null)c.close();
		}

		db.close();
        return ob;
	}
	/**
	 * Maps the cursor's current row; the caller must already have moved the cursor to a row.
	 */
	private GrupoCliente get(Cursor c){
		GrupoCliente ob=new GrupoCliente();
		ob.setId(c.getInt(0));
		ob.setCliente(c.getInt(1));

		return ob;
	}

    /**
     * Builds "create table  IF NOT EXISTS grupo_cliente(id INTEGER primary key
     * AUTOINCREMENT,cliente integer);", and IF NOT EXISTS lets it run again without error.
     */
    public static String getTable(){
        StringBuilder sql=new StringBuilder();
        sql.append("create table ");
        sql.append(" IF NOT EXISTS " );
        sql.append(TABLE);
        sql.append("(");
        sql.append(KEY_ID);
        sql.append(" INTEGER primary key AUTOINCREMENT,");
        sql.append(KEY_CLIENTE);
        sql.append(" integer");
        sql.append(");");
        return sql.toString();
    }
}
