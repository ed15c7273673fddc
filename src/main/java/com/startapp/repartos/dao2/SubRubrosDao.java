/*
 * Provides the DDL for the subrubros table of id, nombre and rubro; the class holds no other
 * logic.
 */
package com.startapp.repartos.dao2;

import android.content.Context;

import com.startapp.repartos.dao.DaoBase;

public class SubRubrosDao extends DaoBase {

	public static final String TABLE="subrubros";
	
	public SubRubrosDao(Context context) {
		super(context);
	}

	public static String getTable(){
		String tabla= " CREATE TABLE IF NOT EXISTS "+TABLE+"("
				+"id integer PRIMARY KEY,"
				+"nombre text,"
	 			+"rubro int)";
		return tabla;
	}

}
