/*
 * Holds the licence data in one object that the setters fill and the getters read, and that
 * getData turns into a row; only configuraciones is stored under a different column name, conf.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * The licence row: device code, company and server base URL (ip). id -1 means no licence is
 * stored.
 */
public class Licencias {
    private int id;
    private String codigo;
    private String valor;
    private String empresa;
    private String ip;
    /**
     * Milliseconds since the epoch.
     */
    private long fecha;
    /**
     * Column conf.
     */
    private String configuraciones;

    /**
     * Writes every column except id (AUTOINCREMENT).
     */
    public ContentValues getData() {
        // put keeps whatever the field holds, so a null String is stored as NULL and an unset
        // fecha as 0.
        ContentValues cv = new ContentValues();
        cv.put("codigo", codigo);
        cv.put("valor", valor);
        cv.put("empresa", empresa);
        cv.put("ip", ip);
        cv.put("fecha", fecha);
        cv.put("conf", configuraciones);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getIp() {
        return ip;
    }

    /**
     * The address is stored exactly as given, with no trimming or format check.
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    public long getFecha() {
        return fecha;
    }

    public void setFecha(long fecha) {
        this.fecha = fecha;
    }

    public String getConfiguraciones() {
        return configuraciones;
    }

    public void setConfiguraciones(String configuraciones) {
        this.configuraciones = configuraciones;
    }
}
