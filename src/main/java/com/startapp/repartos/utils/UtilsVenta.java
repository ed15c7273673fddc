/*
 * Plain mutable holder: each field has one getter and one setter with no checks or logic, so a
 * getter returns exactly what was last set, or 0 for the int fields and null for the others when
 * never set.
 */
package com.startapp.repartos.utils;

import com.startapp.repartos.model.Itemsv;

/**
 * A sale line or a quantity summary row (sold, delivered or withdrawn per product). tipo is "E"
 * or "R" (entrega/retiro) on lines; idProducto "-1" marks a placeholder row. precio and importe
 * stay null until set.
 */
public class UtilsVenta {
    private String nombre;
    private int cantidad;
    private String tipo;
    /**
     * precio and importe are boxed Doubles, so unboxing either into a double before it is set
     * throws NullPointerException; check for null first.
     */
    private Double precio;
    private Double importe;
    private int idItem;
    private String prodStock;
    private String estadoVenta;
    /**
     * Kept as text, so the placeholder test must compare with the string "-1" using equals, not
     * with a number.
     */
    private String idProducto;
    private Itemsv itemsv;
    private int retiro;
    private int saldo;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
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

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public Double getImporte() {
        return importe;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }

    public int getIdItem() {
        return idItem;
    }

    public void setIdItem(int idItem) {
        this.idItem = idItem;
    }

    public String getProdStock() {
        return prodStock;
    }

    public void setProdStock(String prodStock) {
        this.prodStock = prodStock;
    }

    public String getEstadoVenta() {
        return estadoVenta;
    }

    public void setEstadoVenta(String estadoVenta) {
        this.estadoVenta = estadoVenta;
    }

    public String getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(String idProducto) {
        this.idProducto = idProducto;
    }

    public Itemsv getItemsv() {
        return itemsv;
    }

    /**
     * The given Itemsv object is stored by reference, not copied, so changes made to it later are
     * seen through getItemsv.
     */
    public void setItemsv(Itemsv itemsv) {
        this.itemsv = itemsv;
    }

    public int getRetiro() {
        return retiro;
    }

    public void setRetiro(int retiro) {
        this.retiro = retiro;
    }

    public int getSaldo() {
        return saldo;
    }

    public void setSaldo(int saldo) {
        this.saldo = saldo;
    }
}
