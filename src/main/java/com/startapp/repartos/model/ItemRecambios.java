/*
 * Holds one line of a recambio and turns it into a row through getData, which writes the recambio
 * id, product, whole-number amount and reason.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * One product line of a recambio, with its reason.
 */
public class ItemRecambios {
    private int id;
    private int recambio;
    private String producto;
    private int cantidad;
    private String motivo;

    /**
     * Writes recambio, producto, cantidad and motivo; id is AUTOINCREMENT.
     */
    public ContentValues getData() {
        // motivo is written even when null, which stores NULL in that column rather than leaving
        // it out.
        ContentValues cv = new ContentValues();
        cv.put("recambio", recambio);
        cv.put("producto", producto);
        cv.put("cantidad", cantidad);
        cv.put("motivo", motivo);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecambio(int recambio) {
        this.recambio = recambio;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
}
