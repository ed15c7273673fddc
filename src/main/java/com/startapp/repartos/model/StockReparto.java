/*
 * Holds per-product counts (llevado, vendido, retirado) alongside the product's id, name and
 * prestado value, with no row mapping and no derivation of its own.
 */
package com.startapp.repartos.model;

public class StockReparto {
    private String idProducto;
    private int llevado;
    private int vendido;
    private int retirado;
    private String nombre;
    /**
     * Kept as a String, unlike the three int counts, so it cannot be added to them without parsing
     * first.
     */
    private String prestado;

    public String getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(String idProducto) {
        this.idProducto = idProducto;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getLlevado() {
        return llevado;
    }

    public void setLlevado(int llevado) {
        this.llevado = llevado;
    }

    public int getVendido() {
        return vendido;
    }

    public void setVendido(int vendido) {
        this.vendido = vendido;
    }

    public int getRetirado() {
        return retirado;
    }

    public void setRetirado(int retirado) {
        this.retirado = retirado;
    }

    public String getPrestado() {
        return prestado;
    }

    public void setPrestado(String prestado) {
        this.prestado = prestado;
    }
}
