/*
 * Holds one second-pass entry and builds its row with getData. Because id stays out of the map, an
 * insert lets the table number the row and an update cannot change the key. fechaHora is written
 * to the column fecha_hora.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * A client scheduled for a second pass on a given fecha. fechaHora maps the column fecha_hora.
 * An id of -1 means none was found; sincronizado is "N" until it is sent.
 */
public class Repasos {
    private int id;
    private int id_cliente;
    private String nombre;
    private String direccion;
    /**
     * The balance is copied into the row as a double; nothing here computes it.
     */
    private double saldo;
    private String fecha;
    private String obs;
    /**
     * Has only a setter, so its value reaches the table only through getData.
     */
    private int orden;
    private String sincronizado;
    private String fechaHora;
    private String codigo;

    /**
     * Every column except id, which AUTOINCREMENT assigns. Also used for updates by id.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id_cliente", id_cliente);
        cv.put("nombre", nombre);
        cv.put("direccion", direccion);
        cv.put("saldo", saldo);
        cv.put("fecha", fecha);
        cv.put("obs", obs);
        cv.put("orden", orden);
        cv.put("sincronizado", sincronizado);
        // The field name and the column differ; this key must stay fecha_hora.
        cv.put("fecha_hora", fechaHora);
        cv.put("codigo", codigo);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_cliente() {
        return id_cliente;
    }

    public void setId_cliente(int id_cliente) {
        this.id_cliente = id_cliente;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public String getSincronizado() {
        return sincronizado;
    }

    public void setSincronizado(String sincronizado) {
        this.sincronizado = sincronizado;
    }

    public void setFechaHora(String fechaHora) {
        this.fechaHora = fechaHora;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }
}
