/*
 * Holds one line of a sale and converts it into an itemsv row through getData. Only venta,
 * producto, cantidad, precio, importe, tipo, marcar, borrarn, lista, obs and code_item reach the
 * row; idProducto, the envase counts, vendido, motivo, abono, provisorio, dispenser, envase,
 * prestado and the Spinner live in memory only.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;
import android.widget.Spinner;

import java.io.Serializable;

/**
 * One line of a sale: a delivery (tipo "E") or a collection (tipo "R") of a product.
 * Serializable because Ventas holds a list of them; the row's Spinner is transient.
 */
public class Itemsv implements Serializable {
    private int id;
    private int venta;
    private String producto;
    /**
     * Product id used to match lines of a sale; some queries put the name in producto.
     */
    private String idProducto;
    /**
     * Whole units, unlike the stock and stock order line classes, which keep a double.
     */
    private int cantidad;
    /**
     * Unit price as a double; the line total is kept separately in importe.
     */
    private double precio;
    /**
     * Stored as given, not derived here from precio and cantidad; a line of 3 at 150.0 is written
     * with whatever importe was set, which is 450.0 only if a caller set it so.
     */
    private double importe;
    private String tipo;
    private String marcar;
    private String borrarn;
    /**
     * Column lista.
     */
    private int listaprecio;
    private String obs;
    /**
     * Column code_item.
     */
    private String code;
    /**
     * Not part of getData's row; these values survive only in memory and in Java serialization of
     * the object.
     */
    private String idEnvase;
    private int vendido;
    private int envase_entrega;
    private int envase_retira;
    private String motivo;
    private boolean abono;
    private boolean provisorio;
    private String dispenser;
    private String envase;
    private String prestado;
    /**
     * The row's view, kept by an adapter; never serialized.
     */
    private transient Spinner spinner;

    /**
     * Row for an insert into itemsv, without id (AUTOINCREMENT). A null obs is left out so the
     * column default applies.
     */
    public ContentValues getData() {
        // A line whose setVenta was never called is written with venta 0.
        ContentValues cv = new ContentValues();
        cv.put("venta", venta);
        cv.put("producto", producto);
        cv.put("cantidad", cantidad);
        cv.put("precio", precio);
        cv.put("importe", importe);
        cv.put("tipo", tipo);
        cv.put("marcar", marcar);
        cv.put("borrarn", borrarn);
        // The field listaprecio maps to column lista; a line with no price list set is written
        // with 0.
        cv.put("lista", listaprecio);
        // An empty string is not null, so it is written and replaces the column default.
        if (obs != null) {
            cv.put("obs", obs);
        }
        // code is written even when null, storing NULL in code_item, unlike obs which is skipped.
        cv.put("code_item", code);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVenta() {
        return venta;
    }

    public void setVenta(int venta) {
        this.venta = venta;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public String getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(String idProducto) {
        this.idProducto = idProducto;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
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

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getMarcar() {
        return marcar;
    }

    public void setMarcar(String marcar) {
        this.marcar = marcar;
    }

    public String getBorrarn() {
        return borrarn;
    }

    public void setBorrarn(String borrarn) {
        this.borrarn = borrarn;
    }

    public int getListaprecio() {
        return listaprecio;
    }

    public void setListaprecio(int listaprecio) {
        this.listaprecio = listaprecio;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdEnvase() {
        return idEnvase;
    }

    public void setIdEnvase(String idEnvase) {
        this.idEnvase = idEnvase;
    }

    public int getVendido() {
        return vendido;
    }

    public void setVendido(int vendido) {
        this.vendido = vendido;
    }

    public int getEnvase_entrega() {
        return envase_entrega;
    }

    public void setEnvase_entrega(int envase_entrega) {
        this.envase_entrega = envase_entrega;
    }

    public int getEnvase_retira() {
        return envase_retira;
    }

    public void setEnvase_retira(int envase_retira) {
        this.envase_retira = envase_retira;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public boolean isAbono() {
        return abono;
    }

    public void setAbono(boolean abono) {
        this.abono = abono;
    }

    public boolean isProvisorio() {
        return provisorio;
    }

    public void setProvisorio(boolean provisorio) {
        this.provisorio = provisorio;
    }

    /**
     * dispenser, envase and prestado have setters only and are not written by getData, so values
     * set here are kept in memory and serialization alone.
     */
    public void setDispenser(String dispenser) {
        this.dispenser = dispenser;
    }

    public void setEnvase(String envase) {
        this.envase = envase;
    }

    public void setPrestado(String prestado) {
        this.prestado = prestado;
    }

    /**
     * After the object is deserialized this returns null, because the field is transient; the view
     * has to be set again before use.
     */
    public Spinner getSpinner() {
        return spinner;
    }

    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }
}
