package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * A visit note type from novedades. obs and selected are screen state only. Serializable because
 * Ventas keeps a list of these.
 */
public class Novedades implements Serializable {
    private int id;
    private String nombre;
    /**
     * Free text added to the note; null until set.
     */
    private String obs;
    private boolean selected;

    /**
     * id and nombre; id is included because it is not autoincrement.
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

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
