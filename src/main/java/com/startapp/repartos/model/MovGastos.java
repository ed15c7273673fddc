package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * An expense entry of the mov_gastos table. gasto is the expense type and nombre its name.
 */
public class MovGastos {
    private int id;
    private int gasto;
    private String nombre;
    private String fecha;
    private double monto;
    /**
     * "S" once sent to the server.
     */
    private String sync;
    private String idcajadevice;
    private String fechaHora;

    /**
     * Every column except the autoincrement id; used for inserts and for updates by id.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("gasto", gasto);
        cv.put("nombre", nombre);
        cv.put("fecha", fecha);
        cv.put("monto", monto);
        cv.put("sync", sync);
        cv.put("idcajadevice", idcajadevice);
        cv.put("fecha_hora", fechaHora);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGasto() {
        return gasto;
    }

    public void setGasto(int gasto) {
        this.gasto = gasto;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public String getIdcajadevice() {
        return idcajadevice;
    }

    public void setIdcajadevice(String idcajadevice) {
        this.idcajadevice = idcajadevice;
    }

    public void setFechaHora(String fechaHora) {
        this.fechaHora = fechaHora;
    }
}
