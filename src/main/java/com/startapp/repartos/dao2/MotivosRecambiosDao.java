/*
 * Lists the motivos_recambios table as MotivoRecambios objects ordered by id, opening and closing
 * a readable connection for each call, and supplies the table's create statement.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.MotivoRecambios;

import java.util.ArrayList;
import java.util.List;

public class MotivosRecambiosDao extends Dao {

    /**
     * The second column is named "fecha" even though the constant is KEY_NOMBRE; get copies it
     * into the object's nombre.
     */
    public static final String TABLE ="motivos_recambios",KEY_ID="id",KEY_NOMBRE="fecha";
    
    public MotivosRecambiosDao(Context context) {
        super(context);
    }

    public MotivoRecambios get(Cursor cursor){
        MotivoRecambios ob = new MotivoRecambios();
        ob.setId(cursor.getInt(0));
        ob.setNombre(cursor.getString(1));
        return ob;
    }

    public List<MotivoRecambios> list(){
        List<MotivoRecambios> list= new ArrayList<MotivoRecambios>();
        String sql = "select * from "+TABLE+" order by "+KEY_ID+" asc ";
        SQLiteDatabase database= getReadableDatabase();
        // An empty table yields an empty list; the cursor is closed in finally and the connection
        // after it.
        Cursor cursor= database.rawQuery(sql,null);
        try {
            if (cursor != null)
                if (cursor.moveToFirst()) {
                    do {
                        list.add(get(cursor));
                    } while (cursor.moveToNext());
                }
        }finally {
            if(cursor != null)
                cursor.close();
        }
        database.close();
        return list;
    }

    public static String getTable(){
        // id has no AUTOINCREMENT, so rows keep the ids they are inserted with.
        return "create table IF NOT EXISTS "+TABLE +" ("+KEY_ID+" integer PRIMARY KEY, "+KEY_NOMBRE+" text);";
    }
}
