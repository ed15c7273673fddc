package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * A tax withholding certificate received with a payment. It is Serializable because Ventas keeps
 * a list of them.
 */
public class Retenciones implements Serializable {
    private int id;
    private String fecha;
    private int cliente;
    private String numero;
    private double importe;

    /**
     * Full row including id, which the caller takes from RetencionesDao.nextId.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("fecha", fecha);
        cv.put("cliente", cliente);
        cv.put("numero", numero);
        cv.put("importe", importe);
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

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }
}
