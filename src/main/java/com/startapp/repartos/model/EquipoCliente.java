/*
 * Holds the link between a client and a serial-numbered equipment entry, with contract, comodato,
 * sync, action and saneado fields. It turns that link into ContentValues in two shapes: getData
 * gives a full row and getDataUpdate gives only the columns that may change. It is Serializable,
 * so instances can be written with Java serialization.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

public class EquipoCliente implements Serializable {
    private int id;
    private int cliente;
    private int equiposerie;
    /**
     * serie is the loaded EquipoSerie object and equiposerie is its int key; getData writes only
     * the int, and setting one does not update the other. Serializing an instance with a non-null
     * serie needs EquipoSerie to be Serializable, or a NotSerializableException is thrown.
     */
    private EquipoSerie serie;
    private String contrato;
    private String comodato;
    private String sincro;
    private String accion;
    private int saneado;
    private String fecha_saneado;
    /**
     * sanitizado is an in-memory boolean beside the int saneado; neither ContentValues method
     * writes it.
     */
    private boolean sanitizado;

    public boolean isSanitizado() {
        return sanitizado;
    }

    public void setSanitizado(boolean sanitizado) {
        this.sanitizado = sanitizado;
    }

    public int getSaneado() {
        return saneado;
    }

    public void setSaneado(int saneado) {
        this.saneado = saneado;
    }

    public String getFecha_saneado() {
        return fecha_saneado;
    }

    public void setFecha_saneado(String fecha_saneado) {
        this.fecha_saneado = fecha_saneado;
    }

    /**
     * Full row: it includes id, cliente and equiposerie, which getDataUpdate leaves out, so these
     * values set the key and link columns too.
     */
    public ContentValues getData() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id",id);
        contentValues.put("cliente",cliente);
        contentValues.put("equiposerie",equiposerie);
        contentValues.put("contrato",contrato);
        contentValues.put("comodato",comodato);
        contentValues.put("sincro",sincro);
        contentValues.put("accion",accion);
        contentValues.put("saneado",saneado);
        contentValues.put("fecha_saneado",fecha_saneado);
        return contentValues;
    }
    /**
     * Same columns as getData minus id, cliente and equiposerie, so an update with these values
     * keeps the row's key and its links unchanged.
     */
    public ContentValues getDataUpdate() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("contrato",contrato);
        contentValues.put("comodato",comodato);
        contentValues.put("sincro",sincro);
        contentValues.put("accion",accion);
        contentValues.put("saneado",saneado);
        contentValues.put("fecha_saneado",fecha_saneado);
        return contentValues;
    }

    public String getAccion() {
        return accion;
    }

    public void setAccion(String accion) {
        this.accion = accion;
    }

    public EquipoSerie getSerie() {
        return serie;
    }

    public void setSerie(EquipoSerie serie) {
        this.serie = serie;
    }

    public String getSincro() {
        return sincro;
    }

    public void setSincro(String sincro) {
        this.sincro = sincro;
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

    public int getEquiposerie() {
        return equiposerie;
    }

    public void setEquiposerie(int equiposerie) {
        this.equiposerie = equiposerie;
    }

    public String getContrato() {
        return contrato;
    }

    public void setContrato(String contrato) {
        this.contrato = contrato;
    }

    public String getComodato() {
        return comodato;
    }

    public void setComodato(String comodato) {
        this.comodato = comodato;
    }


}
