package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * A work shift. valor is its label (the date, "_" and a sequence number) and estado is "AB" while
 * open, "CE" once closed. It is passed in a Bundle, so it is Serializable. An id of 0 stands for
 * no shift.
 */
public class Turnos implements Serializable {
    private int id;
    private String fecha;
    private String valor;
    private String estado;

    /**
     * fecha, valor and estado. id is left to AUTOINCREMENT, so a new shift never gets id 0.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("fecha", fecha);
        cv.put("valor", valor);
        cv.put("estado", estado);
        return cv;
    }

    /**
     * Same columns as getData, which already leaves out id.
     */
    public ContentValues getDataUpdate() {
        return getData();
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

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }
}
