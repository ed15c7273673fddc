/*
 * Holds a whole Productos object together with an int rubro. It has no row mapping of its own,
 * unlike Productos.getDataSub, which takes the rubro as a String.
 */
package com.startapp.repartos.model;

public class ProductoRubro {
    private Productos producto;
    private int rubro;


    public Productos getProducto() {
        return producto;
    }

    public void setProducto(Productos producto) {
        this.producto = producto;
    }

    public int getRubro() {
        return rubro;
    }

    public void setRubro(int rubro) {
        this.rubro = rubro;
    }
}
