/*
 * Reads the motivos_baja table into MotivosBaja objects: either all rows ordered by id, or the
 * rows whose nombre contains a search string, ordered by nombre. Each query opens a readable
 * connection, maps rows through get(Cursor), closes the cursor in finally and closes the
 * connection before returning the list.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.MotivosBaja;

import java.util.ArrayList;
import java.util.List;

public class MotivosBajaDao extends Dao {

    public static final String TABLE="motivos_baja",KEY_ID="id",KEY_NOMBRE="nombre";

    public MotivosBajaDao(Context context) {
        super(context);
    }

    /**
     * Column 0 is id and column 1 is nombre; the caller positions the cursor on a row.
     */
    public MotivosBaja get(Cursor cursor){
        MotivosBaja ob = new MotivosBaja();
        ob.setId(cursor.getInt(0));
        ob.setNombre(cursor.getString(1));
        return ob;
    }

    public List<MotivosBaja> list(){
        List<MotivosBaja> list = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        String sql = "select * from "+TABLE+" order by "+KEY_ID+" asc ";
        // No rows gives an empty list rather than null, since moveToFirst fails and the loop never
        // runs.
        Cursor cursor = database.rawQuery(sql,null);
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

    public List<MotivosBaja> list(String nombre){
        List<MotivosBaja> list = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        String sql = "select * from "+TABLE+" where "+KEY_NOMBRE+" like ? order by "+KEY_NOMBRE+" asc";
        // The search text is bound as a parameter inside % wildcards, so "per" matches "Perdida",
        // ignoring ASCII case; an empty string matches every non-null nombre.
        Cursor cursor = database.rawQuery(sql,new String[]{"%"+nombre+"%"});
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

    public static String getTable() {
        return "create table IF NOT EXISTS "+TABLE +" ("+KEY_ID+" integer PRIMARY KEY, "+KEY_NOMBRE+" text);";
    }

}
