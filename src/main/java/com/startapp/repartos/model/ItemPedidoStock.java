/*
 * Holds one line of a stock order; getData turns the order id, product and amount into a row,
 * while id and nombrep stay in memory only.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * One product line of a stock order.
 */
public class ItemPedidoStock {
    private int id;
    private int pedido;
    private String producto;
    private double cantidad;
    /**
     * Product name, in memory only.
     */
    private String nombrep;

    /**
     * Writes pedido, producto and cantidad; id is AUTOINCREMENT.
     */
    public ContentValues getData() {
        // pedido is written as set, so a line whose setPedido was never called is stored with
        // pedido 0; cantidad is a double, so fractional amounts are kept.
        ContentValues cv = new ContentValues();
        cv.put("pedido", pedido);
        cv.put("producto", producto);
        cv.put("cantidad", cantidad);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPedido(int pedido) {
        this.pedido = pedido;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public double getCantidad() {
        return cantidad;
    }

    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }

    public String getNombrep() {
        return nombrep;
    }

    public void setNombrep(String nombrep) {
        this.nombrep = nombrep;
    }
}
