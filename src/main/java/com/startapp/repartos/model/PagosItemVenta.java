/*
 * Holds one payment row tied to a sale item and converts it two ways. getData maps the fields to
 * ContentValues columns for local storage. The static getPagoItemVenta loads every payment of a
 * sale through PagosItemVentaDao and turns each one into an object in a JSONArray. The JSON path
 * does not reuse getData: it has its own key names and looks up code_item again through ItemsvDao
 * instead of reading the stored field. A column added to one format therefore has to be added to
 * the other separately.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;
import android.content.Context;

import com.startapp.repartos.dao2.ItemsvDao;
import com.startapp.repartos.dao2.PagosItemVentaDao;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PagosItemVenta {
    private int id;
    private int itemventa;
    private int cantidad;
    /**
     * Read and written through its accessors, but neither getData nor the JSON export includes it.
     */
    private int cantidad_vendida;
    private int cliente;
    private String fecha_pago;
    private double importe;
    private String obs;
    private String producto;
    private String nombre_producto;
    private String nombre_cliente;
    private int listaprecio;
    private String fecha_venta;
    private String numero_recibo;
    private String numero_factura;
    private double precio;
    private int venta;

    public int getCantidad_vendida() {
        return cantidad_vendida;
    }

    public void setCantidad_vendida(int cantidad_vendida) {
        this.cantidad_vendida = cantidad_vendida;
    }

    public int getVenta() {
        return venta;
    }

    public void setVenta(int venta) {
        this.venta = venta;
    }

    public String getCode_item() {
        return code_item;
    }

    public void setCode_item(String code_item) {
        this.code_item = code_item;
    }

    /**
     * Declared after its accessors. getData stores this field, while the JSON export ignores it
     * and asks ItemsvDao for the code instead.
     */
    private String code_item;

    /**
     * Builds a row from sixteen fields keyed by column name; id and cantidad_vendida are not
     * included. A String field that is null is stored as a null value rather than skipped.
     */
    public ContentValues getData(){
        ContentValues cv = new ContentValues();
        cv.put("itemventa",getItemventa());
        cv.put("cantidad",getCantidad());
        cv.put("cliente",getCliente());
        cv.put("fecha_pago",getFecha_pago());
        cv.put("obs",getObs());
        cv.put("importe",getImporte());
        cv.put("producto",getProducto());
        cv.put("nombre_producto",getNombre_producto());
        cv.put("nombre_cliente",getNombre_cliente());
        cv.put("listaprecio",getListaprecio());
        cv.put("fecha_venta",getFecha_venta());
        cv.put("numero_recibo",getNumero_recibo());
        cv.put("numero_factura",getNumero_factura());
        cv.put("code_item",getCode_item());
        cv.put("venta",getVenta());
        cv.put("precio",getPrecio());
        return cv;
    }

    public double getPrecio() {
        return precio;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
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

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public String getFecha_pago() {
        return fecha_pago;
    }

    public void setFecha_pago(String fecha_pago) {
        this.fecha_pago = fecha_pago;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public String getNombre_producto() {
        return nombre_producto;
    }

    public void setNombre_producto(String nombre_producto) {
        this.nombre_producto = nombre_producto;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public int getListaprecio() {
        return listaprecio;
    }

    public void setListaprecio(int listaprecio) {
        this.listaprecio = listaprecio;
    }

    public String getFecha_venta() {
        return fecha_venta;
    }

    public void setFecha_venta(String fecha_venta) {
        this.fecha_venta = fecha_venta;
    }

    public String getNumero_recibo() {
        return numero_recibo;
    }

    public void setNumero_recibo(String numero_recibo) {
        this.numero_recibo = numero_recibo;
    }

    public String getNumero_factura() {
        return numero_factura;
    }

    public void setNumero_factura(String numero_factura) {
        this.numero_factura = numero_factura;
    }


    /**
     * Opens both DAOs on the given context and fetches the payments for v.getId(). It emits one
     * JSON object per payment, in the order the DAO returns them, and an empty list yields an
     * empty array. Throws JSONException when a put fails, for example when importe or precio is
     * NaN or infinite, which org.json rejects.
     */
    public static JSONArray getPagoItemVenta(Ventas v,Context context) throws JSONException {
        PagosItemVentaDao itv = new PagosItemVentaDao(context);
        List<PagosItemVenta> listaItv = itv.getPagosVentas(v.getId());
        ItemsvDao itdao = new ItemsvDao(context);
        JSONArray arreglo = new JSONArray();
        for(PagosItemVenta pi:listaItv){
            JSONObject jObject = new JSONObject();

            jObject.put("itemventa",pi.getItemventa());
            jObject.put("cantidad",pi.getCantidad());
            jObject.put("cliente",pi.getCliente());
            // The dates use the keys fechapago and fechaventa, without the underscore the
            // ContentValues columns carry. For each String put here, org.json removes the key
            // instead of writing null when the value is null.
            jObject.put("fechapago",pi.getFecha_pago());
            jObject.put("obs",pi.getObs());
            jObject.put("importe",pi.getImporte());
            jObject.put("producto",pi.getProducto());
            jObject.put("nombre_producto",pi.getNombre_producto());
            jObject.put("nombre_cliente",pi.getNombre_cliente());
            jObject.put("listaprecio",pi.getListaprecio());
            jObject.put("fechaventa",pi.getFecha_venta());
            jObject.put("numero_recibo",pi.getNumero_recibo());
            jObject.put("numero_factura",pi.getNumero_factura());
            // Looked up for each row by product id and the sale's id, so every payment costs one
            // extra DAO query; the code_item field on pi is not used.
            jObject.put("code_item",itdao.getCodeItem(pi.getProducto(),v.getId()));
            // Taken from the sale rather than the payment, so every object in the array carries
            // the same value.
            jObject.put("idventadevice",v.getIdventadevice());
            jObject.put("precio",pi.getPrecio());
            arreglo.put(jObject);
        }

        return arreglo;

    }
}
