/*
 * Holds one client record as a serializable bean and turns it into ContentValues maps for storage.
 * There are three maps: getData and getDataDao2 both include the id column, getDataUpdateDao2
 * leaves id out, and each one omits some columns that the others carry. Fields such as envases,
 * select, idAbono, reclamo, ot, tipo, mensaje and altitud appear in none of the maps, so they
 * exist only in memory or in the serialized object. Every getter returns its field directly,
 * except getRuteo and getComprobante, which substitute a value for null.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.List;

public class Clientes implements Serializable {
    /**
     * Column names read only by getData; getDataDao2 and getDataUpdateDao2 spell the same names as
     * literals, so renaming a column means changing it in all three methods. Being static, these
     * keys are not part of the serialized object. KeyVie maps the vie field to the column vier.
     */
    private static String KeyId = "id";
    private static String KeyNombre = "nombre";
    private static String KeyCuit = "cuit";
    private static String KeyCalle = "calle";
    private static String KeyNumero = "numero";
    private static String KeyPiso = "piso";
    private static String KeyDepto = "depto";
    private static String KeyChacra = "chacra";
    private static String KeyTel = "tel";
    private static String KeyComentario = "comentario";
    private static String KeyLista = "lista";
    private static String KeyZona = "zona";
    private static String KeySaldo = "saldo";
    private static String KeyLun = "lun";
    private static String KeyMar = "mar";
    private static String KeyMie = "mie";
    private static String KeyJue = "jue";
    private static String KeyVie = "vier";
    private static String KeySab = "sab";
    private static String KeyDom = "dom";
    private static String KeyNuevo = "nuevo";
    private static String KeySincro = "sincronizado";
    private static String KeyLote = "lote";
    private static String KeyRepaso = "repaso";
    private static String KeyDni = "dni";
    private static String KeyTrabajo = "trabajo";
    private static String KeyOrden = "orden";
    private static String keyGpsLatitud = "latitud";
    private static String keyGpsLongitud = "longitud";
    private static String keyGpsAltitud = "altitud";
    private static String keyGpsFecha = "fechagps";
    private static String keyGpsProv = "proveedor";
    private static String keySaldoInicial = "saldoi";
    private static String KeyIdclientedevice = "idclientedevice";
    private int id;
    private String nombre;
    private String cuit;
    private String calle;
    private String numero;
    private String piso;
    private String depto;
    private String chacra;
    private String tel;
    private String comentario;
    /**
     * Stored under the column lista in all three maps.
     */
    private int listaprecio;
    private String zona;
    /**
     * Boxed, so it may be null; every map puts it as is, which stores a null value rather than
     * zero.
     */
    private Double saldo;
    /**
     * The seven fields lun to dom are copied as strings into columns of the same names, except
     * vie, which goes to vier.
     */
    private String lun;
    private String mar;
    private String mie;
    private String jue;
    private String vie;
    private String sab;
    private String dom;
    private String nuevo;
    private String sincronizado;
    private int lote;
    private String repaso;
    private String dni;
    private String trabajo;
    private String email;
    private int orden;
    /**
     * The gps fields go to the columns latitud, longitud, altitud and fechagps; gpsfecha is a
     * double like the coordinates.
     */
    private double gpslatitud;
    private double gpslongitud;
    private double gpsaltitud;
    private double gpsfecha;
    private String gpsproveedor;
    /**
     * Not written by any map, so storing a client through those maps does not keep this list.
     */
    private List<StockCliente> envases;
    private String vendedor;
    /**
     * Written only by getData, under the column saldoi; being boxed, a null passes through as
     * null.
     */
    private Double saldoi;
    private String idclientedevice;
    /**
     * No map carries idAbono, reclamo, ot, tipo or mensaje.
     */
    private int idAbono;
    private String turno;
    private String iva;
    private String editar;
    /**
     * Null until it is set or until getComprobante fills in N; getData and getDataDao2 read this
     * field directly, so a null here is stored as null.
     */
    private String comprobante;
    private String ruteo;
    /**
     * Separate from gpsaltitud: the altitud column in every map receives gpsaltitud, and no map
     * writes this field.
     */
    private double altitud;
    /**
     * Written only by getData.
     */
    private int minutos;
    private String reset;
    private int reclamo;
    private int saneado;
    private String tipo;
    private int ot;
    private String fecha_saneado;
    /**
     * Defaults to false and is not written by any map.
     */
    private boolean select;
    private String fechaHora;
    private String configuraciones;
    private String mensaje;

    /**
     * Written by getData and getDataDao2, but not by getDataUpdateDao2.
     */
    public String getConfiguraciones() {
        return configuraciones;
    }

    public void setConfiguraciones(String configuraciones) {
        this.configuraciones = configuraciones;
    }

    /**
     * Stored under the column fecha_hora in all three maps.
     */
    public String getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(String fechaHora) {
        this.fechaHora = fechaHora;
    }

    /**
     * No map writes this value.
     */
    public int getReclamo() {
        return reclamo;
    }

    public void setReclamo(int reclamo) {
        this.reclamo = reclamo;
    }

    /**
     * No map writes this value.
     */
    public int getOt() {
        return ot;
    }

    public void setOt(int ot) {
        this.ot = ot;
    }

    /**
     * Written by getData and getDataDao2 only, together with fecha_saneado.
     */
    public int getSaneado() {
        return saneado;
    }

    public void setSaneado(int saneado) {
        this.saneado = saneado;
    }

    public String getFecha_saneado() {
        return fecha_saneado;
    }

    public void setFecha_saneado(String fecha_saneado) {
        this.fecha_saneado = fecha_saneado;
    }

    /**
     * Written by getData and getDataDao2 only.
     */
    public String getReset() {
        return reset;
    }

    public void setReset(String reset) {
        this.reset = reset;
    }

    /**
     * Only getData stores this value.
     */
    public int getMinutos() {
        return minutos;
    }

    public void setMinutos(int minutos) {
        this.minutos = minutos;
    }

    /**
     * Returns an empty string in place of null without changing the field. The maps read ruteo
     * directly, so they can still store null: with ruteo unset, getRuteo gives an empty string
     * while getData puts null under ruteo.
     */
    public String getRuteo() {
        return ruteo == null ? "" : ruteo;
    }

    public void setRuteo(String ruteo) {
        this.ruteo = ruteo;
    }

    /**
     * No map writes this value.
     */
    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    /**
     * Stored under email in all three maps.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Builds a full-row map straight from the fields, id included. Unlike getData it carries
     * editar, but not saldoi or minutos: a client with editar set and saldoi 100.0 yields a map
     * with editar and no saldoi, while getData gives the reverse. The second depto put replaces
     * the first with the same value.
     */
    public ContentValues getDataDao2() {
        ContentValues data = new ContentValues();
        data.put("id", id);
        data.put("nombre", nombre);
        data.put("cuit", cuit);
        data.put("calle", calle);
        data.put("numero", numero);
        data.put("piso", piso);
        data.put("depto", depto);
        data.put("chacra", chacra);
        data.put("tel", tel);
        data.put("comentario", comentario);
        data.put("lista", listaprecio);
        data.put("zona", zona);
        data.put("saldo", saldo);
        data.put("lun", lun);
        data.put("mar", mar);
        data.put("mie", mie);
        data.put("jue", jue);
        data.put("vier", vie);
        data.put("sab", sab);
        data.put("dom", dom);
        data.put("nuevo", nuevo);
        data.put("sincronizado", sincronizado);
        data.put("lote", lote);
        data.put("repaso", repaso);
        data.put("dni", dni);
        data.put("trabajo", trabajo);
        data.put("latitud", gpslatitud);
        data.put("longitud", gpslongitud);
        data.put("altitud", gpsaltitud);
        data.put("fechagps", gpsfecha);
        data.put("proveedor", gpsproveedor);
        data.put("vendedor", vendedor);
        data.put("idclientedevice", idclientedevice);
        data.put("turno", turno);
        data.put("iva", iva);
        data.put("orden", orden);
        data.put("editar", editar);
        data.put("comprobante", comprobante);
        data.put("email", email);
        data.put("depto", depto);
        data.put("ruteo", ruteo);
        data.put("reset", reset);
        data.put("saneado", saneado);
        data.put("fecha_saneado", fecha_saneado);
        data.put("fecha_hora", fechaHora);
        data.put("configuraciones", configuraciones);

        return data;
    }

    /**
     * Replaces a null comprobante with N and stores that in the field, so the first call changes
     * the object. The maps read the field, so they only see N if this getter ran first: on a new
     * object getData puts null, and after one call to getComprobante getData puts N.
     */
    public String getComprobante() {
        if (comprobante == null) {
            comprobante = "N";
        }
        return comprobante;
    }

    public void setComprobante(String comprobante) {
        this.comprobante = comprobante;
    }

    /**
     * Uses the same columns as getDataDao2 minus id, comprobante, reset, saneado, fecha_saneado
     * and configuraciones, so a write made from this map cannot set those columns. Every other
     * field goes in as is, so a null field is put as a null value rather than left out.
     */
    public ContentValues getDataUpdateDao2() {
        ContentValues data = new ContentValues();
        data.put("nombre", nombre);
        data.put("cuit", cuit);
        data.put("calle", calle);
        data.put("numero", numero);
        data.put("piso", piso);
        data.put("depto", depto);
        data.put("chacra", chacra);
        data.put("tel", tel);
        data.put("comentario", comentario);
        data.put("lista", listaprecio);
        data.put("zona", zona);
        data.put("saldo", saldo);
        data.put("lun", lun);
        data.put("mar", mar);
        data.put("mie", mie);
        data.put("jue", jue);
        data.put("vier", vie);
        data.put("sab", sab);
        data.put("dom", dom);
        data.put("nuevo", nuevo);
        data.put("sincronizado", sincronizado);
        data.put("lote", lote);
        data.put("repaso", repaso);
        data.put("dni", dni);
        data.put("trabajo", trabajo);
        data.put("latitud", gpslatitud);
        data.put("longitud", gpslongitud);
        data.put("altitud", gpsaltitud);
        data.put("fechagps", gpsfecha);
        data.put("proveedor", gpsproveedor);
        data.put("vendedor", vendedor);
        data.put("idclientedevice", idclientedevice);
        data.put("turno", turno);
        data.put("iva", iva);
        data.put("orden", orden);
        data.put("editar", editar);
        data.put("email", email);
        data.put("depto", depto);
        data.put("ruteo", ruteo);
        data.put("fecha_hora", fechaHora);
        return data;
    }

    /**
     * Written only by the two Dao2 maps; getData leaves it out.
     */
    public String getEditar() {
        return editar;
    }

    public void setEditar(String editar) {
        this.editar = editar;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getTurno() {
        return turno;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    /**
     * No map writes this value.
     */
    public int getIdAbono() {
        return idAbono;
    }

    public void setIdAbono(int idAbono) {
        this.idAbono = idAbono;
    }

    /**
     * Stored under idclientedevice in all three maps.
     */
    public String getIdclientedevice() {
        return idclientedevice;
    }

    public void setIdclientedevice(String idclientedevice) {
        this.idclientedevice = idclientedevice;
    }

    /**
     * May return null, since the field is boxed; only getData stores it.
     */
    public Double getSaldoi() {
        return saldoi;
    }

    public void setSaldoi(Double saldoi) {
        this.saldoi = saldoi;
    }

    /**
     * Not the value stored under altitud; the maps use getGpsaltitud for that column.
     */
    public double getAltitud() {
        return altitud;
    }

    public void setAltitud(double altitud) {
        this.altitud = altitud;
    }

    /**
     * Builds a full-row map, id included, using the static key constants for most columns and
     * literals for the rest. It adds saldoi and minutos, which the Dao2 maps lack, and leaves out
     * editar. The getters it calls only return fields, and comprobante and ruteo are read as
     * fields, so the N default and the empty-string default do not apply here.
     */
    public ContentValues getData() {
        ContentValues data = new ContentValues();
        data.put(KeyId, getId());
        data.put(KeyNombre, getNombre());
        data.put(KeyCuit, getCuit());
        data.put(KeyCalle, getCalle());
        data.put(KeyNumero, getNumero());
        data.put(KeyPiso, getPiso());
        data.put(KeyDepto, getDepto());
        data.put(KeyChacra, getChacra());
        data.put(KeyTel, getTel());
        data.put(KeyComentario, getComentario());
        data.put(KeyLista, getListaprecio());
        data.put(KeyZona, getZona());
        data.put(KeySaldo, getSaldo());
        data.put(KeyLun, getLun());
        data.put(KeyMar, getMar());
        data.put(KeyMie, getMie());
        data.put(KeyJue, getJue());
        data.put(KeyVie, getVie());
        data.put(KeySab, getSab());
        data.put(KeyDom, getDom());
        data.put(KeyNuevo, getNuevo());
        data.put(KeySincro, getSincronizado());
        data.put(KeyLote, getLote());
        data.put(KeyRepaso, getRepaso());
        data.put(KeyDni, getDni());
        data.put(KeyTrabajo, getTrabajo());
        data.put(KeyOrden, getOrden());
        data.put(keyGpsLatitud, getGpslatitud());
        data.put(keyGpsLongitud, getGpslongitud());
        data.put(keyGpsAltitud, getGpsaltitud());
        data.put(keyGpsFecha, getGpsfecha());
        data.put(keyGpsProv, getGpsproveedor());
        data.put("vendedor", getVendedor());
        data.put(keySaldoInicial, getSaldoi());
        data.put(KeyIdclientedevice, getIdclientedevice());
        data.put("turno", turno);
        data.put("iva", iva);
        data.put("comprobante", comprobante);
        data.put("ruteo", ruteo);
        data.put("minutos", minutos);
        data.put("email", email);
        data.put("saneado", saneado);
        data.put("fecha_saneado", fecha_saneado);
        data.put("reset", reset);
        data.put("fecha_hora", fechaHora);
        data.put("configuraciones", configuraciones);

        return data;
    }

    /**
     * Stored as id by getData and getDataDao2, but not by getDataUpdateDao2.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCuit() {
        return cuit;
    }

    public void setCuit(String cuit) {
        this.cuit = cuit;
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getPiso() {
        return piso;
    }

    public void setPiso(String piso) {
        this.piso = piso;
    }

    public String getDepto() {
        return depto;
    }

    public void setDepto(String depto) {
        this.depto = depto;
    }

    public String getChacra() {
        return chacra;
    }

    public void setChacra(String chacra) {
        this.chacra = chacra;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    /**
     * Its column is lista, not listaprecio.
     */
    public int getListaprecio() {
        return listaprecio;
    }

    public void setListaprecio(int listaprecio) {
        this.listaprecio = listaprecio;
    }

    public String getZona() {
        return zona;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }


    /**
     * May return null; unboxing the result into a double throws NullPointerException when saldo is
     * unset.
     */
    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public String getLun() {
        return lun;
    }

    public void setLun(String lun) {
        this.lun = lun;
    }

    public String getMar() {
        return mar;
    }

    public void setMar(String mar) {
        this.mar = mar;
    }

    public String getMie() {
        return mie;
    }

    public void setMie(String mie) {
        this.mie = mie;
    }

    public String getJue() {
        return jue;
    }

    public void setJue(String jue) {
        this.jue = jue;
    }

    /**
     * Its column is vier, not vie.
     */
    public String getVie() {
        return vie;
    }

    public void setVie(String vie) {
        this.vie = vie;
    }

    public String getSab() {
        return sab;
    }

    public void setSab(String sab) {
        this.sab = sab;
    }

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getNuevo() {
        return nuevo;
    }

    public void setNuevo(String nuevo) {
        this.nuevo = nuevo;
    }

    public String getSincronizado() {
        return sincronizado;
    }

    public void setSincronizado(String sincronizado) {
        this.sincronizado = sincronizado;
    }

    /**
     * An int, so it is 0 when unset; written to lote by all three maps.
     */
    public int getLote() {
        return lote;
    }

    public void setLote(int lote) {
        this.lote = lote;
    }

    public String getRepaso() {
        return repaso;
    }

    public void setRepaso(String repaso) {
        this.repaso = repaso;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public String getTrabajo() {
        return trabajo;
    }

    public void setTrabajo(String trabajo) {
        this.trabajo = trabajo;
    }

    /**
     * Written to orden by all three maps; 0 when unset.
     */
    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public double getGpslatitud() {
        return gpslatitud;
    }

    public void setGpslatitud(double gpslatitud) {
        this.gpslatitud = gpslatitud;
    }

    public double getGpslongitud() {
        return gpslongitud;
    }

    public void setGpslongitud(double gpslongitud) {
        this.gpslongitud = gpslongitud;
    }

    public double getGpsaltitud() {
        return gpsaltitud;
    }

    public void setGpsaltitud(double gpsaltitud) {
        this.gpsaltitud = gpsaltitud;
    }

    /**
     * A double, stored under fechagps.
     */
    public double getGpsfecha() {
        return gpsfecha;
    }

    public void setGpsfecha(double gpsfecha) {
        this.gpsfecha = gpsfecha;
    }

    public String getGpsproveedor() {
        return gpsproveedor;
    }

    public void setGpsproveedor(String gpsproveedor) {
        this.gpsproveedor = gpsproveedor;
    }

    /**
     * Returns the list itself, so changes made through it affect this object; it is null until
     * setEnvases is called.
     */
    public List<StockCliente> getEnvases() {
        return envases;
    }

    public void setEnvases(List<StockCliente> envases) {
        this.envases = envases;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
    }

    /**
     * False unless set; no map stores it.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
