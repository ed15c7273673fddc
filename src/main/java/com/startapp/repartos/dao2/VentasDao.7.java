package com.startapp.repartos.dao2;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Per-product totals of sold units ('E' items of non-stock products) for delivery reports. Each
 * method opens its own database handle and closes it before returning. Clients are split into
 * groups: grupo_cliente members, clients with an abono for the product, and the rest split by
 * whether saldo is zero.
 */
public class VentasDao extends Dao implements ActionDao<Ventas> {

    // tipo: "0" = ventas de la fecha, "nenv" = no sincronizadas de la fecha, otro valor = turno
    public List<UtilsVenta> listEfectivo(Date f, String tipo) {
        List<UtilsVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String sql = "";
        String[] args = null;

        // tipo is compared with equalsIgnoreCase, so "NENV" also takes the unsynced branch. A null
        // tipo throws before any query runs.
        if (tipo.equalsIgnoreCase("0")) {
            // The filters are chained into the ON clause of the last inner join, which filters the
            // same rows a WHERE would. Appending a WHERE later still works, but a second GROUP BY
            // does not. v.fecha is compared as text, so Convert.toYMD must produce the same format
            // the sales were stored with.
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and cl.saldo=0 and idventadevice not like '%history%' group by pr.nombre";
        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + " from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "'  and v.sincronizado='N' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and cl.saldo=0 and idventadevice not like '%history%' group by pr.nombre";
        } else {
            // This branch has no date filter, so it sums every sale of the given turno across all
            // dates.
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and cl.saldo=0 and idventadevice not like '%history%' group by pr.nombre";
            // Binds tipo to the single placeholder v.turno=?. The date branches have no
            // placeholder and pass null args, which rawQuery accepts.
            args = new String[]{tipo};
        }
        RepartosApp.setLoge("cantiEf", sql);
        // Grouping is by product name, so two products sharing a name are summed into one row.
        // SQLite then reports pr.id from one row of that group.
        Cursor c = db.rawQuery(sql, args);


        try {
            if (c != null) {
                // No matching rows leaves the list empty rather than null.
                if (c.moveToFirst()) {

                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        // sum() of integer quantities comes back as an integer column. Reading it
                        // as int keeps whole units.
                        cc.setCantidad(c.getInt(1));
                        cc.setIdProducto(c.getString(2));


                        lista.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            // The cursor is closed before the rethrow so it is not left open on failure. The
            // normal path closes it below.
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return lista;
    }

    /**
     * Same three tipo modes as listEfectivo, but this one keeps clients with cl.saldo!=0. Together
     * with listEfectivo's saldo=0, the two methods split the same non-group, non-abono sales
     * between them.
     */
    public List<UtilsVenta> listCta(Date f, String tipo) {
        List<UtilsVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        RepartosApp.setLoge("FILTROCTA", tipo);
        String sql = "";
        String[] args = null;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id "
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) and cl.saldo!=0 and v.idventadevice not like '%history%'  group by pr.nombre";

        } else if (tipo.equalsIgnoreCase("nenv")) {
            // Same filters as the "0" branch plus v.sincronizado='N', so only sales still pending
            // sync are summed.
            sql = "select pr.nombre,sum(it.cantidad),pr.id "
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and v.sincronizado='N' and pr.stock='N' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) and cl.saldo!=0 and v.idventadevice not like '%history%' group by pr.nombre";
        } else {
            // No date filter here either: all sales of the bound turno are summed.
            sql = "select pr.nombre,sum(it.cantidad),pr.id "
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) and cl.saldo!=0 and idventadevice not like '%history%'  group by pr.nombre";
            args = new String[]{tipo};

        }
        RepartosApp.setLoge("sqlcta", sql);
        Cursor c = db.rawQuery(sql, args);

        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        cc.setCantidad(c.getInt(1));
                        cc.setIdProducto(c.getString(2));

