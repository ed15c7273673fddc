/*
 * Names the ot_reclamos table, whose rows pair an order id with a claim, and builds the statement
 * that creates it; no queries run here.
 */
package com.startapp.repartos.dao2;

import android.content.Context;

public class OtReclamosDao extends Dao {
	public static final String TABLE = "ot_reclamos";
	public static final String KEY_ID = "id";
	public static final String KEY_OT = "ot";
	public static final String KEY_RECLAMO = "reclamo";

	public OtReclamosDao(Context context) {
		super(context);
	}

	/**
	 * reclamo is text here, while ot.reclamo is an integer.
	 */
	public static String getTable() {

		StringBuilder build = new StringBuilder();
		build.append("create table IF NOT EXISTS ");
		build.append(TABLE);
		build.append(" (");
		build.append(KEY_ID);
		build.append(" INTEGER primary key , ");
		build.append(KEY_OT);
		build.append(" integer,");
		build.append(KEY_RECLAMO);
		build.append(" text);");
		return build.toString();
	}

}
