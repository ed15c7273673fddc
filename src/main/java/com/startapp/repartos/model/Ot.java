/*
 * Holds one work order as plain fields and turns them into ContentValues keyed by the ot column
 * names: getData for an insert and getDataUpdate for an update by id. The item list and the claim
 * observation travel on the same object but are left out of both maps, so a caller that saves the
 * order must store them on its own. Each field maps to the column of the same name, except
 * fechaHora, which becomes fecha_hora. The setters keep what they are given and do no checks.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.util.List;

/**
 * A technician work order from the ot table, with its items and, when it closes a claim, the
 * claim observation.
 */
public class Ot {
    /**
     * Must be set before getData is used for an insert; an unset int is 0 and would be written as
     * id 0.
     */
    private int id;
    private String fecha;
    private int cliente;
    private String prioridad;
    private String problema;
    private String turno;
    private String comentario;
    private String estado;
    private String empleado;
    private String device;
    private String sincro;
    /**
     * An int key, unlike most of the text fields; 0 is written when it was never set.
     */
    private int reclamo;
    private String fecha_atencion;
    /**
     * Written under the column fecha_hora. It has a setter but no getter, so inside this class it
     * is only read by getData and getDataUpdate.
     */
    private String fechaHora;
    /**
     * An unset coordinate stays 0.0 and is written like any other value, so a stored 0.0 looks the
     * same as a fix that was never taken.
     */
    private double latitud;
    private double longitud;
    /**
     * "0" until a remito number is assigned.
     */
    private String numero_remito;
    private String recibe;
    /**
     * Path of the signature image, or "0" when there is none.
     */
    private String firma;
    /**
     * Not a column; OtDao stores each item in items_ot. Must be set before OtDao.insert or update.
     */
    private List<ItemOt> items;
    /**
     * Not a column. Null for a new visit; otherwise OtDao stores it in reclamos_obs.
     */
    private ReclamosObs obs;

    /**
     * Every column, id included, since ids come from OtDao.nextId.
     */
    public ContentValues getData() {
        // Each put boxes the primitive or stores the String reference; a String field left null
        // becomes a NULL column value rather than being skipped.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("fecha", fecha);
        cv.put("cliente", cliente);
        cv.put("prioridad", prioridad);
        cv.put("problema", problema);
        cv.put("turno", turno);
        cv.put("comentario", comentario);
        cv.put("estado", estado);
        cv.put("empleado", empleado);
        cv.put("device", device);
        cv.put("sincro", sincro);
        cv.put("reclamo", reclamo);
        cv.put("fecha_atencion", fecha_atencion);
        // The key is fecha_hora; a rename of the field or of this key must keep it in step with
        // the table column.
        cv.put("fecha_hora", fechaHora);
        cv.put("latitud", latitud);
        cv.put("longitud", longitud);
        cv.put("numero_remito", numero_remito);
        cv.put("recibe", recibe);
        // items and obs are never put, so inserting this map on its own writes nothing to items_ot
        // or reclamos_obs.
        cv.put("firma", firma);
        return cv;
    }

    /**
     * Same as getData minus id.
     */
    public ContentValues getDataUpdate() {
        // Because id is left out, an update through this map cannot change the row's key; the
        // caller's where clause alone picks the row.
        ContentValues cv = new ContentValues();
        cv.put("fecha", fecha);
        cv.put("cliente", cliente);
        cv.put("prioridad", prioridad);
        cv.put("problema", problema);
        cv.put("turno", turno);
        cv.put("comentario", comentario);
        cv.put("estado", estado);
        cv.put("empleado", empleado);
        cv.put("device", device);
        cv.put("sincro", sincro);
        cv.put("reclamo", reclamo);
        cv.put("fecha_atencion", fecha_atencion);
        cv.put("fecha_hora", fechaHora);
        cv.put("latitud", latitud);
        cv.put("longitud", longitud);
        cv.put("numero_remito", numero_remito);
        cv.put("recibe", recibe);
        // The two methods list the columns separately, so a column added or renamed in one must be
        // changed in the other as well.
        cv.put("firma", firma);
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

    public String getProblema() {
        return problema;
    }

    public void setProblema(String problema) {
        this.problema = problema;
    }

    public String getTurno() {
        return turno;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEmpleado() {
        return empleado;
    }

    public void setEmpleado(String empleado) {
        this.empleado = empleado;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getSincro() {
        return sincro;
    }

    public void setSincro(String sincro) {
        this.sincro = sincro;
    }

    public int getReclamo() {
        return reclamo;
    }

    public void setReclamo(int reclamo) {
        this.reclamo = reclamo;
    }

    public String getFecha_atencion() {
        return fecha_atencion;
    }

    public void setFecha_atencion(String fecha_atencion) {
        this.fecha_atencion = fecha_atencion;
    }

    public void setFechaHora(String fechaHora) {
        this.fechaHora = fechaHora;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public String getNumero_remito() {
        return numero_remito;
    }

    public void setNumero_remito(String numero_remito) {
        this.numero_remito = numero_remito;
    }

    public String getRecibe() {
        return recibe;
    }

    public void setRecibe(String recibe) {
        this.recibe = recibe;
    }

    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public List<ItemOt> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getItems.
     */
    public void setItems(List<ItemOt> items) {
        this.items = items;
    }

    public ReclamosObs getObs() {
        return obs;
    }

    public void setObs(ReclamosObs obs) {
        this.obs = obs;
    }
}
