/*
 * Maps rows of vta_novedades, which pairs a novedad with a venta plus an observacion, to
 * VentaNovedades objects and builds that table's CREATE statement. Rows are read by position
 * through get(Cursor).
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;

import com.startapp.repartos.model.VentaNovedades;

import java.util.List;

public class VentasNovedadesDao extends Dao implements ActionDao<VentaNovedades> {
    public static final String TABLE = "vta_novedades";

    public static final String KEY_NOVEDAD = "novedad";
    public static final String KEY_VENTA = "venta";
    public static final String KEY_OBS = "observacion";


    public VentasNovedadesDao(Context context) {
        super(context);
    }

    @Override
    public VentaNovedades get(Cursor cursor) {
        VentaNovedades ventaNovedades = new VentaNovedades();
        ventaNovedades.setNovedad(cursor.getInt(0));
        ventaNovedades.setVenta(cursor.getInt(1));
        ventaNovedades.setObservacion(cursor.getString(2));
        return ventaNovedades;
    }

    @Override
    public VentaNovedades get(int id) {
        return null;
    }

    @Override
    public List<VentaNovedades> list(int _idcadena) {
        return null;
    }

    @Override
    public List<VentaNovedades> list() {
        return null;
    }

    @Override
    public void insert(VentaNovedades _ventas) {

    }

    @Override
    public void update(VentaNovedades dev) {

    }

    @Override
    public void deleteAll(VentaNovedades _object) {

    }

    public static String getTable() {
        // The composite primary key allows each novedad at most once per venta, so a second row
        // with the same pair is rejected. Without IF NOT EXISTS, running this statement on a
        // database that already has the table raises an error.
        String sql = "CREATE TABLE " + TABLE + "  (";
        sql += KEY_NOVEDAD+" int, ";
        sql += KEY_VENTA+ " int, ";
        sql += KEY_OBS+ " text, ";
        sql += " PRIMARY KEY (" + KEY_NOVEDAD +", "+ KEY_VENTA +") " ;
        sql += ");";
        return sql;

    }
}
