/*
 * Stores per-client visit entries (dia, zona, orden) in the orden_visita_cliente table. Rows are
 * only added here, one per insert call, each on its own database handle.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.OrdenVisita;

public class OrdenVisitaDao extends Dao {
	public static final String TABLE="orden_visita_cliente";
	public static final String KEY_ID="id";
	public static final String KEY_CLIENTE="cliente";
	public static final String KEY_DIA="dia";
	public static final String KEY_ZONA="zona";
	public static final String KEY_ORDEN="orden";
	public OrdenVisitaDao(Context ctx) {
		super(ctx);
	}
	/**
	 * Reads columns by position in getTable's order: id, cliente, dia, zona, orden.
	 */
	public OrdenVisita get(Cursor c){
		OrdenVisita ob=new OrdenVisita();
			ob.setId(c.getInt(0));
			ob.setCliente(c.getInt(1));
			ob.setDia(c.getString(2));
			ob.setZona(c.getInt(3));
			ob.setOrden(c.getInt(4));
		return ob;
	}
	public void insert(OrdenVisita ob){
		SQLiteDatabase db=getWritableDatabase();
		db.insert(TABLE, null, ob.getData());
		db.close();
	}
	public static String getTable(){
		String sql="create table IF NOT EXISTS " +TABLE+" ("
					+KEY_ID+ " integer PRIMARY KEY AUTOINCREMENT, "
					+KEY_CLIENTE+" integer,"
					+KEY_DIA+" text,"
					+KEY_ZONA+" text,"
					+KEY_ORDEN+" integer"
				+");";
		return sql;
	}
}
