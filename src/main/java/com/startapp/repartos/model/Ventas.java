/*
 * Holds one sale as a serializable record: header values (dates, amounts, receipt and
 * delivery-note numbers, coordinates, sync state) plus lists of items, novelties, cheques,
 * withholdings, payment forms, invoices and per-item payments. getData and getDataUpdate turn the
 * scalar fields into ContentValues rows for insert and update, while the lists and the linked
 * client object stay out of those rows. Helper methods look up items by product id, merge
 * novelties by id, and build per-item payment records from payment history. Some getters change
 * state: getTurno stores a default and getFormaPagos may empty the stored list.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Ventas implements Serializable {

    private int id;
    private Date fecha;
    private int lista;
    private int formapago;
    private int cliente;
    private Double total;
    private Double pago;
    private Double vuelto;
    private String observacion;
    private String sincronizado;
    private String estado;
    private Double saldo;
    private String vendedor;
    private String idventadevice;
    private Clientes clienteob;
    private List<Itemsv> itemsvs;
    private List<Novedades> novedades;
    private String numero_recibo;
    private String numero_remito;
    private String concepto;
    private String hora;
    private int pedido;
    private double latitud;
    private double longitud;
    private  String turno;
    private String firma;
    /**
     * Starts at zero, so a sale that never sets it still writes 0 for "ctacte" in both getData and
     * getDataUpdate.
     */
    private double ctacte=0;
    /**
     * Starts at zero, like ctacte, and is written to "efectivo" in both row builders.
     */
    private  double efectivo=0;
    private int idServer;
    private String recibe;
    private boolean actualizarCliente;
    private int idClienteNuevo;
    private double saldo_anterior;
    private int talonario_recibo;
    private int talonario_remito;
    private String tipo;
    private Date fechapedido;
    private List<Cheques> cheques;
    private List<Retenciones> retenciones;
    private List<FormaPago> formaPagos;
    private  List<PagosItemVenta> itempago;
    private String nombre_cliente;
    /**
     * Starts at 0.0, while the other Double amounts start as null, and neither row builder writes
     * it.
     */
    private Double descuentos_aplicados = 0.0;
    private String entrega_retiro;
    private Double saldo_ant;
    private String historial;
    private List<Facturas> facturas;


    public Double getDescuentos_aplicados() {
        return descuentos_aplicados;
    }

    public void setDescuentos_aplicados(Double descuentos_aplicados) {
        this.descuentos_aplicados = descuentos_aplicados;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }


    /**
     * Product ids as strings, checked by isProductoDelete; this list stays null until
     * setItem_delete is called.
     */
    private List<String> item_delete;

    public List<String> getItem_delete() {
        return item_delete;
    }

    public void setItem_delete(List<String> item_delete) {
        this.item_delete = item_delete;
    }

    /**
     * Returns false when the list was never set. Otherwise it scans in order and stops at the
     * first element equal to id, so the list's elements must not be null.
     */
    public boolean isProductoDelete(String id){
        if(item_delete==null){
            return false;
        }
        for(String i:item_delete){
            if(i.equals(id)){
                return true;
            }
        }
        return false;
    }

  /**
   * Matches on getIdProducto equality against the itemsvs field, so setItemsvs must have been
   * called first. Each item needs a non-null product id.
   */
  public boolean isItem(Itemsv itemsv){
       for(Itemsv i:itemsvs){
           if(i.getIdProducto().equals(itemsv.getIdProducto()))
               return true;
       }
       return false;
  }

  /**
   * Searches the list passed in, not the itemsvs field, and returns the first item whose product
   * id equals idproducto, or null if none matches.
   */
  public Itemsv getItem(String idproducto, List<Itemsv> itemsvs){
        for(Itemsv i : itemsvs){
            if(i.getIdProducto().equals(idproducto))
                return i;
        }
        return null;
  }

  /**
   * Same product-id match as isItem(Itemsv), but over a caller-supplied list, so it can check
   * lists other than this sale's items.
   */
  public boolean isItem(List<Itemsv> itemsvs,Itemsv item){
        for(Itemsv i: itemsvs){
            if (i.getIdProducto().equals(item.getIdProducto())){
                return true;
            }
        }
        return false;
  }

  public List<Facturas> getFacturas() {
        return facturas;
  }

    public void setFacturas(List<Facturas> facturas) {
        this.facturas = facturas;
    }

    /**
     * Replaces itempago with a new list only when items is non-empty. An empty input leaves any
     * earlier itempago, or null, untouched, while a non-empty input throws away earlier entries
     * even when no entry qualifies.
     */
    public  void doPagosItem(ArrayList<HistorialPagosItemVenta> items){

        if(!items.isEmpty()){
            itempago= new ArrayList<>();
        }

        for(HistorialPagosItemVenta item:items){

            // History rows with ingresado of zero or less produce no payment record.
            if(item.getIngresado()>0){
                PagosItemVenta pagosItemVenta=new PagosItemVenta();
                pagosItemVenta.setItemventa(item.getItemventa());
                pagosItemVenta.setFecha_venta(item.getFecha_venta());
                pagosItemVenta.setFecha_pago(item.getFecha_pago());
                // The amount is quantity entered times unit price: 3 units entered at 2.5 give an
                // importe of 7.5.
                pagosItemVenta.setImporte((item.getIngresado()*item.getPrecio()));
                pagosItemVenta.setListaprecio(item.getListaprecio());
                pagosItemVenta.setProducto(item.getProducto());
                pagosItemVenta.setCliente(item.getCliente());
                pagosItemVenta.setCantidad(item.getIngresado());
                pagosItemVenta.setPrecio(item.getPrecio());
                pagosItemVenta.setNombre_producto(item.getNombre_producto());
                // Invoice and receipt numbers start empty on every generated payment and are not
                // filled here.
                pagosItemVenta.setNumero_factura("");
                pagosItemVenta.setNumero_recibo("");
                pagosItemVenta.setCode_item(item.getCode());

                itempago.add(pagosItemVenta);
            }
        }
    }

  public List<PagosItemVenta> getItempago() {
        return itempago;
  }

    public String getHistorial() {
        return historial;
    }

    public void setHistorial(String historial) {
        this.historial = historial;
    }

    public String getEntrega_retiro() {
        return entrega_retiro;
    }

    public void setEntrega_retiro(String entrega_retiro) {
        this.entrega_retiro = entrega_retiro;
    }

    public Double getSaldo_ant() {
        return saldo_ant;
    }

    public void setSaldo_ant(Double saldo_ant) {
        this.saldo_ant = saldo_ant;
    }

    /**
     * Created as an empty list so addDeleted works without a prior setDeleted. Passing null to
     * setDeleted makes addDeleted throw.
     */
    private List<Productos> deleted = new ArrayList<>();

    public List<Productos> getDeleted() {
        return deleted;
    }

    public void setDeleted(List<Productos> deleted) {
        this.deleted = deleted;
    }

    // Empties the list when it contains the payment form with id -4
    public List<FormaPago> getFormaPagos() {
        // Apart from clearing, a null list is returned as null.
        boolean tieneCtacte=false;
        if (formaPagos == null) return null;
        for(FormaPago pago:formaPagos){
            if(pago.getId()==-4){
                tieneCtacte=true;
                break;
            }
        }
        // clear() acts on the stored list in place, so any other holder of the same list reference
        // sees it emptied, and later calls return the empty list.
        if (tieneCtacte) formaPagos.clear();
        return formaPagos;
    }

    public void setFormaPagos(List<FormaPago> formaPagos) {
        this.formaPagos = formaPagos;
    }

    public List<Retenciones> getRetenciones() {
        return retenciones;
    }

    public void setRetenciones(List<Retenciones> retenciones) {
        this.retenciones = retenciones;
    }

    public List<Cheques> getCheques() {
        return cheques;
    }

    public void setCheques(List<Cheques> cheques) {
        this.cheques = cheques;
    }

    public Date getFechapedido() {
        return fechapedido;
    }

    public void setFechapedido(Date fechapedido) {
        this.fechapedido = fechapedido;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public double getSaldo_anterior() {
        return saldo_anterior;
    }

    public void setSaldo_anterior(double saldo_anterior) {
        this.saldo_anterior = saldo_anterior;
    }

    public int getIdClienteNuevo() {
        return idClienteNuevo;
    }

    public void setIdClienteNuevo(int idClienteNuevo) {
        this.idClienteNuevo = idClienteNuevo;
    }

    public boolean isActualizarCliente() {
        return actualizarCliente;
    }

    public void setActualizarCliente(boolean actualizarCliente) {
        this.actualizarCliente = actualizarCliente;
    }

    public String getRecibe() {
        return recibe;
    }

    public void setRecibe(String recibe) {
        this.recibe = recibe;
    }

    public double getEfectivo() {
        return efectivo;
    }

    public void setEfectivo(double efectivo) {
        this.efectivo = efectivo;
    }

    public double getCtacte() {
        return ctacte;
    }

    public void setCtacte(double ctacte) {
        this.ctacte = ctacte;
    }

    public int getIdServer() {
        return idServer;
    }

    public void setIdServer(int idServer) {
        this.idServer = idServer;
    }

    public String getTurno() {
        // A null turno is replaced with "completo" and kept, but getData and getDataUpdate read
        // the field directly, so a sale whose getTurno was never called still writes null.
        if(turno==null) {
            turno = "completo";
        }
        return turno;
    }

    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public int getPedido() {
        return pedido;
    }

    public void setPedido(int pedido) {
        this.pedido = pedido;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public int getTalonario_recibo() {
        return talonario_recibo;
    }

    public void setTalonario_recibo(int talonario_recibo) {
        this.talonario_recibo = talonario_recibo;
    }

    public int getTalonario_remito() {
        return talonario_remito;
    }

    public void setTalonario_remito(int talonario_remito) {
        this.talonario_remito = talonario_remito;
    }

    public String getNumero_remito() {
        return numero_remito;
    }

    public void setNumero_remito(String numero_remito) {
        this.numero_remito = numero_remito;
    }

    public String getNumero_recibo() {
        return numero_recibo;
    }

    public void setNumero_recibo(String numero_recibo) {
        this.numero_recibo = numero_recibo;
    }

    public String getConcepto() {
        return concepto;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    /**
     * Only in memory: neither row builder writes this flag.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<Novedades> getNovedades() {
        return novedades;
    }

    public void setNovedades(List<Novedades> novedades) {
        this.novedades = novedades;
    }

    /**
     * Appends to the deleted list, which may be the one created at construction or whatever
     * setDeleted last stored.
     */
    public void addDeleted(Productos productos){

        deleted.add(productos);

    }

    /**
     * Merges by id instead of adding duplicates: a novelty whose id is already present has its obs
     * text appended to the stored one.
     */
    public void addNovedad(Novedades novedad){

        boolean select=false;

        // With no list set, the novelty is dropped without notice, so setNovedades must run first
        // for novelties to be kept.
        if(novedades==null){
            return;
        }

        int idx=0;

       // Linear search that stops at the first entry with the same id; idx is read only when
       // select is true.
       for (int i=0;i<novedades.size();i++){
           if(novedades.get(i).getId()==novedad.getId()){
               select=true;
               idx=i;
               break;
           }
       }

        if(select){

            Novedades mynovedad= novedades.get(idx);
            // Joins the texts with one space: stored "A" plus incoming "B" becomes "A B". An
            // incoming novelty with a null obs adds the text "null".
            mynovedad.setObs(mynovedad.getObs()+" " +novedad.getObs());
            // set writes back the same object that was changed above, so the list's order and size
            // stay the same.
            novedades.set(idx,mynovedad);

        }else {
            novedades.add(novedad);
            // Only newly added novelties are logged, under the tag "novedadped"; merged ones are
            // not.
            RepartosApp.setLoge("novedadped", novedad.getObs());
        }


    }
    /**
     * Builds the full row for an insert. The field idServer goes to the column "id_server", and
     * both dates are formatted by Convert.toYMD. Lists, clienteob, descuentos_aplicados and select
     * are not written.
     */
    public ContentValues getData() {

        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("fecha", Convert.toYMD(fecha));
        values.put("lista", lista);
        values.put("formapago", formapago);
        values.put("cliente", cliente);
        values.put("total", total);
        values.put("pago", pago);
        values.put("vuelto", vuelto);
        values.put("observacion", observacion);
        values.put("sincronizado", sincronizado);
        values.put("estado", estado);
        values.put("saldo", saldo);
        values.put("vendedor", vendedor);
        values.put("idventadevice", idventadevice);
        values.put("numero_recibo", numero_recibo);
        values.put("numero_remito", numero_remito);
        values.put("concepto", concepto);
        values.put("hora", hora);
        values.put("pedido", pedido);
        values.put("latitud", latitud);
        values.put("longitud", longitud);
        values.put("turno", turno);
        values.put("firma", firma);
        values.put("ctacte", ctacte);
        values.put("efectivo", efectivo);
        values.put("id_server", idServer);
        values.put("recibe", recibe);
        values.put("tipo", tipo);
        values.put("fechapedido", Convert.toYMD(fechapedido));
        values.put("saldo_ant",saldo_ant);
        values.put("historial",historial);



        return values;

    }

    /**
     * Builds the update row from the same fields as getData, but without id, latitud, longitud,
     * id_server and tipo. An update through this row therefore leaves those columns at their
     * stored values.
     */
    public  ContentValues getDataUpdate(){

        ContentValues values = new ContentValues();

        values.put("fecha", Convert.toYMD(fecha));
        values.put("lista", lista);
        values.put("formapago", formapago);
        values.put("cliente", cliente);
        values.put("total", total);
        values.put("pago", pago);
        values.put("vuelto", vuelto);
        values.put("observacion", observacion);
        values.put("sincronizado", sincronizado);
        values.put("estado", estado);
        values.put("saldo", saldo);
        values.put("vendedor", vendedor);
        values.put("idventadevice", idventadevice);
        values.put("numero_recibo", numero_recibo);
        values.put("numero_remito", numero_remito);
        values.put("concepto", concepto);
        values.put("hora", hora);
        values.put("pedido", pedido);
        values.put("turno", turno);
        values.put("firma", firma);
        values.put("recibe", recibe);
        values.put("ctacte", ctacte);
        values.put("efectivo", efectivo);
        values.put("fechapedido", Convert.toYMD(fechapedido));
        values.put("saldo_ant",saldo_ant);
        values.put("historial",historial);

        return values;

    }

    public List<Itemsv> getItemsvs() {
        return itemsvs;
    }


    /**
     * Returns true when entrega_retiro is "S", or when any item has type "E". For example,
     * entrega_retiro "N" with items of types "V" and "E" gives true.
     */
    public boolean isItemsVenta(){

        // entrega_retiro must not be null, because equals is called on it.
        if(entrega_retiro.equals("S")){
            return  true;
        }

        // This loop is reached only when entrega_retiro is not "S". It then needs itemsvs set and
        // each item's tipo non-null, and an empty item list gives false.
        for(Itemsv itemsv:itemsvs){
            if (itemsv.getTipo().equals("E")){
                return true;
            }
        }
        return false;
    }

    public void setItemsvs(List<Itemsv> itemsvs) {
        this.itemsvs = itemsvs;
    }

    public String getIdventadevice() {
        return idventadevice;
    }

    public void setIdventadevice(String idventadevice) {
        this.idventadevice = idventadevice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getFecha() {
        return fecha;
    }

    /**
     * Setting the date also recomputes hora from it through Convert.toHours. Calling setHora after
     * this keeps the custom hour, and calling setFecha again overwrites it.
     */
    public void setFecha(Date fecha) {
        this.fecha = fecha;
        this.hora=Convert.toHours(fecha);

    }

    public int getLista() {
        return lista;
    }

    public void setLista(int lista) {
        this.lista = lista;
    }

    public int getFormapago() {
        return formapago;
    }

    public void setFormapago(int formapago) {
        this.formapago = formapago;
    }

    public int getCliente() {
        return cliente;
    }

    /**
     * Changes only the numeric client id that the row builders write. clienteob is set separately
     * and is not updated here.
     */
    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getPago() {
        return pago;
    }

    public void setPago(Double pago) {
        this.pago = pago;
    }

    public Double getVuelto() {
        return vuelto;
    }

    public void setVuelto(Double vuelto) {
        this.vuelto = vuelto;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getSincronizado() {
        return sincronizado;
    }

    public void setSincronizado(String sincronizado) {
        this.sincronizado = sincronizado;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
    }

    public Clientes getClienteob() {
        return clienteob;
    }

    /**
     * Kept only on the object: getData and getDataUpdate write the numeric cliente, not this
     * object.
     */
    public void setClienteob(Clientes clienteob) {
        this.clienteob = clienteob;
    }
}
