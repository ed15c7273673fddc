/*
 * Appends rows to the logs table and supplies its create statement; nothing here reads the table.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Logs;

public class LogsDao extends Dao {

    public static final String TABLE= "logs",KEY_ID="id",KEY_FECHA="fecha",KEY_DATA="estado";

    public LogsDao(Context context) {
        super(context);
    }

    /**
     * Opens a writable connection for each call and closes it afterwards; the row id, or -1, that
     * insert returns is discarded.
     */
    public void insert(Logs logs){
        SQLiteDatabase database= getWritableDatabase();
        database.insert(TABLE,null,logs.getDatas());
        database.close();
    }

    public static String getTable(){
        return "create table IF NOT EXISTS  "+TABLE+"("+KEY_ID+" INTEGER primary key AUTOINCREMENT,"+KEY_FECHA+" text,"+KEY_DATA+" text);";
    }

}
