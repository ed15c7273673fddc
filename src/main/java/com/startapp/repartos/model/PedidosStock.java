package com.startapp.repartos.model;

import android.content.ContentValues;

import java.util.List;

/**
 * A stock order from pedidos_stock. estado is "PEN", "ANU" or "FIN".
 */
public class PedidosStock {
    private int id;
    private String fecha;
    private String estado;
    /**
     * The order number on the server, stored in the remote column.
     */
    private int idremote;
    /**
     * Not a column; PedidosStockDao.insert stores each product as an itempedidos_stock row.
     */
    private List<Productos> item;

    /**
     * Every column, id included, since the items are linked through it; used for inserts and for
     * updates by id.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("fecha", fecha);
        cv.put("estado", estado);
        cv.put("remote", idremote);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public int getIdremote() {
        return idremote;
    }

    public void setIdremote(int idremote) {
        this.idremote = idremote;
    }

    public List<Productos> getItem() {
        return item;
    }

    public void setItem(List<Productos> item) {
        this.item = item;
    }
}
