/*
 * Holds one stock reset for a client and product; getData writes cliente, producto, cantidad,
 * fecha and sincro for an insert. id has a setter but no getter and is not in the map, so the id
 * stored on this object never reaches the table.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * A reset of one product's container stock for a client. sincro is "N" until it is sent.
 */
public class ResetStock {
    private int id;
    private int cliente;
    private String producto;
    /**
     * Written as given; a quantity that was never set goes out as 0.
     */
    private int cantidad;
    private String fecha;
    private String sincro;

    /**
     * Every column except id, which AUTOINCREMENT assigns.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("cliente", cliente);
        cv.put("producto", producto);
        cv.put("cantidad", cantidad);
        cv.put("fecha", fecha);
        cv.put("sincro", sincro);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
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

    public void setSincro(String sincro) {
        this.sincro = sincro;
    }
}
