package com.startapp.repartos.dao2;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VentasDao extends Dao implements ActionDao<Ventas> {


    /**
     * The turno argument picks the filter in every query of this class. "0" means all ventas of
     * the given day, "nenv" means that day's ventas with sincronizado='N', and any other value is
     * matched against v.turno with no date filter.
     */
    public ArrayList<Dash> getComprobantes(String fecha, String turno) {

        ArrayList<Dash> comprobanteses = new ArrayList<Dash>();
        Dash comprobantes;
        String sql = "";
        // Only this branch compares date(v.fecha), so a fecha stored with a time part still
        // matches a day string. The other date branch compares v.fecha as stored.
        if (turno.equals("0")) {
            sql = "select v.numero_recibo,v.numero_remito,cl.nombre,cl.calle,cl.numero " +
                "  from ventas v inner join clientes cl on(cl.id=v.cliente) " +
                " where date(v.fecha)='" + fecha + "' and estado='FIN'  and (numero_recibo !='0' or trim(numero_remito) <>'0') and idventadevice not like '%history%'";
        } else if (!turno.equals("nenv")) {
            sql = "select v.numero_recibo,v.numero_remito,cl.nombre,cl.calle,cl.numero  " +
                " from ventas v inner join clientes cl on(cl.id=v.cliente) " +
                " where v.turno='" + turno + "' and v.estado='FIN'  and (v.numero_recibo !='0' or v.numero_remito <>'0') and v.idventadevice not like '%history%'";
        } else {
            sql = "select v.numero_recibo,v.numero_remito,cl.nombre,cl.calle,cl.numero " +
                " from ventas v inner join clientes cl on(cl.id=v.cliente) " +
                " where v.fecha='" + fecha + "' and v.estado='FIN'  and v.sincronizado='N' " +
                " and v.idventadevice not like '%history%' and (v.numero_recibo !='0' or v.numero_remito <>'0')";
        }
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        comprobantes = new Dash();
                        String calle = cursor.getString(3);
                        String numero = cursor.getString(4);
                        String cliente = cursor.getString(2);
                        // calle and numero must not be NULL, or length() throws. Both present
                        // gives "Name (Calle 12 )", only calle gives "Name (Calle )", and a numero
                        // without calle is dropped.
                        if (calle.length() > 0 && numero.length() > 0) {
                            cliente = cliente + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cliente = cliente + " (" + calle + " )";
                        }
                        comprobantes.setTitle(cliente);

                        // The queries keep rows where a number differs from "0". Which of the two
                        // is non-zero decides whether the value shows the recibo, the remito or
                        // both on two lines.
                        if (!cursor.getString(0).equals("0") && cursor.getString(1).equals("0")) {
                            comprobantes.setValue(" Recibo N°: " + cursor.getString(0));
                        }
                        if (cursor.getString(0).equals("0") && !cursor.getString(1).equals("0")) {
                            comprobantes.setValue(" Remito N°: " + cursor.getString(1));
                        }
                        if (!cursor.getString(0).equals("0") && !cursor.getString(1).equals("0")) {
                            comprobantes.setValue(" Recibo N°: " + cursor.getString(0) + "\n Remito N°: " + cursor.getString(1));
                        }

                        comprobanteses.add(comprobantes);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return comprobanteses;
    }

    // Obtener Clientes No Compradores
    public int getNoCompradores(Date fecha, String turno) {
        String sql = "";
        int noCompradores = 0;
        if (turno.equals("0")) {
            sql = "select count(*) from ventas where fecha='" + Convert.toYMD(fecha) + "' and id not in(select venta from itemsv) and id in(select venta from visitas) and idventadevice not like '%history%'";
        } else if (!turno.equals("nenv")) {
            sql = "select count(*) from ventas where turno='" + turno + "' and id not in(select venta from itemsv) and id in(select venta from visitas) and idventadevice not like '%history%'";
        } else {
            sql = "select count(*) from ventas where fecha='" + Convert.toYMD(fecha) + "'  and sincronizado='N' and id not in(select venta from itemsv) and id in(select venta from visitas) and idventadevice not like '%history%'";
        }
        RepartosApp.setLoge("sqlncomp", sql);

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {

                        noCompradores = cursor.getInt(0);

                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return noCompradores;
    }

    /**
     * Same non-buyer rule as getNoCompradores, but one row per visita. A venta with several
     * visitas is listed several times, which can make the list longer than the count.
     */
    public ArrayList<Dash> listNoCompradores(String fecha, String turno) {
        ArrayList<Dash> listNoCompradores = new ArrayList<Dash>();
        Dash ums;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        if (turno.equals("0")) {
            sql = "select cl.nombre,vis.observacion,vis.novedad,cl.calle,cl.numero from ventas v inner join clientes  cl on(v.cliente=cl.id)" +
                " inner join visitas vis on(vis.venta=v.id) where fecha='" + fecha + "' and v.id not in(select venta from itemsv) " +
                "and v.id in(select venta from visitas) and v.idventadevice not like '%history%'";
        } else if (!turno.equals("nenv")) {
            sql = "select cl.nombre,vis.observacion,vis.novedad,cl.calle,cl.numero from ventas v inner join clientes  cl on(v.cliente=cl.id)" +
                " inner join visitas vis on(vis.venta=v.id) where v.turno='" + turno + "' and v.id not in(select venta from itemsv) " +
                "and v.id in(select venta from visitas) and v.idventadevice not like '%history%'";
        } else {
            sql = "select cl.nombre,vis.observacion,vis.novedad,cl.calle,cl.numero from ventas v inner join clientes  cl on(v.cliente=cl.id)" +
                " inner join visitas vis on(vis.venta=v.id) where fecha='" + fecha + "' and v.sincronizado='N' and v.id not in(select venta from itemsv) " +
                "and v.id in(select venta from visitas) and v.idventadevice not like '%history%'";
        }
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ums = new Dash();

                        String calle = cursor.getString(3);
                        String numero = cursor.getString(4);
                        String cliente = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cliente = cliente + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cliente = cliente + " (" + calle + " )";
                        }

                        ums.setTitle(cliente);
                        // novedad codes 1 to 4 map to fixed reasons. Any other code leaves the
                        // value unset.
                        if (cursor.getString(2).equals("1")) {
                            ums.setValue("Motivo: No atiende nadie");
                        }
                        if (cursor.getString(2).equals("2")) {
                            ums.setValue("Motivo: No necesita comprar");
                        }
                        if (cursor.getString(2).equals("3")) {
                            ums.setValue("Motivo: Vacaciones");
                        }
                        if (cursor.getString(2).equals("4")) {
                            // For code 4, the free-text observacion is shown, with "Otros" only
                            // when it is empty.
                            if (cursor.getString(1).length() == 0) {
                                ums.setValue("Motivo: Otros");
                            } else {
                                ums.setValue("Motivo: " + cursor.getString(1));
                            }
                        }

                        listNoCompradores.add(ums);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return listNoCompradores;
    }

    /**
     * Sums picked-up ('R') quantities per product name for the day, in pr.orden order. Products
     * sharing a name are merged into one line.
     */
    public List<Dash> getRetirado(Date fecha) {
        List<Dash> cont = new ArrayList<Dash>();
        Dash ums;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select pr.nombre,sum(it.cantidad) "
            + "from ventas v inner join itemsv it on(v.id=it.venta) "
            + " and  it.tipo='R' "
            + " inner join productos pr on(pr.id=it.producto) "
            + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
            + " group by pr.nombre "
            + " order by pr.orden asc";

        Cursor cursor = db.rawQuery(sql, null);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ums = new Dash(cursor.getString(0) + "(Retirado)", cursor.getInt(1) + "");
                        cont.add(ums);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return cont;
    }

    public Dash getRetirado(Date fecha, Productos productos, String turno) {
        Dash ums = null;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        if (turno.equals("0")) {
            sql = "select pr.nombre,sum(it.cantidad) "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='R' "
                + " inner join productos pr on(pr.id=it.producto) "
                + " and it.producto='" + productos.getId() + "'"
                + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                + " and v.idventadevice not like '%history%'";
        } else if (!turno.equals("nenv")) {
            // Joining clientes drops ventas whose cliente has no row, unlike the "0" branch.
            sql = "select pr.nombre,sum(it.cantidad) "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='R' "
                + " inner join clientes cl on(cl.id=v.cliente) "
                + " inner join productos pr on(pr.id=it.producto) "
                + " and it.producto='" + productos.getId() + "'"
                + " where v.turno='" + turno + "' and v.estado='FIN' "
                + " and v.idventadevice not like '%history%'";
        } else {
            sql = "select pr.nombre,sum(it.cantidad) "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='R' "
                + " inner join clientes cl on(cl.id=v.cliente) "
                + " inner join productos pr on(pr.id=it.producto) "
                + " and it.producto='" + productos.getId() + "'"
                + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' and v.sincronizado='N'"
                + " and v.idventadevice not like '%history%'";
        }
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // An aggregate query without GROUP BY always returns exactly one row. When
                        // nothing matches, pr.nombre comes back NULL, so this check leaves ums
                        // null and the caller gets null rather than a zero count.
                        if (cursor.getString(0) != null) {
                            ums = new Dash(cursor.getString(0) + "\n(Retirado) ", cursor.getInt(1) + "");
                        }
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return ums;
    }

    public Dash getRetiradoEntregaRetiro(Date fecha, Productos productos, String turno) {
        Dash ums = null;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "";
        // stock "N" selects the single-sum queries. Any other value selects the
        // entrega-versus-retiro comparison.
        String stock = productos.getStockProd();
        if (turno.equals("0")) {
            if (stock.equals("N")) {
                sql = "select pr.nombre,sum(it.cantidad) "
                    + "from ventas v inner join itemsv it on(v.id=it.venta) "
                    + " and  it.tipo='R' "
                    + " inner join productos pr on(pr.id=it.producto) "
                    + " and it.producto='" + productos.getId() + "'"
                    + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                    + " and v.idventadevice not like '%history%'";
            } else {
                // The retiro subquery is correlated on pr.id and applies the same day, reset,
                // estado and history filters as the outer query, so both sums cover the same
                // ventas.
                sql = "select pr.nombre,sum(it.cantidad) as entrega,"
                    + " ( "
                    + "select sum(its.cantidad) "
                    + "from ventas ve inner join itemsv its on (ve.id=its.venta) "
                    + "inner join productos prod on (its.producto=prod.id) "
                    + "and prod.id='" + productos.getId() + "' "
                    + "where  ve.fecha='" + Convert.toYMD(fecha) + "' "
                    + "and its.tipo='R' "
                    + "and ve.observacion not like '%reset%' "
                    + "and ve.estado='FIN' "
                    + "and ve.idventadevice not like '%history%' "
                    + "and its.producto=pr.id"
                    + ") as retiro,pr.id from ventas v inner join itemsv it on (v.id=it.venta) "
                    + "inner join productos pr on (it.producto=pr.id) and pr.id='" + productos.getId() + "' "
                    + "where  v.fecha='" + Convert.toYMD(fecha) + "' and it.tipo='E' "
                    + "and v.observacion not like '%reset%' "
                    + "and v.estado='FIN' "
                    + "and v.idventadevice not like '%history%' "
                    + "group by pr.nombre,pr.id";

            }
        } else if (!turno.equals("nenv")) {
            if (stock.equals("N")) {
                sql = "select pr.nombre,sum(it.cantidad) "
                    + "from ventas v inner join itemsv it on(v.id=it.venta) "
                    + " and  it.tipo='R' "
                    + " inner join clientes cl on(cl.id=v.cliente) "
                    + " inner join productos pr on(pr.id=it.producto) "
                    + " and it.producto='" + productos.getId() + "'"
                    + " where v.turno='" + turno + "' and v.estado='FIN' "
                    + " and v.idventadevice not like '%history%'";
            } else {
                sql = "select pr.nombre,sum(it.cantidad) as entrega,"
                    + " ( "
                    + "select sum(its.cantidad) "
                    + "from ventas ve inner join itemsv its on (ve.id=its.venta) "
                    + "inner join productos prod on (its.producto=prod.id) "
                    + "and prod.id='" + productos.getId() + "' "
                    + "where  ve.fecha='" + Convert.toYMD(fecha) + "' "
                    + "and its.tipo='R' "
                    + "and ve.observacion not like '%reset%' "
                    + "and ve.estado='FIN' "
                    + "and ve.idventadevice not like '%history%' "
                    + "and v.turno='" + turno + "' and its.producto=pr.id"
                    + ") as retiro,pr.id from ventas v inner join itemsv it on (v.id=it.venta) "
                    + "inner join productos pr on (it.producto=pr.id) and pr.id='" + productos.getId() + "' "
                    + "where  v.fecha='" + Convert.toYMD(fecha) + "' and it.tipo='E' "
                    + "and v.observacion not like '%reset%' "
                    + "and v.estado='FIN' "
                    + "and v.idventadevice not like '%history%' "
                    + "and v.turno='" + turno + "' group by pr.nombre,pr.id";
            }
        } else {
            if (stock.equals("N")) {
                // Unlike the other stock "N" branches, this one sums delivered ('E') items and
                // also requires pr.stock to equal the stock value.
                sql = "select pr.nombre,sum(it.cantidad) "
                    + "from ventas v inner join itemsv it on(v.id=it.venta) "
                    + " and  it.tipo='E' "
                    + " inner join clientes cl on(cl.id=v.cliente) "
                    + " inner join productos pr on(pr.id=it.producto) "
                    + " and it.producto='" + productos.getId() + "'"
                    + " and pr.stock='" + stock + "'"
                    + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                    + " and v.sincronizado='N'"
                    + " and idventadevice not like '%history%'";
            } else {
                sql = "select pr.nombre,sum(it.cantidad) as entrega,"
                    + " ( "
                    + "select sum(its.cantidad) "
                    + "from ventas ve inner join itemsv its on (ve.id=its.venta) "
                    + "inner join productos prod on (its.producto=prod.id) "
                    + "and prod.id='" + productos.getId() + "' "
                    + "where  ve.fecha='" + Convert.toYMD(fecha) + "' "
                    + "and its.tipo='R' "
                    + "and ve.observacion not like '%reset%' "
                    + "and ve.estado='FIN' "
                    + "and ve.idventadevice not like '%history%' "
                    + "and v.sincronizado='N' "
                    + "and its.producto=pr.id"
                    + ") as retiro,pr.id from ventas v inner join itemsv it on (v.id=it.venta) "
                    + "inner join productos pr on (it.producto=pr.id) and pr.id='" + productos.getId() + "' "
                    + "where  v.fecha='" + Convert.toYMD(fecha) + "' and it.tipo='E' "
                    + "and v.observacion not like '%reset%' "
                    + "and v.estado='FIN' "
                    + "and v.idventadevice not like '%history%' "
                    + "and v.sincronizado='N'  group by pr.nombre,pr.id";
            }
        }
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        if (cursor.getString(0) != null) {
                            int noretiro = cursor.getInt(1);
                            int retiro = cursor.getInt(2);
                            // Only the stock branches return entrega and retiro as separate
                            // columns. The difference is entregado minus retirado, e.g. 3
                            // delivered and 5 picked up gives -2. Only a negative result is kept,
                            // so the Dash appears only when more was picked up than delivered.
                            int diferencia = noretiro - retiro;
                            if (diferencia < 0) {
                                ums = new Dash(cursor.getString(0) + "\n(Retirado) ", diferencia + "");
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return ums;
    }

    // Calcular total comisionado
    public Double getTotalComisionProducto(Date fecha, String turno) {
        double result = 0;
        String sql = "";
        if (turno.equals("0")) {
            sql = "select pr.nombre,sum(it.cantidad),pr.tipo_comision,pr.comision "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='E' "
                + " inner join productos pr on(pr.id=it.producto) "
                + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                + " group by pr.nombre,pr.tipo_comision,pr.comision"
                + " order by pr.orden asc";
        } else if (!turno.equals("nenv")) {
            // This branch filters only by turno and estado, with no date, so it totals the whole
            // turno.
            sql = "select pr.nombre,sum(it.cantidad),pr.tipo_comision,pr.comision "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='E' "
                + " inner join productos pr on(pr.id=it.producto) "
                + " inner join clientes cl on(cl.id=v.cliente) and v.turno='" + turno + "'"
                + " where v.estado='FIN' "
                + " group by pr.nombre,pr.tipo_comision,pr.comision"
                + " order by pr.orden asc";
        } else {
            sql = "select pr.nombre,sum(it.cantidad),pr.tipo_comision,pr.comision "
                + "from ventas v inner join itemsv it on(v.id=it.venta) "
                + " and  it.tipo='E' "
                + " inner join productos pr on(pr.id=it.producto) "
                + " inner join clientes cl on(cl.id=v.cliente) "
                + " where v.fecha='" + Convert.toYMD(fecha) + "' and v.estado='FIN' "
                + " and v.sincronizado='N'"
                + " group by pr.nombre,pr.tipo_comision,pr.comision"
                + " order by pr.orden asc";
        }
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // tipo_comision "$" means a fixed amount per unit. Any other value is a
                        // percentage of comision. For example, 10 units at comision 5 gives 50
                        // with "$" and 0.5 otherwise. A NULL tipo_comision throws here.
                        if (cursor.getString(2).equals("$")) {
                            result = result + (cursor.getDouble(1) * cursor.getDouble(3));
                        } else {
                            result = result + (cursor.getDouble(1) * cursor.getDouble(3) / 100);
                        }
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        if (cursor != null) cursor.close();
        db.close();
        return result;
    }

    /**
     * Returns max(id) + 1. On an empty table max(id) is NULL and reads as 0, so the first id is 1.
     * The caller owns db and it is not closed here, so the call can share the caller's
     * transaction. Two calls with no insert between them return the same id.
     */
    public int nextId(SQLiteDatabase db) {
        String sql = "select max(id) from ventas";
        Cursor cursor = db.rawQuery(sql, null);
        int vid = 0;
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        vid = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return ++vid;
    }

}
