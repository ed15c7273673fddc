package com.startapp.repartos.model;

/**
 * A product category. The DAOs build the column values themselves.
 */
public class Rubros {
    private int id;
    private String nombre;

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
}
