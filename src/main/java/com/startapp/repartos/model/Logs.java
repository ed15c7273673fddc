package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * A sync error message for the logs table of the main database.
 */
public class Logs {
    private String fecha;
    /**
     * The message text, stored in the estado column.
     */
    private String data;

    /**
     * fecha and estado; the id is left to autoincrement.
     */
    public ContentValues getDatas() {
        ContentValues cv = new ContentValues();
        cv.put("fecha", fecha);
        cv.put("estado", data);
        return cv;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setData(String data) {
        this.data = data;
    }
}
