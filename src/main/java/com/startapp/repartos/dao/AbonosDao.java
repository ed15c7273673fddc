/*
 * Reads rows of the abonos table into Abonos objects, either one by id or all at once, and
 * supplies the CREATE statement for that table. Both public reads open a database from the
 * inherited helper and map each row through the private cursor mapper. They then close the cursor
 * and the database before returning. The mapper reads columns by position, so it depends on the
 * column order that getTable builds.
 */
package com.startapp.repartos.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Abonos;

import java.util.ArrayList;
import java.util.List;

public class AbonosDao extends DaoBase{
	public AbonosDao(Context context) {
		super(context);
	}
 
	public static final String KEY_ID="id";
	public static final String KEY_NOMBRE="nombre";
	public static final String KEY_CANTIDAD="cantidad";
	public static final String KEY_PRECIO="precio";
	public static final String KEY_PRODUCTO="producto";
	public static final String KEY_ADELANTADO="adelantado";
	public static final String KEY_EXEDENTE="exedente";
	public static final String KEY_TIPO="tipo";
	public static final String TABLE="abonos";
	
	/**
	 * Returns a placeholder with id -1 when no row has the given id, so callers test for -1 rather
	 * than null; the int id is concatenated straight into the SQL.
	 */
	public Abonos get(int id){
		Abonos ob=new Abonos();
		ob.setId(-1);
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("select * from "+TABLE+" where id="+id, null);
		try{
		if (cursor!=null){
			if(cursor.moveToFirst()){
				ob=get(cursor);
			}
		}}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		db.close();
		return ob;
	}
	
	
	/**
	 * Maps the current row by index (0 id, 1 nombre, 2 cantidad, 3 precio, 4 producto, 5 exedente,
	 * 6 adelantado, 7 tipo), matching getTable, where exedente comes before adelantado, unlike the
	 * key constants.
	 */
	private Abonos get(Cursor cursor){
		Abonos ob=new Abonos();
		ob.setId(cursor.getInt(0));
		ob.setNombre(cursor.getString(1));
		ob.setCantidad(cursor.getInt(2));
		ob.setPrecio(cursor.getDouble(3));
		ob.setProducto(cursor.getString(4));
		ob.setExedente(cursor.getDouble(5));
		ob.setAdelantado(cursor.getString(6));
		ob.setTipo(cursor.getString(7));
		return ob;
	}
	
	/**
	 * Returns every row; an empty table gives an empty list, not null.
	 */
	public List<Abonos> get(){
		SQLiteDatabase db = this.getReadableDatabase();
		List<Abonos> list = new ArrayList<Abonos>();
		String selectQuery = "SELECT  * FROM " + TABLE;
		Cursor c = db.rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			do {
				Abonos ob=get(c);
				list.add(ob);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return list;
	}
	
	/**
	 * IF NOT EXISTS lets this statement run again without failing when the table already exists.
	 */
	public static String getTable(){
		return "create table IF NOT EXISTS  "+TABLE+"("+KEY_ID+" INTEGER primary key,"+KEY_NOMBRE+" text,"+KEY_CANTIDAD+" int,"+KEY_PRECIO+" double,"+KEY_PRODUCTO+" text," +
				KEY_EXEDENTE+" double,"+KEY_ADELANTADO+" text,"+KEY_TIPO+" text);";
	}
}
