package com.startapp.repartos.model;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * A container exchange for a client, with its item lines. sync is "N" until it is sent.
 */
public class Recambios {
    private int id;
    private int cliente;
    private String sync;
    private String fecha;
    /**
     * Starts empty, so an exchange without items inserts only its header.
     */
    private List<ItemRecambios> items = new ArrayList<>();

    /**
     * Full row including id, which the caller supplies. The items are not part of it.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("cliente", cliente);
        cv.put("sync", sync);
        cv.put("fecha", fecha);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public List<ItemRecambios> getItems() {
        return items;
    }
}
