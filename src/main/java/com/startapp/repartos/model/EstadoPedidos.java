package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * An order state used to filter orders. Serializable so it can be passed in a Bundle; id 0
 * stands for all states.
 */
public class EstadoPedidos implements Serializable {
    private int id;
    private String nombre;
    private String estado;

    /**
     * Full row including id, which comes from the server.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("nombre", nombre);
        cv.put("estado", estado);
        return cv;
    }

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

    public void setEstado(String estado) {
        this.estado = estado;
    }
}
