/*
 * Maps rows of the log_real_time table to LogRealTime objects, appends new rows, and supplies the
 * table's create statement.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.LogRealTime;

public class LogRealTimeDao extends Dao {

    public static final String TABLE ="log_real_time",KEY_ID="id",KEY_FECHA="fecha",KEY_JSON="json",KEY_TIPO="tipo",KEY_ERROR="error";

    public LogRealTimeDao(Context context) {
        super(context);
    }

    /**
     * Reads columns by position, so it depends on the cursor returning id, fecha, json, tipo and
     * error in the order getTable declares them; the caller must already have moved the cursor
     * onto a row.
     */
    public LogRealTime get(Cursor cursor){
        LogRealTime ob = new LogRealTime();
        ob.setId(cursor.getInt(0));
        ob.setFecha(cursor.getString(1));
        ob.setJson(cursor.getString(2));
        ob.setTipo(cursor.getString(3));
        ob.setError(cursor.getString(4));
        return ob;
    }

    public void insert(LogRealTime ob){
        SQLiteDatabase database = getWritableDatabase();
        database.insert(TABLE,null,ob.getData());
        database.close();
    }

    public static String getTable(){
        return "create table IF NOT EXISTS "+TABLE +" ("+KEY_ID+" integer PRIMARY KEY AUTOINCREMENT, "+KEY_FECHA+" text,"+KEY_JSON+" text,"+KEY_TIPO+" text,"+KEY_ERROR+" text);";
    }

}
