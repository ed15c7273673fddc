/*
 * Stores and reads per-client product quantities, plus an "ant" count, in a SQLite table keyed by
 * client and product. Most reads join that table with productos, and with producto_dis for the
 * dispenser flag, and fill StockCliente objects by column position, so the order of the selected
 * columns must match the getters used. Every method that opens its own database closes it before
 * returning. The overloads that take a SQLiteDatabase leave it open, so they can run inside a
 * connection the caller already holds. selectFc also expands each stock row into one row per unit
 * and pairs each unit with the equipment loaded through EquipoClienteDao.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.EquipoCliente;
import com.startapp.repartos.model.StockCliente;

import java.util.ArrayList;
import java.util.List;

/**
 * The key constants name the columns that getTable creates; cursor positions in get(Cursor) follow
 * that same column order.
 */
public class StockClienteDao extends Dao implements ActionDao<StockCliente> {

    public static final String TABLE = "stockCliente";
    public static final String KEY_PRODUCTO = "producto";
    public static final String KEY_CLIENTE = "cliente";
    public static final String KEY_CANTIDAD = "cantidad";
    public static final String KEY_ANT = "ant";
    /**
     * Kept so that selectFc can build an EquipoClienteDao for each product row it reads.
     */
    private Context context;
    public StockClienteDao(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public StockCliente get(Cursor c) {
        StockCliente data = new StockCliente();
        data.setCliente(c.getInt(0));
        data.setProducto(c.getString(1));
        data.setCantidad(c.getInt(2));
        data.setAnt(c.getInt(3));
        return  data;
    }

    /**
     * Example: a product with cantidad 3 and two equipment entries gives three rows; the first
     * gets equipment 0, the second equipment 1, and the third has a null serial and equipment. A
     * product with cantidad 0 or less still gives exactly one row. Zero-quantity rows are included
     * because the query has no quantity filter.
     */
    public ArrayList<StockCliente> selectFc(int cliente) {
        ArrayList<StockCliente> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The fourth selected column is the literal 0, so precio is always 0.0 and ant has to be
        // read from position 4 rather than 3.
        Cursor c = db.rawQuery("SELECT distinct p.id,p.nombre,st.cantidad,0,st.ant FROM productos p " +
                " inner join stockCliente st on(st.producto=p.id and st.cliente=" + String.valueOf(cliente) + ")", null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        StockCliente data = new StockCliente();
                        data.setCliente(cliente);
                        data.setProducto(c.getString(0));
                        data.setDesp(c.getString(1));
                        data.setCantidad(c.getInt(2));
                        data.setPrecio(c.getDouble(3));
                        data.setAnt(c.getInt(4));
                        // The expansion below calls isEmpty, size and get on this list without a
                        // null check, so the call must return a list.
                        data.setEquipoClientes(new EquipoClienteDao(context).select(cliente,data.getProducto()));
                        list.add(data);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        // The database can be closed here because the expansion below works only on the objects
        // already loaded.
        db.close();
        // One row per unit in stock, each paired with its own equipment when available
        ArrayList<StockCliente> sc = new ArrayList<>();
        for(StockCliente sto:list){
            // Starts at 1 because equipment entry 0 is assigned to the original row just below.
            int index=1;
            if(!sto.getEquipoClientes().isEmpty()){
                EquipoCliente equipoCliente = sto.getEquipoClientes().get(0);
                sto.setEquipoCliente(equipoCliente);
                sto.setEquipoSerie(equipoCliente.getSerie());
            }
            // The original row keeps the full equipment list, while every copy made below gets an
            // empty list.
            sc.add(sto);
            int equSize=sto.getEquipoClientes().size();
            // Makes cantidad minus 1 copies, so the original plus the copies give one row per
            // unit; for a quantity of 1 or less no copies are made.
            for (int i=0;i<(sto.getCantidad()-1);i++){
                StockCliente st = new StockCliente();
                st.setCliente(sto.getCliente());
                st.setProducto(sto.getProducto());
                st.setDesp(sto.getDesp());
                // Each copy carries the product's full quantity, not 1, so summing cantidad over
                // the expanded list overcounts.
                st.setCantidad(sto.getCantidad());
                st.setPrecio(sto.getPrecio());
                st.setAnt(sto.getAnt());
                if(index<equSize) {
                    EquipoCliente equipoCliente = sto.getEquipoClientes().get(index);
                    st.setEquipoCliente(equipoCliente);
                    st.setEquipoSerie(equipoCliente.getSerie());
                    st.setEquipoClientes(new ArrayList<>());
                    index++;
                }else{
                    st.setEquipoSerie(null);
                    st.setEquipoCliente(null);
                    st.setEquipoClientes(new ArrayList<>());
                }
                sc.add(st);
            }
        }
        return sc;
    }

    /**
     * Same join as selectAll, but "st.cantidad>0" is part of the ON condition. With an inner join
     * this drops products whose stock is zero or negative.
     */
    public ArrayList<StockCliente> select(int cliente) {
        ArrayList<StockCliente> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT distinct p.id,p.nombre,st.cantidad,0,st.ant FROM productos p " +
                " inner join stockCliente st on(st.producto=p.id and st.cliente=" + String.valueOf(cliente) + ") and st.cantidad>0" , null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        StockCliente data = new StockCliente();
                        data.setCliente(cliente);
                        data.setProducto(c.getString(0));
                        data.setDesp(c.getString(1));
                        data.setCantidad(c.getInt(2));
                        data.setPrecio(c.getDouble(3));
                        data.setAnt(c.getInt(4));
                        list.add(data);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return list;
    }

    /**
     * Limits the result to products that producto_dis marks as dispensers and that have positive
     * stock. DISTINCT collapses duplicate rows when a product has more than one matching
     * producto_dis entry.
     */
    public ArrayList<StockCliente> selectDispenser(int cliente) {
        ArrayList<StockCliente> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT distinct p.id,p.nombre,st.cantidad,0,st.ant FROM productos p" +
                " inner join producto_dis pd on (p.id=pd.producto) " +
                " inner join stockCliente st on(st.producto=p.id and st.cliente=" + String.valueOf(cliente) + ") and st.cantidad>0 and pd.dispenser='S'", null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        StockCliente data = new StockCliente();
                        data.setCliente(cliente);
                        data.setProducto(c.getString(0));
                        data.setDesp(c.getString(1));
                        data.setCantidad(c.getInt(2));
                        data.setPrecio(c.getDouble(3));
                        data.setAnt(c.getInt(4));
                        list.add(data);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return list;
    }

    /**
     * Does not read stockCliente at all: it returns every stock-tracked product that is not a
     * dispenser, and cliente is only copied into each object. Because it selects p.*, cantidad,
     * precio and ant come from whatever productos columns sit at positions 2 to 4, not from client
     * stock.
     */
    public ArrayList<StockCliente> selectEnvases(int cliente) {
        ArrayList<StockCliente> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select p.* from productos p inner join producto_dis pd on (p.id=pd.producto) " +
                " where p.stock='S' and pd.dispenser='N'", null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        StockCliente data = new StockCliente();
                        data.setCliente(cliente);
                        data.setProducto(c.getString(0));
                        data.setDesp(c.getString(1));
                        data.setCantidad(c.getInt(2));
                        data.setPrecio(c.getDouble(3));
                        data.setAnt(c.getInt(4));
                        // Each entry starts with ingr at 0.
                        data.setIngr(0);
                        list.add(data);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return list;
    }

    /**
     * Builds a blank sheet with one entry per product that has stock='S'. The literal zero columns
     * make cantidad, precio and ant 0, and ingr is set to 0 as well.
     */
    public ArrayList<StockCliente> selectStock(int cliente) {
        ArrayList<StockCliente> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT distinct p.id,p.nombre,0,0,0 FROM productos p where p.stock='S' ", null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        StockCliente data = new StockCliente();
                        data.setCliente(cliente);
                        data.setProducto(c.getString(0));
                        data.setDesp(c.getString(1));
                        data.setCantidad(c.getInt(2));
                        data.setPrecio(c.getDouble(3));
                        data.setAnt(c.getInt(4));
                        data.setIngr(0);
                        list.add(data);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return list;
    }

    /**
     * Same query as selectFc but with no expansion and no equipment lookup, one object per product
     * row. Rows with zero or negative quantity are included.
     */
    public ArrayList<StockCliente> selectAll(int cliente) {
        ArrayList<StockCliente> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT distinct p.id,p.nombre,st.cantidad,0,st.ant FROM productos p " +
                " inner join stockCliente st on(st.producto=p.id and st.cliente=" + String.valueOf(cliente) + ")", null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        StockCliente data = new StockCliente();
                        data.setCliente(cliente);
                        data.setProducto(c.getString(0));
                        data.setDesp(c.getString(1));
                        data.setCantidad(c.getInt(2));
                        data.setPrecio(c.getDouble(3));
                        data.setAnt(c.getInt(4));
                        list.add(data);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return list;
    }

    /**
     * Puts the dispenser filter inside the join but, unlike selectDispenser, applies no quantity
     * filter, so dispensers with zero stock are also returned.
     */
    public ArrayList<StockCliente> selectAllDispenser(int cliente) {
        ArrayList<StockCliente> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT distinct p.id,p.nombre,st.cantidad,0,st.ant FROM productos p" +
                " inner join producto_dis pd on (p.id=pd.producto) " +
                " inner join stockCliente st on(st.producto=p.id and st.cliente=" + String.valueOf(cliente) + " and pd.dispenser='S')", null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        StockCliente data = new StockCliente();
                        data.setCliente(cliente);
                        data.setProducto(c.getString(0));
                        data.setDesp(c.getString(1));
                        data.setCantidad(c.getInt(2));
                        data.setPrecio(c.getDouble(3));
                        data.setAnt(c.getInt(4));
                        list.add(data);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return list;
    }

    /**
     * The composite primary key (cliente, producto) means this list holds at most one element;
     * producto is passed as a bound argument.
     */
    public List<StockCliente> select(int cliente, String producto) {
        List<StockCliente> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from stockCliente where cliente=" + cliente + " and producto=?", new String[]{String.valueOf(producto)});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        list.add(get(c));
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return list;
    }

    /**
     * Returns an object with cantidad -1 when no row exists, so callers can tell "no row" apart
     * from a row with zero stock. It opens the database for writing even though it only reads.
     */
    public StockCliente get(int cliente, String producto) {
        SQLiteDatabase db = this.getWritableDatabase();
        StockCliente eq = new StockCliente();
        eq.setCantidad(-1);
        Cursor c = db.rawQuery("select * from stockCliente where cliente=" + cliente + " and producto=?", new String[]{String.valueOf(producto)});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        eq = get(c);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return eq;
    }

    /**
     * Same lookup and -1 default as the version above, but it runs on the caller's connection and
     * does not close it.
     */
    public StockCliente get(int cliente, String producto, SQLiteDatabase db) {
        StockCliente eq = new StockCliente();
        eq.setCantidad(-1);
        Cursor c = db.rawQuery("select * from stockCliente where cliente=" + cliente + " and producto=?", new String[]{String.valueOf(producto)});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        eq = get(c);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return eq;
    }

    /**
     * Returns true as soon as the cursor has at least one row; the loop only walks the remaining
     * rows without changing the answer.
     */
    public boolean isDispenser(int cliente) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The subquery keeps every dispenser product, so positive stock of any of them is tested.
        Cursor c = db.rawQuery("SELECT  producto FROM stockCliente  WHERE cliente=" + String.valueOf(cliente) + " AND producto in (select producto from producto_dis where dispenser='S') and cantidad>0", null);
        boolean exist = false;
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        exist = true;
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return exist;
    }

    /**
     * Returns cantidad as a string, or "0" when nothing matches or the value is NULL. A row only
     * counts if the client exists in clientes and has at least one cliente_abono row. The table
     * name is written in lower case, which SQLite matches to stockCliente because table names are
     * case-insensitive.
     */
    public String getCantidadDispenser(String cliente) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Without ORDER BY, the first row is taken in whatever order SQLite returns. A client with
        // several dispenser products therefore gets the quantity of only one of them.
        Cursor c = db.rawQuery("select st.cantidad as dispenser from  stockcliente st " +
                " inner join clientes c on(st.cliente=c.id) " +
                " inner join productos pr on (pr.id=st.producto) " +
                " inner join producto_dis pd on(pd.producto=pr.id) " +
                " and pd.dispenser='S' " +
                " inner join cliente_abono ca on(ca.cliente=c.id) " +
                " and c.id=" + cliente + " and  st.cantidad>0", null);
        String exist = "0";
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    if (!(c.getString(0) == null)) {
                        exist = c.getString(0);
                    }
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return exist;
    }

