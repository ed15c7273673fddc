/*
 * Holds an equipment brand as an id and a name, filled and read through plain setters and getters,
 * with no row conversion.
 */
package com.startapp.repartos.model;

/**
 * An equipment brand from the marcas table.
 */
public class Marcas {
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
