package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.startapp.repartos.model.Talonarios;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for the ventas table. Methods without a SQLiteDatabase parameter open and close
 * their own connection; those that take one leave it open for the caller.
 */
public class VentasDao extends Dao implements ActionDao<Ventas> {

    /**
     * Returns the client's sale with the highest id, or null when the client has none.
     */
    public Ventas Max(int cliente) {
        Ventas ventas = null;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from ventas where cliente=" + cliente + " and id=(select max(id) from ventas where cliente=" + cliente + ")", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return ventas;
    }

    /**
     * Returns the not yet synced sale of cliente on the date formatted by Convert.toYMD, or null
     * if none; if several match, the last row read wins. The caller owns db and it stays open.
     */
    public Ventas get(int cliente, Date fecha, SQLiteDatabase db) {
        Ventas ventas = null;
        Cursor cursor = db.rawQuery("select * from ventas where cliente=" + cliente + " and fecha='" + Convert.toYMD(fecha) + "' and sincronizado='N'", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        return ventas;
    }


    @Override
    public List<Ventas> list() {
        List<Ventas> lista = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Only finished ('FIN') sales not yet synced, newest id first; getTotalSync counts the
        // same set.
        String query = "select * from ventas where sincronizado='N' and estado='FIN' order by id desc";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        lista.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return lista;
    }

    public int getTotalSync() {
        int val = 0;
        SQLiteDatabase db = getReadableDatabase();
        String query = "select count(*) from ventas where sincronizado='N' and estado='FIN'";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // count(*) always yields one row, so 0 is returned when nothing is
                        // pending.
                        val = cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return val;
    }

    public Ventas getVentaSync() {
        Ventas ventas = new Ventas();
        // id -1 marks that no pending sale was found.
        ventas.setId(-1);
        SQLiteDatabase db = this.getReadableDatabase();
        // Without ORDER BY, which pending sale comes back is not fixed; getVentaSyncRealTime
        // always takes the lowest id.
        String query = "select * from ventas where sincronizado='N' and estado='FIN' limit 1";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return ventas;
    }

    public Ventas getVentaSyncRealTime() {
        Ventas ventas = new Ventas();
        // id -1 is returned when there is no pending sale or no database handle.
        ventas.setId(-1);
        SQLiteDatabase dbRead = this.getReadableDatabase();
        if (dbRead == null) return ventas;

        String query = "select * from ventas where sincronizado='N' and estado='FIN' order by id asc limit 1";
        Cursor cursor = dbRead.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        dbRead.close();
        return ventas;
    }


    @Override
    public Ventas get(int id) {
        Ventas ventas = new Ventas();
        // id -1 marks that no row has this id.
        ventas.setId(-1);
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * from ventas where id=" + id;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        ventas = get(cursor);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return ventas;
    }

    /**
     * Every row is mapped through get(cursor) before counting, and the count is logged.
     */
    public int count() {
        List<Ventas> lista = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * from ventas";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        lista.add(get(cursor));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        RepartosApp.setLoge("Ventas", lista.size());
        return lista.size();
    }

    public Double getCobradoCta(String fechaVenta, String turno) {
        Double total = 0.0;
        //noinspection StringBufferReplaceableByString
        StringBuilder query = new StringBuilder();
        String[] args;

        // turno must not be null. "0" covers every shift on the date, "nenv" only sales not yet
        // synced, and any other value is matched against the client's turno. The inner join leaves
        // out sales whose cliente has no row in clientes.
        if (turno.equals("0")) {
            query.append("select sum(v.ctacte) ");
            // date() drops any time part of v.fecha and yields YYYY-MM-DD, so fechaVenta must be
            // given in that form to match.
            query.append(" from ventas v inner join clientes cl on(v.cliente=cl.id) where date(v.fecha)=? and v.idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta)};
        } else if (turno.equals("nenv")) {
            query.append("select sum(v.ctacte) ");
            query.append(" from ventas v inner join clientes cl on(v.cliente=cl.id) ");
            query.append(" where date(v.fecha)=? and v.sincronizado='N' and v.idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta)};
        } else {
            query.append("select sum(v.ctacte) ");
            query.append(" from ventas v inner join clientes cl on(v.cliente=cl.id) ");
            query.append(" where date(v.fecha)=? and cl.turno=? and idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta), turno};
        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query.toString(), args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // The aggregate returns a single row; when no sale matches, that row holds
                        // NULL.
                        total = cursor.getDouble(0);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }

        if (cursor != null)
            cursor.close();
        db.close();
        return total;
    }

    public Double getCobradoContraEntrega(String fecha, String turno) {
        Double total = 0.0;
        String query = "";
        String[] args;
        // Same turno rules and joins as getCobradoCta, summing efectivo instead of ctacte.
        if (turno.equals("0")) {
            query = "select sum(v.efectivo) ";
            query += " from ventas v inner join clientes cl on(v.cliente=cl.id) where date(v.fecha)=? and v.idventadevice not like '%history%'";
            args = new String[]{String.valueOf(fecha)};

        } else if (turno.equals("nenv")) {
            query = "select sum(v.efectivo) ";
            query += " from ventas v inner join clientes cl on(v.cliente=cl.id) ";
            query += " where date(v.fecha)=? and v.sincronizado='N' and v.idventadevice not like '%history%'";
            args = new String[]{String.valueOf(fecha)};

        } else {
            query = "select sum(v.efectivo) ";
            query += " from ventas v inner join clientes cl on(v.cliente=cl.id) ";
            query += " where date(v.fecha)=? and cl.turno=? and idventadevice not like '%history%'";
            args = new String[]{String.valueOf(fecha), turno};

        }
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        total = cursor.getDouble(0);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return total;
    }

    public List<Double> getTotales(String fechaVenta, String turno) {
        List<Double> sumas = new ArrayList<>();
        @SuppressWarnings("StringBufferReplaceableByString")
        StringBuilder query = new StringBuilder();
        String[] args;

        if (turno.equals("0")) {
            // Sales whose idventadevice contains "history" are left out in every branch. The list
            // holds sum(total) then sum(pago); an aggregate without GROUP BY yields one row, so it
            // always gets two entries.
            query.append("select sum(total),sum(pago) ");
            query.append(" from ventas ");
            query.append("  where date(fecha)=? and idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta)};
        } else if (turno.equals("nenv")) {
            query.append("select sum(v.total),sum(v.pago) ");
            query.append(" from ventas v ");
            query.append("  where date(v.fecha)=? and v.sincronizado='N' and idventadevice not like '%history%'");
            args = new String[]{String.valueOf(fechaVenta)};
        } else {
            // este caso filtra solo por turno, sin fecha
            query.append("select sum(total),sum(pago) ");
            // This branch matches the turno column of ventas itself, not the client's turno as
            // getCobradoCta and getCobradoContraEntrega do.
            query.append(" from ventas ");
            query.append("  where ventas.turno=? and idventadevice not like '%history%'");
            args = new String[]{turno};
        }

        RepartosApp.setLoge("totalvendido", query.toString());

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query.toString(), args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        sumas.add(cursor.getDouble(0));
                        sumas.add(cursor.getDouble(1));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return sumas;
    }

    public List<String> getDevices(String fechaVenta) {
        // One entry per matching sale, so the same device id can repeat.
        List<String> devices = new ArrayList<>();
        @SuppressWarnings("StringBufferReplaceableByString")
        StringBuilder query = new StringBuilder();
        query.append("select idventadevice ");
        query.append(" from ventas ");
        query.append(" where date(fecha)=? and idventadevice not like '%history%'");
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query.toString(), new String[]{String.valueOf(fechaVenta)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        devices.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return devices;
    }

    public List<Double> getTotales(String fechaVenta) {
        List<Double> sumas = new ArrayList<>();
        String query = "select sum(total),sum(pago) ";

        query += " from ventas ";
        // Same filter as the "nenv" branch of getTotales(String, String).
        query += " where date(fecha)=? and sincronizado='N' and idventadevice not like '%history%'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fechaVenta)});

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        sumas.add(cursor.getDouble(0));
                        sumas.add(cursor.getDouble(1));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return sumas;
    }

    public int getCantidadVendido(SQLiteDatabase db, String fecha, String producto) {
        int cantidad = 0;

        // The filters sit in the ON clause, which for an inner join acts like WHERE. v.fecha is
        // compared as stored, without date(), so fecha must match the stored text exactly. Only
        // delivery items (tipo 'E') are summed. The caller owns db and it stays open.
        Cursor cursor = db.rawQuery("select sum(it.cantidad) from ventas v inner join itemsv it  on(v.id=it.venta) and v.fecha=? and it.producto= ? and it.tipo='E'",
                new String[]{String.valueOf(fecha), String.valueOf(producto)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        cantidad = cursor.getInt(0);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();

        return cantidad;
    }

    public int getCantidadRetirados(SQLiteDatabase db, String fecha, String producto) {
        int cantidad = 0;

        // Same as getCantidadVendido but for pickup items (tipo 'R').
        Cursor cursor = db.rawQuery("select sum(it.cantidad) from ventas v inner join itemsv it  on(v.id=it.venta) and v.fecha=? and it.producto= ? and it.tipo='R'",
                new String[]{String.valueOf(fecha), String.valueOf(producto)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        cantidad = cursor.getInt(0);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();

        return cantidad;
    }

    public int getPrestamosEntregaRetiro(SQLiteDatabase db, String fecha, String producto) {
        int total = 0;
        // Per client, saldo_general is the summed stockCliente.ant for the product plus that day's
        // deliveries ('E') minus pickups ('R'). Only clients with items of this product on that
        // date appear, because stock is left-joined onto the sales side. The product is bound
        // twice, once per subquery, so three arguments are passed.
        String query = "SELECT ventas_info.cliente, " +
                "COALESCE(sc.cantidad, 0) AS stock_actual, " +
                "COALESCE(ventas_info.entrega, 0) AS entrega, " +
                "COALESCE(ventas_info.retiro, 0) AS retiro, " +
                "(COALESCE(sc.cantidad, 0) + COALESCE(ventas_info.entrega, 0) - COALESCE(ventas_info.retiro, 0)) AS saldo_general " +
                "FROM ( " +
                "SELECT v.cliente, " +
                "SUM(CASE WHEN it.tipo = 'E' THEN it.cantidad ELSE 0 END) AS entrega, " +
                "SUM(CASE WHEN it.tipo = 'R' THEN it.cantidad ELSE 0 END) AS retiro " +
                "FROM ventas v " +
                "INNER JOIN itemsv it ON v.id = it.venta " +
                "WHERE v.fecha = ? " +
                "AND it.producto = ? " +
                "GROUP BY v.cliente " +
                ") AS ventas_info " +
                "LEFT JOIN ( " +
                "SELECT cliente, SUM(ant) AS cantidad " +
                "FROM stockCliente " +
                "WHERE producto = ? " +
                "GROUP BY cliente " +
                ") AS sc ON ventas_info.cliente = sc.cliente;";

        Cursor cursor = db.rawQuery(query,
                new String[]{String.valueOf(fecha), String.valueOf(producto), String.valueOf(producto)});

        RepartosApp.setLoge("sqlPrestamos", query);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // columna saldo_general
                        total += cursor.getInt(4);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        return total;
    }

    public int getVaciosEntregaRetiro(SQLiteDatabase db, String fecha, String producto) {
        int total = 0;
        // saldo is deliveries minus pickups per client for the product on that date; stockCliente
        // is not consulted here.
        String query = "SELECT " +
                "ventas_info.cliente, " +
                "COALESCE(ventas_info.entrega, 0) AS entrega, " +
                "COALESCE(ventas_info.retiro, 0) AS retiro, " +
                "(COALESCE(ventas_info.entrega, 0) - COALESCE(ventas_info.retiro, 0)) as saldo " +
                "FROM ( " +
                "SELECT v.cliente, " +
                "SUM(CASE WHEN it.tipo = 'E' THEN it.cantidad ELSE 0 END) AS entrega, " +
                "SUM(CASE WHEN it.tipo = 'R' THEN it.cantidad ELSE 0 END) AS retiro " +
                "FROM ventas v " +
                "INNER JOIN itemsv it ON v.id = it.venta " +
                "WHERE v.fecha = ? " +
                "AND it.producto = ? " +
                "GROUP BY v.cliente " +
                ") AS ventas_info";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fecha), String.valueOf(producto)});
        RepartosApp.setLoge("sqlRetiros", query);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {

                    do {
                        // solo suma los saldos negativos (mas retirados que entregados)
                        if (cursor.getInt(3) < 0) {
                            total += Math.abs(cursor.getInt(3));
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        return total;
    }


    /**
     * Counts every unsynced sale on the date; unlike the totals, "history" rows are not excluded.
     */
    public int getCantidadVisita(String fecha) {
        int cantidad = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) " +
                " from ventas " +
                " where date(fecha)=? " +
                " and sincronizado='N'", new String[]{String.valueOf(fecha)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        cantidad = cursor.getInt(0);
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();

        return cantidad;
    }

    public List<Double> getTotalesSinc(String fecha) {
        List<Double> sumas = new ArrayList<>();
        String query = "select sum(total),sum(pago) ";
        query += " from ventas ";
        // Only sales already synced ('S'); the list holds sum(total) then sum(pago).
        query += " where date(fecha)=? and sincronizado='S' and idventadevice not like '%history%'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fecha)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        sumas.add(cursor.getDouble(0));
                        sumas.add(cursor.getDouble(1));
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return sumas;
    }

    @Override
    public void update(Ventas entity) {
        SQLiteDatabase db = this.getWritableDatabase();
        new ContentValues();
        // If no row has the entity's id, nothing changes.
        db.update("ventas", entity.getDataUpdate(), "id = ?", new String[]{String.valueOf(entity.getId())});
        db.close();
    }

    public boolean isNumeroRemito(String nri, int venta) {
        boolean existe = false;
        SQLiteDatabase db = this.getReadableDatabase();
        // The sale being edited is excluded by id, so keeping its own remito number is not
        // reported as a duplicate. Returns true only when another row with a positive id holds
        // nri.
        Cursor cursor = db.rawQuery("select id from ventas where  numero_remito=? and id!=" + venta + " order by id desc limit 1",
                new String[]{String.valueOf(nri)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        if (cursor.getInt(0) > 0) {
                            existe = true;
                        }
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return existe;
    }

    public boolean isNumeroRecibo(String nri) {
        boolean existe = false;
        SQLiteDatabase db = this.getReadableDatabase();
        // Unlike isNumeroRemito, no sale is excluded, so a sale already holding nri also counts.
        Cursor cursor = db.rawQuery("select id from ventas where  numero_recibo=? order by id desc limit 1",
                new String[]{String.valueOf(nri)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    do {
                        if (cursor.getInt(0) > 0) {
                            existe = true;
                        }
                    } while (cursor.moveToNext());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return existe;
    }

    public void update(Ventas entity, Talonarios talonario) {
        SQLiteDatabase db = this.getWritableDatabase();
        // inicia la transsaccion
        db.beginTransaction();

        new ContentValues();
        // The sale and the talonario counter are written in one transaction, so both commit
        // together.
        db.update("ventas", entity.getDataUpdate(), "id = ?", new String[]{String.valueOf(entity.getId())});


        // The increment changes the caller's Talonarios object, and that new value is what gets
        // written.
        talonario.setActual(talonario.getActual() + 1);//incremento del talonario

        db.update("talonarios", talonario.getDataUpdate(), "id = ?", new String[]{String.valueOf(talonario.getId())});

        // confirma la transaccion
        db.setTransactionSuccessful();
        // endTransaction commits only because setTransactionSuccessful was called just before;
        // without it both updates roll back.
        db.endTransaction();

        // se cierra la base de datos
        db.close();
    }

    /**
     * With swt true only the sale is written and the talonario counter is left unchanged.
     */
    public void update(Ventas entity, Talonarios talonario, boolean swt) {
        SQLiteDatabase db = this.getWritableDatabase();
        // inicia la transsaccion
        db.beginTransaction();
        new ContentValues();
        db.update("ventas", entity.getDataUpdate(), "id = ?", new String[]{String.valueOf(entity.getId())});


        // con swt en true el talonario queda como estaba
        if (!swt)
        {
            talonario.setActual(talonario.getActual() + 1);//incremento del talonario

            db.update("talonarios", talonario.getDataUpdate(), "id = ?", new String[]{String.valueOf(talonario.getId())});
        }
        // confirma la transaccion
        db.setTransactionSuccessful();
        db.endTransaction();
        // se cierra la base de datos
        db.close();
    }

    @Override
    public void deleteAll(Ventas entity) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from ventas");
        db.close();
    }

}
