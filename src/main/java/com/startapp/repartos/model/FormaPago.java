package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * A payment form. Serializable because Ventas holds a list of them.
 */
public class FormaPago implements Serializable {
    private int id;
    private String nombre;
    private String estado;
    /**
     * Amount paid with this form in a sale; read from venta_forma_pago, not a formapago
     * column.
     */
    private double importe;

    /**
     * Writes id, nombre and estado; importe is not a column of this table.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("nombre", nombre);
        cv.put("estado", estado);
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

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }
}
