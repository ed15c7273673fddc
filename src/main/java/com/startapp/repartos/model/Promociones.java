/*
 * Carries one promotion row as loaded. The quantity band, scargo, precio and tipo can be read
 * back. nombre, producto, zona, fdesde and fhasta can be set but have no getter here. There is no
 * method that turns the object back into a row, so data only flows from whoever fills it to
 * whoever reads it.
 */
package com.startapp.repartos.model;

/**
 * A product promotion for a quantity range. cant_desde and cant_hasta map the columns
 * cantidad_desde and cantidad_hasta. An id of -1 means the product has no promotion.
 */
public class Promociones {
    private int id;
    private String nombre;
    /**
     * The lower bound of the quantity band; whether it is inclusive is decided by the code that
     * compares against it, not here.
     */
    private int cant_desde;
    private int cant_hasta;
    private int scargo;
    private double precio;
    private String producto;
    private int zona;
    private String tipo;
    private String fdesde;
    private String fhasta;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getCant_desde() {
        return cant_desde;
    }

    public void setCant_desde(int cant_desde) {
        this.cant_desde = cant_desde;
    }

    public int getCant_hasta() {
        return cant_hasta;
    }

    public void setCant_hasta(int cant_hasta) {
        this.cant_hasta = cant_hasta;
    }

    public int getScargo() {
        return scargo;
    }

    public void setScargo(int scargo) {
        this.scargo = scargo;
    }

    public double getPrecio() {
        return precio;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public void setZona(int zona) {
        this.zona = zona;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setFdesde(String fdesde) {
        this.fdesde = fdesde;
    }

    public void setFhasta(String fhasta) {
        this.fhasta = fhasta;
    }
}
