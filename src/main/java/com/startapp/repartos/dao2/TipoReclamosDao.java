/*
 * Reads reclamo types, stored as id and nombre, from the tipo_reclamos table and builds the
 * table's CREATE statement. get(int) opens the database, maps the matching row through get(Cursor)
 * and closes both cursor and database.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.TipoReclamos;

public class TipoReclamosDao extends Dao {
	public static final String TABLE = "tipo_reclamos";

	public static final String KEY_ID = "id";
	public static final String KEY_NOMBRE = "nombre";

	public TipoReclamosDao(Context ctx) {
		super(ctx);
	}

	public TipoReclamos get(Cursor c) {
		TipoReclamos tipoReclamos = new TipoReclamos();
		tipoReclamos.setId(c.getInt(0));
		tipoReclamos.setNombre(c.getString(1));
		return tipoReclamos;
	}

	/**
	 * Returns null when no row has the id; since id is the primary key, at most one row matches
	 * and the ordering has no effect.
	 */
	public TipoReclamos get(int id) {
		TipoReclamos tipoReclamos = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String query = "select * from " + TABLE + " where "+KEY_ID+"=" + id + " order by id asc";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					do {
						tipoReclamos = get (cursor);
					} while (cursor.moveToNext());
				}
			} finally {
				if (cursor != null)
					cursor.close();
			}
		}


		if (cursor != null)
			cursor.close();

		db.close();
		return tipoReclamos;
	}

	public static String getTable() {
		String sql = "create table IF NOT EXISTS " + TABLE + " (";
		// A plain INTEGER primary key without AUTOINCREMENT, so rows can be stored under ids
		// supplied by the caller.
		sql += KEY_ID + " INTEGER primary key , ";
		sql += KEY_NOMBRE + " text";
		sql += ");";
		return sql;
	}

}
