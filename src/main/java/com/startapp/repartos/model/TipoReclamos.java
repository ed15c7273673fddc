package com.startapp.repartos.model;

/**
 * A claim type, looked up by the tipo of a Reclamos.
 */
public class TipoReclamos {
    private int id;
    private String nombre;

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
