/*
 * Stores a client's stock count for one product and turns it into a row with the columns cliente,
 * producto, cantidad and ant. desp, precio, ingr and the equipment objects are carried only in
 * memory; neither mapping method writes them. Because the class is Serializable, serializing an
 * instance also serializes its equipment object and list.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.List;

public class StockCliente implements Serializable {
    private static String KeyCliente = "cliente";
    private static String KeyProducto = "producto";
    private static String KeyCantidad = "cantidad";

    private int cliente;
    private String producto;
    private int cantidad;
    private String desp;
    private Double precio;
    private int ant;
    /**
     * Java serialization follows these references, so any non-null EquipoSerie, EquipoCliente or
     * list element must itself be serializable, or writing the object throws.
     */
    private EquipoSerie equipoSerie;
    private EquipoCliente equipoCliente;

    private List<EquipoCliente> equipoClientes;

    public List<EquipoCliente> getEquipoClientes() {
        return equipoClientes;
    }

    public void setEquipoClientes(List<EquipoCliente> equipoClientes) {
        this.equipoClientes = equipoClientes;
    }

    public EquipoSerie getEquipoSerie() {
        return equipoSerie;
    }

    public void setEquipoSerie(EquipoSerie equipoSerie) {
        this.equipoSerie = equipoSerie;
    }

    public EquipoCliente getEquipoCliente() {
        return equipoCliente;
    }

    public void setEquipoCliente(EquipoCliente equipoCliente) {
        this.equipoCliente = equipoCliente;
    }

    /**
     * Declared among the methods. Like desp and precio, it is not part of either row.
     */
    private int ingr;

    public int getIngr() {
        return ingr;
    }

    public void setIngr(int ingr) {
        this.ingr = ingr;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public int getAnt() {
        return ant;
    }

    public void setAnt(int ant) {
        this.ant = ant;
    }

    public ContentValues getData(){
        ContentValues cv = new ContentValues();
        cv.put(KeyCliente,getCliente());
        cv.put(KeyProducto,getProducto());
        cv.put(KeyCantidad,getCantidad());
        cv.put("ant",getAnt());
        return cv;
    }
    /**
     * Produces the same four key-value pairs as getData, because the static keys used there equal
     * these literals.
     */
    public ContentValues getDataDao2(){
        ContentValues cv = new ContentValues();
        cv.put("cliente",getCliente());
        cv.put("producto",getProducto());
        cv.put("cantidad",getCantidad());
        cv.put("ant",getAnt());
        return cv;
    }
}
