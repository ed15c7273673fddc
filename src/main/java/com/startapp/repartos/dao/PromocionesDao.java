/*
 * Reads promotions by product from the promociones table and supplies the statement that creates
 * the table. The column constants name the table's fields, and getTable creates them in the same
 * order that the private cursor mapper reads them by index, so the two must change together.
 */
package com.startapp.repartos.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Promociones;

public class PromocionesDao extends DaoBase {

	public static final String TABLE="promociones";

	public static final String KEY_ID="id";
	public static final String KEY_NOMBRE="nombre";
	public static final String KEY_CANTIDAD_DESDE="cantidad_desde";
	public static final String KEY_CANTIDAD_HASTA="cantidad_hasta";
	public static final String KEY_SCARGO="scargo";
	public static final String KEY_PRECIO="precio";
	public static final String KEY_PRODUCTO="producto";
	public static final String KEY_ZONA="zona";
	public static final String KEY_FDESDE="fdesde";
	public static final String KEY_FHASTA="fhasta";
	public static final String KEY_TIPO="tipo";

	public PromocionesDao(Context context) {
		super(context);
	}

	/**
	 * Maps the current row by position, from 0 id through 8 tipo, then fdesde at 9 and fhasta at
	 * 10. This follows the create order in getTable, not the order of the constants.
	 */
	private Promociones get(Cursor c){
		Promociones p=new Promociones();
		p.setId(c.getInt(0));
		p.setNombre(c.getString(1));
		p.setCant_desde(c.getInt(2));
		p.setCant_hasta(c.getInt(3));
		p.setScargo(c.getInt(4));
		p.setPrecio(c.getDouble(5));
		p.setProducto(c.getString(6));
		p.setZona(c.getInt(7));
		p.setTipo(c.getString(8));
		p.setFdesde(c.getString(9));
		p.setFhasta(c.getString(10));
		return p;
	}

	/**
	 * Returns a Promociones with id -1 when the product has no promotion, so callers can test the
	 * id instead of checking for null. Only the first matching row is mapped.
	 */
	public Promociones get(String producto){
		Promociones p=new Promociones();
		p.setId(-1);
		SQLiteDatabase db=this.getWritableDatabase();		
		Cursor c = null;
		String sql="select * from "+TABLE+" where "+PromocionesDao.KEY_PRODUCTO+"=?";
		try{
			c = db.rawQuery(sql, new String[] { String.valueOf(producto) });
			if (c!=null && c.moveToFirst()){
				p=get(c);
			}
		} finally {
			if (c!=null)
				c.close();
		}
		db.close();
		return p;
	}

	/**
	 * IF NOT EXISTS lets this statement run again without failing when the table is already there.
	 */
	public static String getTable(){
		return "create table IF NOT EXISTS  " + TABLE + "("
				+ KEY_ID+" INTEGER primary key,"
				+ KEY_NOMBRE+" text,"
				+ KEY_CANTIDAD_DESDE+" int,"
				+ KEY_CANTIDAD_HASTA+" int,"
				+ KEY_SCARGO+" int,"
				+ KEY_PRECIO+" double,"
				+ KEY_PRODUCTO+" text,"
				+ KEY_ZONA+" int,"
				+ KEY_TIPO+" text,"
				+ KEY_FDESDE+" text,"
				+ KEY_FHASTA+" text"
				+ ");" ;
	}
}
