package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * A message sent to a client, one row of the mensajes table.
 */
public class Mensajes {
    private int id;
    private int cliente;
    private String mensaje;
    /**
     * "N" until sent; stored in the sync column.
     */
    private String sincronizado;
    private String fecha;

    /**
     * Every column except the autoincrement id; MensajesDao.update selects the row by id.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("cliente", cliente);
        cv.put("mensaje", mensaje);
        cv.put("sync", sincronizado);
        cv.put("fecha", fecha);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public void setSincronizado(String sincronizado) {
        this.sincronizado = sincronizado;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
