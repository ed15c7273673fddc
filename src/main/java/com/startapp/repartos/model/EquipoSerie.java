/*
 * Carries one serial-numbered unit in two row shapes: getData includes id for inserting a new row,
 * while getDataUpdate leaves id out so the row can be updated with the id used only as the
 * selection. Two fields are stored under other column names (fechaAlta as alta, idProducto as
 * idprod), so both methods must be edited together when a column changes.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * A serial-numbered unit of an equipo. Serializable because EquipoCliente and StockCliente
 * hold one.
 */
public class EquipoSerie implements Serializable {
    private int id;
    private int equipo;
    /**
     * Column alta.
     */
    private String fechaAlta;
    private String serie;
    private String estado;
    /**
     * Column idprod.
     */
    private String idProducto;
    private String sincro;
    private String accion;

    /**
     * Full row including id, for inserting.
     */
    public ContentValues getData() {
        // id is put as an int, so a unit built without setId is written with id 0.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("equipo", equipo);
        cv.put("alta", fechaAlta);
        cv.put("serie", serie);
        cv.put("estado", estado);
        cv.put("idprod", idProducto);
        cv.put("sincro", sincro);
        cv.put("accion", accion);
        return cv;
    }

    /**
     * Same columns as getData except id, for an update by id.
     */
    public ContentValues getDataUpdate() {
        // Leaving id out keeps an update from overwriting the key; every other column is still
        // written, so a field that was never set becomes NULL or 0 in the updated row.
        ContentValues cv = new ContentValues();
        cv.put("equipo", equipo);
        cv.put("alta", fechaAlta);
        cv.put("serie", serie);
        cv.put("estado", estado);
        cv.put("idprod", idProducto);
        cv.put("sincro", sincro);
        cv.put("accion", accion);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEquipo() {
        return equipo;
    }

    public void setEquipo(int equipo) {
        this.equipo = equipo;
    }

    public String getFechaAlta() {
        return fechaAlta;
    }

    public void setFechaAlta(String fechaAlta) {
        this.fechaAlta = fechaAlta;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(String idProducto) {
        this.idProducto = idProducto;
    }

    public String getSincro() {
        return sincro;
    }

    public void setSincro(String sincro) {
        this.sincro = sincro;
    }

    public String getAccion() {
        return accion;
    }

    public void setAccion(String accion) {
        this.accion = accion;
    }
}
