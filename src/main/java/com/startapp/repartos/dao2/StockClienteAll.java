/*
 * Stores per-client product quantities in the stockClienteall table and answers queries over them,
 * plus one lookup against stockcliente for dispenser quantities. Rows are keyed by client and
 * product; get(Cursor) turns one row into a StockCliente by column position, and both select
 * variants apply it to every matching row. Each method opens its own database handle and closes it
 * before returning, so calls need no ordering beyond the table existing, which getTable's
 * statement creates.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.StockCliente;

import java.util.ArrayList;
import java.util.List;

public class StockClienteAll extends Dao implements ActionDao<StockCliente> {


    public static final String TABLE = "stockClienteall";
    public static final String KEY_CLIENTE = "cliente";
    public static final String KEY_PRODUCTO = "producto";
    public static final String KEY_CANTIDAD = "cantidad";
    public static final String KEY_ANT = "ant";

    public StockClienteAll(Context context) {
        super(context);
    }

    @Override
    public StockCliente get(int id) {
        return null;
    }

    @Override
    public StockCliente get(Cursor cursor) {
        StockCliente clienteStock = new StockCliente();
        clienteStock.setCliente(cursor.getInt(0));
        clienteStock.setProducto(cursor.getString(1));
        clienteStock.setCantidad(cursor.getInt(2));
        clienteStock.setAnt(cursor.getInt(3));
        return clienteStock;
    }

    @Override
    public List<StockCliente> list() {
        return null;
    }

    @Override
    public List<StockCliente> list(int idCliente) {
        return null;
    }

    /**
     * Returns every product row for the client, or an empty list when there are none; the cursor
     * closes in finally even if mapping throws.
     */
    public List<StockCliente> select(int idCliente) {

        List<StockCliente> clienteStockList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where cliente=" + idCliente, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        clienteStockList.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if(cursor!=null) cursor.close();
        }
        db.close();
        return clienteStockList;
    }

    public List<StockCliente> select(int idCliente, String producto) {

        List<StockCliente> clienteStockList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The product is bound as a parameter, and String.valueOf turns a null product into the
        // text "null"; with the composite key the query yields at most one row.
        String[] args = new String[]{String.valueOf(producto)};
        Cursor cursor = db.rawQuery("select * from " + TABLE + " where cliente=" + idCliente + " and producto=?", args);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        clienteStockList.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if(cursor!=null) cursor.close();
        }
        db.close();
        return clienteStockList;
    }

    /**
     * Returns true as soon as one row matches. Every product flagged 'S' in producto_dis is
     * checked, and only counts when its quantity is positive.
     */
    public boolean isDispenser(int cliente) {
        boolean resul = false;
        SQLiteDatabase db = getReadableDatabase();
        // Keeps only products marked dispenser='S' in producto_dis with cantidad above zero; the
        // loop sets the flag on each row, so the result is true when at least one such row exists
        // and false otherwise.
        Cursor cursor = db.rawQuery("SELECT "
                + " producto FROM stockClienteall"
                + " WHERE cliente=" + String.valueOf(cliente)
                + " AND producto in (select producto from producto_dis where dispenser='S') and cantidad>0", null);
        try {
            if(cursor!=null){
                if (cursor.moveToFirst()) {
                    do {
                        resul = true;
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if(cursor!=null) cursor.close();
        }
        db.close();
        return resul;
    }

    public String getCantidadDispenser(String cliente) {
        String resul = "0";
        SQLiteDatabase db = getReadableDatabase();
        // Queries the stockcliente table and needs the client to have a cliente_abono row and a
        // dispenser product with positive quantity, otherwise no row comes back.
        String query = "select st.cantidad as dispenser from " +
                " stockcliente st " +
                " inner join clientes c on(st.cliente=c.id) " +
                " inner join productos pr on (pr.id=st.producto) " +
                " inner join producto_dis pd on(pd.producto=pr.id) " +
                " and pd.dispenser='S' " +
                " inner join cliente_abono ca on(ca.cliente=c.id) " +
                " and c.id=?" +
                " and  st.cantidad>0";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(cliente)});
        try {
            if(c!=null){
                // Only the first row's quantity is returned, as text; with no row or a null value
                // the default "0" stands.
                if(c.moveToFirst()){
                    if(c.getString(0)!=null){
                        resul =   c.getString(0);
                    }
                }
            }
        }finally {
            if(c!=null){
                c.close();
            }

        }
        db.close();
        return resul;
    }


    @Override
    public void insert(StockCliente stock) {
        SQLiteDatabase db = getWritableDatabase();
        // Under the primary key (cliente, producto) SQLite rejects a second insert for the same
        // pair, and SQLiteDatabase.insert reports that by returning -1, which this method does not
        // check.
        db.insert(TABLE, null, stock.getDataDao2());
        db.close();
    }

    @Override
    public void update(StockCliente stock) {

    }

    @Override
    public void deleteAll(StockCliente stock) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from "+TABLE);
        db.close();
    }

    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + "(" + KEY_CLIENTE + " int," + KEY_PRODUCTO + " text," +
                KEY_CANTIDAD + " int," + KEY_ANT + " int, primary key(" + KEY_CLIENTE + "," + KEY_PRODUCTO + "))";
    }
}
