package com.startapp.repartos.model;

/**
 * A reason for an exchange, from motivos_recambios. The dao reads the second column as nombre.
 */
public class MotivoRecambios {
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
