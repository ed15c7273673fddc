/*
 * Plain holder for one abono row, filled only through its setters. Unlike Cheques it has no
 * getData, so it carries no column mapping of its own.
 */
package com.startapp.repartos.model;

/**
 * A subscription plan (abono) row. tipo is ABONO_MENSUAL, PACK_GLOBAL or PACK_INDIVIDUAL;
 * id -1 means no row was found.
 */
public class Abonos {
    private int id;
    private String nombre;
    private int cantidad;
    private double precio;
    private String producto;
    /**
     * Numbers default to 0 on a new object, so an unset precio or exedente reads as 0.0, not as
     * missing.
     */
    private double exedente;
    /**
     * "S" when the plan is paid in advance.
     */
    private String adelantado;
    /**
     * No default is set, so tipo and the other String fields stay null until their setters run;
     * compare a constant against the field, not the field against a constant.
     */
    private String tipo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public double getPrecio() {
        return precio;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public double getExedente() {
        return exedente;
    }

    public void setExedente(double exedente) {
        this.exedente = exedente;
    }

    public String getAdelantado() {
        return adelantado;
    }

    public void setAdelantado(String adelantado) {
        this.adelantado = adelantado;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