                        lista.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return lista;
    }

    /**
     * Sums sales of products the client has in an abono with adelantado='S'. The join on
     * ab.producto=it.producto keeps only the abono that covers the sold product. No saldo filter,
     * so clients with any balance are included.
     */
    public List<UtilsVenta> listCtaAbono(Date f, String tipo) {
        List<UtilsVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        RepartosApp.setLoge("FILTROABONO", tipo);
        String sql = "";
        String[] args = null;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + "inner join cliente_abono cla on(cla.cliente=v.cliente)inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S' and ab.producto=it.producto "
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%'  group by pr.nombre";

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + "inner join cliente_abono cla on(cla.cliente=v.cliente)inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S' and ab.producto=it.producto "
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and v.sincronizado='N' and pr.stock='N' and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%' group by pr.nombre";

        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + "inner join cliente_abono cla on(cla.cliente=v.cliente)inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S' and ab.producto=it.producto "
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and idventadevice not like '%history%'  group by pr.nombre";
            args = new String[]{tipo};
        }

        RepartosApp.setLoge("sqlctaAbono", sql);
        Cursor c = db.rawQuery(sql, args);

        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        cc.setCantidad(c.getInt(1));
                        cc.setIdProducto(c.getString(2));

                        lista.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return lista;
    }

    /**
     * Uses "in" where listEfectivo and listCta use "not in", so it returns the products those two
     * exclude. Group clients are still left out. Unlike the other abono queries, sales marked
     * history are not filtered here.
     */
    private List<UtilsVenta> listAbonos(Date f, String tipo) {
        List<UtilsVenta> ventas = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        String[] args = null;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) group by pr.nombre";

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + " from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "'  and v.sincronizado='N' and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) group by pr.nombre";

        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) group by pr.nombre";
            args = new String[]{tipo};
        }
        RepartosApp.setLoge("cantiAbono", sql);
        Cursor c = db.rawQuery(sql, args);


        try {
            if (c != null) {
                if (c.moveToFirst()) {

                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        cc.setCantidad(c.getInt(1));
                        cc.setIdProducto(c.getString(2));


                        ventas.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return ventas;
    }

    /**
     * Returns the summed quantity of a single product across clients that have it in an abono, or
     * 0 when nothing matches. Group clients are not excluded here.
     */
    private int listAbonos(Date f, String tipo, String idProductoAbono) {
        List<UtilsVenta> ventas = new ArrayList<>();
        int cantiTotal = 0;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        String[] args;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            // One placeholder, it.producto=?, so only the product id is bound.
            args = new String[]{String.valueOf(idProductoAbono)};

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + " from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "'  and v.sincronizado='N' and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            args = new String[]{String.valueOf(idProductoAbono)};

        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            // Placeholder order in the SQL is v.turno first, then it.producto, so the args follow
            // that order.
            args = new String[]{tipo, String.valueOf(idProductoAbono)};
        }
        RepartosApp.setLoge("cantiAbono", sql);
        Cursor c = db.rawQuery(sql, args);


        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        // Column 1 is the sum; column 0 is the name. With it.producto fixed, each
                        // group is one product name, and the last row read wins.
                        cantiTotal = c.getInt(1);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return cantiTotal;
    }

    /**
     * Totals abono sales of one product. In the "0" branch the query is also limited to one client
     * by cl.id=?.
     */
    private int listAbonos(Date f, String tipo, String idProductoAbono, String idCliente) {
        List<UtilsVenta> ventas = new ArrayList<>();
        int cantiTotal;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        String[] args;

        if (tipo.equalsIgnoreCase("0")) {
            // This branch selects the sum alone, with no GROUP BY, so it always yields exactly one
            // row. The other branches select name, sum and id grouped by name.
            sql = "select sum(it.cantidad)\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' where cl.id=?";
            // Placeholder order is it.producto then cl.id. idCliente is bound only in this branch.
            args = new String[]{String.valueOf(idProductoAbono), String.valueOf(idCliente)};

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + " from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "'  and v.sincronizado='N' and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            args = new String[]{String.valueOf(idProductoAbono)};

        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.id\n"
                    + "from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E'  and v.turno=?  and cl.id not in (select cliente from grupo_cliente) and it.producto in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and v.idventadevice not like '%history%' group by pr.nombre";
            args = new String[]{tipo, String.valueOf(idProductoAbono)};
        }
        RepartosApp.setLoge("abonos_cliente", sql);
        Cursor c = db.rawQuery(sql, args);


        try {
            // Starts at 0 so a query with no rows returns 0.
            cantiTotal = 0;
            if (c != null) {
                if (c.moveToFirst()) {

                    do {
                        cantiTotal = c.getInt(0);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return cantiTotal;
    }

    /**
     * Only clients listed in grupo_cliente, with no saldo or abono split. This is the counterpart
     * to the "not in grupo_cliente" filter in the other list methods.
     */
    public List<UtilsVenta> listCtaGrupos(Date f, String tipo) {
        List<UtilsVenta> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        RepartosApp.setLoge("FILTROGRUPO", tipo);
        String sql = "";
        String[] args = null;

        if (tipo.equalsIgnoreCase("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and cl.id in (select cliente from grupo_cliente) group by pr.nombre";

        } else if (tipo.equalsIgnoreCase("nenv")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.fecha='" + Convert.toYMD(f) + "' and v.sincronizado='N' and cl.id in (select cliente from grupo_cliente) group by pr.nombre";

        } else {
            // Unlike the other turno branches, this one also keeps the date filter. Only sales of
            // the bound turno on date f are summed.
            sql = "select pr.nombre,sum(it.cantidad),pr.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n"
                    + " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n"
                    + " and pr.stock='N' and it.tipo='E' and v.turno=? and v.fecha='" + Convert.toYMD(f) + "' and cl.id in (select cliente from grupo_cliente) group by pr.nombre";
            // Only v.turno=? is a placeholder; the date is inlined as a literal.
            args = new String[]{tipo};
        }
        RepartosApp.setLoge("sqlgrupo", sql);
        Cursor c = db.rawQuery(sql, args);

        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        UtilsVenta cc = new UtilsVenta();
                        cc.setNombre(c.getString(0));
                        cc.setCantidad(c.getInt(1));

                        cc.setIdProducto(c.getString(2));


                        lista.add(cc);
                    } while (c.moveToNext());
                }
            }

        } catch (Throwable e) {
            if (c != null) {
                c.close();
            }
            throw e;
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return lista;
    }


}