    @Override
    public void insert(StockCliente data) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE, null, data.getDataDao2());
        db.close();
    }

    @Override
    public void update(StockCliente data) {

    }


    @Override
    public void deleteAll(StockCliente data) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE);
        db.close();
    }

    /**
     * True whenever a row exists for the client and product, even if its cantidad is 0 or
     * negative, unlike isDispenser, which requires positive stock.
     */
    public boolean isProductoPrestado(int cliente, String producto) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT  producto FROM stockCliente WHERE cliente=" + String.valueOf(cliente) + " AND producto=?", new String[]{String.valueOf(producto)});
        boolean exist = false;
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        if (!(c.getString(0) == null)) {
                            exist = true;
                        }
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return exist;
    }

    /**
     * Same existence check on the caller's connection, which is left open.
     */
    public boolean isProductoPrestado(int cliente, String producto, SQLiteDatabase db) {
        Cursor c = db.rawQuery("SELECT  producto FROM stockCliente WHERE cliente=" + String.valueOf(cliente) + " AND producto=?", new String[]{String.valueOf(producto)});
        boolean exist = false;
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        if (!(c.getString(0) == null)) {
                            exist = true;
                        }
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return exist;
    }

    /**
     * If no row is found, or the product is missing from productos because of the inner join, the
     * result has cantidad 0 and cliente and producto unset.
     */
    public StockCliente getStock(int cliente, String envase) {
        SQLiteDatabase db = this.getReadableDatabase();
        StockCliente stc = new StockCliente();
        stc.setCantidad(0);
        Cursor c = db.rawQuery("select producto,cantidad,ant" +
                " from stockCliente st inner join productos p on(st.producto=p.id) " +
                " where st.cliente=" + String.valueOf(cliente) + " " +
                " and st.producto=?", new String[]{String.valueOf(envase)});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        stc.setCliente(cliente);
                        stc.setProducto(c.getString(0));
                        stc.setCantidad(c.getInt(1));
                        stc.setAnt(c.getInt(2));
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return stc;
    }

    /**
     * Unlike the version above, it does not read ant and leaves the caller's database open.
     */
    public StockCliente getStock(int cliente, String envase, SQLiteDatabase db) {
        StockCliente stc = new StockCliente();
        stc.setCantidad(0);
        Cursor c = db.rawQuery("select producto,cantidad" +
                " from stockCliente st inner join productos p on(st.producto=p.id) " +
                " where st.cliente=" + String.valueOf(cliente) + " " +
                " and st.producto=?", new String[]{String.valueOf(envase)});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        stc.setCliente(cliente);
                        stc.setProducto(c.getString(0));
                        stc.setCantidad(c.getInt(1));
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return stc;
    }

    /**
     * Stores the ant value in the cantidad field: a row with cantidad 5 and ant 2 returns an
     * object whose cantidad is 2. The default is also 0 when no row matches.
     */
    public StockCliente getStockAnt(int cliente, String envase, SQLiteDatabase db) {
        StockCliente stc = new StockCliente();
        stc.setCantidad(0);
        Cursor c = db.rawQuery("select producto,ant" +
                " from stockCliente st inner join productos p on(st.producto=p.id) " +
                " where st.cliente=" + String.valueOf(cliente) + " " +
                " and st.producto=?", new String[]{String.valueOf(envase)});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        stc.setCliente(cliente);
                        stc.setProducto(c.getString(0));
                        stc.setCantidad(c.getInt(1));
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return stc;
    }

    /**
     * Adds up all products for the client. SUM gives NULL when the client has no rows, and the
     * cursor reads that as 0, so the method returns 0 in that case.
     */
    public int getSumStock(int cliente) {
        SQLiteDatabase db = this.getReadableDatabase();
        int suma = 0;
        Cursor c = db.rawQuery("select sum(cantidad) from " + TABLE + " where cliente=" + cliente, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        suma = c.getInt(0);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        db.close();
        return suma;
    }

    /**
     * The composite primary key is what keeps each (cliente, producto) lookup above to a single
     * row. IF NOT EXISTS makes repeated calls harmless.
     */
    public static String getTable() {
        return "create table IF NOT EXISTS " + TABLE + "(" + KEY_CLIENTE + " int," + KEY_PRODUCTO + " text,"
                + KEY_CANTIDAD + " int," + KEY_ANT + " int, primary key(" + KEY_CLIENTE + "," + KEY_PRODUCTO + "))";
    }

    @Override
    public List<StockCliente> list() {
        return null;
    }

    @Override
    public List<StockCliente> list(int uid) {
        return null;
    }

    @Override
    public StockCliente get(int uid) {
        return null;
    }



}
