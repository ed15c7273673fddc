package com.startapp.repartos.model;

/**
 * A stock load for a fecha and turno, mapped to a row of the stock table.
 */
public class Stock {
    private int id;
    private String fecha;
    private String turno;

    public void setId(int id) {
        this.id = id;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }
}
