package com.startapp.repartos.model;

import java.util.Date;

/**
 * A batch row of the lotes table. LotesDao writes fecha as the text of fecha.toString().
 */
public class Lotes {
    private int id;
    private int idLote;
    private Date fecha;
    private int venta;
    private String estado;

    public int getId() {
        return id;
    }

    public int getIdLote() {
        return idLote;
    }

    public Date getFecha() {
        return fecha;
    }

    public int getVenta() {
        return venta;
    }

    public String getEstado() {
        return estado;
    }
}
