package com.startapp.repartos.model;

/**
 * One product of a subscription pack: the quantity it covers and the exedente price charged
 * beyond it.
 */
public class ProductoAbono {
    private int id;
    private String producto;
    private int abono;
    private int cantidad;
    private double exedente;

    public void setId(int id) {
        this.id = id;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public void setAbono(int abono) {
        this.abono = abono;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public double getExedente() {
        return exedente;
    }

    public void setExedente(double exedente) {
        this.exedente = exedente;
    }
}
