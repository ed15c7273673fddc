/*
 * Holds one row of collected containers. Setters fill the fields and a few getters read them back.
 * getData packs seven of the fields into ContentValues, keyed by their column names, so the row
 * can be written to the table.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * Containers collected from a client, optionally against a loan (prestamo). sync is "N" until it
 * is sent.
 */
public class Retiros {
    /**
     * Only setId writes this field, and nothing here reads it. getData leaves it out, so the
     * stored id always comes from the table.
     */
    private int id;
    private String producto;
    private int cantidad;
    private String fecha;
    private String vencimiento;
    private int cliente;
    /**
     * This is an int, so a retiro that was never given a loan keeps the default 0, and getData
     * writes that 0 to the prestamo column.
     */
    private int prestamo;
    private String sync;

    /**
     * Every column except id, which AUTOINCREMENT assigns.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("producto", producto);
        cv.put("cantidad", cantidad);
        cv.put("fecha", fecha);
        cv.put("vencimiento", vencimiento);
        cv.put("cliente", cliente);
        cv.put("prestamo", prestamo);
        cv.put("sync", sync);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setVencimiento(String vencimiento) {
        this.vencimiento = vencimiento;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public int getPrestamo() {
        return prestamo;
    }

    public void setPrestamo(int prestamo) {
        this.prestamo = prestamo;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }
}
