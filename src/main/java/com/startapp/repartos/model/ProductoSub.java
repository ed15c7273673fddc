package com.startapp.repartos.model;

/**
 * Quantity sold or collected per subrubro, built from a query and not stored. tipo is "E" for
 * deliveries; vendido and vacio hold the totals shown for each subrubro.
 */
public class ProductoSub {
    private String subRubro;
    private int cantidad;
    private String tipo;
    private int vendido;
    private int vacio;

    public String getSubRubro() {
        return subRubro;
    }

    public void setSubRubro(String subRubro) {
        this.subRubro = subRubro;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int getVendido() {
        return vendido;
    }

    public void setVendido(int vendido) {
        this.vendido = vendido;
    }

    public int getVacio() {
        return vacio;
    }

    public void setVacio(int vacio) {
        this.vacio = vacio;
    }
}
