/*
 * Fills and empties the rubros table: insert writes one id and name pair per call, delete removes
 * every row, and each call opens and closes its own database handle.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Rubros;

public class RubrosDao extends DaoBase {

	public RubrosDao(Context context) {
		super(context);
	}
	
	public void insert(Rubros ob)  {
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("id", ob.getId());
		cv.put("nombre", ob.getNombre());
		db.insert("rubros", null, cv);
		db.close();
	}
	
	public void delete(){
		SQLiteDatabase db=this.getWritableDatabase();
		db.execSQL("delete from rubros");
		db.close();
	}

}
