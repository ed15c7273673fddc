package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * A delivery zone. It is returned from the zone picker in a Bundle, so it is Serializable. An id
 * of 0 stands for no zone and -1 for none found.
 */
public class Zonas implements Serializable {
    private int id;
    private String nombre;

    /**
     * Full row including id, which comes from the server.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("nombre", nombre);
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
}
