package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * A visit note (novedad) recorded on a sale. It is passed as a list in a Bundle, so it is
 * Serializable. An id of -1 means none was found.
 */
public class Visita implements Serializable {
    private int id;
    private int venta;
    private int novedad;
    private String observacion;

    /**
     * venta, novedad and observacion; id is left to AUTOINCREMENT.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("venta", venta);
        cv.put("novedad", novedad);
        cv.put("observacion", observacion);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVenta() {
        return venta;
    }

    public void setVenta(int venta) {
        this.venta = venta;
    }

    public int getNovedad() {
        return novedad;
    }

    public void setNovedad(int novedad) {
        this.novedad = novedad;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }
}
