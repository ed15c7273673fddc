/*
 * Holds a record with an id, name, letter, point-of-sale number, type, a current counter actual
 * and an upper bound hasta. It offers two row mappings: getData writes every column, including id,
 * for an insert, and getDataUpdate writes the same columns except id.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

public class Talonarios {
    private int id;
    private String letra;
    private int punto_vta;
    private String tipo;
    /**
     * actual and hasta are plain ints, and this class does not check that actual stays at or below
     * hasta.
     */
    private int actual;
    private int hasta;
    /**
     * A String rather than a boolean; it is copied into both mappings exactly as stored.
     */
    private String digital;
    private String nombre;

    public String getDigital() {
        return digital;
    }

    public void setDigital(String digital) {
        this.digital = digital;
    }

    public int getHasta() {
        return hasta;
    }

    public void setHasta(int hasta) {
        this.hasta = hasta;
    }

    public ContentValues getData(){
        ContentValues cv = new ContentValues();
        cv.put("id",getId());
        cv.put("nombre",getNombre());
        cv.put("punto_vta",getPunto_vta());
        cv.put("letra",getLetra());
        cv.put("tipo",getTipo());
        cv.put("actual",getActual());
        cv.put("hasta",getHasta());
        cv.put("digital",getDigital());
        return cv;

    }

    /**
     * Leaves id out, so values built here never change the key column of the row being updated;
     * the row to update has to be identified separately.
     */
    public ContentValues getDataUpdate(){
        ContentValues cv = new ContentValues();
        cv.put("nombre",getNombre());
        cv.put("punto_vta",getPunto_vta());
        cv.put("letra",getLetra());
        cv.put("tipo",getTipo());
        cv.put("actual",getActual());
        cv.put("hasta",getHasta());
        cv.put("digital",getDigital());
        return cv;

    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPunto_vta() {
        return punto_vta;
    }

    public void setPunto_vta(int punto_vta) {
        this.punto_vta = punto_vta;
    }

    public String getLetra() {
        return letra;
    }

    public void setLetra(String letra) {
        this.letra = letra;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int getActual() {
        return actual;
    }

    public void setActual(int actual) {
        this.actual = actual;
    }
}
