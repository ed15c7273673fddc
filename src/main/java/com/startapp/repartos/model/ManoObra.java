package com.startapp.repartos.model;

import java.io.Serializable;

/**
 * A labour item from mano_obra. Serializable because the picked item is returned in a Bundle.
 */
public class ManoObra implements Serializable {
    private int id;
    private String nombre;
    /**
     * Boxed, because callers read it with doubleValue().
     */
    private Double precio;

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

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }
}
