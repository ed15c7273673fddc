/*
 * Reads item-level payment history from historial_pagos_item_venta, joined to productos, precios
 * and clientes. The joins price each item at the price from the client's own price list and keep
 * only products whose stock is 'N'. select and getHistorialPagosClienteVenta list a client's rows,
 * newest sale date first, mapped by get(Cursor) through column position. getSaldos sums the same
 * rows into totals and adds what pagos_item_venta records as paid for one sale. Each query method
 * opens its own readable database and closes it.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.HistorialPagosItemVenta;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class HistorialPagosItemVentaDao extends Dao {

    public static final String TABLE = "historial_pagos_item_venta";
    public static final String KEY_ID = "id";
    public static final String KEY_ITEM_VENTA = "itemventa";
    public static final String KEY_CANTIDAD = "cantidad";
    public static final String KEY_CLIENTE = "cliente";
    public static final String KEY_FECHA_PAGO = "fecha_pago";
    public static final String KEY_VENTA = "venta";
    public static final String KEY_IMPORTE = "importe";
    public static final String KEY_PRODUCTO = "producto";
    public static final String KEY_PRECIO = "precio";
    public static final String KEY_LISTA_PRECIO = "listaprecio";
    public static final String KEY_FECHA_VENTA = "fecha_venta";
    public static final String KEY_CANTIDAD_PAGADA = "cantidad_pagada";

    public HistorialPagosItemVentaDao(Context context) {
        super(context);
    }

    /**
     * pago_h sums unpaid quantity times current price, venta_h sums stored importe, and
     * pago_actual is the sale's payments valued at the itemsv price, or 0 when there are none. For
     * example, rows with cantidad 5, paid 2, price 10 and cantidad 3, paid 3, price 20 give pago_h
     * 30 + 0 = 30. Returns null when the cursor has no row.
     */
    public HistorialPagosItemVenta getSaldos(int cliente, int venta) {
        HistorialPagosItemVenta agenda = null;
        SQLiteDatabase db = getReadableDatabase();
        // The p2 subquery totals pagos_item_venta for the given sale only and is joined to the
        // history rows by client.
        String sql = "SELECT\n" +
                "  SUM(((h."+KEY_CANTIDAD+"-h."+KEY_CANTIDAD_PAGADA+") * pr."+KEY_PRECIO+")) as pago_h, SUM(h."+KEY_IMPORTE+") as venta_h,\n" +
                "   COALESCE(p2.total_pagado, 0) as pago_actual\n" +
                "FROM\n" +
                "  historial_pagos_item_venta h\n" +
                "  INNER JOIN productos p ON h."+KEY_PRODUCTO+" = p.id AND p.stock = 'N'\n" +
                "  INNER JOIN precios pr ON pr."+KEY_PRODUCTO+" = p.id\n" +
                "  INNER JOIN clientes cl ON cl.id = h."+KEY_CLIENTE+" AND cl.lista = pr.lista\n" +
                "  left JOIN (\n" +
                "    SELECT p."+KEY_ITEM_VENTA+", p."+KEY_CLIENTE+", SUM(p.cantidad*it.precio) AS total_pagado\n" +
                "    FROM pagos_item_venta p\n" +
                "\tinner join itemsv it on (p."+KEY_VENTA+"=it."+KEY_VENTA+") and p."+KEY_ITEM_VENTA+"=it."+KEY_ID+" \n" +
                "    WHERE p."+KEY_VENTA+"="+venta +
                "  ) p2 ON p2."+KEY_CLIENTE+" = h."+KEY_CLIENTE+" \n" +
                "WHERE\n" +
                "  h."+KEY_CLIENTE+" ="+cliente;
        RepartosApp.setLoge("sqlgetSaldos", sql);
        Cursor c = db.rawQuery(sql, null);
        if (c != null) {
            try {
                // Each row overwrites agenda, so the last row read is the one returned.
                if (c.moveToFirst()) {
                    do {
                        agenda = new HistorialPagosItemVenta();
                        agenda.setPago_historico(c.getDouble(0));
                        agenda.setPago_actual(c.getDouble(2));
                        agenda.setVenta_historica(c.getDouble(1));
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return agenda;
    }

    /**
     * Lists the client's history rows with importe set to unpaid quantity times current price; for
     * example cantidad 4, cantidad_pagada 1 and price 25 give 75. Each row is marked hoy false.
     */
    public List<HistorialPagosItemVenta> select(int cliente) {
        List<HistorialPagosItemVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select "
                + "h.id," +
                "h.itemventa," +
                "h.cantidad," +
                "h.cliente," +
                "h.fecha_pago," +
                "h.venta," +
                "pr.precio," +
                " ((h.cantidad-h.cantidad_pagada)*pr.precio)as importe," +
                "h.producto,\n" +
                " h.listaprecio," +
                "h.fecha_venta," +
                "h.cantidad_pagada\n" +
                ",p.nombre as prod" +
                " from " + TABLE +
                " h\n" +
                " inner join productos p on(h."+KEY_PRODUCTO+"=p.id)and p.stock='N'\n" +
                " inner join precios pr on(pr.producto=p.id)\n" +
                " inner join clientes cl on(cl.id=h."+KEY_CLIENTE+")"+
                " and (cl.lista=pr.lista)" +
                " where h.cliente=" + cliente  + " order by date(h.fecha_venta) desc";
        RepartosApp.setLoge("sqlPago", sql);
        Cursor c = db.rawQuery(sql, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        HistorialPagosItemVenta p = get(c);
                        p.setHoy(false);
                        // The product name comes after the twelve columns get(Cursor) reads by
                        // position, so it is found by its alias prod.
                        int nombreIndex = c.getColumnIndex("prod");
                        p.setNombre_producto(c.getString(nombreIndex));
                        lista.add(p);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return lista;
    }

    /**
     * Differs from select: importe is the full cantidad times price, and ingresado is the quantity
     * matched in pagos_item_venta on item and client, or 0. A history row with several matching
     * payment rows appears once for each.
     */
    public List<HistorialPagosItemVenta> getHistorialPagosClienteVenta(int cliente) {
        List<HistorialPagosItemVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String sql = "SELECT h.id, h.itemventa, h.cantidad, h.cliente, h.fecha_pago, h.venta, pr.precio, " +
                " (h.cantidad * pr.precio) AS importe, h.producto, " +
                " h.listaprecio, h.fecha_venta, h.cantidad_pagada," +
                "p.nombre AS prod, " +
                " COALESCE(p2.cantidad, 0) AS ingresado " +
                " FROM historial_pagos_item_venta h " +
                " INNER JOIN productos p ON h.producto = p.id AND p.stock = 'N' " +
                " INNER JOIN precios pr ON pr.producto = p.id " +
                " INNER JOIN clientes cl ON cl.id = h.cliente AND cl.lista = pr.lista " +
                " LEFT JOIN pagos_item_venta p2 ON p2.itemventa = h.itemventa and h.cliente=p2.cliente " +
                " WHERE h.cliente =" + cliente + " ORDER BY date(h.fecha_venta) DESC";
        RepartosApp.setLoge("sqlHistorialPagosClienteVenta", sql);

        Cursor c = db.rawQuery(sql, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        HistorialPagosItemVenta p = get(c);
                        int nombreIndex = c.getColumnIndex("prod");
                        p.setHoy(false);
                        p.setNombre_producto(c.getString(nombreIndex));
                        // Position 13 is ingresado, right after prod at 12.
                        p.setIngresado(c.getInt(13));

                        lista.add(p);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return lista;
    }



    /**
     * Reads positions 0 to 11, which the select lists above order to match; producto is read as a
     * string and the dates are kept as text.
     */
    public HistorialPagosItemVenta get(Cursor c) {
        HistorialPagosItemVenta p = new HistorialPagosItemVenta();
        p.setId(c.getInt(0));
        p.setItemventa(c.getInt(1));
        p.setCantidad(c.getInt(2));
        p.setCliente(c.getInt(3));
        p.setFecha_pago(c.getString(4));
        p.setVenta(c.getInt(5));
        p.setPrecio(c.getDouble(6));
        p.setImporte(c.getDouble(7));
        p.setProducto(c.getString(8));
        p.setListaprecio(c.getInt(9));
        p.setFecha_venta(c.getString(10));
        p.setCantidad_pagada(c.getInt(11));
        return p;
    }

    /**
     * Column order matches the positions get(Cursor) expects when rows come back in table order.
     */
    public static String getTable() {
        String sql = "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + "" +
                " INTEGER primary key AUTOINCREMENT," +
                " " + KEY_ITEM_VENTA + " integer," +
                KEY_CANTIDAD + " int," +
                KEY_CLIENTE + " int," +
                KEY_FECHA_PAGO + " text," +
                KEY_VENTA + " integer," +
                KEY_PRECIO + " double," +
                KEY_IMPORTE + " double," +
                KEY_PRODUCTO + " text," +
                KEY_LISTA_PRECIO + " int," +
                KEY_FECHA_VENTA + " text," +
                KEY_CANTIDAD_PAGADA + " integer" +
                ");";
        return sql;
    }
}
