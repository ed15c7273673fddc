package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * Links a withholding (retencion) to the sale it was applied to, with the amount.
 */
public class VentasRetenciones {
    private int id;
    private int retencion;
    private int venta;
    private double importe;

    /**
     * Full row including id, which the caller takes from VentasRetencionesDao.nextId.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("retencion", retencion);
        cv.put("venta", venta);
        cv.put("importe", importe);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRetencion() {
        return retencion;
    }

    public void setRetencion(int retencion) {
        this.retencion = retencion;
    }

    public int getVenta() {
        return venta;
    }

    public void setVenta(int venta) {
        this.venta = venta;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }
}
