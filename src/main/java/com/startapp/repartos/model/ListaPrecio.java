package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * A price list, one row of the listaprecio table.
 */
public class ListaPrecio {
    private int id;
    private String nombre;
    /**
     * "S" when the list is offered to the user.
     */
    private String visible;

    /**
     * All three columns, id included, since list ids come from the server.
     */
    public ContentValues getDataDao2() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("nombre", nombre);
        cv.put("visible", visible);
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

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
