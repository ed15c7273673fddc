/*
 * Holds one line of an ot: its parent ot id, a mano_obra id, an equipment serial id, an
 * observation and a price, plus brand, model, serial and mano_obra description texts. getData
 * writes the stored columns into ContentValues.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

public class ItemOt implements Serializable {
    private int id;
    private int ot;
    private int mano_obra;
    private int equiposerie;
    private String obs;
    private String mano_obra_desc;
    private String modelo;
    private String marca;
    private String numero_serie;
    /**
     * precio is a boxed Double, so it starts as null and getPrecio can return null.
     */
    private Double precio;

    /**
     * Writes five columns and leaves out id and the text fields modelo, marca, numero_serie and
     * mano_obra_desc.
     */
    public ContentValues getData() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ot",ot);
        contentValues.put("mano_obra",mano_obra);
        contentValues.put("equiposerie",equiposerie);
        // obs is written under the key "turno", not "obs", so a reader of this row finds the
        // observation text in the turno column.
        contentValues.put("turno",obs);
        // A null precio is put as a null value under "precio" rather than skipped.
        contentValues.put("precio",precio);
        return contentValues;
    }

    public String getNumero_serie() {
        return numero_serie;
    }

    public void setNumero_serie(String numero_serie) {
        this.numero_serie = numero_serie;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getMano_obra_desc() {
        return mano_obra_desc;
    }

    public void setMano_obra_desc(String mano_obra_desc) {
        this.mano_obra_desc = mano_obra_desc;
    }

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOt() {
        return ot;
    }

    public void setOt(int ot) {
        this.ot = ot;
    }

    public int getMano_obra() {
        return mano_obra;
    }

    public void setMano_obra(int mano_obra) {
        this.mano_obra = mano_obra;
    }

    public int getEquiposerie() {
        return equiposerie;
    }

    public void setEquiposerie(int equiposerie) {
        this.equiposerie = equiposerie;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }
}
