/*
 * Maps itempedidos_stock rows (id, pedido, producto, cantidad) to ItemPedidoStock objects and
 * supplies the statement that creates that table. Both get overloads read columns by position, in
 * the order getTable declares. list joins in the product name at position 4 and hands it to the
 * two-argument get.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ItemPedidoStock;

import java.util.ArrayList;
import java.util.List;

public class ItemPedidoStockDao extends Dao {

    public static final String TABLE = "itempedidos_stock";

    public static final String KEY_ID = "id";
    public static final String KEY_PEDIDO = "pedido";
    public static final String KEY_PRODUCTO = "producto";
    public static final String KEY_CANTIDAD = "cantidad";


    public ItemPedidoStockDao(Context context) {
        super(context);
    }

    public ItemPedidoStock get(Cursor cur) {
        ItemPedidoStock entity = new ItemPedidoStock();
        entity.setId(cur.getInt(0));
        entity.setPedido(cur.getInt(1));
        entity.setProducto(cur.getString(2));
        entity.setCantidad(cur.getDouble(3));
        return entity;
    }

    /**
     * Adds the product name, which the caller reads from a joined column because this table stores
     * only the product's id.
     */
    public ItemPedidoStock get(Cursor cur, String nombre_producto) {
        ItemPedidoStock entity = new ItemPedidoStock();
        entity.setId(cur.getInt(0));
        entity.setPedido(cur.getInt(1));
        entity.setProducto(cur.getString(2));
        entity.setCantidad(cur.getDouble(3));
        entity.setNombrep(nombre_producto);
        return entity;
    }

    /**
     * Returns one pedido's lines in id order, each with its product name. A line whose producto
     * has no matching row in productos is dropped by the inner join. Opens and closes its own
     * database.
     */
    public List<ItemPedidoStock> list(int pedido) {
        List<ItemPedidoStock> all = new ArrayList<ItemPedidoStock>();

        SQLiteDatabase db = getReadableDatabase();
        // pedido is quoted as text, yet it still matches the integer-affinity pedido column,
        // because SQLite converts the text operand to a number before comparing.
        Cursor cursor = db.rawQuery("select it.*,p.nombre from " + TABLE + " it inner join productos p on(it.producto=p.id) where it." + KEY_PEDIDO + "='" + pedido + "' order by it." + KEY_ID + " asc", null);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        all.add(get(cursor, cursor.getString(4)));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return all;
    }

    public static String getTable() {

        return "create table IF NOT EXISTS  " + TABLE + "(" + KEY_ID + " INTEGER primary key AUTOINCREMENT," + KEY_PEDIDO + " int," + KEY_PRODUCTO + " text," + KEY_CANTIDAD + " double);";


    }


}
