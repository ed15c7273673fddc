package com.startapp.repartos.dao2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;

import java.util.ArrayList;
import java.util.Date;

/*
 * Report queries over finished sales. The turno argument picks the filter:
 * "0" filters by date, "nenv" by date and only unsynchronized sales, any
 * other value filters by that shift.
 */
public class VentasDao extends Dao implements ActionDao<Ventas> {


    /**
     * Lists returned quantities of one product, one row per finished sale. Because rows are
     * grouped by v.id, a client with several sales on the same day or shift appears once per sale.
     * Returns an empty list when nothing matches. The turno argument must be non-null, since
     * equals is called on it.
     */
    public ArrayList<Dash> getDetalleRetiro(String fecha, String producto, String turno) {
        ArrayList<Dash> retiros = new ArrayList<Dash>();
        String sql;
        String[] args;
        // "0" selects the date filter, "nenv" selects the date filter plus unsynchronized sales
        // only, and any other value is bound as the shift.
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from " +
                    "ventas v " +
                    "inner join clientes cl on(cl.id=v.cliente) " +
                    "inner join itemsv it on(v.id=it.venta) " +
                    " and  it.tipo='R' " +
                    " inner join productos pr on(pr.id=it.producto) " +
                    " and it.producto=? ";
            // fecha is compared as a string, so it must be in exactly the format stored in
            // v.fecha.
            sql = sql + "where v.fecha=? and v.estado='FIN' " +
                    " and v.idventadevice not like '%history%' ";
            // Grouping by v.id sums the quantities of all 'R' items of that product within a
            // single sale.
            sql = sql + "group by v.id ";
            // The join's placeholder comes before the WHERE placeholder in the text, so producto
            // must be bound first and the date or shift second. Swapping them silently returns no
            // rows.
            args = new String[]{producto, fecha};
        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join itemsv it on(v.id=it.venta) " +
                        " and  it.tipo='R' " +
                        " inner join clientes cl on(cl.id=v.cliente) " +
                        " inner join productos pr on(pr.id=it.producto) " +
                        " and it.producto=? ";
                sql = sql + "where v.turno=? and v.estado='FIN' " +
                        " and v.idventadevice not like '%history%' ";
                sql = sql + "group by v.id ";
                args = new String[]{producto, turno};
            } else {
                sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join itemsv it on(v.id=it.venta) " +
                        " and  it.tipo='R' " +
                        " inner join clientes cl on(cl.id=v.cliente) " +
                        " inner join productos pr on(pr.id=it.producto) " +
                        " and it.producto=? ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.idventadevice not like '%history%' and v.sincronizado='N' ";
                sql = sql + "group by v.id ";
                args = new String[]{producto, fecha};

            }
        }
        // Logs the final SQL text under the "sql" tag before the query runs.
        RepartosApp.setLoge("sql", sql);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash retiro = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        // Assumes calle and numero are never NULL, because a NULL from getString
                        // makes length() throw. With calle "Mitre" and numero "120" the title gets
                        // " (Mitre 120 )" appended, including the space before the closing
                        // parenthesis. An empty calle leaves the name alone even when numero is
                        // set.
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        retiro.setTitle(cl);
                        retiro.setValue("Cantidad: " + cursor.getString(1));
                        retiros.add(retiro);
                    } while (cursor.moveToNext());

                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Each call opens and closes its own readable database, so no handle is shared between
        // report queries.
        db.close();
        return retiros;
    }

    /**
     * Totals v.total per client for finished sales with a positive total. Sales of clients with
     * the same name and address are summed together into one row.
     */
    public ArrayList<Dash> getVenta(String fecha, String turno) {
        ArrayList<Dash> ventas = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(v.total),cl.calle,cl.numero from " +
                    "ventas v " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            // v.total>0 drops zero and negative totals, so clients with only such sales do not
            // appear at all.
            sql = sql + "where v.fecha=? and v.estado='FIN'" +
                    " and v.total>0 and v.idventadevice not like '%history%' ";
            // SQLite accepts cl.orden outside the GROUP BY and takes it from one row of each
            // group. Clients sharing name and address therefore sort by one of their orden values.
            sql = sql + "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
            args = new String[]{fecha};
        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(v.total),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.turno=? and v.estado='FIN'" +
                        " and v.total>0 and v.idventadevice not like '%history%' ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(v.total),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.total>0" +
                        " and v.idventadevice not like '%history%' ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        // The sum is read as a double and formatted as money, with "$ " in front.
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        ventas.add(dash);
                    } while (cursor.moveToNext());

                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return ventas;
    }

    /**
     * Totals v.pago per client for finished sales. Only positive payments are counted, so zero and
     * negative values never show up.
     */
    public ArrayList<Dash> getCobros(String fecha, String turno) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(v.pago),cl.calle,cl.numero from " +
                    "ventas v " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            sql = sql + "where v.fecha=? and v.estado='FIN'" +
                    " and v.pago>0 and v.idventadevice not like '%history%' ";
            sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
            args = new String[]{fecha};

        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(v.pago),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.turno=? and v.estado='FIN'" +
                        " and v.pago>0 and v.idventadevice not like '%history%' ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(v.pago),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.pago>0" +
                        " and v.idventadevice not like '%history%' ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        RepartosApp.setLoge("sqlcob", sql);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * Same per-client listing as getCobros, but summing the amounts recorded for one payment
     * method. Each row is marked with type "0".
     */
    public ArrayList<Dash> getCobros(String fecha, String turno, String idfp) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        // The inner join means sales with no venta_forma_pago row are left out entirely.
        String sqlInner = "inner join venta_forma_pago vfp on (vfp.venta=v.id) ";
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(vfp.importe),cl.calle,cl.numero from " +
                    "ventas v  " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            sql += sqlInner;
            sql = sql + "where v.fecha=? and v.estado='FIN'" +
                    " and vfp.importe>0 and v.idventadevice not like '%history%' and vfp.formapago=" + idfp + " ";
            sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
            args = new String[]{fecha};

        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(vfp.importe),cl.calle,cl.numero from " +
                        "ventas v  " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql += sqlInner;
                sql = sql + "where v.turno=? and v.estado='FIN'" +
                        " and vfp.importe>0 and v.idventadevice not like '%history%' and vfp.formapago=" + idfp + " ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(vfp.importe),cl.calle,cl.numero from " +
                        "ventas v  " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql += sqlInner;
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.pago>0" +
                        " and v.idventadevice not like '%history%' and vfp.formapago=" + idfp + " ";
                sql = sql + "group by cl.nombre,cl.calle,cl.numero  order by cl.orden ";
                args = new String[]{fecha};

            }
        }

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        RepartosApp.setLoge("sqlcobformapago", sql);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        // Unlike the other listings, rows here carry type "0" so they can be told
                        // apart from the payment-method rows typed "cob".
                        dash.setType("0");
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * One row per payment method, ordered by fp.id descending. The filter is on the sale's pago,
     * not on each vfp.importe, so zero or negative method amounts of a paid sale are still added
     * to the total.
     */
    public ArrayList<Dash> getCobrosFp(String fecha, String turno) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select fp.id,fp.nombre,sum(vfp.importe) as total  from ventas v " +
                    "inner join venta_forma_pago vfp  on(v.id=vfp.venta)\n " +
                    "inner join formapago fp on(fp.id=vfp.formapago)\n ";
            sql = sql + "where v.fecha=? and v.estado='FIN' and v.pago>0 and v.idventadevice not like '%history%' group by fp.id,fp.nombre\n order by fp.id desc ";
            args = new String[]{fecha};

        } else {
            if (!turno.equals("nenv")) {
                sql = "select fp.id,fp.nombre,sum(vfp.importe) as total  from ventas v " +
                        "inner join venta_forma_pago vfp  on(v.id=vfp.venta)\n " +
                        "inner join formapago fp on(fp.id=vfp.formapago)\n ";
                sql = sql + "where v.turno=? and v.estado='FIN' and v.pago>0 and v.idventadevice not like '%history%' group by fp.id,fp.nombre\n order by fp.id desc ";
                args = new String[]{turno};
            } else {
                sql = "select fp.id,fp.nombre,sum(vfp.importe) as total  from ventas v " +
                        "inner join venta_forma_pago vfp  on(v.id=vfp.venta)\n " +
                        "inner join formapago fp on(fp.id=vfp.formapago)\n ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.pago>0" +
                        " and v.idventadevice not like '%history%' group by fp.id,fp.nombre\n order by fp.id desc ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        RepartosApp.setLoge("sqlcobfp", sql);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        // The "cob" type marks these rows as payment-method totals rather than
                        // per-client entries.
                        dash.setType("cob");
                        // The method id is kept on the row so the entry can be matched back to a
                        // formapago id.
                        dash.setId(cursor.getString(0));
                        dash.setTitle(cursor.getString(1));
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(2)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * Totals v.ctacte per client. The filter is "!= 0" rather than "> 0", so negative amounts are
     * kept and a client's total can be negative.
     */
    public ArrayList<Dash> getCobrosCta(String fecha, String turno) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(v.ctacte),cl.calle,cl.numero from " +
                    "ventas v  " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            sql = sql + "where v.fecha=? and v.estado='FIN' " +
                    " and v.idventadevice not like '%history%' " +
                    "and v.ctacte!=0 " +
                    "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
            args = new String[]{fecha};
        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(v.ctacte),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.turno=? and v.estado='FIN' " +
                        "and v.idventadevice not like '%history%' " +
                        "and v.ctacte!=0 " +
                        "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(v.ctacte),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.idventadevice not like '%history%' " +
                        "and v.ctacte!=0 " +
                        " group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * Totals v.efectivo per client for finished sales. The filters in each branch decide which
     * clients appear, so check each one before changing the others.
     */
    public ArrayList<Dash> getCobrosEf(String fecha, String turno) {
        ArrayList<Dash> cobros = new ArrayList<Dash>();
        String sql;
        String[] args;
        if (turno.equals("0")) {
            sql = "select cl.nombre,sum(v.efectivo),cl.calle,cl.numero from " +
                    "ventas v " +
                    "inner join clientes cl on(cl.id=v.cliente) ";
            sql = sql + "where v.fecha=? and v.estado='FIN' " +
                    "and cl.saldo<=0 and v.pago>0" +
                    " and v.idventadevice not like '%history%' " +
                    "and v.efectivo!=0 " +
                    "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
            args = new String[]{fecha};
        } else {
            if (!turno.equals("nenv")) {
                sql = "select cl.nombre,sum(v.efectivo),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.turno=? and v.estado='FIN' " +
                        "and cl.saldo<=0 and v.pago>0 " +
                        " and v.idventadevice not like '%history%' " +
                        "and v.efectivo!=0 " +
                        " group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{turno};
            } else {
                sql = "select cl.nombre,sum(v.efectivo),cl.calle,cl.numero from " +
                        "ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) ";
                sql = sql + "where v.fecha=? and v.estado='FIN' " +
                        " and v.sincronizado='N' and v.efectivo!=0 and v.idventadevice not like '%history%' " +
                        "group by cl.nombre,cl.calle,cl.numero order by cl.orden ";
                args = new String[]{fecha};

            }
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Dash dash = new Dash();
                        String calle = cursor.getString(2);
                        String numero = cursor.getString(3);
                        String cl = cursor.getString(0);
                        if (calle.length() > 0 && numero.length() > 0) {
                            cl = cl + " (" + calle + " " + numero + " )";
                        }
                        if (calle.length() > 0 && numero.length() == 0) {
                            cl = cl + " (" + calle + " )";
                        }
                        dash.setTitle(cl);
                        dash.setValue("$ " + Convert.formatMoney(cursor.getDouble(1)));
                        cobros.add(dash);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cobros;
    }

    /**
     * Counts finished sales whose numero_recibo or numero_remito is not '0'. Returns 0 when the
     * query yields no row. count(*) always yields exactly one row, so the loop runs once.
     */
    public int getComprobantes(Date fecha, String turno) {
        int cant = 0;
        String sql;
        String[] args = null;
        if (turno.equals("0")) {
            // The date is formatted with Convert.toYMD and embedded as text, so args stays null
            // here. This is a plain equality on fecha, so a stored value must match the formatted
            // date exactly.
            sql = "select count(*) from ventas where fecha='" + Convert.toYMD(fecha) + "' and estado='FIN' " +
                    " and (numero_recibo !='0' or trim(numero_remito) <>'0')" +
                    " and idventadevice not like '%history%'";
        } else {
            if (!turno.equals("nenv")) {
                sql = "select count(*) from ventas v " +
                        "inner join clientes cl on(cl.id=v.cliente) " +
                        "and v.turno=? where " +
                        "v.estado='FIN'  and (v.numero_recibo !='0' " +
                        "or v.numero_remito <>'0') and v.idventadevice not like '%history%'";
                args = new String[]{turno};
            } else {
                // date() takes only the date part of v.fecha, so stored values carrying a time
                // still match here.
                sql = "select count(*) from ventas v where date(v.fecha)='" + Convert.toYMD(fecha) + "' " +
                        " and v.estado='FIN' " +
                        " and v.sincronizado='N'" +
                        " and (v.numero_recibo <>'0' or v.numero_remito <>'0')" +
                        " and v.idventadevice not like '%history%'";

            }
        }
        RepartosApp.setLoge("sqlCOmpro", sql);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // Keeps the last value read. Since the count yields a single row, this is
                        // that row's count.
                        cant = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return cant;
    }

}
