/*
 * Holds one client order line: the order id, product and a fractional amount are filled through
 * setters, and the class offers no getters or ContentValues conversion.
 */
package com.startapp.repartos.model;

/**
 * One product line of a client order.
 */
public class ItemPedidosClientes {
    private int id;
    private int pedido;
    private String producto;
    private double cantidad;

    public void setId(int id) {
        this.id = id;
    }

    public void setPedido(int pedido) {
        this.pedido = pedido;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }
}
