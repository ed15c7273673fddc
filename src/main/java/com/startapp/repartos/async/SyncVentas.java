/*
 * Uploads locally recorded sales to the server one at a time. Each request is a JSON body holding
 * the sale, its client (with full data when the client was created on the device), items, stock,
 * payments, cheques, withholdings, loans, pickups and claims. The public constructor loads the
 * pending count and the profile, then starts sync(). sync() reads the next unsynced sale, posts
 * it, and on an "ok" reply marks it sent and calls itself again until nothing is left. A first
 * connection failure or timeout goes through solucionar(), which refreshes server addresses from a
 * licence service before retrying, and a 401 goes through login() to renew the token.
 * FLAG_TALONARIO and FLAG_SYNC_DEVICE make talonarios and the device summary travel with the first
 * body built, and the EnvioAdapter row at position shows progress and errors.
 */
package com.startapp.repartos.async;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.startapp.repartos.adapter.EnvioAdapter;
import com.startapp.repartos.dao.ClienteAbonoDao;
import com.startapp.repartos.dao.ClientesAllDao;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.StockClienteAllDao;
import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.dao.TalonariosDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao.VisitasDao;
import com.startapp.repartos.dao2.ChequesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.LicenciasDao;
import com.startapp.repartos.dao2.PrestamosDao;
import com.startapp.repartos.dao2.ReclamosDao;
import com.startapp.repartos.dao2.ResetStockDao;
import com.startapp.repartos.dao2.RetencionesDao;
import com.startapp.repartos.dao2.RetirosDao;
import com.startapp.repartos.dao2.SyncDeviceDao;
import com.startapp.repartos.dao2.VentasChequesDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.dao2.VentasFormaPagoDao;
import com.startapp.repartos.dao2.VentasRetencionesDao;
import com.startapp.repartos.model.Cheques;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Facturas;
import com.startapp.repartos.model.ItemSyncDevice;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.PagosItemVenta;
import com.startapp.repartos.model.Prestamos;
import com.startapp.repartos.model.Reclamos;
import com.startapp.repartos.model.ResetStock;
import com.startapp.repartos.model.Retenciones;
import com.startapp.repartos.model.Retiros;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.SyncDevice;
import com.startapp.repartos.model.Talonarios;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.model.VentasCheques;
import com.startapp.repartos.model.VentasFormaPago;
import com.startapp.repartos.model.VentasRetenciones;
import com.startapp.repartos.model.Visita;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RequestUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance drives one upload run. Its request callbacks keep calling back into the same
 * instance, so the fields below carry state from one request to the next.
 */
public class SyncVentas {

    /**
     * Receives the progress text, the final state ("FIN" or "ERROR") and the connectivity
     * indicator for the list row at position.
     */
    private EnvioAdapter adapter;
    private int position;
    private Context ctx;
    private Usuario usuario;
    /**
     * index counts sales reported so far and total is the unsynced count read once in the
     * constructor. index is never raised past total, so extra rounds for clients or claims without
     * a sale keep showing "total de total".
     */
    private int index;
    private int total;
    /**
     * Set once the address refresh in solucionar() has run. After that, a second no-connection or
     * timeout failure ends the run with an error instead of refreshing again.
     */
    private boolean FLAG_SOLUCIONAR;
    /**
     * Once true, getVenta stops attaching the sync_device summary. Nothing in this class sets it
     * back to false, so each instance builds at most one summary.
     */
    private boolean FLAG_SYNC_DEVICE;
    /**
     * When true, sales post to URL_ENVIO; otherwise they post to URL_SINCRO_REAL_TIME.
     */
    private boolean URL_LOCAL;
    /**
     * Set after the first real sale body is built; while true, getVenta neither reads nor sends
     * talonarios. The upload and login failure paths clear it, so the body built for the next
     * attempt carries talonarios again.
     */
    boolean FLAG_TALONARIO = false;
    /**
     * True when the "perfil" setting reads preventista in any letter case. In that case the sale's
     * order date is sent as fecha instead of its sale date.
     */
    private boolean preventa=false;

    /**
     * Starts the upload at once. ctx must be an Activity, because the error paths cast it to check
     * isFinishing before showing a dialog.
     */
    public SyncVentas(EnvioAdapter adapter, int position,Context ctx,Usuario usuario,boolean url_local) {
        this.adapter = adapter;
        this.position = position;
        this.ctx = ctx;
        this.usuario = usuario;
        this.index = 0;
        this.URL_LOCAL=url_local;
        // Read once, so total does not change while the run marks sales as sent.
        this.total = new VentasDao(ctx).getTotalSync();
        FLAG_SOLUCIONAR=false;
        // A missing row (id -1) or a null value leaves preventa at its default false.
        Conf conf = new ConfDao(ctx).get("perfil");
        if (conf.getId() != -1 && conf.getValor() != null) {
            if (conf.getValor().equalsIgnoreCase("preventista")) {
                this.preventa=true;
            }else{
                this.preventa=false;
            }
        }
        // The whole run continues from here through asynchronous callbacks, so the constructor
        // returns before the first reply arrives.
        sync();
    }

