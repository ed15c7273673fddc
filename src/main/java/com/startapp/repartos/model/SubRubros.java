package com.startapp.repartos.model;

/**
 * A subcategory belonging to a rubro. The DAO builds the column values itself.
 */
public class SubRubros {
    private int id;
    private String nombre;
    private int rubro;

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

    public int getRubro() {
        return rubro;
    }

    public void setRubro(int rubro) {
        this.rubro = rubro;
    }
}
