/*
 * Models one document row: point of sale, number, type, client, date, amount, paid amount and the
 * sale it belongs to, plus a discount, due dates and flags. getData turns the stored columns into
 * ContentValues, with the date as text from Convert.toYMD. The static getPagos reads every row
 * that FacturasDao returns for a sale and builds a JSON array from them. The class is
 * Serializable, and so is its Date field.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;
import android.content.Context;

import com.startapp.repartos.dao2.FacturasDao;
import com.startapp.repartos.utils.Convert;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Facturas implements Serializable {

    private int id;
    private int punto_vta;
    private int numero;
    private int tipo_comprobante;
    private String comprobante;
    private int cliente;
    private Date fecha;
    private double importe;
    private double pagado;
    private int venta;
    /**
     * descuento is a boxed Double that may hold null; getDescuento turns that into 0.0.
     */
    private Double descuento;
    private String vencimiento1;
    private String vencimiento2;
    /**
     * selected, pago_venta_actual, aplica_descuento and the vencimiento fields stay on the object
     * only; getData writes none of them.
     */
    private boolean selected;
    private boolean pago_venta_actual;
    private String configuraciones;
    private boolean aplica_descuento;

    public String getVencimiento1() {
        return vencimiento1;
    }

    public void setVencimiento1(String vencimiento1) {
        this.vencimiento1 = vencimiento1;
    }

    public String getVencimiento2() {
        return vencimiento2;
    }

    public void setVencimiento2(String vencimiento2) {
        this.vencimiento2 = vencimiento2;
    }

    public boolean isAplica_descuento() {
        return aplica_descuento;
    }

    public void setAplica_descuento(boolean aplica_descuento) {
        this.aplica_descuento = aplica_descuento;
    }

    public Double getDescuento() {
        // Replaces null with 0.0 and stores it, so the first call changes the field; after
        // setDescuento(null), the next get returns 0.0 and the field is no longer null.
        if(descuento == null){
            descuento = 0.0;
        }
        return descuento;
    }

    public void setDescuento(Double descuento) {
        this.descuento = descuento;
    }

    public String getConfiguraciones() {
        return configuraciones;
    }

    public void setConfiguraciones(String configuraciones) {
        this.configuraciones = configuraciones;
    }

    public boolean isPago_venta_actual() {
        return pago_venta_actual;
    }

    public void setPago_venta_actual(boolean pago_venta_actual) {
        this.pago_venta_actual = pago_venta_actual;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getVenta() {
        return venta;
    }

    public void setVenta(int venta) {
        this.venta = venta;
    }

    /**
     * Writes ten columns and no id, so these values do not set the key column; descuento, the due
     * dates and the flags are not written either.
     */
    public ContentValues getData() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("punto_vta",punto_vta);
        contentValues.put("numero",numero);
        contentValues.put("tipo_comprobante",tipo_comprobante);
        contentValues.put("comprobante",comprobante);
        contentValues.put("cliente",cliente);
        // fecha is stored as the text from Convert.toYMD rather than as a number, the same form
        // that getPagos sends.
        contentValues.put("fecha", Convert.toYMD(fecha));
        contentValues.put("importe",importe);
        contentValues.put("pagado",pagado);
        contentValues.put("venta",venta);
        contentValues.put("configuraciones",configuraciones);
        return contentValues;
    }
    //se le envia un objeto venta y recopila todos los pagos realizados en esa venta
    public static JSONArray getPagos(Ventas venta, Context context) throws JSONException {
        // A new FacturasDao is made from the given context on each call; if it returns an empty
        // list, the result is an empty JSONArray.
        FacturasDao facturasDao = new FacturasDao(context);
        List<Facturas> listP = facturasDao.get(venta);
        JSONArray jsonArray = new JSONArray();
        for (Facturas pagos: listP) {
            JSONObject jsonObject = new JSONObject();
            // Each JSON object carries six fields; pagado, comprobante, venta and configuraciones
            // are not sent.
            jsonObject.put("punto_vta", pagos.getPunto_vta());
            jsonObject.put("numero", pagos.getNumero());
            jsonObject.put("cliente", pagos.getCliente());
            jsonObject.put("tipo_comprobante", pagos.getTipo_comprobante());
            jsonObject.put("fecha", Convert.toYMD(pagos.getFecha()));
            // JSONObject.put with a double throws JSONException for NaN or infinite values, so
            // such an importe ends the loop and the exception goes to the caller.
            jsonObject.put("importe", pagos.getImporte());
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPunto_vta() {
        return punto_vta;
    }

    public void setPunto_vta(int punto_vta) {
        this.punto_vta = punto_vta;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public int getTipo_comprobante() {
        return tipo_comprobante;
    }

    public void setTipo_comprobante(int tipo_comprobante) {
        this.tipo_comprobante = tipo_comprobante;
    }

    public String getComprobante() {
        return comprobante;
    }

    public void setComprobante(String comprobante) {
        this.comprobante = comprobante;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }

    public double getPagado() {
        return pagado;
    }

    public void setPagado(double pagado) {
        this.pagado = pagado;
    }
}
