/*
 * Describes one equipment model with a brand id, a brand description, a model name, and sync and
 * action texts. It turns these into ContentValues for either a full row or an update.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

public class Equipos {
    private int id;
    private int marca;
    /**
     * marca_des is kept only on the object; neither ContentValues method writes it, while the int
     * marca is written by both.
     */
    private String marca_des;
    private String modelo;
    private String sincro;
    private String accion;

    public String getAccion() {
        return accion;
    }

    public void setAccion(String accion) {
        this.accion = accion;
    }

    /**
     * Full row including id; getDataUpdate gives the same columns without id, so an update through
     * it leaves the row's id as is.
     */
    public ContentValues getData() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id",id);
        contentValues.put("marca", marca);
        contentValues.put("modelo", modelo);
        contentValues.put("sincro",sincro);
        contentValues.put("accion",accion);
        return contentValues;
    }

    public ContentValues getDataUpdate() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("marca", marca);
        contentValues.put("modelo", modelo);
        contentValues.put("sincro",sincro);
        contentValues.put("accion",accion);
        return contentValues;
    }

    public String getSincro() {
        return sincro;
    }

    public void setSincro(String sincro) {
        this.sincro = sincro;
    }

    public String getMarca_des() {
        return marca_des;
    }

    public void setMarca_des(String marca_des) {
        this.marca_des = marca_des;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMarca() {
        return marca;
    }

    public void setMarca(int marca) {
        this.marca = marca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }



}
