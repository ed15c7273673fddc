package com.startapp.repartos.model;

import android.content.ContentValues;

import java.util.List;

/**
 * A device's sync summary: who synced, when, and the totals sold and collected, with its item
 * lines in devices.
 */
public class SyncDevice {
    private int id;
    private String fecha;
    private String empleado;
    private String device;
    /**
     * Boxed, as they come from a List of Double. The columns are text.
     */
    private Double vendido;
    private Double cobrado;
    private List<ItemSyncDevice> devices;

    /**
     * Full row including id, which the caller takes from SyncDeviceDao.nextId. devices is not
     * part of it.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("fecha", fecha);
        cv.put("empleado", empleado);
        cv.put("device", device);
        cv.put("vendido", vendido);
        cv.put("cobrado", cobrado);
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

    public Double getVendido() {
        return vendido;
    }

    public void setVendido(Double vendido) {
        this.vendido = vendido;
    }

    public Double getCobrado() {
        return cobrado;
    }

    public void setCobrado(Double cobrado) {
        this.cobrado = cobrado;
    }

    public List<ItemSyncDevice> getDevices() {
        return devices;
    }

    public void setDevices(List<ItemSyncDevice> devices) {
        this.devices = devices;
    }
}
