/*
 * Carries a product both as a catalogue row and as a line being worked on in a sale. getData and
 * getDataDao2 persist only id, nombre, observacion, stock, orden, tipo_comision, comision and
 * envase. Precio, quantities, amounts, flags and container counts stay in memory. getDataSub
 * builds a separate product-to-rubro link row from the same id. The class is Serializable: every
 * instance field takes part in serialization, while the static keys do not.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;

public class Productos implements Serializable {
    private static String KeyId = "id";
    private static String KeyNombre = "nombre";
    private static String KeyObs = "observacion";
    private static String KeyStock = "stock";
    private static String KeyPrecio = "pr.precio";
    private static String KeyOrden = "orden";

    private String id;
    private String nombre;
    private String observacion;
    /**
     * Starts as an empty string rather than null, so the stock column gets an empty value when no
     * stock was set.
     */
    private String stockProd="";
    private Double precio;
    private int orden;
    /**
     * visible and verify default to true; provisorio, sincargo and abono start false.
     */
    private boolean visible = true;
    private String operacion;
    private int cantidad;
    /**
     * importe, precio and comision are boxed and start null, so unboxing them without a null check
     * throws NullPointerException.
     */
    private Double importe;
    private boolean verify = true;
    private boolean provisorio;
    private String tipo_comision;
    private Double comision;
    private boolean sincargo;
    private String obs;
    private int listaprecio;
    private int cant_provisorio;
    private String envase;
    private int envase_entrega;
    private int envase_retira;
    private boolean abono;
    private int entrega_total;

    public int getEntrega_total() {
        return entrega_total;
    }

    public void setEntrega_total(int entrega_total) {
        this.entrega_total = entrega_total;
    }

    public boolean isAbono() {
        return abono;
    }

    public void setAbono(boolean abono) {
        this.abono = abono;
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

    public int getCant_provisorio() {
        return cant_provisorio;
    }

    public void setCant_provisorio(int cant_provisorio) {
        this.cant_provisorio = cant_provisorio;
    }

    public boolean isProvisorio() {
        return provisorio;
    }

    public void setProvisorio(boolean provisorio) {
        this.provisorio = provisorio;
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

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public boolean isSincargo() {
        return sincargo;
    }

    public void setSincargo(boolean sincargo) {
        this.sincargo = sincargo;
    }

    public String getTipo_comision() {
        return tipo_comision;
    }

    public void setTipo_comision(String tipo_comision) {
        this.tipo_comision = tipo_comision;
    }

    public Double getComision() {
        return comision;
    }

    public void setComision(Double comision) {
        this.comision = comision;
    }


    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    public String getOperacion() {
        return operacion;
    }

    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public Double getImporte() {
        return importe;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }


    public String getEnvase() {
        return envase;
    }

    public void setEnvase(String envase) {
        this.envase = envase;
    }

    /**
     * Writes the same eight columns under the same key strings as getData, because each static key
     * used there equals the literal used here. A change to a key constant therefore affects only
     * getData.
     */
    public ContentValues getDataDao2(){
        ContentValues cv = new ContentValues();
        cv.put("id",getId());
        cv.put("nombre",getNombre());
        cv.put("observacion",getObservacion());
        cv.put("stock",getStockProd());
        cv.put("orden",getOrden());
        // tipo_comision, comision and envase are read from the fields directly rather than through
        // getters; a null comision is stored as a null column.
        cv.put("tipo_comision",tipo_comision);
        cv.put("comision",comision);
        cv.put("envase",envase);
        return cv;
    }

    public ContentValues getData(){
        ContentValues cv = new ContentValues();
        cv.put(KeyId,getId());
        cv.put(KeyNombre,getNombre());
        cv.put(KeyObs,getObservacion());
        cv.put(KeyStock,getStockProd());
        cv.put(KeyOrden,getOrden());
        cv.put("tipo_comision",tipo_comision);
        cv.put("comision",comision);
        cv.put("envase",envase);
        return cv;
    }

    /**
     * Builds a link row pairing this product's id with the given rubro text. sub is stored exactly
     * as passed, with no check, and a null id gives a null producto column.
     */
    public ContentValues getDataSub(String sub){
        ContentValues cv = new ContentValues();
        cv.put("producto",id);
        cv.put("rubro",sub);

        return cv;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getStockProd() {
        return stockProd;
    }

    public void setStockProd(String stoc) {
        this.stockProd = stoc;
    }

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    /**
     * Example: id A1, nombre Agua, envase_entrega 2 and envase_retira 1 give "A1 - Agua - 2 - 1";
     * a null id or nombre prints as "null".
     */
    @Override
    public String toString() {
        return this.id + " - "+ this.nombre + " - " + this.envase_entrega + " - " + this.envase_retira;
    }
}
