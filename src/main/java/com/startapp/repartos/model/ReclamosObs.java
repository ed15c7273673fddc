package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * An observation written on a claim. It travels back from the closing screen in a Bundle, so it
 * is Serializable.
 */
public class ReclamosObs implements Serializable {
    private int id;
    private String obs;
    private int reclamo;
    private String empleado;
    private String fecha;
    private String sincro;
    /**
     * The claim state chosen on screen ("PROC" or "FIN"). It is copied to the ot, not stored here.
     */
    private String estado;
    /**
     * True when the visit must insert a new ot rather than update the loaded one.
     */
    private boolean insert;

    /**
     * Full row including id, for the row OtDao.insert adds; VisitaTecnicoActivity.saveReclamo
     * takes that id from ReclamosObsDao.nextId(). An update writes getDataUpdate to the id the
     * object already has (the row FinOtReclamoActivity loaded). estado and insert are not stored.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("obs", obs);
        cv.put("reclamo", reclamo);
        cv.put("empleado", empleado);
        cv.put("fecha", fecha);
        cv.put("sincro", sincro);
        return cv;
    }

    /**
     * Same columns as getData except id.
     */
    public ContentValues getDataUpdate() {
        ContentValues cv = new ContentValues();
        cv.put("obs", obs);
        cv.put("reclamo", reclamo);
        cv.put("empleado", empleado);
        cv.put("fecha", fecha);
        cv.put("sincro", sincro);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public void setReclamo(int reclamo) {
        this.reclamo = reclamo;
    }

    public String getEmpleado() {
        return empleado;
    }

    public void setEmpleado(String empleado) {
        this.empleado = empleado;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getSincro() {
        return sincro;
    }

    public void setSincro(String sincro) {
        this.sincro = sincro;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public boolean isInsert() {
        return insert;
    }

    public void setInsert(boolean insert) {
        this.insert = insert;
    }
}
