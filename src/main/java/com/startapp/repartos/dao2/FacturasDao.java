/*
 * Reads and updates rows of the facturas table in the local SQLite database and turns each row
 * into a Facturas object. The list queries split a client's invoices by the pagado column: rows
 * where it equals 0.0, and rows where it is above 0.0, optionally narrowed to one sale. Every list
 * is ordered by point of sale, voucher type and number, and every row is mapped by get(Cursor),
 * which reads columns by position. Methods that receive a SQLiteDatabase leave opening and closing
 * it to the caller, while the list methods without that parameter open a readable database and
 * close it before returning.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Facturas;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

public class FacturasDao extends Dao {

    /**
     * Column names shared by the queries and by getTable; get(Cursor) reads by position, so the
     * column order declared in getTable is what select * must deliver.
     */
    public static final String TABLE = "facturas";
    public static final String KEY_ID = "id";
    public static final String KEY_PTO_VENTA = "punto_vta";
    public static final String KEY_NUMERO = "numero";
    public static final String KEY_TIPO_COMPROBANTE = "tipo_comprobante";
    public static final String KEY_COMPROBANTE = "comprobante";
    public static final String KEY_CLIENTE = "cliente";
    public static final String KEY_FECHA = "fecha";
    public static final String KEY_IMPORTE = "importe";
    public static final String KEY_PAGADO = "pagado";
    public static final String KEY_VENTA = "venta";
    public static final String KEY_CONF = "configuraciones";

    public FacturasDao(Context context) {
        super(context);
    }

    /**
     * Sets pagado back to 0.0 on every invoice linked to the given sale, so get(int) selects them
     * again by its pagado=0.0 filter; the venta link is kept, so get(Ventas) still returns them.
     * The caller owns the open database.
     */
    public void cleanPagos(int venta, SQLiteDatabase db) {
        db.execSQL("update " + TABLE + " set " + KEY_PAGADO + "=0.0"
                + " where " + KEY_VENTA + "=" + venta);
    }

    /**
     * Copies the invoice's importe into pagado and stores its sale, matching the row by id; for
     * example id 7, importe 150.0, venta 3 writes pagado '150.0' and venta 3 on row 7. The caller
     * owns the database.
     */
    public void setPago(Facturas f, SQLiteDatabase db) {
        db.execSQL("update " + TABLE + " set " + KEY_PAGADO + "='" + f.getImporte() + "'," + KEY_VENTA + "=" + f.getVenta() + " where " + KEY_ID + "=" + f.getId());
    }

    /**
     * Returns the client's invoices whose pagado equals 0.0, or an empty list when none match; the
     * database it opens is closed before returning.
     */
    public List<Facturas> get(int clienteId) {
        List<Facturas> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select * from " + TABLE + " where " + KEY_CLIENTE + "=" + clienteId
                + " and " + KEY_PAGADO + "=0.0 order by " + KEY_PTO_VENTA + "," + KEY_TIPO_COMPROBANTE + "," + KEY_NUMERO;
        Cursor c = db.rawQuery(sql,
                null);
        RepartosApp.setLoge("sqlFactCliente", sql);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        lista.add(get(c));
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
     * Returns the client's invoices with pagado above 0.0, but column 7 holds importe minus
     * pagado, so get(Cursor) stores the remaining balance in importe; for example importe 100 and
     * pagado 40 give 60. Uses and leaves open the caller's database.
     */
    public List<Facturas> getParcial(int clienteId, SQLiteDatabase db) {
        List<Facturas> lista = new ArrayList<>();

        // The explicit column list keeps the same positions as select * so get(Cursor) can map it,
        // and the alias keeps the column name importe.
        String sql = "select " + KEY_ID + "," + KEY_PTO_VENTA + "," + KEY_NUMERO + "," + KEY_TIPO_COMPROBANTE
                + "," + KEY_COMPROBANTE + "," + KEY_CLIENTE + "," + KEY_FECHA + ",(" + KEY_IMPORTE + "-" + KEY_PAGADO + ") as importe, " + KEY_PAGADO + ",  " + KEY_VENTA + "," + KEY_CONF
                + " from " + TABLE + " where " + KEY_CLIENTE + "=" + clienteId
                + " and " + KEY_PAGADO + ">0.0 order by " + KEY_PTO_VENTA + "," + KEY_TIPO_COMPROBANTE + "," + KEY_NUMERO;

        Cursor c = db.rawQuery(sql
                , null);
        RepartosApp.setLoge("sqlFactClienteParcial", sql);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {

                        lista.add(get(c));
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return lista;

    }

    /**
     * Same query and mapping as the overload above, but it opens its own readable database and
     * closes it after reading.
     */
    public List<Facturas> getParcial(int clienteId) {
        List<Facturas> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select " + KEY_ID + "," + KEY_PTO_VENTA + "," + KEY_NUMERO + "," + KEY_TIPO_COMPROBANTE
                + "," + KEY_COMPROBANTE + "," + KEY_CLIENTE + "," + KEY_FECHA + ",(" + KEY_IMPORTE + "-" + KEY_PAGADO + ") as importe, " + KEY_PAGADO + ",  " + KEY_VENTA + "," + KEY_CONF
                + " from " + TABLE + " where " + KEY_CLIENTE + "=" + clienteId
                + " and " + KEY_PAGADO + ">0.0 order by " + KEY_PTO_VENTA + "," + KEY_TIPO_COMPROBANTE + "," + KEY_NUMERO;

        Cursor c = db.rawQuery(sql
                , null);
        RepartosApp.setLoge("sqlFactClienteParcial", sql);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {

                        lista.add(get(c));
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
     * Returns the client's invoices linked to one sale with pagado above 0.0, each marked selected
     * before it is added.
     */
    public List<Facturas> get(int clienteId, int venta) {
        List<Facturas> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String sql = "select * from " + TABLE + " where " + KEY_CLIENTE + "=" + clienteId
                + " and " + KEY_VENTA + "=" + venta
                + " and " + KEY_PAGADO + ">0.0 order by " + KEY_PTO_VENTA + "," + KEY_TIPO_COMPROBANTE + "," + KEY_NUMERO;
        RepartosApp.setLoge("sqlFactClienteVenta", sql);
        Cursor c = db.rawQuery(sql, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        Facturas f = get(c);
                        f.setSelected(true);
                        lista.add(f);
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
     * Returns every invoice linked to the sale's id, whatever its client or pagado, each marked
     * selected.
     */
    public List<Facturas> get(Ventas venta) {
        List<Facturas> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String sql = "select * from " + TABLE + " where " + KEY_VENTA + "=" + venta.getId() + " order by " + KEY_PTO_VENTA + "," + KEY_TIPO_COMPROBANTE + "," + KEY_NUMERO;
        RepartosApp.setLoge("sqlFactClienteVentaSync", sql);
        Cursor c = db.rawQuery(sql, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        Facturas f = get(c);
                        f.setSelected(true);
                        lista.add(f);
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
     * Expects the cursor on a row whose columns 0 to 10 follow the getTable order; fecha is stored
     * as text and converted with Convert.toDate.
     */
    public Facturas get(Cursor c) {
        Facturas factura = new Facturas();
        factura.setId(c.getInt(0));
        factura.setPunto_vta(c.getInt(1));
        factura.setNumero(c.getInt(2));
        factura.setTipo_comprobante(c.getInt(3));
        factura.setComprobante(c.getString(4));
        factura.setCliente(c.getInt(5));
        factura.setFecha(Convert.toDate(c.getString(6)));
        factura.setImporte(c.getDouble(7));
        factura.setPagado(c.getDouble(8));
        factura.setVenta(c.getInt(9));
        factura.setConfiguraciones(c.getString(10));
        return factura;
    }

    /**
     * IF NOT EXISTS lets this statement run against a database that already has the table without
     * failing; id is assigned by AUTOINCREMENT.
     */
    public static String getTable() {
        String sql = "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " integer PRIMARY KEY AUTOINCREMENT, " + KEY_PTO_VENTA + " integer,"
                + KEY_NUMERO + " integer," + KEY_TIPO_COMPROBANTE + " integer," + KEY_COMPROBANTE + " text,"
                + KEY_CLIENTE + " integer," + KEY_FECHA + " text," + KEY_IMPORTE + " text," + KEY_PAGADO
                + " text," + KEY_VENTA + " integer," + KEY_CONF + " text)";

        return sql;
    }

}
