/*
 * Owns its own SQLite file named RepartosApp_position_db and, when that file is first created,
 * builds the log and position tables in it from the statements their DAOs supply.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.startapp.repartos.dao.LogDao;

public class TrackerDao extends SQLiteOpenHelper {
	private SQLiteDatabase db;
	private Context context;
	private static final int DATABASE_VERSION = 1;
	 
	public TrackerDao(Context context) {
		super(context, "RepartosApp_position_db", null, DATABASE_VERSION);
		this.context = context;

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(LogDao.getTable());
		db.execSQL(PositionDao.getTable());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
