/*
 * Holds one allocation of a cheque to a sale. Setters fill the ids and the amount. getData returns
 * all five fields keyed by their column names.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * Links a cheque to the sale it paid, with the amount applied.
 */
public class VentasCheques {
    private int id;
    private int cheque;
    private int venta;
    /**
     * Part of the cheque applied to this venta, written as a double to the importe column.
     */
    private double importe;
    private int cliente;

    /**
     * Full row including id, which the caller takes from VentasChequesDao.nextId.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        // If setId was not called first, the int default 0 is written as the id.
        cv.put("id", id);
        cv.put("cheque", cheque);
        cv.put("venta", venta);
        cv.put("importe", importe);
        cv.put("cliente", cliente);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCheque() {
        return cheque;
    }

    public void setCheque(int cheque) {
        this.cheque = cheque;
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

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }
}
