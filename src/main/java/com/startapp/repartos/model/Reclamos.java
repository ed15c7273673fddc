/*
 * Holds one claim row and builds its ContentValues with getData, which writes every field, id
 * included. Two fields go out under different column names: orden as ot and sincro as
 * sincronizado. sincro and hora have setters but no getters, so they reach the table only through
 * getData.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * A client's claim. orden maps the column ot and sincro the column sincronizado. estado is
 * "PROC" while the claim is in progress.
 */
public class Reclamos {
    private int id;
    private String fecha;
    private int cliente;
    private String prioridad;
    private String turno;
    /**
     * An int, unlike the text fields prioridad and turno; 0 is written when it was never set.
     */
    private int tipo;
    private String descripcion;
    private String estado;
    private int orden;
    private String id_device;
    private String sincro;
    private String hora;

    /**
     * Full row including id, which comes from the server.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        // id must be set before this call; an unset int writes 0.
        cv.put("id", id);
        cv.put("fecha", fecha);
        cv.put("cliente", cliente);
        cv.put("prioridad", prioridad);
        cv.put("turno", turno);
        cv.put("tipo", tipo);
        cv.put("descripcion", descripcion);
        cv.put("estado", estado);
        // Key ot, not orden; 0 goes out when no order was linked.
        cv.put("ot", orden);
        cv.put("id_device", id_device);
        // Goes out under sincronizado, so renaming the field does not change the column.
        cv.put("sincronizado", sincro);
        cv.put("hora", hora);
        return cv;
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

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public String getPrioridad() {
        return prioridad;
    }

    public void setPrioridad(String prioridad) {
        this.prioridad = prioridad;
    }

    public String getTurno() {
        return turno;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public String getId_device() {
        return id_device;
    }

    public void setId_device(String id_device) {
        this.id_device = id_device;
    }

    public void setSincro(String sincro) {
        this.sincro = sincro;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }
}
