package com.startapp.repartos.model;

/**
 * A reason for dropping a client, from motivos_baja.
 */
public class MotivosBaja {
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
