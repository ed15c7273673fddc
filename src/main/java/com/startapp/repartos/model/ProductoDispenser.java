/*
 * Pairs a product id with a dispenser id, both as Strings, and turns the pair into a ContentValues
 * row with the columns producto and dispenser; a null value is stored as null.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

public class ProductoDispenser {

    private String producto;
    private String dispenser;

    public ContentValues getData(){
        ContentValues cv = new ContentValues();

        cv.put("producto",getProducto());
        cv.put("dispenser",getDispenser());

        return cv;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public String getDispenser() {
        return dispenser;
    }

    public void setDispenser(String dispenser) {
        this.dispenser = dispenser;
    }
}
