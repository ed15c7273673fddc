/*
 * Holds one line of a stock record: setters fill its id, parent stock id, product and fractional
 * amount, and no getters or row conversion are offered.
 */
package com.startapp.repartos.model;

/**
 * One product line of a stock record.
 */
public class ItemStock {
    private int id;
    private int stock;
    private String producto;
    private double cantidad;

    public void setId(int id) {
        this.id = id;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }
}
