/*
 * Maps item_stock rows to ItemStock objects and supplies the statement that creates that table.
 * get reads columns purely by position (0 id, 1 stock, 2 producto, 3 cantidad), so any query
 * feeding it must return them in the order getTable declares, as select * does.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;

import com.startapp.repartos.model.ItemStock;

public class ItemStockDao extends Dao {
    public static final String TABLE = "item_stock";

    public static final String KEY_ID = "id";
    public static final String KEY_STOCK = "stock";
    public static final String KEY_PRODUCTO = "producto";
    public static final String KEY_CANTIDAD = "cantidad";

    public ItemStockDao(Context context) {
        super(context);
    }

    public ItemStock get(Cursor cur) {
        ItemStock entity = new ItemStock();
        entity.setId(cur.getInt(0));
        entity.setStock(cur.getInt(1));
        entity.setProducto(cur.getString(2));
        entity.setCantidad(cur.getDouble(3));
        return entity;
    }

    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID
                + " INTEGER primary key AUTOINCREMENT, " + KEY_STOCK
                + " integer," + KEY_PRODUCTO + " text," + KEY_CANTIDAD
                + " double);";
    }
}
