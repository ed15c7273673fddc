/*
 * Maps item_recambios rows (id, recambio, producto, cantidad, motivo) to ItemRecambios objects and
 * supplies the statement that creates that table. list selects the rows of one recambio on a
 * database the caller supplies and turns each row into an entity via get(Cursor), whose column
 * positions follow getTable.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ItemRecambios;

import java.util.ArrayList;
import java.util.List;

public class ItemRecambiosDao extends Dao {
    public static final String TABLE = "item_recambios";

    public static final String KEY_ID = "id";
    public static final String KEY_RECAMBIO = "recambio";
    public static final String KEY_PRODUCTO = "producto";
    public static final String KEY_CANTIDAD = "cantidad";
    public static final String KEY_MOTIVO = "motivo";

    public ItemRecambiosDao(Context context) {
        super(context);
    }


    public ItemRecambios get(Cursor cur) {
        ItemRecambios entity = new ItemRecambios();
        entity.setId(cur.getInt(0));
        entity.setRecambio(cur.getInt(1));
        entity.setProducto(cur.getString(2));
        // cantidad is an integer column in this table, so it is read with getInt rather than
        // getDouble as in the other item tables.
        entity.setCantidad(cur.getInt(3));
        entity.setMotivo(cur.getString(4));
        return entity;
    }

    /**
     * Returns all items of one recambio, or an empty list when none match. It closes its cursor
     * but leaves db open for the caller to close.
     */
    public List<ItemRecambios> list(SQLiteDatabase db, int recambio) {
        List<ItemRecambios> all = new ArrayList<ItemRecambios>();

        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_RECAMBIO + "=" + recambio, null);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        all.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return all;
    }

    public static String getTable() {

        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " integer PRIMARY KEY AUTOINCREMENT, " + KEY_RECAMBIO + " integer," + KEY_PRODUCTO + " text," + KEY_CANTIDAD + " integer," + KEY_MOTIVO + " text);";

    }
}
