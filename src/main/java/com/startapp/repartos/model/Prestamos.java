/*
 * Combines the seven prestamos columns, which getData writes, with working values that callers
 * fill through setters and read back. None of the working values reach the table. Nothing here
 * works out saldo from cantidad and the retiros, so each value is only as current as its last
 * setter call.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * A loan of returnable containers to a client, from the prestamos table. dias_vencidos,
 * nombreProd, retirado, retirados and saldo are not columns.
 */
public class Prestamos {
    private int id;
    private String producto;
    private int cantidad;
    private String fecha;
    private String vencimiento;
    private int cliente;
    private String sync;
    /**
     * A count of overdue days, set from outside; getData never writes it, so it is not kept when
     * the loan is saved.
     */
    private int dias_vencidos;
    private String nombreProd;
    /**
     * Quantity being collected in the current visit.
     */
    private int retirado;
    /**
     * Sum of the earlier retiros of this loan.
     */
    private int retirados;
    /**
     * Kept exactly as given; no arithmetic in this class links it to cantidad, retirados or
     * retirado.
     */
    private int saldo;

    /**
     * Every column, id included, since ids come from PrestamosDao.nextId.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        // id is written as it stands; an id that was never set goes out as 0.
        cv.put("id", id);
        cv.put("producto", producto);
        cv.put("cantidad", cantidad);
        cv.put("fecha", fecha);
        cv.put("vencimiento", vencimiento);
        cv.put("cliente", cliente);
        // Only the seven stored fields are put; the working values stop here.
        cv.put("sync", sync);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getVencimiento() {
        return vencimiento;
    }

    public void setVencimiento(String vencimiento) {
        this.vencimiento = vencimiento;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public int getDias_vencidos() {
        return dias_vencidos;
    }

    public void setDias_vencidos(int dias_vencidos) {
        this.dias_vencidos = dias_vencidos;
    }

    public String getNombreProd() {
        return nombreProd;
    }

    public void setNombreProd(String nombreProd) {
        this.nombreProd = nombreProd;
    }

    public int getRetirado() {
        return retirado;
    }

    public void setRetirado(int retirado) {
        this.retirado = retirado;
    }

    public int getRetirados() {
        return retirados;
    }

    public void setRetirados(int retirados) {
        this.retirados = retirados;
    }

    public int getSaldo() {
        return saldo;
    }

    public void setSaldo(int saldo) {
        this.saldo = saldo;
    }
}
