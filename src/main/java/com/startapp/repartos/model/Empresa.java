/*
 * Holds one company record and turns it into a database row: the setters fill each field, then
 * getData copies all six fields, id included, into a ContentValues under column names that match
 * the field names.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * The company data printed on tickets. id -1 means no company is stored.
 */
public class Empresa {
    private int id;
    private String nombre;
    private String direccion;
    private String cuit;
    private String iva;
    private String tel;

    /**
     * Full row including id, which comes from the server.
     */
    public ContentValues getData() {
        // Each field goes under its own name, and a null String is put as a null value rather than
        // left out, so an insert writes NULL into that column.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("nombre", nombre);
        cv.put("direccion", direccion);
        cv.put("cuit", cuit);
        cv.put("iva", iva);
        cv.put("tel", tel);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getCuit() {
        return cuit;
    }

    public void setCuit(String cuit) {
        this.cuit = cuit;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
