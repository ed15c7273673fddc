/*
 * Reads sale item rows from the itemsv table and supplies the statement that creates it.
 * get(Cursor) turns a row into an Itemsv by column position. The lookups by code_item and by
 * product within a sale, and the highest-id query, all work on that table. getRecambios joins
 * ventas, itemsv and productos to total the quantities per product. Methods that take an
 * SQLiteDatabase use the caller's connection and leave it open; getRecambios and nextId open their
 * own connection and close it at the end.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class ItemsvDao extends Dao implements ActionDao<Itemsv> {

    public static final String TABLE = "itemsv";
    public static final String KEY_ID = "id";

    public static final String KEY_VENTA = "venta";
    public static final String KEY_PRODUCTO = "producto";
    public static final String KEY_CANTIDAD = "cantidad";
    public static final String KEY_PRECIO = "precio";
    public static final String KEY_IMPORTE = "importe";
    public static final String KEY_TIPO = "tipo";
    public static final String KEY_MARCAR = "marcar";
    public static final String KEY_BORRARN = "borrarn";
    public static final String KEY_LISTA_PRECIO = "lista";
    public static final String KEY_OBS = "obs";
    public static final String KEY_CODE_ITEMS = "code_item";


    public ItemsvDao(Context context) {
        super(context);
    }


    public Itemsv get(int id) {
        return null;
    }

    /**
     * Positions 0 to 11 follow the column order in getTable. cantidad (3) and lista (9) are
     * integers, precio and importe are doubles, and the rest are text.
     */
    public Itemsv get(Cursor cur) {
        Itemsv entity = new Itemsv();
        entity.setId(cur.getInt(0));
        entity.setVenta(cur.getInt(1));
        entity.setProducto(cur.getString(2));
        entity.setCantidad(cur.getInt(3));
        entity.setPrecio(cur.getDouble(4));
        entity.setImporte(cur.getDouble(5));
        entity.setTipo(cur.getString(6));
        entity.setMarcar(cur.getString(7));
        entity.setBorrarn(cur.getString(8));
        entity.setListaprecio(cur.getInt(9));
        entity.setObs(cur.getString(10));
        entity.setCode(cur.getString(11));
        return entity;
    }

    public List<Itemsv> list() {
        return null;
    }

    public List<Itemsv> list(int venta) {
        return null;
    }


    /**
     * Returns one entry per product, holding its id, its name and the summed cantidad of the grouped
     * rows. Only tipo 'E' items of one client's sales dated from desde to hasta count.
     */
    public List<Itemsv> getRecambios(String cliente, String desde, String hasta) {
        List<Itemsv> all = new ArrayList<Itemsv>();

        SQLiteDatabase db = getReadableDatabase();
        // The tipo, cliente and date filters sit in the last join's ON clause rather than in a
        // WHERE; for inner joins this keeps the same rows. date(v.fecha) yields year-month-day
        // text and between compares it as text, so desde and hasta must use that same form for the
        // range to hold. Both ends of the range are included.
        Cursor cursor = db
                .rawQuery(
                        "select pr.id,pr.nombre,sum(it.cantidad) from ventas v inner join itemsv it on(v.id=it.venta)  inner join productos pr on(pr.id=it." + KEY_PRODUCTO + ") "
                                + " and it." + KEY_TIPO + "='E' and v.cliente=? and date(v.fecha) between ? and ?  group by pr.id,pr.nombre",
                        new String[]{String.valueOf(cliente), String.valueOf(desde), String.valueOf(hasta)});

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {

                        Itemsv ob = new Itemsv();
                        ob.setIdProducto(cursor.getString(0));
                        ob.setProducto(cursor.getString(1));
                        // The product's id goes into idProducto, its name into producto and the
                        // summed quantity into vendido. These entries do not carry the other
                        // fields that a full itemsv row would.
                        ob.setVendido(cursor.getInt(2));


                        all.add(ob);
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


    /**
     * Looks up the item whose code_item equals argItem on the caller's open database. If several
     * rows match, the last one the cursor yields wins; null is returned when none match.
     */
    public Itemsv get(String argItem, SQLiteDatabase db) {
        Itemsv entity = null;

        String sql = "select * from " + TABLE + " where " + KEY_CODE_ITEMS + "=?";

        Cursor cursorsv = db.rawQuery(sql, new String[]{String.valueOf(argItem)});


        try {
            if (cursorsv != null) {
                if (cursorsv.moveToFirst()) {
                    do {
                        entity = get(cursorsv);
                    } while (cursorsv.moveToNext());

                }
            }
        } finally {
            if (cursorsv != null) {
                cursorsv.close();
            }
        }
        return entity;

    }

    /**
     * Returns the code_item of a product line within sale venta, or null when no such line exists;
     * if several match, the last one read is returned. idProducto is bound as a parameter, while
     * venta is written into the SQL as a number.
     */
    public String getCodeItem(String idProducto, int venta) {
        String code_item = null;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select " + KEY_CODE_ITEMS + " from " + TABLE + " where " + KEY_PRODUCTO + "=? and " + KEY_VENTA + "=" + venta;
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(idProducto)});
        RepartosApp.setLoge("SQLCODE_ITEM", "select " + KEY_CODE_ITEMS + " from " + TABLE + " where id='" + idProducto + "'" + "and " + KEY_VENTA + "=" + venta);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        code_item = cursor.getString(0);

                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        RepartosApp.setLoge("CODE_ITEM", code_item);
        return code_item;

    }

    public void insert(Itemsv entity) {

    }

    public void update(Itemsv entity) {
    }

    public void deleteAll(Itemsv entity) {
    }


    /**
     * Returns one more than the largest id currently stored; for example, it returns 8 when the
     * highest id is 7.
     */
    public int nextId() {
        int id = 0;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select max(id) from " + TABLE, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        id = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return ++id;
    }


    public static String getTable() {

        // obs defaults to 's/o' when an insert leaves it out. The column order here fixes the
        // positions that get(Cursor) reads.
        return "create table IF NOT EXISTS " + TABLE + "(" + KEY_ID + " INTEGER primary key AUTOINCREMENT ," + KEY_VENTA + " int," + KEY_PRODUCTO + " text," + KEY_CANTIDAD + " int,"
                + " " + KEY_PRECIO + " double," + KEY_IMPORTE + " double,"
                + " " + KEY_TIPO + " text," + KEY_MARCAR + " text," + KEY_BORRARN + " text," + KEY_LISTA_PRECIO + " int," + KEY_OBS + " text default 's/o'," + KEY_CODE_ITEMS + " text);";

    }

}
