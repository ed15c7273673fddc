/*
 * Holds named entries (id, nombre) in the novedades table and serves them through the ActionDao
 * interface. Entries are added one at a time with insert and removed all at once with deleteAll.
 * list and listCompra read them ordered by id, and get(int) fetches a single entry.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Novedades;

import java.util.ArrayList;
import java.util.List;

public class NovedadesDao extends Dao implements ActionDao<Novedades> {
	public static final String TABLE="novedades";
	public static final String KEY_ID="id";
	public static final String KEY_NOMBRE="nombre";

	public NovedadesDao(Context ctx) {
		super(ctx);
	}

	@Override
	public Novedades get(Cursor c) {
		Novedades ob=new Novedades();
			ob.setId(c.getInt(0));
			ob.setNombre(c.getString(1));
		return ob;
	}

	@Override
	public List<Novedades> list(int cliente) {
		return null;
	}

	@Override
	public List<Novedades> list() {
		List<Novedades> list=new ArrayList<Novedades>();
		SQLiteDatabase db = getReadableDatabase();
		String sql="select * from "+TABLE+" order by "+KEY_ID+" asc";
		Cursor c=db.rawQuery(sql,null);
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						list.add(get(c));
					}while(c.moveToNext());
				}
			}
		}finally{
			if(c!=null){
				c.close();
			}
		}
		db.close();
		return list;
	}
	/**
	 * Same as list() but leaves out the rows with ids 1, 2 and 3.
	 */
	public List<Novedades> listCompra() {
		List<Novedades> list=new ArrayList<Novedades>();
		SQLiteDatabase db = getReadableDatabase();
		String sql="select * from "+TABLE+" where "+KEY_ID+" not in(1,2,3) order by "+KEY_ID+" asc";
		Cursor c=db.rawQuery(sql,null);
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						list.add(get(c));
					}while(c.moveToNext());
				}
			}
		}finally{
			if(c!=null){
				c.close();
			}
		}
		db.close();
		return list;
	}

	@Override
	public Novedades get(int id) {
		Novedades ob=new Novedades();
		SQLiteDatabase db = getReadableDatabase();
		String sql="select * from "+TABLE+ " where "+KEY_ID+"="+id;
		Cursor c=db.rawQuery(sql,null);
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						ob=get(c);
					}while(c.moveToNext());
				}
			}
		}finally{
			if(c!=null){
				c.close();
			}
		}
		db.close();
		return ob;
	}

	@Override
	public void insert(Novedades ob) {
		SQLiteDatabase db = getWritableDatabase();
		db.insert(TABLE, null, ob.getData());
		db.close();
	}

	@Override
	public void update(Novedades ob) {

	}

	/**
	 * Ignores its argument and removes every row in the table.
	 */
	@Override
	public void deleteAll(Novedades ob) {
		SQLiteDatabase db = getWritableDatabase();
		db.execSQL("delete from "+TABLE);
		db.close();
	}
	/**
	 * id is an integer primary key without AUTOINCREMENT, so an id supplied in the inserted data
	 * is stored as given, which is what makes the fixed-id filter in listCompra match.
	 */
	public static String getTable(){
		String sql="create table IF NOT EXISTS "+TABLE+" ("+KEY_ID+" integer PRIMARY KEY, "+KEY_NOMBRE+" text);";
		return sql;
	}
}
