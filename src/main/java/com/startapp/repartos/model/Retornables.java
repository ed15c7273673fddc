package com.startapp.repartos.model;

/**
 * Delivered and collected quantities of one returnable product in a sale. Built from a query and
 * not stored.
 */
public class Retornables {
    private String producto;
    private int entrega;
    private int retiro;

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public void setEntrega(int entrega) {
        this.entrega = entrega;
    }

    public void setRetiro(int retiro) {
        this.retiro = retiro;
    }
}
