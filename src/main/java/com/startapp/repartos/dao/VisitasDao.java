/*
 * Records visitas, each tied to a venta with a novedad code and an observacion. insert() deletes
 * any visita for the same venta before adding the new one, all in one transaction, so each venta
 * normally has a single visita. isVisita() joins ventas to check whether the cliente has a visita
 * on a venta dated today. delete(String) removes the visitas of every venta of the given cliente.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Visita;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VisitasDao extends DaoBase {
	public static final String TABLE="visitas";

    public static final String KEY_ID="id";
    public static final String KEY_VENTA="venta";
    public static final String KEY_NOVEDAD="novedad";
    public static final String KEY_OBS="observacion";

	public VisitasDao(Context context) {		 
	     super(context);
	}

    /**
     * Positions follow getTable: id, venta, novedad, observacion.
     */
    private Visita get(Cursor cursor){
        Visita ob=new Visita();
        ob.setId(cursor.getInt(0));
        ob.setVenta(cursor.getInt(1));
        ob.setNovedad(cursor.getInt(2));
        ob.setObservacion(cursor.getString(3));
        return ob;
    }

	public static String getTable(){
		return  "create table IF NOT EXISTS  "+TABLE+"("+
				
				  KEY_ID+" INTEGER primary key AUTOINCREMENT,"+
				  KEY_VENTA+" int,"+
				  KEY_NOVEDAD+" int,"+
				  KEY_OBS+" text"+
		      ");";		
	}
	
	
	/**
	 * cliente is bound as a parameter and matched against ventas.cliente in the subquery. Visitas
	 * whose venta is not in ventas are kept.
	 */
	public void delete(String cliente){
		SQLiteDatabase dbh=this.getWritableDatabase();
		String query="delete from "+TABLE +" where "+KEY_VENTA+" in (select id from ventas where cliente=?)";
		dbh.execSQL(query,new Object[]{cliente});
		dbh.close();
	}
	
	/**
	 * Example: a Visita with venta 7 first deletes any existing visita for venta 7 and then
	 * inserts the new one. Because this runs in one transaction, both changes are committed
	 * together.
	 */
	public void insert(Visita ob){
		SQLiteDatabase dbh=this.getWritableDatabase();
		dbh.beginTransaction();
		ContentValues values = new ContentValues();
		values.put(KEY_VENTA, ob.getVenta());
		values.put(KEY_NOVEDAD,ob.getNovedad());
		values.put(KEY_OBS,ob.getObservacion());
		dbh.execSQL("delete from "+TABLE+" where "+KEY_VENTA+"="+ob.getVenta());
		dbh.insert(TABLE, null, values);
		dbh.setTransactionSuccessful();
		dbh.endTransaction();
		dbh.close();
	}
	
	/**
	 * Matches only ventas whose date(fecha) equals the string Convert.toYMD gives for the current
	 * date. The limit of 1 means the loop sets visita at most once.
	 */
	public boolean isVisita(int cliente){
		boolean visita=false;
		SQLiteDatabase dbh=this.getWritableDatabase();
		Cursor cursor=null;
		String query="select vis."+KEY_ID+" "+
		" from ventas v "+
		" inner join "+TABLE+" vis on(v.id=vis."+KEY_VENTA+")"+
		" and "+
		" v.cliente="+cliente+
		" and date(v.fecha)='"+Convert.toYMD(new Date())+"' limit 1";
		try{
			cursor=dbh.rawQuery(query, null);
			if(cursor!=null && cursor.moveToFirst()){
				do{
					visita=true;
				}while(cursor.moveToNext());
			}
		}finally{
			if(cursor!=null){cursor.close();}
		}
		dbh.close();
		return visita;
	}


	/**
	 * Returns every visita stored for this venta. Since insert replaces older rows, the list
	 * usually holds at most one entry.
	 */
	public List<Visita> get(int venta) {
		List<Visita> list=new ArrayList<Visita>();
		SQLiteDatabase dbh=this.getWritableDatabase();
		Cursor cursor=null;
		String sql="select * from "+TABLE+" where "+KEY_VENTA+"="+venta;
		try{
			cursor=dbh.rawQuery(sql, null);
			if(cursor!=null && cursor.moveToFirst()){
				do{
					list.add(get(cursor));
				}while(cursor.moveToNext());
			}
		}finally{
			if(cursor!=null){cursor.close();}
		}
		dbh.close();
		return list;
	}

}
