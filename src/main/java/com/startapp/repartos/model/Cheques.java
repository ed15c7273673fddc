/*
 * Carries one cheque between the form, the database and the sale. Setters fill it, and getData
 * turns it into a row whose column names are the field names, including the underscored date
 * fields.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * A cheque received as payment. Serializable: it travels in a Bundle and in the cheque list of
 * Ventas.
 */
public class Cheques implements Serializable {
    private int id;
    private String numero;
    /**
     * Id of the Bancos row.
     */
    private int banco;
    private String sucursal;
    private double importe;
    private String librador;
    /**
     * Dates are kept as text in whatever form the caller sets; nothing here parses or checks them.
     */
    private String fecha_cobro;
    private String fecha_venc;
    /**
     * estado has a setter but no getter; getData is the only place the object hands it on.
     */
    private String estado;

    /**
     * Full row including id; the caller assigns the id before inserting.
     */
    public ContentValues getData() {
        // Every field is put, so an unset String goes in as null, and an unset id or banco goes in
        // as 0.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("numero", numero);
        cv.put("banco", banco);
        cv.put("sucursal", sucursal);
        cv.put("importe", importe);
        cv.put("librador", librador);
        cv.put("fecha_cobro", fecha_cobro);
        cv.put("fecha_venc", fecha_venc);
        cv.put("estado", estado);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public int getBanco() {
        return banco;
    }

    public void setBanco(int banco) {
        this.banco = banco;
    }

    public String getSucursal() {
        return sucursal;
    }

    public void setSucursal(String sucursal) {
        this.sucursal = sucursal;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }

    public String getLibrador() {
        return librador;
    }

    public void setLibrador(String librador) {
        this.librador = librador;
    }

    public String getFecha_cobro() {
        return fecha_cobro;
    }

    public void setFecha_cobro(String fecha_cobro) {
        this.fecha_cobro = fecha_cobro;
    }

    public String getFecha_venc() {
        return fecha_venc;
    }

    public void setFecha_venc(String fecha_venc) {
        this.fecha_venc = fecha_venc;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }
}
