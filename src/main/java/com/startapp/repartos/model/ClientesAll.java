/*
 * Holds one client record as plain fields with getters and setters: identity and address text,
 * phone, two balances, a zone, seven per-day strings, sync and status text, numeric ids and
 * counters, a GPS fix, a list of StockCliente, a seller, a device-side id and a selection flag. No
 * method computes or validates anything, so each getter returns exactly what its setter last
 * stored, or the Java default. The static key strings at the top are fixed texts kept beside the
 * fields.
 */
package com.startapp.repartos.model;

import java.util.List;

public class ClientesAll {


    /**
     * Address and identity values, numero and piso included, are Strings, so they keep whatever
     * text the caller sets, leading zeros or letters too, and nothing checks their format.
     */
    private String nombre;
    private String cuit;
    private String calle;
    private String numero;
    private String piso;
    private String depto;
    private String chacra;
    private String tel;
    /**
     * saldo and saldoi are boxed Double, so unlike the int and double fields they start as null; a
     * caller that unboxes getSaldo() or getSaldoi() into a double without a null check gets a
     * NullPointerException.
     */
    private Double saldo;
    private Double saldoi;
    private String zona;
    /**
     * lun through dom are seven independent Strings; the class neither links them nor limits their
     * values.
     */
    private String lun;
    private String mar;
    private String mie;
    private String jue;
    private String vie;
    private String sab;
    private String dom;
    /**
     * sincronizado and nuevo are Strings, not booleans, so the code that sets and reads them
     * decides which text counts as true.
     */
    private String sincronizado;
    /**
     * id, lote, listaprecio, orden and idAbono are primitive ints that read 0 on a fresh object,
     * so 0 here cannot be told apart from a value that was never set.
     */
    private int id;
    private String comentario;
    private String nuevo;
    private int lote;
    private int listaprecio;
    private String repaso;
    private String dni;
    private String trabajo;
    private int orden;
    /**
     * The GPS fields are primitive doubles that default to 0.0; gpsfecha is also a double rather
     * than a Date, so its unit is whatever the caller stored.
     */
    private double gpslatitud;
    private double gpslongitud;
    private double gpsaltitud;
    private double gpsfecha;
    private String gpsproveedor;
    /**
     * setEnvases stores the list reference it is given and getEnvases returns that same object, so
     * edits to the list by either side show through the other; it stays null until set.
     */
    private List<StockCliente> envases;
    private String vendedor;
    private int idAbono;
    /**
     * idclientedevice is a String kept apart from the int id; setting one never changes the other.
     */
    private String idclientedevice;
    /**
     * select has no key text below, and only its own accessor pair touches it in this class.
     */
    private boolean select;

    /**
     * Key texts sit in static but non-final fields. Some differ from the field with the closest
     * name: KeyVie holds "vier" while the field is vie, and KeyLista holds "lista" while the field
     * is listaprecio.
     */
    private static String KeyIdclientedevice = "idclientedevice";
    private static String keySaldoInicial = "saldoi";
    private static String KeyNombre = "nombre";
    private static String KeyCuit = "cuit";
    private static String KeyNumero = "numero";
    private static String KeyCalle = "calle";
    private static String KeyPiso = "piso";
    private static String KeyDepto = "depto";
    private static String KeyChacra = "chacra";
    private static String KeyTel = "tel";
    private static String KeySaldo = "saldo";
    private static String KeyZona = "zona";
    private static String KeyLun = "lun";
    private static String KeyMar = "mar";
    private static String KeyMie = "mie";
    private static String KeyJue = "jue";
    private static String KeyVie = "vier";
    private static String KeySab = "sab";
    private static String KeyDom = "dom";
    private static String KeySincro = "sincronizado";
    private static String KeyId = "id";
    private static String KeyComentario = "comentario";
    private static String KeyNuevo = "nuevo";
    private static String KeyLote = "lote";
    private static String KeyLista = "lista";
    private static String KeyRepaso = "repaso";
    private static String KeyDni = "dni";
    private static String KeyTrabajo = "trabajo";
    private static String KeyOrden = "orden";


    /**
     * The GPS key texts drop the gps prefix that the fields carry, and keyGpsFecha holds
     * "fechagps" with the parts in the other order.
     */
    private static String keyGpsLatitud = "latitud";
    private static String keyGpsLongitud = "longitud";
    private static String keyGpsAltitud = "altitud";
    private static String keyGpsFecha = "fechagps";
    private static String keyGpsProv = "proveedor";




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
     * Returns the stored Double as is; no zero is substituted for null.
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
     * Plain in-memory flag; setting it has no effect on any other field.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns null until setSaldoi is called, the same as getSaldo.
     */
    public Double getSaldoi() {
        return saldoi;
    }

    public void setSaldoi(Double saldoi) {
        this.saldoi = saldoi;
    }

    public String getIdclientedevice() {
        return idclientedevice;
    }

    public void setIdclientedevice(String idclientedevice) {
        this.idclientedevice = idclientedevice;
    }

    public int getIdAbono() {
        return idAbono;
    }

    public void setIdAbono(int idAbono) {
        this.idAbono = idAbono;
    }


}
