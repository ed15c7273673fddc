package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * Links a client to an abono and tracks its consumption. A cantidad of -1 means the quota is
 * taken from the client's dispenser count; id -1 means no row was found.
 */
public class ClienteAbono {
    private int id;
    private int cliente;
    private int abono;
    private int consumo;
    private int cantidad;
    private String tipo;
    private String fecha_desde;
    private String fecha_hasta;
    /**
     * In memory only, not a column.
     */
    private int consumopack;
    /**
     * In memory only, not a column.
     */
    private int consumototal;

    /**
     * Writes id, cliente, abono and consumo only, so cantidad, tipo and the date range keep
     * their column defaults on a new link.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("cliente", cliente);
        cv.put("abono", abono);
        cv.put("consumo", consumo);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public int getAbono() {
        return abono;
    }

    public void setAbono(int abono) {
        this.abono = abono;
    }

    public int getConsumo() {
        return consumo;
    }

    public void setConsumo(int consumo) {
        this.consumo = consumo;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getFecha_desde() {
        return fecha_desde;
    }

    public void setFecha_desde(String fecha_desde) {
        this.fecha_desde = fecha_desde;
    }

    public String getFecha_hasta() {
        return fecha_hasta;
    }

    public void setFecha_hasta(String fecha_hasta) {
        this.fecha_hasta = fecha_hasta;
    }

    public int getConsumopack() {
        return consumopack;
    }

    public void setConsumopack(int consumopack) {
        this.consumopack = consumopack;
    }

    public int getConsumototal() {
        return consumototal;
    }

    public void setConsumototal(int consumototal) {
        this.consumototal = consumototal;
    }
}
