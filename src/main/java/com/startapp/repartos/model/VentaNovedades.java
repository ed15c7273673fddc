/*
 * Links a novedad id to a sale id with a free-text observacion, and maps the three values to a
 * ContentValues row under the same names. A null observacion is stored as null.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

public class VentaNovedades {

    private int novedad;
    private int venta;
    private String observacion;

    public ContentValues getData(){
        ContentValues cv = new ContentValues();
        cv.put("novedad",getNovedad());
        cv.put("venta",getVenta());
        cv.put("observacion",getObservacion());
        return cv;
    }

    public int getNovedad() {
        return novedad;
    }

    public void setNovedad(int novedad) {
        this.novedad = novedad;
    }

    public int getVenta() {
        return venta;
    }

    public void setVenta(int venta) {
        this.venta = venta;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }
}
