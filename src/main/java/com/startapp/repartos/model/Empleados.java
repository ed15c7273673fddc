package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * An employee who can log in, keyed by legajo.
 */
public class Empleados {
    private String legajo;
    private String nombre;
    private String clave;
    private int autologin;

    /**
     * Full row including the legajo key; used for both insert and update by legajo.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("legajo", legajo);
        cv.put("nombre", nombre);
        cv.put("clave", clave);
        cv.put("autologin", autologin);
        return cv;
    }

    public String getLegajo() {
        return legajo;
    }

    public void setLegajo(String legajo) {
        this.legajo = legajo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public int getAutologin() {
        return autologin;
    }

    public void setAutologin(int autologin) {
        this.autologin = autologin;
    }
}
