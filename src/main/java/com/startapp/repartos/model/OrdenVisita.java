package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * The place of a client in the visit order of one day and zone, from orden_visita_cliente.
 */
public class OrdenVisita {
    private int id;
    private int cliente;
    private String dia;
    private int zona;
    private int orden;

    /**
     * Every column except the autoincrement id.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("cliente", cliente);
        cv.put("dia", dia);
        cv.put("zona", zona);
        cv.put("orden", orden);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public void setZona(int zona) {
        this.zona = zona;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }
}
