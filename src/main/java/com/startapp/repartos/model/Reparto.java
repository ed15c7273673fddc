package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * An opening of the delivery round: when it was authorised (fecha) and the authorised time
 * (hora, read as parts split on ":"). An id of -1 means no round is stored.
 */
public class Reparto {
    private int id;
    private String fecha;
    private String accion;
    private String hora;

    /**
     * Writes fecha, accion and hora. id is left to AUTOINCREMENT.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("fecha", fecha);
        cv.put("accion", accion);
        cv.put("hora", hora);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setAccion(String accion) {
        this.accion = accion;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }
}
