package com.startapp.repartos.model;

/**
 * The most a client may hold of one product, from the limite_producto table. The daos write the
 * columns themselves, so there is no getData.
 */
public class LimiteProducto {
    private int id;
    /**
     * Kept as text even though the column is an integer; callers pass and compare it as a String.
     */
    private String cliente;
    private String producto;
    /**
     * -1 means no limit.
     */
    private double cantidad;

    public void setId(int id) {
        this.id = id;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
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
}
