/*
 * Stores expense movements in the local SQLite table mov_gastos and reads them back for daily
 * summaries and for upload. Rows are written by insert from the model's getData values. Each row
 * carries a sync flag that the queries treat as 'N' for pending and 'S' for sent, and updateSync
 * switches a row to 'S'. getSync or getSyncRealTime fetch one pending row, while getTotalGastos
 * and get() count rows by flag. Every method opens its own database handle and closes it before
 * returning.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.MovGastos;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;
import com.startapp.repartos.utils.MonitorSincro;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MovGastosDao extends Dao {
	public static final String TABLE = "mov_gastos";
	public static final String KEY_ID = "id";
	public static final String KEY_GASTO="gasto";
	public static final String KEY_NOMBRE="nombre";
	public static final String KEY_FECHA="fecha";
	public static final String KEY_MONTO="monto";
	public static final String KEY_SYNC="sync";
	public static final String KEY_DEVICE="idcajadevice";
	public static final String KEY_FECHA_HORA="fecha_hora";

	public MovGastosDao(Context ctx) {
		super(ctx);
	}
	/**
	 * Reads columns by position 0 to 7, so it relies on the column order in getTable and on a
	 * full-row select such as select *; listDetalle, getSync and getSyncRealTime pass it such
	 * cursors.
	 */
	public MovGastos get(Cursor c) {
		MovGastos gastos=new MovGastos();
		gastos.setId(c.getInt(0));
		gastos.setGasto(c.getInt(1));
		gastos.setNombre(c.getString(2));
		gastos.setFecha(c.getString(3));
		gastos.setMonto(c.getDouble(4));
		gastos.setSync(c.getString(5));
		gastos.setIdcajadevice(c.getString(6));
		gastos.setFechaHora(c.getString(7));
		return gastos;
	}
	public void insert(MovGastos ob){
		SQLiteDatabase db = getWritableDatabase();
		db.insert(TABLE, null, ob.getData());
		db.close();
	}
	public void delete(MovGastos ob){
		SQLiteDatabase db = getWritableDatabase();
		String sql="delete from "+TABLE+ " where "+KEY_ID+"="+ob.getId();
		db.execSQL(sql);
		db.close();
	}
	/**
	 * The flag is set to "S" on the object before its data is written, so the caller's copy
	 * matches the stored row; the row is matched by id.
	 */
	public void updateSync(MovGastos ob){
		SQLiteDatabase db=getWritableDatabase();
		ob.setSync("S");
		db.update(TABLE, ob.getData(), KEY_ID+" = ?", new String[] { String.valueOf(ob.getId()) });
		db.close();
	}
	public static String getTable(){
		String sql="create table IF NOT EXISTS  "+TABLE+"" +
				"(" +
				KEY_ID+ " INTEGER primary key AUTOINCREMENT,"+
				KEY_GASTO+" int,"+
				KEY_NOMBRE+" text,"+
				KEY_FECHA+" text,"+
				KEY_MONTO+" double,"+
				KEY_SYNC+" text, "+
				KEY_DEVICE+" text,"+
				KEY_FECHA_HORA +" text"+
				");"
				;
		return sql;
	}
	/**
	 * Counts rows for today's date as formatted by Convert.toYMD: the outer count gives rows
	 * marked 'S' and the subquery those still 'N'. An aggregate without group by yields one row,
	 * so both counts are set even on an empty table (0 and 0). fecha is compared as exact text
	 * here, unlike the date(...) match in list.
	 */
	public MonitorSincro get(){
		MonitorSincro ms=new MonitorSincro();
		String fecha= Convert.toYMD(new Date());
		String sql="select count(*) as sincronizado, " +
						" (select count(*) from "+TABLE +" where fecha='"+fecha+"' and sync='N') as pen" +
					" from "+TABLE +" where fecha='"+fecha+"' and sync='S'";
		SQLiteDatabase db =getReadableDatabase();
		Cursor c=db.rawQuery(sql, null);
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						ms.setFecha(fecha);
						ms.setGastos_sin(c.getInt(0));
						ms.setGastos_pen(c.getInt(1));
					}while(c.moveToNext());
				}
			}
		}finally{
			if(c!=null){
				c.close();
			}
		}
		db.close();
		return ms;
	}
	/**
	 * Groups the day's rows by gasto and nombre and totals monto per group; rows (1, A, 10), (1,
	 * A, 5), (2, B, 3) give A 15 and B 3. The returned objects hold only nombre, monto and gasto.
	 */
	public List<MovGastos> list(String fecha){
		List<MovGastos> list=new ArrayList<MovGastos>();
		SQLiteDatabase db=getReadableDatabase();
		String sql="select "+KEY_NOMBRE+",sum("+KEY_MONTO+"),"+KEY_GASTO+" from "+TABLE+" where date("+KEY_FECHA+")=? group by "+KEY_GASTO+","+KEY_NOMBRE;
		Cursor c=db.rawQuery(sql, new String[] { String.valueOf(fecha) });
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						MovGastos ob=new MovGastos();
						ob.setNombre(c.getString(0));
						ob.setMonto(c.getDouble(1));
						ob.setGasto(c.getInt(2));
						list.add(ob);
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
	public List<MovGastos> listDetalle(String fecha,int gasto){
		List<MovGastos> list=new ArrayList<MovGastos>();
		SQLiteDatabase db=getReadableDatabase();
		// The date is bound as a parameter, while gasto is placed in the SQL as an int.
		String sql="select * from "+TABLE+" where date("+KEY_FECHA+")=? and "+KEY_GASTO+"="+gasto+" order by "+KEY_ID+" asc";
		Cursor c=db.rawQuery(sql, new String[] { String.valueOf(fecha) });
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						MovGastos ob=get(c);
						list.add(ob);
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
	 * Sums per nombre in SQL, then adds the group totals in Java, which equals the day's overall
	 * total; the rows above give 18.0, and no matching row gives 0.0.
	 */
	public Double sum(String fecha){
		Double suma=0.0d;
		SQLiteDatabase db=getReadableDatabase();
		String sql="select sum("+KEY_MONTO+") from "+TABLE+" where date("+KEY_FECHA+")=? group by "+KEY_NOMBRE;
		Cursor c=db.rawQuery(sql, new String[] { String.valueOf(fecha) });
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						suma+=c.getDouble(0);
					}while(c.moveToNext());
				}
			}
		}finally{
			if(c!=null){
				c.close();
			}
		}
		db.close();
		return suma;
	}
	public ArrayList<Dash> listDash(String fecha){
		ArrayList<Dash> list=new ArrayList<Dash>();
		SQLiteDatabase db=getReadableDatabase();
		String sql="select "+KEY_MONTO+","+KEY_NOMBRE+" from "+TABLE+" where date("+KEY_FECHA+")=? order by "+KEY_ID+" asc";
		Cursor c=db.rawQuery(sql, new String[] { String.valueOf(fecha) });
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						Dash ob=new Dash();
						ob.setTitle(c.getString(1));
						// monto is read with getString, so the value holds SQLite's text form of
						// the number.
						ob.setValue(c.getString(0));
						list.add(ob);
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
	 * Counts pending rows across all dates, not only today.
	 */
	public int getTotalGastos(){
		int total=0;
		SQLiteDatabase db=getReadableDatabase();
		String sql="select count(*) from "+TABLE +" where sync='N'";
		Cursor c=db.rawQuery(sql,null);
		try{
			if(c!=null){
				if(c.moveToFirst()){
					do{
						total=c.getInt(0);
					}while(c.moveToNext());
				}
			}
		}finally{
			if(c!=null){
				c.close();
			}
		}
		db.close();
		return total;
	}
	/**
	 * Returns an object with id -1 when nothing is pending, so callers test the id rather than
	 * null. Without an order by, SQLite does not fix which pending row limit 1 returns.
	 */
	public MovGastos getSync(){
		MovGastos ob=new MovGastos();
		ob.setId(-1);
		SQLiteDatabase db=getReadableDatabase();
		String sql="select * from "+TABLE+" where sync='N' limit 1";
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
	/**
	 * Same as getSync but ordered by id, so the oldest pending row comes first.
	 */
	public MovGastos getSyncRealTime(){
		MovGastos ob=new MovGastos();
		ob.setId(-1);
		SQLiteDatabase db=getReadableDatabase();
		String sql="select * from "+TABLE+" where sync='N' order by id asc limit 1";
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
}
