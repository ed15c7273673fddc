/*
 * Maps item_pedidoscl rows (id, pedido, producto, cantidad) to ItemPedidosClientes objects and
 * supplies the statement that creates that table. Reading works on a database the caller has
 * already opened: get(int, SQLiteDatabase) queries by pedido and maps each row through
 * get(Cursor), which reads columns by the positions getTable declares.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ItemPedidosClientes;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class ItemPedidosClientesDao extends Dao {

    public static final String TABLE = "item_pedidoscl";

    public static final String KEY_ID = "id";
    public static final String KEY_PEDIDO = "pedido";
    public static final String KEY_PRODUCTO = "producto";
    public static final String KEY_CANTIDAD = "cantidad";


    public ItemPedidosClientesDao(Context context) {
        super(context);
    }


    public ItemPedidosClientes get(Cursor cur) {
        ItemPedidosClientes entity = new ItemPedidosClientes();
        entity.setId(cur.getInt(0));
        entity.setPedido(cur.getInt(1));
        entity.setProducto(cur.getString(2));
        entity.setCantidad(cur.getDouble(3));
        return entity;
    }

    /**
     * Returns every line of pedido pedidocl in table order, or an empty list when there are none.
     * Only the cursor is closed here; the caller owns db and must close it afterwards.
     */
    public List<ItemPedidosClientes> get(int pedidocl, SQLiteDatabase db) {

        List<ItemPedidosClientes> all = new ArrayList<ItemPedidosClientes>();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where " + KEY_PEDIDO + "=" + pedidocl, null);
        // Passes the exact query text to RepartosApp.setLoge under the tag sqlitemped.
        RepartosApp.setLoge("sqlitemped", "select * from " + TABLE + " where " + KEY_PEDIDO + "=" + pedidocl);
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

        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " INTEGER primary key AUTOINCREMENT, " + KEY_PEDIDO + " integer," + KEY_PRODUCTO + " text," + KEY_CANTIDAD + " double);";


    }


}
