/*
 * Holds one payment-history line for a sold item: links to the item, client and sale, the quantity
 * and product with its price, amount and price list, and the sale and payment dates. getData
 * writes this first group of fields into ContentValues. The fields declared from pago_historico
 * on, such as the amounts, the owed quantity, the code and the flags, live only on the object and
 * in Java serialization.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

public class HistorialPagosItemVenta implements Serializable {
    /**
     * id is not written by getData, so inserting those values leaves the key column unset.
     */
    private int id;
    private int itemventa;
    private int cliente;
    private int venta;
    private int cantidad;
    /**
     * fecha_venta and fecha_pago are Strings, so their format is whatever the caller sets; getData
     * writes them unchanged.
     */
    private String fecha_venta;
    private String producto;
    /**
     * precio and importe are separate doubles; getData writes both, and nothing here derives one
     * from the other, for example from cantidad times precio.
     */
    private double precio;
    private double importe;
    private int listaprecio;
    private String fecha_pago;
    private int cantidad_pagada;
    /**
     * pago_historico, pago_actual and venta_historica are primitive doubles that default to 0.0
     * and change only through their setters.
     */
    private double pago_historico;
    private double pago_actual;
    private double venta_historica;
    /**
     * cantidad_adeudada has no link in code to cantidad or cantidad_pagada: with cantidad 5 and
     * cantidad_pagada 3 it still reads 0 until setCantidad_adeudada is called.
     */
    private int cantidad_adeudada;
    private String code;
    /**
     * hoy, ingresado, code and nombre_producto are not among the columns that getData writes.
     */
    private boolean hoy;
    private int ingresado;
    private String nombre_producto;

    public double getPago_historico() {
        return pago_historico;
    }

    public void setPago_historico(double pago_historico) {
        this.pago_historico = pago_historico;
    }

    public double getPago_actual() {
        return pago_actual;
    }

    public void setPago_actual(double pago_actual) {
        this.pago_actual = pago_actual;
    }

    public double getVenta_historica() {
        return venta_historica;
    }

    public void setVenta_historica(double venta_historica) {
        this.venta_historica = venta_historica;
    }

    public int getCantidad_adeudada() {
        return cantidad_adeudada;
    }

    public void setCantidad_adeudada(int cantidad_adeudada) {
        this.cantidad_adeudada = cantidad_adeudada;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isHoy() {
        return hoy;
    }

    public void setHoy(boolean hoy) {
        this.hoy = hoy;
    }

    public int getIngresado() {
        return ingresado;
    }

    public void setIngresado(int ingresado) {
        this.ingresado = ingresado;
    }

    public String getNombre_producto() {
        return nombre_producto;
    }

    public void setNombre_producto(String nombre_producto) {
        this.nombre_producto = nombre_producto;
    }

    /**
     * Writes eleven columns, each taken straight from a field; a new ContentValues is built on
     * every call, so changing the result does not touch the object.
     */
    public ContentValues getData() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("itemventa", itemventa);
        contentValues.put("cantidad", cantidad);
        contentValues.put("cliente", cliente);
        contentValues.put("fecha_pago", fecha_pago);
        contentValues.put("venta", venta);
        contentValues.put("importe", importe);
        contentValues.put("producto", producto);
        contentValues.put("precio", precio);
        contentValues.put("listaprecio", listaprecio);
        contentValues.put("fecha_venta", fecha_venta);
        // cantidad_pagada is written next to cantidad, so the row keeps both quantities.
        contentValues.put("cantidad_pagada", cantidad_pagada);
        return contentValues;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemventa() {
        return itemventa;
    }

    public void setItemventa(int itemventa) {
        this.itemventa = itemventa;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public int getVenta() {
        return venta;
    }

    public void setVenta(int venta) {
        this.venta = venta;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getFecha_venta() {
        return fecha_venta;
    }

    public void setFecha_venta(String fecha_venta) {
        this.fecha_venta = fecha_venta;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public double getPrecio() {
        return precio;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }

    public int getListaprecio() {
        return listaprecio;
    }

    public void setListaprecio(int listaprecio) {
        this.listaprecio = listaprecio;
    }

    public String getFecha_pago() {
        return fecha_pago;
    }

    public void setFecha_pago(String fecha_pago) {
        this.fecha_pago = fecha_pago;
    }

    public int getCantidad_pagada() {
        return cantidad_pagada;
    }

    public void setCantidad_pagada(int cantidad_pagada) {
        this.cantidad_pagada = cantidad_pagada;
    }
}
