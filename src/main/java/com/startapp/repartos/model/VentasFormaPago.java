package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * The amount of a sale paid with one payment form. formapago -4 is the row that records the
 * discounts granted.
 */
public class VentasFormaPago {
    private int id;
    private int formapago;
    private int venta;
    private double importe;
    private String obs;

    /**
     * Full row including id, which the caller takes from VentasFormaPagoDao.nextId.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("formapago", formapago);
        cv.put("venta", venta);
        cv.put("importe", importe);
        cv.put("obs", obs);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFormapago() {
        return formapago;
    }

    public void setFormapago(int formapago) {
        this.formapago = formapago;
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

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }
}
