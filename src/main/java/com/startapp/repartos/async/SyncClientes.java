/*
 * Uploads locally changed customer records to the server one at a time and reports progress and
 * the result through one EnvioAdapter row. The constructor counts the pending records and starts
 * sync(). sync() sends the first pending customer; on success it marks that customer synchronized
 * and calls itself again, and when the pending list is empty it sets the row to "FIN" and asks the
 * adapter for the "Gastos" stage. A 401 response runs login(), which stores a new token and
 * resumes sync(). The first connection or timeout failure runs solucionar(), which may fetch a
 * company id or rewrite the server addresses, then sets FLAG_SOLUCIONAR and retries, so a second
 * such failure ends in an error.
 */
package com.startapp.repartos.async;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.startapp.repartos.adapter.EnvioAdapter;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.LicenciasDao;
import com.startapp.repartos.dao2.ResetStockDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.ResetStock;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RequestUtil;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncClientes {

    /**
     * Used for DAOs, resources and dialogs, and cast to Activity before every dialog, so callers
     * must pass an Activity.
     */
    private Context ctx;
    /**
     * Progress and status are written to the adapter row at index position.
     */
    private EnvioAdapter adapter;
    private Usuario usuario;
    /**
     * total is the pending count read once in the constructor. index is the number shown in the
     * progress text and never goes above total.
     */
    private int position,total,index;
    /**
     * Becomes true after one recovery attempt. While it is true, connection and timeout failures
     * end the run with an error instead of calling solucionar() again. No shown code sets it back
     * to false.
     */
    private boolean FLAG_SOLUCIONAR;
    /**
     * When true, customers go to URL_UPDATE_CLIENTE; otherwise they go to URL_SINCRO_REAL_TIME.
     */
    private boolean URL_LOCAL;

    /**
     * Building the object starts the upload right away, because the last step calls sync().
     */
    public SyncClientes(EnvioAdapter adapter,int position,Context ctx,Usuario usuario,boolean URL_LOCAL){
        this.adapter = adapter;
        this.position = position;
        this.ctx = ctx;
        this.usuario = usuario;
        // Read before the first send, so the progress total stays fixed while records are marked
        // synchronized.
        this.total = new ClientesDao(ctx).getTotalUpdate();
        FLAG_SOLUCIONAR = false;
        this.URL_LOCAL = URL_LOCAL;
        sync();
    }

    private void sync(){

        try {
            // Each pass reads the pending list again and sends only its first entry. The loop
            // moves forward only if updateSync changes what this query returns; otherwise the same
            // record would be sent again.
            List<Clientes> clientes = new ClientesDao(ctx).getClientesUpdate();
            if(!clientes.isEmpty()){
                final Clientes cliente = clientes.get(0);
                // Example with total 3: three successful passes show "1 de 3", "2 de 3" and "3 de
                // 3". If more records are pending than were counted, index stays at 3.
                if(total>0){
                    if(index<total){
                        index++;
                    }
                    adapter.updateHolderText(position,"Clientes: "+index+" de "+total,index,total);
                }
                String URL_UPDATE = RepartosApp.URL_UPDATE_CLIENTE;
                if(!URL_LOCAL){
                    URL_UPDATE = RepartosApp.URL_SINCRO_REAL_TIME;
                }
                // The request runs asynchronously, and the result arrives in one of the callbacks
                // below. A JSONException from building the body is caught by the outer catch of
                // this method.
                PostRequest.PostService(ctx, URL_UPDATE, getClienteUpdate(cliente), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                    @Override
                    public void sucess(JSONObject result) {
                        try {

                            // Only status "ok" marks the customer "S" and moves on to the next
                            // record. Any other status stops the loop.
                            if(result.getString("status").equals("ok")){
                                cliente.setSincronizado("S");
                                new ClientesDao(ctx).updateSync(cliente);
                                sync();
                            } else {
                                // With or without a "device" key in the response, the user sees
                                // the same send-error dialog and the row is set to ERROR.
                                if(!result.isNull("device")){
                                    if(!((Activity)ctx).isFinishing()){
                                        MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_envio_data));
                                    }
                                    adapter.updateHolder(position,"ERROR",ctx.getResources().getString(R.string.error_envio_data));
                                } else {
                                    if(!((Activity)ctx).isFinishing()){
                                        MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_envio_data));
                                    }
                                    adapter.updateHolder(position,"ERROR",ctx.getResources().getString(R.string.error_envio_data));
                                }
                            }
                        } catch (JSONException e){
                            if(!((Activity)ctx).isFinishing()){
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                            }
                            adapter.updateHolder(position,"ERROR",e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(VolleyError error) {

                        // On the first no-connection error, the row shows the connectivity
                        // indicator and solucionar() tries to recover. After a recovery attempt,
                        // the same error is final.
                        if(error instanceof NoConnectionError){
                            if(FLAG_SOLUCIONAR){
                                if(!((Activity)ctx).isFinishing()){
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position,"ERROR",ctx.getResources().getString(R.string.error_server));
                            } else {
                                adapter.updatedHolderConectividad(true,position);
                                solucionar();
                            }
                        }
                        // Timeouts take the same path as missing connections: recover once, then
                        // report an error.
                        if(error instanceof TimeoutError) {
                            if(FLAG_SOLUCIONAR){
                                if(!((Activity)ctx).isFinishing()){
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position,"ERROR",ctx.getResources().getString(R.string.error_server));
                            } else {
                                adapter.updatedHolderConectividad(true,position);
                                solucionar();
                            }
                        }
                        // A response with an HTTP status is handled here. A 401 renews the token
                        // and resends the same customer, because it was not marked synchronized.
                        // Any other status ends the run with an error.
                        if(error.networkResponse!=null) {
                            if (error.networkResponse.statusCode == 401) {
                                login();
                            } else {
                                if(!((Activity)ctx).isFinishing()){
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position,"ERROR",ctx.getResources().getString(R.string.error_server));
                            }
                        } else if(!(error instanceof NoConnectionError) && !(error instanceof TimeoutError)) {
                            if(!((Activity)ctx).isFinishing()){
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                            }
                            adapter.updateHolder(position,"ERROR",ctx.getResources().getString(R.string.error_server));
                        }
                    }
                }, RequestUtil.getHeaderAuth(usuario.getToken()),true);
            } else {
                // When nothing is left, the counter is set to total so the progress shows
                // complete. For example, with total 4 and index 3 the text becomes "4 de 4".
                if(total>0){
                    index = total;
                    adapter.updateHolderText(position,"Clientes: "+index+" de "+total,index,total);
                }
                adapter.updateHolder(position,"FIN");
                // Passes control to the next sync stage named "Gastos".
                adapter.setSync("Gastos");
            }
        } catch (JSONException e) {
            if(!((Activity)ctx).isFinishing()){
                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
            }
            adapter.updateHolder(position,"ERROR",e.getMessage());
        }
    }

    private void login(){
        // When the user id is -1, the credentials come from the stored employee record: the legajo
        // is used as the user name and the clave as the password.
        if(usuario.getId()==-1){
            Empleados empleados = new EmpleadosDao(ctx).get();
            usuario.setUsuario(empleados.getLegajo());
            usuario.setClave(empleados.getClave());
        }
        JSONObject body = null;
        try {
            body = getBodyLogin(usuario.getUsuario(),usuario.getClave());

            PostRequest.PostService(ctx, RepartosApp.URL_AUTH, body, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject result) {

                    try {
                        // On "ok" the new token is saved on the user object and in the database.
                        // sync() then builds its auth header from usuario.getToken(), so the retry
                        // uses the new token.
                        if(result.getString("status").equals("ok")){
                            usuario.setToken(result.getString("token"));
                            new UsuarioDao(ctx).update(usuario);
                            sync();
                        } else {
                            // "PEN" is set and then replaced by the ERROR state two lines later,
                            // so ERROR is what stays on the row.
                            adapter.updateHolder(position,"PEN");
                            if(!((Activity)ctx).isFinishing()){
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), "El usuario no existe o se modifico la contraseña en la PC");
                            }
                            adapter.updateHolder(position,"ERROR","El usuario no existe o se modifico la contraseña en la PC");
                        }
                    } catch (JSONException e) {
                        adapter.updateHolder(position,"ERROR",ctx.getResources().getString(R.string.error_server));
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    // Any network failure during login ends the run without another attempt.
                    adapter.updateHolder(position,"ERROR",ctx.getResources().getString(R.string.error_server));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Login body: credentials plus the device identifier.
     */
    private JSONObject getBodyLogin(String us, String cl) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("username",us);
        body.put("password",cl);
        body.put("device", RepartosApp.getDevice(ctx));
        return body;
    }

    /**
     * Builds the upload body. The customer fields go into an inner object that is added as a JSON
     * string, not as a nested object, next to a device id, an optional stock reset list, a type
     * tag, the seller id and the app version code.
     */
    private JSONObject getClienteUpdate(Clientes c) throws JSONException {
        JSONObject cl = new JSONObject();
        cl.put("nombre",c.getNombre());
        cl.put("cuit",c.getCuit());
        cl.put("calle",c.getCalle());
        cl.put("numero",c.getNumero());
        cl.put("piso",c.getPiso());
        cl.put("depto",c.getDepto());
        cl.put("chacra",c.getChacra());
        cl.put("telefono",c.getTel());
        cl.put("email","-");
        cl.put("lista",c.getListaprecio());
        cl.put("zona",c.getZona());
        cl.put("lunes",c.getLun());
        cl.put("martes",c.getMar());
        cl.put("miercoles",c.getMie());
        cl.put("jueves",c.getJue());
        cl.put("viernes",c.getVie());
        cl.put("sabado",c.getSab());
        cl.put("domingo",c.getDom());
        cl.put("turno",c.getTurno());
        cl.put("iva",c.getIva());
        cl.put("comentario",c.getComentario());
        cl.put("id",c.getId());
        cl.put("latitud",c.getGpslatitud());
        cl.put("longitud",c.getGpslongitud());
        // JSONObject.put replaces an existing key, so this value overwrites the "-" put earlier
        // under "email".
        cl.put("email",c.getEmail());
        cl.put("ruteo",c.getRuteo());
        cl.put("reset",c.getReset());
        cl.put("device", RepartosApp.getDevice(ctx));
        JSONObject body = new JSONObject();
        // The server receives "cliente" as text that holds JSON and must parse it a second time.
        body.put("cliente",cl.toString());
        body.put("device", RepartosApp.getDevice(ctx));
        // The null check keeps equals from being called on a null reset flag. Stock reset rows are
        // added only when reset is "S" and nuevo is "N".
        if(c.getReset()!=null){
            if(c.getReset().equals("S") && c.getNuevo().equals("N")){
                JSONArray array = new JSONArray();
                // Reset rows are read for this customer id, and each becomes one object with
                // cliente, producto, cantidad and fecha.
                List<ResetStock> stocks = new ResetStockDao(ctx).getSync(c.getId());
                for (ResetStock r:stocks){
                    JSONObject resetPro = new JSONObject();
                    resetPro.put("cliente",r.getCliente());
                    resetPro.put("producto",r.getProducto());
                    resetPro.put("cantidad",r.getCantidad());
                    resetPro.put("fecha",r.getFecha());
                    array.put(resetPro);
                }
                body.put("resetproductos",array);
            }
        }
        // "clientes_update" tells the server what kind of body this is.
        body.put("type","clientes_update");
        body.put("vend",RepartosApp.idUsuario);
        body.put("version_app", RepartosApp.getVersionAppCode(ctx));
        Log.e("JSON",body.toString());
        return body;
    }

    /**
     * Recovery step. Without a network it only sets the flag and retries, so the retry's failure
     * becomes final. Otherwise it either gets a company id, when the stored one is not all digits,
     * or asks the licence service for the current server addresses.
     */
    private void solucionar(){
        if(!RepartosApp.isNetworkAvailable(ctx)){
            FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false,position);
            sync();
            return;
        }
        Licencias licencias = new LicenciasDao(ctx).get();
        // isNumeric accepts only one or more digits. For example, "42" goes to the address lookup
        // and "A1" goes to getLicencia().
        if(!isNumeric(licencias.getEmpresa())){
            getLicencia();
        } else {
            try {
                // Asks the licence service for this company's public address, local address, API
                // context and SSL flag.
                PostRequest.PostService(ctx, "http://licencias.example:8080/PinApp/webresources/getInfoToSync", getBodySync(licencias.getEmpresa()), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                    @Override
                    public void sucess(JSONObject result) {

                        try {
                            if(result.getString("status").equals("ok")){
                                String ip_publica = result.getString("ip-publica");
                                String ip_local = result.getString("ip-local");
                                String context_api = result.getString("context-api");
                                String ssl = result.getString("ssl");
                                String URL = "http://";
                                if(!ssl.equals("N")){
                                    URL = "https://";
                                }
                                URL+= ip_local+context_api;
                                // Each Conf row is first read by key and is then deleted and
                                // inserted again with the new value, so get must return an object
                                // for both keys.
                                ConfDao confDao = new ConfDao(ctx);
                                Conf confLocal = confDao.get("local");
                                confLocal.setClave("local");
                                confLocal.setValor(ip_local);
                                confDao.delete(confLocal);
                                confDao.insert(confLocal);

                                Conf confPublica = confDao.get("publica");
                                confPublica.setClave("publica");
                                confPublica.setValor(ip_publica);
                                confDao.delete(confPublica);
                                confDao.insert(confPublica);

                                // The new base is saved with the licence, and every endpoint
                                // global in RepartosApp is rebuilt from it. Each endpoint is
                                // URL_BASE plus a fixed suffix, so context-api has to end with a
                                // separator for the names to join correctly.
                                new LicenciasDao(ctx).updateIp(URL);
                                RepartosApp.URL_BASE = URL;
                                RepartosApp.URL_LOGIN_USER = RepartosApp.URL_BASE+"Login";
                                RepartosApp.URL_GET = RepartosApp.URL_BASE+"GetRepartos";
                                RepartosApp.URL_SINC = RepartosApp.URL_BASE+"PutRepartos";
                                RepartosApp.URL_API = RepartosApp.URL_BASE+"webresources/";
                                RepartosApp.URL_AUTH = RepartosApp.URL_BASE+"AuthenticationEndpointServlet";
                                RepartosApp.URL_ENVIO = RepartosApp.URL_BASE+"addDeviceInfoServlet";
                                RepartosApp.URL_REPASO = RepartosApp.URL_BASE+"addRepasoServlet";
                                RepartosApp.URL_GET_INFO = RepartosApp.URL_BASE+"get";
                                RepartosApp.URL_UPDATE_CLIENTE = RepartosApp.URL_BASE+"updatecliente";
                                RepartosApp.URL_ADDPEDIDO = RepartosApp.URL_BASE+"addPedidoStockRepartidor";
                                RepartosApp.URL_GASTOS = RepartosApp.URL_BASE+"addGastosService";
                                RepartosApp.URL_SINCRO_REAL_TIME = RepartosApp.URL_BASE+"sincroTiempoRealVenta";
                                RepartosApp.URL_UPDATE_REAL_TIME = RepartosApp.URL_BASE+"ruta_online";
                                RepartosApp.URL_GET_PAGO_UNIDAD = RepartosApp.URL_BASE+"get_info_items_adeudados_unidad";
                                // Success, a non-ok status, a parse error and a network failure
                                // all end the same way here: set the flag, clear the indicator and
                                // retry once.
                                FLAG_SOLUCIONAR = true;
                                adapter.updatedHolderConectividad(false,position);
                                sync();
                            } else {
                                FLAG_SOLUCIONAR = true;
                                adapter.updatedHolderConectividad(false,position);
                                sync();
                            }
                        } catch (JSONException e) {
                            FLAG_SOLUCIONAR = true;
                            adapter.updatedHolderConectividad(false,position);
                            sync();
                        }


                    }

                    @Override
                    public void failed(VolleyError error) {
                        FLAG_SOLUCIONAR = true;
                        adapter.updatedHolderConectividad(false,position);
                        sync();
                    }
                });
            } catch (JSONException e) {
                FLAG_SOLUCIONAR = true;
                adapter.updatedHolderConectividad(false,position);
                sync();
            }
        }
    }

    /**
     * Body for the address lookup: the stored company id under "company-id".
     */
    private JSONObject getBodySync(String empresa) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("company-id",empresa);
        return body;
    }

    /**
     * Gets a company id for this device from the licence service. If the status is "ok", the id is
     * saved and the upload is retried. If the status is anything else, no branch runs, so there is
     * no retry and no error is shown.
     */
    private void getLicencia(){
        try {
            PostRequest.PostService(ctx, "http://licencias.example:8080/PinApp/webresources/getLicenceRC", getBodyGet(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject result) {

                    try {
                        if(result.getString("status").equals("ok")){
                            // A new Licencias holding only the returned company id is passed to
                            // update.
                            Licencias licencias = new Licencias();
                            licencias.setEmpresa(result.getString("id"));
                            new LicenciasDao(ctx).update(licencias);
                            FLAG_SOLUCIONAR = true;
                            adapter.updatedHolderConectividad(false,position);
                            sync();
                        }
                    } catch (JSONException e) {
                        FLAG_SOLUCIONAR = true;
                        adapter.updatedHolderConectividad(false,position);
                        sync();

                    }
                }

                @Override
                public void failed(VolleyError error) {
                    FLAG_SOLUCIONAR = true;
                    adapter.updatedHolderConectividad(false,position);
                    sync();
                }
            });

        } catch (Exception e) {
            FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false,position);
            sync();
        }
    }

    /**
     * Body for the licence request: only the device identifier.
     */
    private JSONObject getBodyGet() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("device", RepartosApp.getDevice(ctx));
        return body;
    }

    /**
     * Pattern.matches must match the whole string, so "12a" is rejected. A null argument would
     * throw instead of returning false.
     */
    private boolean isNumeric(String cadena){
        return Pattern.matches("\\d+", cadena);
    }
}