    /**
     * Body builder only (SyncRealTime): sends nothing. As in an upload run, talonarios and
     * sync_device go with the first sale built.
     */
    SyncVentas(Context ctx) {
        // Only ctx and preventa are set here. adapter and usuario stay null, and sync(), login()
        // and solucionar() use them.
        this.ctx = ctx;
        Conf conf = new ConfDao(ctx).get("perfil");
        // Same rule as the public constructor, made null-safe by calling equalsIgnoreCase on the
        // literal.
        this.preventa = conf.getId() != -1 && "preventista".equalsIgnoreCase(conf.getValor());
    }

    /**
     * Handles one pending item per call and re-enters itself from the success callback, so the
     * calls form a chain of requests rather than a loop. Each step reports progress before
     * building and posting the body.
     */
    private void sync(){
        try {
            // getVentaSync gives a Ventas with id -1 when no unsynced sale is left; the checks
            // below rely on that.
            Ventas v = new VentasDao(ctx).getVentaSync();
            // With no sale left, a client created on the device is still sent. Only that client's
            // id is copied into the placeholder sale, and getVenta then builds a body with
            // id-venta -1.
            List<Clientes> clientes=new ClientesDao(ctx).getClientesNuevos(1);
            if(v.getId()==-1&&!clientes.isEmpty()){
                v.setCliente(clientes.get(0).getId());
            }

            // Pending claims are checked after new clients, so when both exist the claim's client
            // replaces the one set just above.
            List<Reclamos> reclamos=new ReclamosDao(ctx).getReclamosSync();
            if(v.getId()==-1&&!reclamos.isEmpty()){
                v.setCliente(reclamos.get(0).getCliente());
            }

            // Finish: no sale, no new client and no claim remain. index is forced to total so the
            // bar ends full, then the row shows FIN.
            if(v.getId()==-1&&clientes.isEmpty()&&reclamos.isEmpty()){
                if(total>0){
                    index = total;
                    adapter.updateHolderText(position, "Ventas: " + index + " de " + total, index, total);
                }
                adapter.updateHolder(position, "FIN");
                adapter.setSync("Nueva información");
            } else {
                // Example with total 3: the calls show 1 de 3, 2 de 3 and 3 de 3. A fourth round
                // for a client without a sale stays at 3 de 3.
                if (index < total) {
                    index++;
                }
                adapter.updateHolderText(position, "Ventas: " + index + " de " + total, index, total);
                JSONObject object = getVenta(v);
                // getVenta adds "error" only when the sale's client is found in neither client
                // table.
                if (object.isNull("error")) {
                    String url = RepartosApp.URL_ENVIO;
                    if(!URL_LOCAL){
                        url=RepartosApp.URL_SINCRO_REAL_TIME;
                    }
                    // The auth header comes from the stored token. A 401 reply goes to login(),
                    // which renews the token and calls sync() again.
                    PostRequest.PostService(ctx, url, object, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                        @Override
                        public void sucess(JSONObject entity) {
                            try {
                                // Only status ok flags the sale S and stores it before sync()
                                // reads the next pending item. Any other status leaves the sale
                                // unsent for a later run.
                                if (entity.getString("status").equalsIgnoreCase("ok")) {
                                    v.setActualizarCliente(false);
                                    v.setSincronizado("S");
                                    new com.startapp.repartos.dao.VentasDao(ctx).updateSync(v);
                                    sync();
                                }else{
                                    // Both branches, with or without a device key in the reply,
                                    // end the run with the same message.
                                    if(entity.isNull("device")){
                                        if (!((Activity) ctx).isFinishing()) {
                                            MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_envio_data));
                                        }
                                        adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_envio_data));
                                        FLAG_TALONARIO = false;
                                    }else{
                                        if (!((Activity) ctx).isFinishing()) {
                                            MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_envio_data));
                                        }
                                        adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_envio_data));
                                        FLAG_TALONARIO = false;
                                    }

                                }
                            } catch (JSONException e) {
                                // A reply without a status key lands here and ends the run with
                                // the exception's message on the row.
                                if (!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position, "ERROR",e.getMessage());
                                FLAG_TALONARIO = false;
                                e.printStackTrace();

                            }
                        }

                        @Override
                        public void failed(VolleyError volleyError) {
                            // Cleared first, so any retry started from this callback builds
                            // talonarios again.
                            FLAG_TALONARIO = false;
                            // On the first no-connection or timeout error, the row is marked as
                            // having connectivity trouble and solucionar() runs; it calls sync()
                            // itself. Once FLAG_SOLUCIONAR is true, the same error stops the run.
                            if (volleyError instanceof NoConnectionError) {
                                if(FLAG_SOLUCIONAR){
                                    if (!((Activity) ctx).isFinishing()) {
                                        MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                    }
                                    adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                                    return;
                                }else{
                                    adapter.updatedHolderConectividad(true,position);
                                    solucionar();
                                }
                            }
                            if (volleyError instanceof TimeoutError) {
                                if(FLAG_SOLUCIONAR){
                                    if (!((Activity) ctx).isFinishing()) {
                                        MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                    }
                                    adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                                    return;
                                }else{
                                    adapter.updatedHolderConectividad(true,position);
                                    solucionar();
                                }
                            }
                            // For connection and timeout errors networkResponse is normally null,
                            // so the else-if below skips them and solucionar() is their only
                            // handler.
                            if (volleyError.networkResponse != null) {
                                if (volleyError.networkResponse.statusCode == 401) {
                                    login();
                                } else {
                                    if (!((Activity) ctx).isFinishing()) {
                                        MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                    }
                                    adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                                }
                            } else if (!(volleyError instanceof NoConnectionError) && !(volleyError instanceof TimeoutError)) {
                                if (!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                            }
                        }
                    }, RequestUtil.getHeaderAuth(usuario.getToken()),true);
                } else {
                    // A sale whose client cannot be found is marked S without being sent, so it
                    // does not block the sales behind it.
                    Log.e("jsonUsuario", "sin tag clientenuevo");
                    v.setSincronizado("S");
                    new com.startapp.repartos.dao.VentasDao(ctx).updateSync(v);
                    sync();
                }
            }
        } catch (JSONException e) {
            if (!((Activity) ctx).isFinishing()) {
                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
            }
            adapter.updateHolder(position, "ERROR",e.getMessage());
            FLAG_TALONARIO = false;
            e.printStackTrace();
        }
    }

    /**
     * Gets a new token with the stored credentials, saves it and restarts sync(). A non-ok reply
     * asks the user to check the account instead of retrying.
     */
    private void login() {
        // A usuario with id -1 has no stored row, so the employee's legajo and clave are used as
        // credentials.
        if (usuario.getId() == -1) {
            Empleados empleado = new EmpleadosDao(ctx).get();
            usuario.setUsuario(empleado.getLegajo());
            usuario.setClave(empleado.getClave());
        }
        try {
            JSONObject object = getBodyLogin(usuario.getUsuario(), usuario.getClave());
            PostRequest.PostService(ctx, RepartosApp.URL_AUTH, object, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    try {
                        if (entity.getString("status").equals("ok")) {
                            usuario.setToken(entity.getString("token"));
                            // The token is stored before the retry, so later runs start with it
                            // too.
                            new UsuarioDao(ctx).update(usuario);
                            sync();
                        } else {
                            adapter.updateHolder(position,"PEN");
                            if (!((Activity) ctx).isFinishing()) {
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), "El usuario no existe o se modifico la contraseña en la PC");
                            }
                            adapter.updateHolder(position,"ERROR", "El usuario no existe o se modifico la contraseña en la PC");
                        }
                    } catch (JSONException e) {
                        FLAG_TALONARIO = false;
                        adapter.updateHolder(position,"ERROR", ctx.getResources().getString(R.string.error_server));
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError volleyError) {
                    FLAG_TALONARIO = false;
                    adapter.updateHolder(position,"ERROR", ctx.getResources().getString(R.string.error_server));
                }
            });
        } catch (JSONException e) {
            FLAG_TALONARIO = false;
            e.printStackTrace();
        }
    }

    /**
     * Sends the device id along with the credentials.
     */
    private JSONObject getBodyLogin(String us, String pwd) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("username", us);
        object.put("password", pwd);
        object.put("device", RepartosApp.getDevice(ctx));
        return object;
    }

    /**
     * Builds the body for one sale, or for a client-only or claim-only round when venta's id is
     * -1. It also has side effects: it may assign and store an idventadevice, it sets
     * FLAG_TALONARIO and FLAG_SYNC_DEVICE, and the first call inserts a SyncDevice row.
     */
    JSONObject getVenta(Ventas venta) throws JSONException {
        JSONObject object = new JSONObject();
        // The client is looked up in ClientesDao first and then in ClientesAllDao. A hit only in
        // the second table sets nuevo to S, which selects StockClienteAllDao for the stock array.
        Clientes cliente = new ClientesDao(ctx).getClienteSincro(venta.getCliente());
        List<Talonarios> talonarios = new ArrayList<>();
        // Talonarios are read only while they have not yet been sent in this run; otherwise the
        // list stays empty.
        if (!FLAG_TALONARIO) {
            talonarios = new TalonariosDao(ctx).list();
        }
        JSONObject jsonCliente = new JSONObject();
        String nuevo = "N";
        com.startapp.repartos.dao2.EmpleadosDao empleadosDao2 = new com.startapp.repartos.dao2.EmpleadosDao(ctx);
        Empleados empleado = empleadosDao2.get();
        if (cliente.getId() == -1) {
            cliente = new ClientesAllDao(ctx).getClienteSincro(venta.getCliente());
            nuevo = "S";
        }
        if (cliente.getId() != -1) {
            // Full client data is sent only for clients flagged nuevo s. Other clients send an
            // empty cliente object and clientenuevo no.
            if (cliente.getNuevo().equalsIgnoreCase("s")) {
                jsonCliente.put("nombre", cliente.getNombre());
                jsonCliente.put("cuit", cliente.getCuit());
                jsonCliente.put("calle", cliente.getCalle());
                jsonCliente.put("numero", cliente.getNumero());
                jsonCliente.put("piso", cliente.getPiso());
                jsonCliente.put("depto", cliente.getDepto());
                jsonCliente.put("chacra", cliente.getChacra());
                jsonCliente.put("telefono", cliente.getTel());
                jsonCliente.put("email", "-");
                jsonCliente.put("lista", cliente.getListaprecio());
                jsonCliente.put("zona", cliente.getZona());
                jsonCliente.put("lunes", cliente.getLun());
                jsonCliente.put("martes", cliente.getMar());
                jsonCliente.put("miercoles", cliente.getMie());
                jsonCliente.put("jueves", cliente.getJue());
                jsonCliente.put("viernes", cliente.getVie());
                jsonCliente.put("sabado", cliente.getSab());
                jsonCliente.put("domingo", cliente.getDom());
                jsonCliente.put("dni", cliente.getDni());
                jsonCliente.put("gps", "-");
                jsonCliente.put("trab", cliente.getTrabajo());
                jsonCliente.put("id-cliente-nuevo", cliente.getIdclientedevice());
                jsonCliente.put("latitud", cliente.getGpslatitud());
                jsonCliente.put("longitud", cliente.getGpslongitud());
                // Replaces the "-" put for email above with the client's own address.
                jsonCliente.put("email", cliente.getEmail());
                jsonCliente.put("ruteo", cliente.getRuteo());
                // An abono of -1 tells the server the client has no abono row. A null result adds
                // no abono key at all.
                ClienteAbono abono = new ClienteAbonoDao(ctx).get(venta.getCliente());
                if(abono!=null){
                    if(abono.getId()!=-1){
                        jsonCliente.put("abono", abono.getAbono());
                    }else{
                        jsonCliente.put("abono", "-1");
                    }
                }
                object.put("clientenuevo", "si");
                jsonCliente.put("turno", cliente.getTurno());
                jsonCliente.put("iva", cliente.getIva());
                jsonCliente.put("orden", cliente.getOrden());

                // When reset is S, the client's pending stock-reset lines go along as
                // resetproductos.
                jsonCliente.put("reset", cliente.getReset());
                if (cliente.getReset() != null) {
                    if (cliente.getReset().equals("S")) {
                        JSONArray arrayReset = new JSONArray();
                        List<ResetStock> resetStockList = new ResetStockDao(ctx).getSync(cliente.getId());
                        for (ResetStock r : resetStockList) {
                            JSONObject reset = new JSONObject();
                            reset.put("cliente", r.getCliente());
                            reset.put("producto", r.getProducto());
                            reset.put("cantidad", r.getCantidad());
                            reset.put("fecha", r.getFecha());
                            arrayReset.put(reset);
                        }
                        jsonCliente.put("resetproductos", arrayReset);
                    }
                }
            } else {
                object.put("clientenuevo", "no");
            }
            // cliente is sent as a JSON string, not as a nested object; for a known client it is
            // "{}".
            object.put("cliente", jsonCliente.toString());
            // A real sale gets the full body. The placeholder with id -1 sends only the client id
            // and the claims.
            if(venta.getId()!=-1){
                // The device id followed by the current time in milliseconds is stored on the
                // sale, so a resend after a failure reuses the same id-venta.
                if (venta.getIdventadevice() == null) {
                    venta.setIdventadevice(RepartosApp.getDevice(ctx) + String.valueOf(new Date().getTime()));
                    new com.startapp.repartos.dao.VentasDao(ctx).updateIdVentaDevice(venta);
                    RepartosApp.setLoge("id-ventaNull", venta.getIdventadevice());
                }
                // remito and recibo default to "0": null or "0" give "0", and any other value,
                // such as "125", is sent as is.
                String numero_remito = "0";
                if (venta.getNumero_remito() != null) {
                    if (!venta.getNumero_remito().equals("0")) {
                        numero_remito = venta.getNumero_remito();
                    }
                }
                String numero_recibo = "0";
                if (venta.getNumero_recibo() != null) {
                    if (!venta.getNumero_recibo().equals("0")) {
                        numero_recibo = venta.getNumero_recibo();
                    }
                }
                object.put("id-venta", venta.getIdventadevice());
                // Preventa profiles send the order date; other profiles send the sale date.
                if(!preventa){
                    object.put("fecha", venta.getFecha());
                }else{
                    object.put("fecha", venta.getFechapedido());
                }
                object.put("lista", venta.getLista());
                object.put("id-cliente", venta.getCliente());
                object.put("saldo", Convert.anexar(cliente.getSaldo().toString(), 2));
                object.put("total", Convert.anexar(venta.getTotal().toString(), 2));
                object.put("pago", Convert.anexar(venta.getPago().toString(), 2));
                object.put("vuelto", Convert.anexar(venta.getVuelto().toString(), 2));
                object.put("remito", numero_remito);
                object.put("recibo", numero_recibo);
                object.put("pedido", venta.getPedido());
                object.put("hora", venta.getHora());
                object.put("latitud", venta.getLatitud());
                object.put("longitud", venta.getLongitud());
                object.put("turno", venta.getTurno());
                object.put("recibe", venta.getRecibe());
                object.put("tipo_venta", venta.getTipo());
                object.put("device", RepartosApp.getDevice(ctx));
                // Both null and the literal text null become "-".
                if (venta.getObservacion() == null) {
                    object.put("obs", "-");
                } else {
                    if (venta.getObservacion().equals("null")) {
                        object.put("obs", "-");
                    } else {
                        object.put("obs", venta.getObservacion());
                    }
                }
                // The vendor falls back to the logged employee's legajo when it is missing or
                // empty.
                if (venta.getVendedor() == null) {
                    object.put("vend", empleado.getLegajo());
                }
                if (venta.getVendedor() != null) {
                    if (venta.getVendedor().equals("")) {
                        object.put("vend", empleado.getLegajo());
                    } else {
                        object.put("vend", venta.getVendedor());
                    }
                }
                object.put("item", getItems(venta));
                // nuevo reflects which table held the client, not the client's own nuevo flag.
                if (nuevo.equals("N")) {
                    object.put("stock", getStock(venta));
                } else {
                    object.put("stock", getStockAll(venta));
                }
                object.put("novedades", getNovedades(venta));
                object.put("prestamos", getPrestamos(venta.getCliente()));
                object.put("retiros", getRetiros(venta.getCliente()));
                object.put("formapago", getFormaPago(venta));
                object.put("cheques", getCheques(venta));
                object.put("retenciones", getRetenciones(venta));
                object.put("pago_item", PagosItemVenta.getPagoItemVenta(venta, ctx));
                object.put("pago_factura", Facturas.getPagos(venta, ctx));
                // Sent once per run. The flag is set even when there are no talonarios, so later
                // sales skip both the read and the key.
                if (!FLAG_TALONARIO) {
                    if (!talonarios.isEmpty()) {
                        object.put("talonarios", getTalonarios(talonarios));
                    }
                    FLAG_TALONARIO = true;
                }
                object.put("reclamos", getReclamos(venta.getCliente()));
            }else{
                // id-venta -1 marks a body with no sale; the server gets only the claims for this
                // client.
                object.put("id-venta", "-1");
                object.put("id-cliente", venta.getCliente());
                object.put("reclamos", getReclamos(venta.getCliente()));
            }
        } else {
            // The client is missing from both tables. The error key makes sync() mark the sale
            // done without posting it.
            object.put("id-venta", venta.getId());
            object.put("error", "true");
        }
        object.put("type", "ventas");
        object.put("version_app",RepartosApp.getVersionAppCode(ctx));

        // The first body built by this instance also carries a summary of today's device activity.
        // It is stored locally as a SyncDevice row with one item per idventadevice.
        if (!FLAG_SYNC_DEVICE) {
            SyncDevice syncDevice = new SyncDevice();
            syncDevice.setFecha(Convert.toYMDHMSS(new Date()));
            syncDevice.setDevice(RepartosApp.getDevice(ctx));
            syncDevice.setEmpleado(empleado.getLegajo());
            // nextId gives the id that links each ItemSyncDevice to this summary.
            syncDevice.setId(new SyncDeviceDao(ctx).nextId());
            VentasDao ventasDao = new VentasDao(ctx);
            // Two values are read from the list: index 0 is sold and index 1 is collected. A
            // result of [1500.0, 900.0] sends vendido 1500.0 and cobrado 900.0.
            List<Double> doublesTotales = ventasDao.getTotales(Convert.toYMD(new Date()), "0");
            List<String> ventaDevicesList = ventasDao.getDevices(Convert.toYMD(new Date()));
            syncDevice.setVendido(doublesTotales.get(0));
            syncDevice.setCobrado(doublesTotales.get(1));
            List<ItemSyncDevice> itemSyncDeviceList = new ArrayList<>();
            JSONArray array = new JSONArray();
            for (String s : ventaDevicesList) {
                ItemSyncDevice itemSyncDevice = new ItemSyncDevice();
                itemSyncDevice.setIdventadevice(s);
                itemSyncDevice.setSync(syncDevice.getId());
                itemSyncDeviceList.add(itemSyncDevice);
                JSONObject ob = new JSONObject();
                ob.put("device", s);
                array.put(ob);
            }
            syncDevice.setDevices(itemSyncDeviceList);
            JSONObject jsonSyncDevice = new JSONObject();
            jsonSyncDevice.put("fecha", syncDevice.getFecha());
            jsonSyncDevice.put("device", syncDevice.getDevice());
            jsonSyncDevice.put("empleado", syncDevice.getEmpleado());
            jsonSyncDevice.put("vendido", syncDevice.getVendido());
            jsonSyncDevice.put("cobrado", syncDevice.getCobrado());
            jsonSyncDevice.put("devices", array);
            // The summary row is stored while the body is built, before any server reply.
            new SyncDeviceDao(ctx).insert(syncDevice);
            FLAG_SYNC_DEVICE = true;
            object.put("sync_device", jsonSyncDevice);
        }
        return object;
    }

    /**
     * Pending claims for one client, sent with every body for that client, whether or not there is
     * a sale.
     */
    private JSONArray getReclamos(int cliente) throws JSONException {
        List<Reclamos> list = new ReclamosDao(ctx).getReclamosSync(cliente);
        JSONArray array = new JSONArray();
        for (Reclamos reclamo : list) {
            JSONObject object = new JSONObject();
            object.put("cliente", reclamo.getCliente());
            object.put("fecha", reclamo.getFecha());
            object.put("prioridad", reclamo.getPrioridad());
            object.put("turno", reclamo.getTurno());
            object.put("tipo", reclamo.getTipo());
            object.put("reclamo", reclamo.getDescripcion());
            object.put("device", reclamo.getId_device());
            object.put("orden",reclamo.getOrden());
            array.put(object);
        }
        return array;
    }

    private JSONArray getReclamos() throws JSONException {
        List<Reclamos> list = new ReclamosDao(ctx).getReclamosSync();
        JSONArray array = new JSONArray();
        for (Reclamos reclamo : list) {
            JSONObject object = new JSONObject();
            object.put("cliente", reclamo.getCliente());
            object.put("fecha", reclamo.getFecha());
            object.put("prioridad", reclamo.getPrioridad());
            object.put("turno", reclamo.getTurno());
            object.put("tipo", reclamo.getTipo());
            object.put("reclamo", reclamo.getDescripcion());
            object.put("device", reclamo.getId_device());
            object.put("orden",reclamo.getOrden());
            array.put(object);
        }
        return array;
    }

    /**
     * Line items of the sale: id carries the product and code_item carries the item's own code.
     */
    private JSONArray getItems(Ventas venta) throws JSONException {
        List<Itemsv> list = new VentasDao(ctx).getVenta(venta.getId());
        JSONArray array = new JSONArray();
        for (Itemsv item : list) {
            JSONObject object = new JSONObject();
            object.put("id", item.getProducto());
            object.put("cantidad", item.getCantidad());
            object.put("precio", item.getPrecio());
            object.put("importe", item.getImporte());
            object.put("tipo", item.getTipo());
            object.put("listaprecio", item.getListaprecio());
            object.put("obs", item.getObs());
            object.put("code_item", item.getCode());
            array.put(object);
        }
        return array;
    }

    /**
     * Stock snapshot for the client from StockClienteDao; cantidad is sent as text.
     */
    private JSONArray getStock(Ventas venta) throws JSONException {
        List<StockCliente> list = new StockClienteDao(ctx).getSincro(venta.getCliente());
        JSONArray array = new JSONArray();
        for (StockCliente stockCliente : list) {
            JSONObject object = new JSONObject();
            object.put("id", stockCliente.getProducto());
            object.put("cantidad", String.valueOf(stockCliente.getCantidad()));
            array.put(object);
        }
        return array;
    }

    /**
     * Same shape read from StockClienteAllDao, used for clients found only in that table.
     */
    private JSONArray getStockAll(Ventas venta) throws JSONException {
        List<StockCliente> list = new StockClienteAllDao(ctx).getSincro(venta.getCliente());
        JSONArray array = new JSONArray();
        for (StockCliente stockCliente : list) {
            JSONObject object = new JSONObject();
            object.put("id", stockCliente.getProducto());
            object.put("cantidad", String.valueOf(stockCliente.getCantidad()));
            array.put(object);
        }
        return array;
    }

    /**
     * Loans pending for the client, each tagged with the diasprestamo setting. The setting is read
     * only when there is at least one loan, and it stays 0 when no row exists.
     */
    private JSONArray getPrestamos(int cliente) throws JSONException {
        JSONArray array = new JSONArray();
        List<Prestamos> list = new PrestamosDao(ctx).listSync(cliente);
        int diasprestamo = 0;
        if (!list.isEmpty()) {
            Conf diasPrestamoSql = new ConfDao(ctx).get("diasprestamo");
            if (diasPrestamoSql.getId() != -1) {
                // The value is trimmed before parsing, so " 30 " becomes 30.
                diasprestamo = Integer.parseInt(diasPrestamoSql.getValor().trim());
            }
        }
        for (Prestamos prestamo : list) {
            JSONObject object = new JSONObject();
            object.put("cliente", cliente);
            object.put("producto", prestamo.getProducto());
            object.put("cantidad", prestamo.getCantidad());
            object.put("fecha", prestamo.getFecha());
            object.put("diasprestamo", diasprestamo);
            array.put(object);
        }
        return array;
    }

    /**
     * Pickups that RetirosDao lists for this client and the current date, each with the loan it
     * belongs to.
     */
    private JSONArray getRetiros(int cliente) throws JSONException {
        JSONArray array = new JSONArray();
        List<Retiros> list = new RetirosDao(ctx).list(cliente,new Date());
        for (Retiros retiro : list) {
            JSONObject object = new JSONObject();
            object.put("cliente", cliente);
            object.put("producto", retiro.getProducto());
            object.put("cantidad", retiro.getCantidad());
            object.put("fecha", retiro.getFecha());
            object.put("prestamo",retiro.getPrestamo());
            array.put(object);
        }
        return array;
    }

    /**
     * Visit notes stored under this sale's id.
     */
    private JSONArray getNovedades(Ventas venta) throws JSONException {
        List<Visita> novedadesList = new VisitasDao(ctx).get(venta.getId());
        JSONArray array = new JSONArray();
        for (Visita v : novedadesList) {
            JSONObject object = new JSONObject();
            object.put("novedad", v.getNovedad());
            object.put("observacion", v.getObservacion());
            array.put(object);
        }
        return array;
    }

    /**
     * How the sale was paid, one entry per stored payment-method row.
     */
    private JSONArray getFormaPago(Ventas venta) throws JSONException {
        List<VentasFormaPago> pagos = new VentasFormaPagoDao(ctx).get(venta.getId());
        JSONArray array = new JSONArray();
        for (VentasFormaPago p : pagos) {
            JSONObject object = new JSONObject();
            object.put("venta", p.getVenta());
            object.put("formapago", p.getFormapago());
            object.put("importe", p.getImporte());
            object.put("obs", p.getObs());
            array.put(object);
        }
        return array;
    }

    /**
     * Each sale-cheque link is sent with the full cheque nested inside it. estado is always PEN on
     * upload.
     */
    private JSONArray getCheques(Ventas venta) throws JSONException {
        List<VentasCheques> cheques = new VentasChequesDao(ctx).get(venta.getId());
        JSONArray array = new JSONArray();
        for (VentasCheques vc : cheques) {
            JSONObject object = new JSONObject();
            object.put("venta", vc.getVenta());
            object.put("cliente", vc.getCliente());
            object.put("importe", vc.getImporte());
            Cheques cheque = new ChequesDao(ctx).get(vc.getCheque());
            JSONObject jsonCheque = new JSONObject();
            jsonCheque.put("numero", cheque.getNumero());
            jsonCheque.put("banco", cheque.getBanco());
            jsonCheque.put("sucursal", cheque.getSucursal());
            jsonCheque.put("importe", cheque.getImporte());
            jsonCheque.put("librador", cheque.getLibrador());
            jsonCheque.put("fechacobro", cheque.getFecha_cobro());
            jsonCheque.put("fechavenc", cheque.getFecha_venc());
            jsonCheque.put("estado", "PEN");
            object.put("cheque", jsonCheque);
            array.put(object);
        }
        return array;
    }

    /**
     * Each withholding link carries its full retention record nested under retencion.
     */
    private JSONArray getRetenciones(Ventas venta) throws JSONException {
        List<VentasRetenciones> vr = new VentasRetencionesDao(ctx).get(venta.getId());
        JSONArray array = new JSONArray();
        for (VentasRetenciones v : vr) {
            JSONObject jsonRetencion = new JSONObject();
            jsonRetencion.put("venta", v.getVenta());
            jsonRetencion.put("importe", v.getImporte());
            Retenciones retencion = new RetencionesDao(ctx).get(v.getRetencion());
            JSONObject jsonRetencionSql = new JSONObject();
            jsonRetencionSql.put("numero", retencion.getNumero());
            jsonRetencionSql.put("fecha", retencion.getFecha());
            jsonRetencionSql.put("cliente", retencion.getCliente());
            jsonRetencionSql.put("importe", retencion.getImporte());
            jsonRetencion.put("retencion", jsonRetencionSql);
            array.put(jsonRetencion);
        }
        return array;
    }

    /**
     * Only the id and the current number of each talonario are sent.
     */
    private JSONArray getTalonarios(List<Talonarios> it) throws JSONException {
        JSONArray array = new JSONArray();
        for (Talonarios t : it) {
            JSONObject o = new JSONObject();
            o.put("id", t.getId());
            o.put("actual", t.getActual());
            array.put(o);
        }
        return array;
    }


    // Refreshes the server address from the licence service and retries the sync.
    private void solucionar() {
        // With no network the refresh is skipped, but it still counts as done before one retry, so
        // the next connectivity failure ends the run.
        if (RepartosApp.isNetworkAvailable(ctx)) {
            Licencias l = new LicenciasDao(ctx).get();
            // The company id must be all digits. Otherwise it is fetched first through
            // getLicencia, whose callbacks call sync() themselves.
            if (!isNumeric(l.getEmpresa())) {
                getLicencia();
            } else {
                try {
                    String url = "http://licencias.example:8080/pinservice/webresources/getInfoToSync";
                    JSONObject object = getBodySync(l.getEmpresa());
                    PostRequest.PostService(ctx, url, object, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                        @Override
                        public void sucess(JSONObject entity) {
                            try {
                                if (entity.getString("status").equals("ok")) {
                                    String ip_publica = entity.getString("ip-publica");
                                    String ip_local = entity.getString("ip-local");
                                    // This local ctx holds the API context path and shadows the
                                    // field, which is why the Context is reached as
                                    // SyncVentas.this.ctx below.
                                    String ctx = entity.getString("context-api");
                                    String http = "http://";
                                    // Any ssl value other than N switches the scheme to https.
                                    if (!entity.getString("ssl").equals("N")) {
                                        http = "https://";
                                    }
                                    // The base is built from the local ip, not the public one.
                                    String url = http + ip_local + ctx;
                                    ConfDao confDao = new ConfDao(SyncVentas.this.ctx);
                                    Conf local = confDao.get("local");
                                    local.setClave("local");
                                    local.setValor(ip_local);
                                    // Deleting and then inserting replaces the stored setting
                                    // whether or not it already existed.
                                    confDao.delete(local);
                                    confDao.insert(local);
                                    Conf publica = confDao.get("publica");
                                    publica.setClave("publica");
                                    publica.setValor(ip_publica);
                                    confDao.delete(publica);
                                    confDao.insert(publica);
                                    new LicenciasDao(SyncVentas.this.ctx).updateIp(url);
                                    // Every endpoint is rebuilt from the new base, so the retried
                                    // sync() posts to the refreshed URL_ENVIO or
                                    // URL_SINCRO_REAL_TIME.
                                    RepartosApp.URL_BASE = url;
                                    RepartosApp.URL_LOGIN_USER = RepartosApp.URL_BASE + "Login";
                                    RepartosApp.URL_GET = RepartosApp.URL_BASE + "GetRepartos";
                                    RepartosApp.URL_SINC = RepartosApp.URL_BASE + "PutRepartos";
                                    RepartosApp.URL_API = RepartosApp.URL_BASE + "webresources/";
                                    RepartosApp.URL_AUTH = RepartosApp.URL_BASE + "AuthenticationEndpointServlet";
                                    RepartosApp.URL_ENVIO = RepartosApp.URL_BASE + "addDeviceInfoServlet";
                                    RepartosApp.URL_REPASO = RepartosApp.URL_BASE + "addRepasoServlet";
                                    RepartosApp.URL_GET_INFO = RepartosApp.URL_BASE + "get";
                                    RepartosApp.URL_UPDATE_CLIENTE = RepartosApp.URL_BASE + "updatecliente";
                                    RepartosApp.URL_ADDPEDIDO = RepartosApp.URL_BASE + "addPedidoStockRepartidor";
                                    RepartosApp.URL_GASTOS = RepartosApp.URL_BASE + "addGastosService";
                                    RepartosApp.URL_SINCRO_REAL_TIME = RepartosApp.URL_BASE + "sincroTiempoRealVenta";
                                    RepartosApp.URL_UPDATE_REAL_TIME = RepartosApp.URL_BASE + "ruta_online";
                                    RepartosApp.URL_GET_PAGO_UNIDAD = RepartosApp.URL_BASE + "get_info_items_adeudados_unidad";
                                    // The flag is set before retrying so that a second failure
                                    // does not come back here.
                                    SyncVentas.this.FLAG_SOLUCIONAR = true;
                                    adapter.updatedHolderConectividad(false, position);
                                    sync();
                                } else {
                                    FLAG_SOLUCIONAR = true;
                                    adapter.updatedHolderConectividad(false, position);
                                    sync();
                                }
                            } catch (JSONException e) {
                                FLAG_SOLUCIONAR = true;
                                adapter.updatedHolderConectividad(false, position);
                                sync();
                            }
                        }

                        @Override
                        public void failed(VolleyError volleyError) {
                            FLAG_SOLUCIONAR = true;
                            adapter.updatedHolderConectividad(false, position);
                            sync();
                        }
                    });
                } catch (JSONException e) {
                    FLAG_SOLUCIONAR = true;
                    adapter.updatedHolderConectividad(false, position);
                    sync();
                }
            }
        } else {
            FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false, position);
            sync();
            return;
        }

    }

    private JSONObject getBodySync(String id) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("company-id", id);
        return o;
    }

    /**
     * Fetches the company id for this device and stores it. An ok reply, a failed request or an
     * unreadable reply then retries sync() with FLAG_SOLUCIONAR set.
     */
    private void getLicencia() {
        try {
            String url = "http://licencias.example:8080/pinservice/webresources/getLicenceRC";
            JSONObject o = getBodyGet();
            PostRequest.PostService(ctx, url, o, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    try {
                        if (entity.getString("status").equals("ok")) {
                            // A fresh Licencias with only empresa set is passed to update.
                            Licencias licencias = new Licencias();
                            licencias.setEmpresa(entity.getString("id"));
                            new LicenciasDao(SyncVentas.this.ctx).update(licencias);
                            SyncVentas.this.FLAG_SOLUCIONAR = true;
                            adapter.updatedHolderConectividad(false, position);
                            sync();
                        }
                    } catch (JSONException e) {
                        FLAG_SOLUCIONAR = true;
                        adapter.updatedHolderConectividad(false, position);
                        sync();
                    }
                }

                @Override
                public void failed(VolleyError volleyError) {
                    FLAG_SOLUCIONAR = true;
                    adapter.updatedHolderConectividad(false, position);
                    sync();
                }
            });
        } catch (Exception e) {
            FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false, position);
            sync();
        }
    }

    private JSONObject getBodyGet() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("device", RepartosApp.getDevice(ctx));
        return o;
    }

    /**
     * True only for one or more digits with nothing else: "123" passes, while "" and "12a" fail.
     */
    private boolean isNumeric(String cadena) {
        return Pattern.matches("\\d+", cadena);
    }

}
