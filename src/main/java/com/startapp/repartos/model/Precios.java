/*
 * Maps one product's price within a price list to a ContentValues row with the columns producto,
 * lista and precio, using the static key names for the column names.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

public class Precios {
    private static String KeyProd = "producto";
    private static String KeyLista = "lista";
    private static String KeyPrecio = "precio";


    private String producto;
    private int lista;
    /**
     * Boxed, so a null price is stored as a null column value instead of throwing when the row is
     * built.
     */
    private Double precio;

    public ContentValues getData(){
        ContentValues cv = new ContentValues();
        cv.put(KeyProd,getProducto());
        cv.put(KeyLista,getLista());
        cv.put(KeyPrecio,getPrecio());

        return cv;
    }



    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public int getLista() {
        return lista;
    }

    public void setLista(int lista) {
        this.lista = lista;
    }

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

}
