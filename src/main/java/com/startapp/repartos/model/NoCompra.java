package com.startapp.repartos.model;

/**
 * A client's last purchase from nocompra. ncliente (the client name) and dias (days since that
 * date) come from a join and are not columns.
 */
public class NoCompra {
    private int id;
    private int cliente;
    private String fecha;
    private String ncliente;
    private int dias;

    public void setId(int id) {
        this.id = id;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getNcliente() {
        return ncliente;
    }

    public void setNcliente(String ncliente) {
        this.ncliente = ncliente;
    }

    public int getDias() {
        return dias;
    }

    public void setDias(int dias) {
        this.dias = dias;
    }
}
