package com.startapp.repartos.model;

/**
 * How much of a product a client has consumed. The DAOs build the column values themselves.
 */
public class ProductoConsumo {
    private String producto;
    private int cliente;
    /**
     * Read as an int although the column is double. -1 means no row was found.
     */
    private int consumo;

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public int getConsumo() {
        return consumo;
    }

    public void setConsumo(int consumo) {
        this.consumo = consumo;
    }
}
