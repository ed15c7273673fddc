package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * One entry of log_real_time: a json payload sent in real time and the error it got, if any.
 */
public class LogRealTime {
    private int id;
    private String fecha;
    private String json;
    private String tipo;
    private String error;

    /**
     * Every column except the autoincrement id.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("fecha", fecha);
        cv.put("json", json);
        cv.put("tipo", tipo);
        cv.put("error", error);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setError(String error) {
        this.error = error;
    }
}
